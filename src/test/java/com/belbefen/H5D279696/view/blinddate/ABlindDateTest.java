/*
 * Tests the first tab of the 相亲 page for a user, ME, whose certification state each test sets
 * before logging in. Each test seeds other accounts on the StandIn server, logs ME in through the
 * login screen, and reaches the tab's fragment through the static
 * ABlindDateNewPageFactory.mFragmentMap. The card comes from the first row of that fragment's
 * list. Every click is followed by idling the main looper so that posted results show. Checks then
 * read both the views and the server store, which records follows, blocks and the people shown to
 * each user.
 */
package com.belbefen.H5D279696.view.blinddate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFactory;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Map;

/** The 推荐 tab of 相亲, today's recommended person and what the card offers. */
@RunWith(RobolectricTestRunner.class)
public class ABlindDateTest {

    /**
     * ME's phone is the key the store's per-user records are read by.
     */
    private static final String ME = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by open() and used for toasts, strings, started intents and the main-screen views.
     */
    private Activity main;

    @Test
    public void todaysPersonIsShownAndMarkedRead() {
        person("13800000002", "小红");
        open("certPass");
        assertEquals("小红", name());
        // Element 0 of ME's first shown-recommended record holds the phone of the person shown.
        assertEquals("13800000002", standIn.server.store().shownRecommended.get(ME).get(0)[0]);
        assertEquals(View.GONE, page().findViewById(R.id.a_blind_date_linearlayout_no_certification).getVisibility());
    }

