/*
 * Drives the main screen under Robolectric, logging in through the StandIn rule, switching
 * bottom-navigation tabs and then checking views, SharedPreferences keys, the local Friend box and
 * started intents. Each test seeds the server Store or the account maps before login, because the
 * tabs read that data while they load. Every tab switch is followed by draining the main looper,
 * so posted work and fragment transactions have run before the assertions. The upgrade test also
 * drains a background looper named MyHandlerThread, which owns the version dialog.
 */
package com.belbefen.H5D279696.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFragment;
import com.belbefen.H5D279696.view.boardwall.circle.CircleManageFragment;
import com.belbefen.H5D279696.view.conversation.ConversationActivity;
import com.belbefen.H5D279696.view.message.MessageFragment;
import com.belbefen.H5D279696.view.mine.MineFragment;
import com.belbefen.H5D279696.view.schoolnetwork.SchoolNetworkFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** The main screen: five tabs after login, and what the 消息 tab syncs when it loads. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit builds a new instance of the test class for each test method, so each test gets its
     * own StandIn rule object.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void afterLoginTheFiveTabsAreThereAndTheFirstShows() {
        // The activity returned by login holds the bottom navigation, and every later lookup in
        // this test goes through it.
        Activity main = standIn.login("13800000001", "abc123", "小明");
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // Only the count and the first and last titles are checked, which fixes both ends of the
        // tab order but not the middle three.
        assertEquals(5, tabs.getMenu().size());
        assertEquals("相亲", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("我的", tabs.getMenu().getItem(4).getTitle().toString());
        assertTrue(main.findViewById(R.id.a_blind_date_new_page_relativelayout_toolbar).isShown());
        tabs.setSelectedItemId(R.id.main_menu_schoolnetwork);
        ShadowLooper.idleMainLooper();
        assertTrue(!main.findViewById(R.id.a_blind_date_new_page_relativelayout_toolbar).isShown());
        // A second MainActivity is built from the same intent and recreated, so it goes through a
        // restart with saved state; its fragment manager must then hold exactly one of each of the
        // five page fragments, and a restore that added duplicates fails the loop below.
        List<Fragment> pages = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().recreate()
                .get().getSupportFragmentManager().getFragments();
        for (Class<?> page : new Class<?>[]{ABlindDateNewPageFragment.class, CircleManageFragment.class,
                SchoolNetworkFragment.class, MessageFragment.class, MineFragment.class}) {
            // The simple class name is the assertion message, so a failure names the page that was
            // missing or doubled.
            assertEquals(page.getSimpleName(), 1, pages.stream().filter(page::isInstance).count());
        }
    }

    @Test
    public void theMessageTabSavesFriendsAndCounters() {
        standIn.account("13800000002", "abc123", "小红");
        Store store = standIn.server.store();
        // Friendship is recorded under both phones, so each side lists the other.
        Store.of(store.friends, "13800000001").add("13800000002");
        Store.of(store.friends, "13800000002").add("13800000001");
        // One pending application for the logged-in user, matching the notifiacationnum value of 1
        // asserted below.
        Store.of(store.friendApplies, "13800000001").add("13800000009");
        // logged in the two days before: today makes three days in a row
        Store.of(store.logins, "13800000001").add(java.time.LocalDate.now().minusDays(1).toString());
        Store.of(store.logins, "13800000001").add(java.time.LocalDate.now().minusDays(2).toString());
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_message);
        ShadowLooper.idleMainLooper();
        // The value is stored as the string "1" for one mutual friend; reading with an empty
        // default means a key that was never written fails here as "".
        assertEquals("1", SPUtils.get(main, "friendnum", ""));
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        assertEquals("3", ((TextView) main.findViewById(R.id.mine_tv_continuous_login_days)).getText().toString());
        // Both keys are read with an empty default, so each must have been written while the tabs
        // loaded.
        assertEquals("1", SPUtils.get(main, "notifiacationnum", ""));
        assertEquals("0", SPUtils.get(main, "vipInfo", ""));
        // findFirst returns null when no Friend row has this userPhone, so if the 消息 tab saved
        // nothing, the next line throws instead of failing an assertion.
        Friend friend = InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, "13800000002").build().findFirst();
        assertEquals("小红", friend.getUserNickName());
    }

    @Test
    public void theMeTabShowsTheCountsAfterLoginAndTheirChangesWhenShownAgain() {
        standIn.account("13800000002", "abc123", "小红");
        // Writes into the map returned by account change what the app reads later, as the vip
        // change after login below shows.
        Map<String, Object> me = standIn.account("13800000001", "abc123", "小明");
        me.put("school_user_cert_state", "certPass");
        me.put("vip", "1");
        Store store = standIn.server.store();
        Store.of(store.friends, "13800000001").add("13800000002");
        Store.of(store.friends, "13800000002").add("13800000001");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tab(tabs, R.id.main_menu_mine);
        // One mutual friend, no follows yet, and the now-is-VIP row visible because vip is "1".
        assertEquals("1", ((TextView) main.findViewById(R.id.mine_tv_friend_number)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.mine_tv_attention_number)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_linearlayout_now_is_vip).getVisibility());

        // the VIP ends on the server and 访客 reads it again; on 相亲 小明 likes 小红
        me.put("vip", "0");
        // Opening the visitor screen and finishing it makes the app read the account again while
        // vip is now "0".
        main.findViewById(R.id.mine_linearlayout_visitor_number).performClick();
        ShadowLooper.idleMainLooper();
        StandIn.next(main).finish();
        tab(tabs, R.id.main_menu_ablinddate);
        // Liking the card on the blind-date tab is what raises the follow count from 0 to 1
        // checked below.
        main.findViewById(R.id.a_blind_date_framelayout_like).performClick();
        ShadowLooper.idleMainLooper();
        tab(tabs, R.id.main_menu_mine);
        // Both changes appear only after returning to 我的, so the tab refreshes its counts when it
        // is shown again.
        assertEquals("1", ((TextView) main.findViewById(R.id.mine_tv_attention_number)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.mine_linearlayout_now_is_vip).getVisibility());
    }

    @Test
    public void theMessageTabListsTheConversationsAndOpensOne() {
        standIn.account("13800000002", "abc123", "小红");
        // The private text message exists before login, so the conversation list has an entry when
        // the 消息 tab loads.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "13800000002", TextMessage.obtain("明天图书馆见"));
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_message);
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // The message text is searched inside the message page, and the grandparent of the first
        // match is clicked as the row; this relies on the text view sitting two levels below the
        // clickable row.
        main.findViewById(R.id.message_framelayout).findViewsWithText(found, "明天图书馆见", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("13800000002", chat.getStringExtra("targetId"));
        // The intent is resolved through the package manager rather than compared by component, so
        // any intent that resolves to ConversationActivity passes.
        assertEquals(ConversationActivity.class.getName(), main.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }

    @Test
    public void anOlderAppIsAskedToUpgradeAndMayPutItOff() throws InterruptedException {
        // Raising android_version_num on the server to 2 makes the installed app count as older
        // and triggers the upgrade prompt.
        standIn.server.data().getAsJsonObject("appVersion").addProperty("android_version_num", "2");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_message);
        ShadowLooper.idleMainLooper();
        // Three seconds of real time let the version check, which runs off the main looper, show
        // its dialog before it is looked up.
        Thread.sleep(3000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(standIn.server.data().getAsJsonObject("appVersion").get("content").getAsString(),
                ((TextView) prompt.findViewById(R.id.dialog_upload_app_version_tv_content)).getText().toString());
        // Cancelling is the put-off choice; the dismissal it posts runs on the checking thread,
        // not the main looper.
        prompt.findViewById(R.id.dialog_upload_app_version_tv_cancel).performClick();
        // the dialog belongs to the thread that checked the version: it closes there
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only the looper of the thread named MyHandlerThread is drained; draining the main
            // looper alone would leave the dialog showing.
            if (looper.getThread().getName().equals("MyHandlerThread")) {
                shadowOf(looper).idle();
            }
        }
        assertTrue(!prompt.isShowing());
        // Putting the upgrade off must leave a non-empty uploadapptips value; String.valueOf turns
        // whatever object is stored into text before the check.
        assertTrue(!String.valueOf(SPUtils.get(main, "uploadapptips", "")).isEmpty());
    }

    /**
     * Selects a tab and drains the main looper, so the tab's fragment is showing before the caller
     * reads its views.
     */
    private static void tab(BottomNavigationView tabs, int id) {
        tabs.setSelectedItemId(id);
        ShadowLooper.idleMainLooper();
    }
}
