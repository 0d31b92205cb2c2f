/*
 * Drives another user's profile, an anonymous user's profile and the chat-room feed through
 * Robolectric against the server store held by the standIn rule. Each test seeds that store
 * (follows, friends, blocks, closed accounts, posts), then calls login, which creates both
 * accounts and taps through LoginActivity, and only then opens a screen with OTHER as an intent
 * extra. main is set only by login, so open and profile must follow it. Every tap is followed by
 * idling the main looper, so posted work has run before assertions read views, the store, shared
 * preferences, toasts or started intents.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;
import com.belbefen.H5D279696.view.conversation.ConversationActivity;
import com.belbefen.H5D279696.view.friendsetting.FriendSettingActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDataFactory;
import com.belbefen.H5D279696.view.school.ChatRoomTest;
import com.belbefen.H5D279696.view.schoolnetwork.chatroom.ChatRoomFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile (follow, unfollow, add friend) and an anonymous user's profile; a chat with a chat-room poster. */
@RunWith(RobolectricTestRunner.class)
public class OtherPeopleInfoTest {

    /**
     * ME is the account that logs in and OTHER the one whose profile is viewed; both serve as keys
     * in the store's per-user sets and as intent extras.
     */
    private static final String ME = "13800000001";
    private static final String OTHER = "13800000002";

    /**
     * Supplies the server whose store each test seeds and inspects, and creates the accounts that
     * login uses.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The activity the login tap starts; open uses it as the Intent context and followingAUser
     * reads the 我的 tab from it, so it is null until login has run.
     */
    private Activity main;