    @Test
    public void theCardShowsOnlyThePublicPhotos() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        other.put("imgArr", new java.util.ArrayList<>(java.util.Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png", "http://127.0.0.1/3.png")));
        // Three photos with permissions "1", "0" and "1" are expected to give the count "2", one
        // per "1".
        other.put("imgArraPermission", new java.util.ArrayList<>(java.util.Arrays.asList("1", "0", "1")));
        open("certPass");
        assertEquals(View.VISIBLE, card().findViewById(R.id.a_blind_date_linearlayout_pic_number_info).getVisibility());
        assertEquals("2", ((TextView) card().findViewById(R.id.a_blind_date_tv_pic_count_info)).getText().toString());
    }

    @Test
    public void dislikeShowsTheNextPersonThenTheCountdown() {
        person("13800000002", "小红");
        person("13800000003", "小兰");
        open("certPass");
        String first = name();
        click(R.id.a_blind_date_framelayout_dislike);
        // The two people may arrive in either order, so the expected next name is whichever one
        // was not shown first.
        assertEquals("小红".equals(first) ? "小兰" : "小红", name());
        // The second dislike passes the last card, after which the no-date block and the countdown
        // are expected.
        click(R.id.a_blind_date_framelayout_dislike);
        assertEquals(View.VISIBLE, page().findViewById(R.id.a_blind_date_linearlayout_no_date).getVisibility());
        assertEquals(View.VISIBLE, page().findViewById(R.id.a_blind_date_count_down_textview_time_tips).getVisibility());
    }

    @Test
    public void pastTheLastCardOnlyTheCountdownShows() {
        person("13800000002", "小红");
        open("certPass");
        // isShown also requires every ancestor to be visible, unlike the getVisibility checks in
        // the other tests.
        assertTrue(page().findViewById(R.id.a_blind_date_framelayout_like).isShown());
        assertTrue(page().findViewById(R.id.a_blind_date_framelayout_dislike).isShown());
        click(R.id.a_blind_date_framelayout_dislike);
        assertTrue(page().findViewById(R.id.a_blind_date_linearlayout_no_date).isShown());
        assertFalse(page().findViewById(R.id.a_blind_date_recyclerview_show).isShown());
        assertFalse(page().findViewById(R.id.a_blind_date_framelayout_dislike).isShown());
        assertFalse(page().findViewById(R.id.a_blind_date_framelayout_direct_message).isShown());
    }

    @Test
    public void likeFollowsThePerson() {
        person("13800000002", "小红");
        open("certPass");
        click(R.id.a_blind_date_framelayout_like);
        // Store.of gives the phones ME follows on the server.
        assertTrue(Store.of(standIn.server.store().follows, ME).contains("13800000002"));
        assertEquals(View.VISIBLE, page().findViewById(R.id.a_blind_date_framelayout_like_already).getVisibility());
        assertEquals("1", SPUtils.get(main, "follownul", ""));
        // Once the like has gone through, tapping the already-liked button only toasts and sends
        // nothing new.
        click(R.id.a_blind_date_framelayout_like_already);
        assertEquals("已喜欢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutCertificationLikeIsRefusedAndTheStripShows() {
        person("13800000002", "小红");
        open("noCert");
        assertEquals(View.VISIBLE, page().findViewById(R.id.a_blind_date_linearlayout_no_certification).getVisibility());
        click(R.id.a_blind_date_framelayout_like);
        // An empty follow set shows the like never reached the server for a user in the noCert
        // state.
        assertTrue(Store.of(standIn.server.store().follows, ME).isEmpty());
        assertEquals(main.getString(R.string.attention_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directMessageOpensTheFriendRequest() {
        person("13800000002", "小红");
        open("certPass");
        click(R.id.a_blind_date_framelayout_direct_message);
        // getNextStartedActivity removes the intent it returns, so a later call sees only screens
        // started after it.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(AddFriendActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("13800000002", request.getStringExtra("addFriendPhone"));
        assertEquals("T", request.getStringExtra("addFriendWay"));
    }

    @Test
    public void blockingHidesThePersonForGood() {
        person("13800000002", "小红");
        person("13800000003", "小兰");
        open("certPass");
        String first = name();
        cardClick(R.id.a_blind_Date_tv_shielding);
        // The blocked phone is that of whoever was shown first, and the next name is then the
        // other person.
        assertTrue(Store.of(standIn.server.store().blocks, ME).contains("小红".equals(first) ? "13800000002" : "13800000003"));
        assertEquals("小红".equals(first) ? "小兰" : "小红", name());
    }

    @Test
    public void reportShareAndHeadOpenTheirScreens() {
        person("13800000002", "小红");
        open("certPass");
        cardClick(R.id.a_blind_date_tv_report);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("13800000002", report.getStringExtra("jubao_to_id"));
        cardClick(R.id.a_blind_date_iv_user_head);
        assertEquals(OtherPeopleInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        cardClick(R.id.a_blind_date_tv_recommended_friend);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNobodyTheCountdownReloadsAndTheButtonsLeadToThePoolAndTheSquare() {
        // No one exists yet at login, so the no-date block shows. The person added afterwards can
        // only appear through a reload.
        open("certPass");
        assertEquals(View.VISIBLE, page().findViewById(R.id.a_blind_date_linearlayout_no_date).getVisibility());
        person("13800000002", "小红");
        // This advances the main looper's clock by 11 seconds and runs the tasks that fall due,
        // which lets the countdown's reload fetch the new person.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("小红", name());
        click(R.id.a_blind_date_framelayout_dislike);
        click(R.id.a_blind_date_framelayout_wechat_show);
        // The wechat button is expected to move the page's ViewPager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.a_blind_date_new_page_viewpager)).getCurrentItem());
        click(R.id.a_blind_date_framelayout_to_square);
        assertEquals(R.id.main_menu_circle, ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void aNetworkFailureShowsTheErrorPage() {
        open("certPass");
        // The server stops after a successful login, so only the countdown reload fails, and the
        // tab's own error page shows.
        standIn.server.stop();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page().findViewById(R.id.layout_empty_page_relativelayout).getVisibility());
        assertEquals(main.getString(R.string.app_networkreason_error),
                ((TextView) page().findViewById(R.id.layout_empty_page_tv_content)).getText().toString());
    }

    /**
     * StandIn.account puts every account at the same school, so only the sex set here separates
     * this person from ME.
     */
    private void person(String phone, String nickname) {
        Map<String, Object> user = standIn.account(phone, "abc123", nickname);
        user.put("school_user_sex", "女");
    }

    /** Logs ME in through the login screen with the given certification state. */
    private void open(String certState) {
        // The certification state is set on the server account before the app logs in with it.
        standIn.account(ME, "abc123", "小明").put("school_user_cert_state", certState);
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        // Idling first runs the login screen's pending setup tasks before the click.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
    }

    private View page() {
        // The map is static, so this is the fragment last stored under a_blind_date_one, created
        // when main was set up.
        BaseFragment fragment = ABlindDateNewPageFactory.mFragmentMap.get(ABlindDateNewPageFactory.a_blind_date_one);
        return fragment.getView();
    }

    private void click(int id) {
        page().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View card() {
        RecyclerView list = page().findViewById(R.id.a_blind_date_recyclerview_show);
        // Measuring at 1080 wide, with height up to 4000, and laying out to the measured height
        // makes the list bind its visible rows. If row 0 was not bound, the holder is null and the
        // next line throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertFalse(list.getAdapter() == null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private String name() {
        return ((TextView) card().findViewById(R.id.a_blind_date_tv_user_name)).getText().toString();
    }

    private void cardClick(int id) {
        card().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
