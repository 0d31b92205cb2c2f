/*
 * Drives the friend settings, profile settings and remark screens under Robolectric against the
 * server held by the StandIn rule, then checks the screens, the server's store and the local
 * Friend box. Nearly every test starts with login, which creates both accounts, logs ME in through
 * LoginActivity and keeps the resulting screen in main. The messages, studentSettings and rename
 * helpers build on main, so they only work after login. Server state is read back either from
 * standIn.server.store() directly or through post, which sends a form POST to the same service the
 * app calls.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.view.blacklist.BlacklistActivity;
import com.belbefen.H5D279696.view.friendsetting.FriendSettingActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDataFactory;
import com.belbefen.H5D279696.view.studentsettings.StudentSettingsActivity;
import com.belbefen.H5D279696.view.updaterename.UpdateReNameActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The settings of a chat friend (FriendSettingActivity) and of a user seen from
 * a profile (StudentSettingsActivity), with the remark screen (UpdateReNameActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendSettingTest {

    /**
     * The logged-in account; every screen in these tests is seen from this phone.
     */
    private static final String ME = "13800000001";
    /**
     * The friend or profile owner being configured; login always creates this account before ME's.
     */
    private static final String OTHER = "13800000002";

    /**
     * Gives each test its own server and store, reached as standIn.server.store().
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by login and reassigned in aFriendsRemarkOutlivesTheNextSync; it is null before login,
     * so intents built from it need login first.
     */
    private Activity main;

    /**
     * Taps each of the three switches once, then checks the block in the store, the two flags
     * through toReadFriendSetting, and that a second screen reads the no-disturb switch back as
     * open.
     */
    @Test
    public void aFriendIsBlockedQuietedAndBlockedFromTheChatRoom() throws Exception {
        friends();
        login("certPass");
        // Runs the 消息 tab first so the local friend cache holds OTHER before the settings screen
        // opens.
        messages();
        Intent intent = new Intent(main, FriendSettingActivity.class);
        intent.putExtra("friendPhone", OTHER);
        Activity settings = Robolectric.buildActivity(FriendSettingActivity.class, intent).setup().get();
        // Lets the screen's load finish before the switches are tapped.
        ShadowLooper.idleMainLooper();
        click(settings, R.id.friend_settings_btn_black);
        click(settings, R.id.friend_settings_btn_no_disturbing);
        click(settings, R.id.friend_settings_btn_chat_room);
        assertTrue(Store.of(standIn.server.store().blocks, ME).contains(OTHER));
        // Reads the saved flags back from the service with userPhone=ME, the side that set them.
        String setting = post("toReadFriendSetting", "friendPhone=" + OTHER + "&userPhone=" + ME);
        assertTrue(setting, setting.contains("\"ifNoDisturb\":\"1\""));
        assertTrue(setting, setting.contains("\"ifBlockChat\":\"1\""));
        // A second instance built from the same intent shows the switch state came from the
        // server, not from the first instance's fields.
        Activity again = Robolectric.buildActivity(FriendSettingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(SwitchButton.STATUS_OPEN, ((SwitchButton) again.findViewById(R.id.friend_settings_btn_no_disturbing)).getCurrentStatus());
    }

    /**
     * Taps the excuse switch on the profile settings of a non-anonymous friend ("0", "1") and
     * checks the chat's notification status afterwards.
     */
    @Test
    public void quietingAFriendMutesOnlyTheirChat() {
        friends();
        login("certPass");
        // Removing the conversation first means the status read below comes from the tap, not from
        // an earlier run.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, OTHER);
        click(studentSettings("0", "1"), R.id.student_settings_btn_excuse);
        // A one-slot array lets the anonymous callback hand its result out; if onSuccess has not
        // run before the assertion, chat[0] is null and the assertion throws.
        Conversation[] chat = new Conversation[1];
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, OTHER, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                chat[0] = conversation;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, chat[0].getNotificationStatus());
    }

    /**
     * Confirms deletion in the dialog, then checks the success toast, the pinned result code 4,
     * removal on both sides in the store, friendnum of "0" and no cached Friend row for OTHER.
     */
    @Test
    public void deletingAFriend() {
        friends();
        login("certPass");
        messages();
        Activity settings = studentSettings("0", "1");
        click(settings, R.id.student_settings_tv_delete_friend);
        // The confirm button lives in the dialog the tap opened, so it is looked up on the latest
        // dialog, not on the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_friend_btn_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, shadowOf(settings).getResultCode());
        assertFalse(Store.of(standIn.server.store().friends, ME).contains(OTHER));
        assertFalse(Store.of(standIn.server.store().friends, OTHER).contains(ME));
        assertEquals("0", SPUtils.get(settings, "friendnum", ""));
        assertNull(InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, OTHER).build().findFirst());
    }

    /**
     * Saves a remark for a non-friend and checks it on the settings screen and on the service.
     */
    @Test
    public void aRemarkIsSavedAndShown() throws Exception {
        login("certPass");
        Activity settings = studentSettings("0", "0");
        Activity rename = rename(settings, "红红");
        click(rename, R.id.toolbar_framelayout_finish);
        assertTrue(rename.isFinishing());
        // Separately built activities do not pass results to each other, so the rename screen's
        // result is delivered to settings by hand, paired with the intent settings started for it.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("红红", text(settings, R.id.student_settings_tv_rename));
        // The query uses ohterPeoplePhone=ME and schoolId=OTHER, so the remark read back is the
        // one ME set for OTHER.
        assertTrue(post("toReadOtherPeopleInfo", "ohterPeoplePhone=" + ME + "&schoolId=" + OTHER).contains("\"rename\":\"红红\""));
    }

    /**
     * Sets a remark for a friend, rebuilds the main screen and syncs again; both the cached Friend
     * and the first row of the 好友 list must still show the remark.
     */
    @Test
    public void aFriendsRemarkOutlivesTheNextSync() {
        friends();
        login("certPass");
        messages();
        // Only the server side matters here, so the rename result is never handed back to the
        // settings screen.
        click(rename(studentSettings("0", "1"), "红红"), R.id.toolbar_framelayout_finish);
        // the app starts again: 消息 syncs the friends, 我的 → 好友 lists them
        main = Robolectric.buildActivity(main.getClass(), main.getIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        messages();
        // Reads the cached row written by the new sync.
        Friend friend = InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, OTHER).build().findFirst();
        assertEquals("红红", friend.getUserNickName());
        View row = firstOnMine(main, R.id.mine_linearlayout_friend_number, PersonalDataFactory.personal_friend);
        assertEquals("红红", ((TextView) row.findViewById(R.id.item_back_to_see_detail_tv_user_nickname)).getText().toString());
    }

    /**
     * Blocks from an anonymous profile ("1", "0"); the block list's first row must show 匿名 and a
     * tap must start OtherPeoplePriInfoActivity.
     */
    @Test
    public void aUserBlockedFromTheAnonymousProfileStaysAnonymousInTheBlockList() {
        login("certPass");
        click(studentSettings("1", "0"), R.id.student_settings_btn_black);
        Activity list = Robolectric.buildActivity(BlacklistActivity.class, new Intent(main, BlacklistActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        View row = first(list.findViewById(R.id.blacklist_recyclerview));
        assertEquals("匿名", ((TextView) row.findViewById(R.id.item_black_info_tv_nickname)).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(OtherPeoplePriInfoActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A remark equal to 匿名 is refused with a toast, the screen stays open and the server keeps an
     * empty remark.
     */
    @Test
    public void theAnonymousNameIsNoRemark() throws Exception {
        login("certPass");
        Activity rename = rename(studentSettings("0", "0"), "匿名");
        click(rename, R.id.toolbar_framelayout_finish);
        assertEquals("备注名不能为“匿名”", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        assertTrue(post("toReadOtherPeopleInfo", "ohterPeoplePhone=" + ME + "&schoolId=" + OTHER).contains("\"rename\":\"\""));
    }

    /**
     * Finishing with an empty remark when none was set returns result code 1 with an empty
     * updateRename extra.
     */
    @Test
    public void anEmptyRemarkWithoutOneJustReturns() {
        login("certPass");
        Activity rename = rename(studentSettings("0", "0"), "");
        click(rename, R.id.toolbar_framelayout_finish);
        assertTrue(rename.isFinishing());
        assertEquals(1, shadowOf(rename).getResultCode());
        assertEquals("", shadowOf(rename).getResultIntent().getStringExtra("updateRename"));
    }

    /**
     * On an anonymous profile the rename row only shows a toast and starts no screen.
     */
    @Test
    public void anAnonymousUserGetsNoRemark() {
        login("certPass");
        Activity settings = studentSettings("1", "0");
        click(settings, R.id.student_settings_linearlayout_rename);
        assertEquals("匿名用户不能设置备注", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Blocks from the profile settings, then leaves through the toolbar's left button; the result
     * is code 3 with if_black set to "1".
     */
    @Test
    public void aUserIsBlockedFromTheProfileSettings() {
        login("certPass");
        Activity settings = studentSettings("0", "0");
        click(settings, R.id.student_settings_btn_black);
        assertTrue(Store.of(standIn.server.store().blocks, ME).contains(OTHER));
        click(settings, R.id.toolbar_framelayout_left);
        assertEquals(3, shadowOf(settings).getResultCode());
        assertEquals("1", shadowOf(settings).getResultIntent().getStringExtra("if_black"));
    }

    /**
     * With cert state noCert the tap on student_settings_view_black_empty shows the no-cert string
     * and adds no block.
     */
    @Test
    public void anUncertifiedUserCannotBlock() {
        login("noCert");
        Activity settings = studentSettings("0", "0");
        click(settings, R.id.student_settings_view_black_empty);
        assertEquals(settings.getString(R.string.add_user_black_list_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertFalse(Store.of(standIn.server.store().blocks, ME).contains(OTHER));
    }

    /**
     * Makes the friendship mutual in the store, as deletingAFriend checks that both directions are
     * removed.
     */
    private void friends() {
        Store.of(standIn.server.store().friends, ME).add(OTHER);
        Store.of(standIn.server.store().friends, OTHER).add(ME);
    }

    /** The 消息 tab reads the counters and fills the local friend cache. */
    private void messages() {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_message);
        // Lets the tab's requests and cache writes finish before anything reads them.
        ShadowLooper.idleMainLooper();
    }

    /** StudentSettingsActivity with the extras that the profile's 更多 button puts. */
    private Activity studentSettings(String anonymous, String friend) {
        Intent intent = new Intent(main, StudentSettingsActivity.class);
        intent.putExtra("if_niMing", anonymous);
        intent.putExtra("if_friend", friend);
        intent.putExtra("readPhone", OTHER);
        intent.putExtra("rename", "");
        intent.putExtra("if_black", "0");
        intent.putExtra("if_NoDisturb", "0");
        intent.putExtra("userNickname", "小红");
        intent.putExtra("if_chatRoom_black", "0");
        Activity settings = Robolectric.buildActivity(StudentSettingsActivity.class, intent).setup().get();
        // Lets the screen's startup work finish before it is returned.
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /**
     * Opens the remark screen from the settings screen and types the name without saving it.
     */
    private static Activity rename(Activity settings, String name) {
        click(settings, R.id.student_settings_linearlayout_rename);
        // peek leaves the started intent in place, so aRemarkIsSavedAndShown can still take it
        // with getNextStartedActivityForResult.
        Activity rename = Robolectric.buildActivity(UpdateReNameActivity.class,
                shadowOf(settings).peekNextStartedActivityForResult().intent).setup().get();
        ((TextView) rename.findViewById(R.id.update_rename_edt_rename)).setText(name);
        ShadowLooper.idleMainLooper();
        return rename;
    }

    /**
     * certState is stored on ME's server account before the login request, so the app receives it
     * with the login answer.
     */
    private void login(String certState) {
        standIn.account(OTHER, "abc123", "小红");
        standIn.account(ME, "abc123", "小明").put("school_user_cert_state", certState);
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // Later intents and tab switches use this screen as their parent.
        main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
    }

    /** What the stand-in server now answers to one service method. */
    private static String post(String method, String form) throws Exception {
        // The base gets a trailing slash if it lacks one, so the method name becomes one more path
        // segment.
        String base = Config.BASE_URL.endsWith("/") ? Config.BASE_URL : Config.BASE_URL + "/";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + method).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the output stream sends the form before the answer is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens a list page from 我的 with a row of counts (好友, 喜欢 ...) and returns its first row. */
    static View firstOnMine(Activity main, int opener, int page) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        PersonalDataFactory.mFragmentMap.clear();
        click(main, opener);
        // Only the side effect is needed; the page's fragments are reached through
        // PersonalDataFactory.mFragmentMap.
        StandIn.next(main);
        ShadowLooper.idleMainLooper();
        return first(PersonalDataFactory.mFragmentMap.get(page).getView().findViewById(R.id.attention_recyclerview));
    }

    /**
     * A RecyclerView creates no view holders without measure and layout; this uses a 720-wide box
     * up to 4000 tall. An empty list makes the holder lookup return null and the test fail.
     */
    private static View first(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Idling after the tap runs the work the click posted before the next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
