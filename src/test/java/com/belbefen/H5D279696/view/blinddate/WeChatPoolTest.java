/*
 * Drives the 微信池 tab of the blind-date pages under Robolectric. Each test seeds accounts through
 * the StandIn rule, logs ME in through LoginActivity and switches the ViewPager to page 1. It then
 * clicks views in the pool fragment or in its first card. Assertions read toasts, dialogs and the
 * account map me, whose beidouNum changes after a page turn or a reveal. open must run before any
 * helper that calls pool(), because the pool fragment exists only after login and the page switch.
 * Each click is followed by idling the main looper so that toasts and started activities are in
 * place before they are checked.
 */
package com.belbefen.H5D279696.view.blinddate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFactory;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.wechatlogin.WeChatLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The 微信池 tab, turning its pages and revealing a member's WeChat ID for 贝豆. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPoolTest {

    /**
     * The logged-in user's phone, which is also the key under which the server store keeps ME's
     * block list.
     */
    private static final String ME = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    private Activity main;
    /**
     * Account map for ME returned by standIn.account; tests read it after clicks to see the bean
     * count and pool fields as they now stand.
     */
    private Map<String, Object> me;

    /**
     * pool() looks fragments up in this static map, so clearing it keeps a fragment left by an
     * earlier test's activity from being found.
     */
    @Before
    public void freshPages() {
        ABlindDateNewPageFactory.mFragmentMap.clear();
    }

    @Test
    public void turningThePageCostsOneBeanAndShowsTheNextMember() {
        // Two members are seeded so that the next page can show a name different from the first
        // card.
        member("13800000002", "小红", "hong_wx");
        member("13800000003", "小兰", "lan_wx");
        // Starts with 5 beans, and one page turn should leave 4.
        open("certPass", "certPass", "5");
        String first = name();
        click(R.id.a_blind_date_tv_bottom_turn_the_page);
        assertNotEquals(first, name());
        // Beans are stored as a string, so the comparison is against "4" and not the number 4.
        assertEquals("4", me.get("beidouNum"));
    }

    @Test
    public void withoutBeansThePageDoesNotTurn() {
        member("13800000002", "小红", "hong_wx");
        member("13800000003", "小兰", "lan_wx");
        // With 0 beans the turn is refused with a toast, and the first card stays in place.
        open("certPass", "certPass", "0");
        String first = name();
        click(R.id.a_blind_date_tv_bottom_turn_the_page);
        assertEquals("贝豆不足,无法翻页", ShadowToast.getTextOfLatestToast());
        assertEquals(first, name());
    }

    @Test
    public void revealingAWeChatIdCostsBeansAndCopiesIt() {
        member("13800000002", "小红", "hong_wx");
        open("certPass", "certPass", "5");
        // The reveal button sits on the first card, so cardClick lays out the list before
        // clicking.
        cardClick(R.id.a_blind_date_tv_check_wechat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("hong_wx", ((TextView) dialog.findViewById(R.id.dialog_check_wechat_tv_code)).getText().toString());
        // 5 beans go down to 3, so a reveal costs 2 here, against 1 for a page turn.
        assertEquals("3", me.get("beidouNum"));
        // Only the copy area of the dialog is clicked; the success toast is the only check that
        // the copy ran.
        dialog.findViewById(R.id.dialog_check_wechat_relativelayout_copy_code).performClick();
        assertEquals("微信复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTooFewBeansTheIdStaysHidden() {
        member("13800000002", "小红", "hong_wx");
        // 1 bean is below the reveal cost of 2 shown above, so the ID stays hidden and the count
        // is unchanged.
        open("certPass", "certPass", "1");
        cardClick(R.id.a_blind_date_tv_check_wechat);
        assertEquals("贝豆不足,无法查看微信", ShadowToast.getTextOfLatestToast());
        assertEquals("1", me.get("beidouNum"));
    }

    @Test
    public void blockingAMemberKeepsThemOutOfMyPool() {
        member("13800000002", "小红", "hong_wx");
        open("certPass", "certPass", "5");
        cardClick(R.id.a_blind_Date_tv_shielding);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        // The block is checked in the server store's blocks map under ME, not only through the
        // toast.
        assertTrue(standIn.server.store().blocks.get(ME).contains("13800000002"));
    }

    @Test
    public void outsideThePoolNothingIsRevealedAndTheStripLeadsToJoining() {
        member("13800000002", "小红", "hong_wx");
        // ME is identity certified but outside the pool (noCert), so the join strip shows and the
        // reveal is refused without spending any of the 5 beans.
        open("certPass", "noCert", "5");
        assertEquals(View.VISIBLE, pool().findViewById(R.id.a_blind_date_linearlayout_wechat_no_cert).getVisibility());
        cardClick(R.id.a_blind_date_tv_check_wechat);
        assertEquals("请先登录微信池", ShadowToast.getTextOfLatestToast());
        assertEquals("5", me.get("beidouNum"));
        click(R.id.a_blind_date_tv_wechat_now_login);
        // The join strip starts WeChatLoginActivity from main, the activity that hosts the pool
        // fragment.
        assertEquals(WeChatLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutIdentityCertificationJoiningIsRefused() {
        member("13800000002", "小红", "hong_wx");
        // Without identity certification, the join strip only shows a toast.
        open("noCert", "noCert", "5");
        click(R.id.a_blind_date_tv_wechat_now_login);
        assertEquals("请先完善资料并进行身份认证", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Seeds another account that is already in the pool and has a WeChat ID; that ID is what a
     * reveal shows.
     */
    private void member(String phone, String nickname, String wechat) {
        Map<String, Object> user = standIn.account(phone, "abc123", nickname);
        user.put("school_user_wechat", wechat);
        user.put("wechat_cert_state", "certPass");
    }

    /**
     * Logs ME in with the given identity certification, pool review state and 贝豆, and opens the pool's
     * state screen once, which is where the app learns the pool state.
     */
    private void open(String certState, String poolState, String beans) {
        me = standIn.account(ME, "abc123", "小明");
        me.put("school_user_cert_state", certState);
        me.put("wechat_cert_state", poolState);
        // ME gets a stored WeChat ID only when the pool state is certPass; otherwise the ID is
        // blank.
        me.put("school_user_wechat", "certPass".equals(poolState) ? "ming_wx" : "");
        me.put("beidouNum", beans);
        main = login();
        ((ViewPager) main.findViewById(R.id.a_blind_date_new_page_viewpager)).setCurrentItem(1);
        // Idling after the switch to page 1 lets the pool fragment be created, so pool() can find
        // it.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.a_blind_date_new_page_framelayout_input_settings).performClick();
        ShadowLooper.idleMainLooper();
        // Finishing the state screen returns to main, so later clicks act on the pool tab again.
        StandIn.next(main).finish();
        ShadowLooper.idleMainLooper();
    }

    private Activity login() {
        // setupActivity takes the login screen through create, start and resume before its fields
        // are filled.
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        // Idles after the fields are filled so that work they posted runs before the login click.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // The screen opened by a successful login is the one holding the blind-date pages.
        Activity next = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        return next;
    }

    private View pool() {
        // a_blind_date_two is the map key for the pool page's fragment; its view exists only once
        // open has shown that page.
        return ABlindDateNewPageFactory.mFragmentMap.get(ABlindDateNewPageFactory.a_blind_date_two).getView();
    }

    private void click(int id) {
        pool().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View card() {
        // Robolectric gives the list no real window layout, so it is measured 1080 wide and up to
        // 4000 high and laid out by hand; without this, position 0 may have no view holder.
        RecyclerView list = pool().findViewById(R.id.a_blind_date_recyclerview_show);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only position 0 is used; after a page turn the new member is again read from position 0,
        // which name() relies on.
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
