/*
 * Covers the pool state screen that is reached from the 微信池 tab's settings frame. It tests joining
 * by submitting a WeChat ID, the review state, the bean display, leaving the pool, ME's own pool
 * card and the link to the wallet. open seeds ME as identity certified with 7 beans, sets the pool
 * fields from its argument, logs in and returns the state screen. tap and click then move from
 * screen to screen, idling the main looper so that toasts and new activities settle before
 * assertions. The account map me is read back to see what was written for ME.
 */
package com.belbefen.H5D279696.view.blinddate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFactory;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.mywallet.MyWalletActivity;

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

/** Joining the WeChat pool, its state and 贝豆, leaving it and my own pool card. */
@RunWith(RobolectricTestRunner.class)
public class WeChatStateTest {

    private static final String ME = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * ME's account map, refilled by each call to open and read after actions.
     */
    private Map<String, Object> me;

    @Before
    public void freshPages() {
        // The static fragment map would otherwise keep pages from an earlier test's activity.
        ABlindDateNewPageFactory.mFragmentMap.clear();
    }

    @Test
    public void submittingAWeChatIdPutsItUnderReview() {
        // An empty ID puts ME outside the pool, so the not-joined layout shows.
        Activity state = open("");
        assertEquals(View.VISIBLE, state.findViewById(R.id.wechat_state_linearlayout_no_login).getVisibility());
        Activity form = tap(state, R.id.wechat_state_tv_now_login);
        ((TextView) form.findViewById(R.id.wechat_login_edt_input_wechat)).setText(" ming_wx ");
        click(form, R.id.wechat_login_framelayout_submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ming_wx", me.get("school_user_wechat"));
        // A submitted ID is put under review (certing), not admitted; while it is under review,
        // the form's empty-page area only shows a toast saying it cannot be changed.
        assertEquals("certing", me.get("wechat_cert_state"));
        assertEquals("认证中", ((TextView) form.findViewById(R.id.wechat_login_tv_submit)).getText().toString());
        click(form, R.id.wechat_login_view_empty_page);
        assertEquals("认证审核中，暂不能修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyWeChatIdIsNotSent() {
        Activity form = tap(open(""), R.id.wechat_state_tv_now_login);
        // Submitting an empty field sends nothing, so the pool state stays noCert.
        click(form, R.id.wechat_login_framelayout_submit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("noCert", me.get("wechat_cert_state"));
    }

    @Test
    public void theStateShowsTheBeansAndLeavingTakesMeOut() {
        Activity state = open("ming_wx");
        // 7 is the bean count seeded in open.
        assertEquals("7", ((TextView) state.findViewById(R.id.wechat_state_tv_bean_number)).getText().toString());
        assertEquals(View.VISIBLE, state.findViewById(R.id.wechat_state_linearlayout_yes_login).getVisibility());
        // Leaving clears the stored ID and resets the state to noCert, and the same screen
        // switches to the not-joined layout without being reopened.
        click(state, R.id.wechat_state_tv_exit_login_show);
        assertEquals("", me.get("school_user_wechat"));
        assertEquals("noCert", me.get("wechat_cert_state"));
        assertEquals(View.VISIBLE, state.findViewById(R.id.wechat_state_linearlayout_no_login).getVisibility());
    }

    @Test
    public void leavingWhenNoLongerInThePoolFails() {
        Activity state = open("ming_wx");
        // The ID is cleared after the screen has loaded, so the leave request meets an account
        // that is no longer in the pool and fails.
        me.put("school_user_wechat", "");
        click(state, R.id.wechat_state_tv_exit_login_show);
        assertEquals("退出微信池失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPoolCardShowsMeAndMyWeChatId() {
        // ME's own card shows ME's name, and its check button opens a dialog with ME's own ID
        // rather than the reveal dialog used for other members.
        Activity card = tap(open("ming_wx"), R.id.wechat_state_tv_check);
        assertEquals("小明", ((TextView) card.findViewById(R.id.my_wallet_pool_tv_user_name)).getText().toString());
        click(card, R.id.my_wallet_pool_tv_check_wechat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("ming_wx", ((TextView) dialog.findViewById(R.id.dialog_check_mine_wechat_tv_code)).getText().toString());
    }

    @Test
    public void beanDetailsOpenTheWalletOnlyWhenCertified() {
        Activity state = open("ming_wx");
        // With pool state certPass, the bean details open MyWalletActivity.
        click(state, R.id.wechat_state_tv_bean_details);
        assertEquals(MyWalletActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs ME in (identity certified, 7 贝豆, in the pool when wechat is given) and opens the pool state from the 微信池 tab. */
    private Activity open(String wechat) {
        me = standIn.account(ME, "abc123", "小明");
        me.put("school_user_cert_state", "certPass");
        me.put("beidouNum", "7");
        me.put("school_user_wechat", wechat);
        // The pool state follows the ID: a blank ID gives noCert, and any ID gives certPass.
        me.put("wechat_cert_state", wechat.isEmpty() ? "noCert" : "certPass");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        Activity main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        ((ViewPager) main.findViewById(R.id.a_blind_date_new_page_viewpager)).setCurrentItem(1);
        // Page 1 of the ViewPager is the 微信池 tab; idling lets its fragment come up before the
        // settings frame is clicked.
        ShadowLooper.idleMainLooper();
        // The settings frame opens the state screen, which is returned to the test.
        return tap(main, R.id.a_blind_date_new_page_framelayout_input_settings);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks, then returns the activity that the click started, idled so that it has been created.
     */
    private static Activity tap(Activity activity, int id) {
        click(activity, id);
        Activity next = StandIn.next(activity);
        ShadowLooper.idleMainLooper();
        return next;
    }
}
