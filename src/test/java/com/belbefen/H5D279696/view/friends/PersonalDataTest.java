/*
 * Seeds follows, friends, visitors or blocks in the server store, logs in as 13800000001 next to
 * 13800000002, and opens one counter of the 我的 tab. The opened screen is kept in personalData, and
 * the first row of the tab's list is read through PersonalDataFactory.mFragmentMap. Tests check
 * the row's nickname, cached counters, and what a row tap starts, or which toast it shows for a
 * non-VIP. The two older list screens are started directly and use their own row helpers.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.blackinfo.BlackInfoActivity;
import com.belbefen.H5D279696.view.follow.FollowActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDataFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The lists of 我的 (friends, 喜欢, 喜欢我的, visitors) in PersonalDataActivity; the older follow and black lists. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Gives each test its own server and store.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The screen whose started activities assertProfileOf inspects; the legacy tests point it at
     * their list screen.
     */
    private Activity personalData;

    /**
     * mFragmentMap is static, so it is cleared before each test to make row read only fragments
     * this test created.
     */
    @Before
    public void freshTabs() {
        PersonalDataFactory.mFragmentMap.clear();
    }

    /**
     * A mutual friendship yields a listed row, friendnum of "1" and a cached Friend for the other
     * phone.
     */
    @Test
    public void myFriendsAreListedAndCached() {
        Store store = standIn.server.store();
        Store.of(store.friends, "13800000001").add("13800000002");
        Store.of(store.friends, "13800000002").add("13800000001");
        open(false, R.id.mine_linearlayout_friend_number);
        assertEquals("小红", nickname(PersonalDataFactory.personal_friend, R.id.attention_recyclerview));
        assertEquals("1", SPUtils.get(personalData, "friendnum", ""));
        Friend friend = InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, "13800000002").build().findFirst();
        assertNotNull(friend);
    }

    /**
     * Follows in ME's direction appear under 喜欢, set follownul to "1", and a tap opens the
     * profile.
     */
    @Test
    public void theUsersILikeAreListedUnder喜欢() {
        Store.of(standIn.server.store().follows, "13800000001").add("13800000002");
        open(false, R.id.mine_linearlayout_attention);
        assertEquals("小红", nickname(PersonalDataFactory.personal_attention, R.id.attention_recyclerview));
        assertEquals("1", SPUtils.get(personalData, "follownul", ""));
        row(PersonalDataFactory.personal_attention, R.id.attention_recyclerview).performClick();
        assertProfileOf("13800000002");
    }

    /**
     * A follow in the other direction is listed, but a non-VIP tap shows a toast and starts
     * nothing.
     */
    @Test
    public void whoLikesMeOpensOnlyForAVip() {
        Store.of(standIn.server.store().follows, "13800000002").add("13800000001");
        open(false, R.id.mine_linearlayout_attention_me);
        assertEquals("小红", nickname(PersonalDataFactory.personal_attentionMe, R.id.attention_recyclerview));
        row(PersonalDataFactory.personal_attentionMe, R.id.attention_recyclerview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("查看喜欢我的为会员特权功能,请开通会员", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(personalData).getNextStartedActivity());
    }

    /**
     * With the VIP fields set, tapping a visitor row opens that visitor's profile.
     */
    @Test
    public void aVipOpensTheProfileOfAVisitor() {
        Store.of(standIn.server.store().visitors, "13800000001").add("13800000002");
        open(true, R.id.mine_linearlayout_visitor_number);
        assertEquals("小红", nickname(PersonalDataFactory.personal_visitor, R.id.attention_recyclerview));
        row(PersonalDataFactory.personal_visitor, R.id.attention_recyclerview).performClick();
        assertProfileOf("13800000002");
    }

    /**
     * Without VIP the visitor row is listed, but a tap only shows a toast.
     */
    @Test
    public void visitorsAreHiddenFromOthers() {
        Store.of(standIn.server.store().visitors, "13800000001").add("13800000002");
        open(false, R.id.mine_linearlayout_visitor_number);
        row(PersonalDataFactory.personal_visitor, R.id.attention_recyclerview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("查看访客为会员特权功能,请开通会员", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(personalData).getNextStartedActivity());
    }

    @Test
    public void theOlderFollowListOpensAProfile() {
        Store.of(standIn.server.store().follows, "13800000001").add("13800000002");
        Activity follow = legacy(FollowActivity.class);
        assertEquals("小红", listNickname(follow));
        listRow(follow).performClick();
        // personalData is pointed at the list so assertProfileOf reads its started activity.
        personalData = follow;
        assertProfileOf("13800000002");
    }

    @Test
    public void theOlderBlackListShowsWhomIBlock() {
        Store.of(standIn.server.store().blocks, "13800000001").add("13800000002");
        Activity black = legacy(BlackInfoActivity.class);
        assertEquals("黑名单", ((TextView) black.findViewById(R.id.toolbar_tv_show)).getText().toString());
        assertEquals("小红", listNickname(black));
        listRow(black).performClick();
        personalData = black;
        assertProfileOf("13800000002");
    }

    /** A list screen that nothing in this version opens, started directly after 小明 logs in. */
    private Activity legacy(Class<? extends Activity> screen) {
        standIn.account("13800000002", "abc123", "小红");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity list = Robolectric.buildActivity(screen, new Intent(main, screen)).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Both legacy screens use blackinfo_recyclerview; row 0 only exists after measure and layout.
     */
    private static View listRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.blackinfo_recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String listNickname(Activity list) {
        return ((TextView) listRow(list).findViewById(R.id.layout_userinfoforsignnature_tv_nickname)).getText().toString();
    }

    /** 小明 (a VIP or not) logs in and taps one counter of the 我的 tab; 小红 is the other user. */
    private void open(boolean vip, int counter) {
        standIn.account("13800000002", "abc123", "小红");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        if (vip) {
            Map<String, Object> me = standIn.server.store().user("13800000001");
            me.put("vip", "1");
            me.put("vipEndTime", "2027-06-30");
        }
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        main.findViewById(counter).performClick();
        ShadowLooper.idleMainLooper();
        // The page opened by the counter becomes the screen later assertions inspect.
        personalData = StandIn.next(main);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so the row click's posted work has started the next screen.
     */
    private void assertProfileOf(String phone) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(personalData).getNextStartedActivity();
        assertEquals(OtherPeopleInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(phone, intent.getStringExtra("checkOtherPeoplePhone"));
    }

    /**
     * tab keys into mFragmentMap; if that tab's fragment was never created, get returns null and
     * the lookup throws.
     */
    private static View row(int tab, int list) {
        RecyclerView rows = PersonalDataFactory.mFragmentMap.get(tab).getView().findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String nickname(int tab, int list) {
        return ((TextView) row(tab, list).findViewById(R.id.item_back_to_see_detail_tv_user_nickname)).getText().toString();
    }
}