    @Test
    public void aProfileShowsTheUserAndRecordsTheVisit() {
        // With certPass both the follow and the add-friend buttons are shown; later tests pass
        // noCert to reach the certification toasts instead.
        Activity profile = profile("certPass");
        assertEquals("小红", text(profile, R.id.home_top_info_tv_user_nickname));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.other_people_btn_add_friend).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.other_people_btn_follow).getVisibility());
        // Only opening the profile is needed to record ME as OTHER's visitor, with a time string
        // that starts with today's ISO date.
        assertTrue(Store.of(standIn.server.store().visitors, OTHER).contains(ME));
        assertTrue(standIn.server.store().time("visitors", OTHER, ME).startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void followingAUser() {
        Activity profile = profile("certPass");
        click(profile, R.id.other_people_btn_follow);
        assertTrue(Store.of(standIn.server.store().follows, ME).contains(OTHER));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.other_people_btn_cancel_follow).getVisibility());
        // A follow also writes follownul as 1 into shared preferences; unfollowingAUser checks
        // that it goes back to 0.
        assertEquals("1", SPUtils.get(profile, "follownul", ""));
        // The follow pops a dialog, found here by its know button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_a_blind_date_like_btn_know));
        // 我的 → 喜欢 lists her with the time of the follow
        View row = FriendSettingTest.firstOnMine(main, R.id.mine_linearlayout_attention, PersonalDataFactory.personal_attention);
        // The row's time text is the 喜欢时间 prefix followed by the follow's timestamp, so it has to
        // begin with today's ISO date.
        String time = ((TextView) row.findViewById(R.id.item_back_to_see_detail_tv_time_show)).getText().toString();
        assertTrue(time, time.startsWith("喜欢时间:" + java.time.LocalDate.now()));
    }

    @Test
    public void anUncertifiedUserCannotFollow() {
        Activity profile = profile("noCert");
        click(profile, R.id.other_people_btn_follow);
        assertEquals("完成身份认证后才能关注", ShadowToast.getTextOfLatestToast());
        assertFalse(Store.of(standIn.server.store().follows, ME).contains(OTHER));
    }

    @Test
    public void unfollowingAUser() {
        // The follow is seeded straight into the store, and the noCert user can still cancel it,
        // so unfollowing is not gated on certification.
        Store.of(standIn.server.store().follows, ME).add(OTHER);
        Activity profile = profile("noCert");
        click(profile, R.id.other_people_btn_cancel_follow);
        assertFalse(Store.of(standIn.server.store().follows, ME).contains(OTHER));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.other_people_btn_follow).getVisibility());
        assertEquals("0", SPUtils.get(profile, "follownul", ""));
    }

    @Test
    public void anUncertifiedUserCannotAddAFriend() {
        Activity profile = profile("noCert");
        click(profile, R.id.other_people_btn_add_friend);
        assertEquals("完成身份认证后才能添加好友", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the add-friend screen is never reached.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void aUserWhoBlockedMeCannotBeAdded() {
        // Blocks are keyed by the blocker: OTHER's block set holds ME.
        Store.of(standIn.server.store().blocks, OTHER).add(ME);
        Activity profile = profile("certPass");
        click(profile, R.id.other_people_btn_add_friend);
        assertEquals("您已被对方拉黑,不可加对方为好友", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(profile).getNextStartedActivity() == null);
    }

    @Test
    public void chattingWithAFriend() {
        // Friendship is seeded in both directions; with it the send-message button is visible.
        Store.of(standIn.server.store().friends, ME).add(OTHER);
        Store.of(standIn.server.store().friends, OTHER).add(ME);
        Activity profile = profile("certPass");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.other_people_btn_send_message).getVisibility());
        Activity chat = chat(profile);
        assertEquals("小红", text(chat, R.id.conversation_toolbar_tv_title_show));
        // The bottom empty bar is GONE for a live friend; the next test shows it turning VISIBLE
        // once the account is closed.
        assertEquals(View.GONE, chat.findViewById(R.id.conversation_linearlayout_bottom_empty).getVisibility());
        click(chat, R.id.conversation_toolbar_framelayout_more);
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals(FriendSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(OTHER, settings.getStringExtra("friendPhone"));
    }

    @Test
    public void aFriendWhoClosedTheAccountCannotBeWritten() {
        Store.of(standIn.server.store().friends, ME).add(OTHER);
        Store.of(standIn.server.store().friends, OTHER).add(ME);
        Activity profile = profile("certPass");
        // The closure is added only after the profile has loaded and before the chat opens.
        standIn.server.store().closedDown.add(OTHER);
        Activity chat = chat(profile);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.conversation_linearlayout_bottom_empty).getVisibility());
        click(chat, R.id.conversation_linearlayout_bottom_empty);
        assertEquals("该用户已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnonymousUserIsAddedUnderTheAnonymousName() {
        login("certPass");
        // The anonymous profile takes the phone from the otherpeoplepriphone extra, not from
        // checkOtherPeoplePhone.
        Activity profile = open(OtherPeoplePriInfoActivity.class, "otherpeoplepriphone");
        assertEquals("北京城市学院", text(profile, R.id.otherpeoplepriinfo_tv_schoolname));
        click(profile, R.id.otherpeoplepriinfo_btn_addfriend);
        Intent add = shadowOf(profile).getNextStartedActivity();
        assertEquals(AddFriendActivity.class.getName(), add.getComponent().getClassName());
        // The add-friend screen receives code 1 and the anonymous name from UnifyUtils, never the
        // real nickname.
        assertEquals("1", add.getStringExtra("addFriendCode"));
        assertEquals(OTHER, add.getStringExtra("addFriendPhone"));
        assertEquals(UnifyUtils.showAnonymity(), add.getStringExtra("addFriendNickname"));
    }

    @Test
    public void anAnonymousFriendIsNotAddedAgain() {
        Store.of(standIn.server.store().friends, ME).add(OTHER);
        Store.of(standIn.server.store().friends, OTHER).add(ME);
        login("certPass");
        Activity profile = open(OtherPeoplePriInfoActivity.class, "otherpeoplepriphone");
        click(profile, R.id.otherpeoplepriinfo_btn_addfriend);
        // An existing friendship shows a toast and starts nothing.
        assertEquals("暂时无法添加对方为好友", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(profile).getNextStartedActivity() == null);
    }

    @Test
    @Config(shadows = ChatRoomTest.TextBounds.class) // the rows measure their text to lay a post out
    public void aChatRoomPosterIsWrittenWithoutARequest() {
        // The poster is written to without a friend request: the chat opens for OTHER, and a
        // Friend row with the poster's nickname is saved in the ObjectBox store.
        Intent chat = chatFromChatRoom("certPass");
        assertEquals(OTHER, chat.getStringExtra("targetId"));
        Friend friend = InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, OTHER).build().findFirst();
        assertEquals("小红", friend.getUserNickName());
    }

    @Test
    @Config(shadows = ChatRoomTest.TextBounds.class)
    public void anUncertifiedUserCannotWriteAChatRoomPoster() {
        // Without certification the chat icon starts nothing, so the helper returns null.
        assertNull(chatFromChatRoom("noCert"));
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the chat icon of 小红's post in the chat-room feed; returns the chat it starts, if any. */
    private Intent chatFromChatRoom(String certState) {
        // Login creates OTHER's account first, so the post can be stored with that user's record
        // as its author.
        login(certState);
        standIn.server.store().posts.add("chatRoom", standIn.server.store().user(OTHER), "有人一起自习吗", null, "allCity", null, null, null);
        ChatRoomHost host = Robolectric.setupActivity(ChatRoomHost.class);
        ChatRoomFragment feed = new ChatRoomFragment();
        // commitNow attaches the fragment synchronously, so its views exist before
        // showChatroomInfo is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.showChatroomInfo("2");
        // Idling lets the feed's response reach the adapter before the list is laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView list = host.findViewById(R.id.chat_room_recyclerview);
        // A RecyclerView binds view holders only after measure and layout; a 720 by 4000 box holds
        // the first row, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_chatroom_framelayout_chat).performClick();
        ShadowLooper.idleMainLooper();
        // Null when the tap started no activity.
        return shadowOf(host).getNextStartedActivity();
    }

    /** The chat-room feed's host (nothing in this version hosts it). */
    public static class ChatRoomHost extends FragmentActivity implements ChatRoomFragment.CallSchoolNetWorkInstance {
        /**
         * The host implements the feed's callback interface with an empty body; no test here
         * checks that call.
         */
        @Override
        public void showSchoolNetWorkInstance() {
        }
    }

    /** 发消息 on the profile; RongIM routes the chat to ConversationActivity. */
    private static Activity chat(Activity profile) {
        click(profile, R.id.other_people_btn_send_message);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The tap starts an intent with the rong URI scheme and the target id; building
        // ConversationActivity from that same intent replays the route without RongIM.
        assertEquals("rong", intent.getData().getScheme());
        assertEquals(OTHER, intent.getStringExtra("targetId"));
        Activity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** 小明 logs in and first of all opens 小红's profile, as the lists open it. */
    private Activity profile(String certState) {
        // checkOtherPeoplePhone is the extra key under which OTHER's phone is passed to the
        // profile screen.
        login(certState);
        return open(OtherPeopleInfoActivity.class, "checkOtherPeoplePhone");
    }

    private Activity open(Class<? extends Activity> screen, String key) {
        Intent intent = new Intent(main, screen);
        intent.putExtra(key, OTHER);
        // setup runs the full create, start and resume cycle, so the screen's first load has been
        // requested before the looper is idled.
        Activity profile = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return profile;
    }

    private void login(String certState) {
        // Both accounts are created again on each call with the same password; only ME's
        // certification state varies, and OTHER is given the sex 女.
        standIn.account(OTHER, "abc123", "小红").put("school_user_sex", "女");
        standIn.account(ME, "abc123", "小明").put("school_user_cert_state", certState);
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // The activity started by the login tap becomes main.
        main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        // Each tap idles the main looper, so handlers, server callbacks and toasts posted by the
        // click have run before the caller asserts.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
