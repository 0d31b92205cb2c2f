/*
 * Each test opens a fresh LoginActivity after creating account 13800000001 with password abc123,
 * then fills fields and taps through helpers that idle the main looper after each step. Tests
 * check the latest toast, the next started activity and values saved through SPUtils. The order of
 * toasts in theFormIsCheckedBeforeAnythingIsSent pins the order in which the form is validated.
 */
package com.belbefen.H5D279696.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.main.MainActivity;
import com.belbefen.H5D279696.view.typelogin.TypeLoginFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and password, or with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Rebuilt before every test by openLogin.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        // The account must exist before any request reaches the server.
        standIn.account("13800000001", "abc123", "小明");
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    /**
     * The agreement is accepted by tapping its frame; success starts MainActivity, finishes the
     * login screen and saves login state "1", the phone and the nickname.
     */
    @Test
    public void theRightPasswordOpensTheMainScreenAndKeepsTheUserLoggedIn() {
        type(R.id.login_et_phone, "13800000001");
        type(R.id.login_et_password, "abc123");
        click(R.id.login_framelayout_useragreement);
        click(R.id.login_btn_tologin);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("1", SPUtils.get(login, Config.LOGINSTATE, ""));
        assertEquals("13800000001", SPUtils.get(login, "USERPHONE", ""));
        assertEquals("小明", SPUtils.get(login, Config.NICKNAME, ""));
    }

    /**
     * Each tap fixes one more field, so each toast shows the next check: agreement, empty phone, a
     * phone starting with 2, then a missing password.
     */
    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        click(R.id.login_btn_tologin);
        assertToast(R.string.xiaowang_agreeuseragreement);
        click(R.id.login_framelayout_useragreement);
        click(R.id.login_btn_tologin);
        assertToast(R.string.xiaowang_printphone);
        type(R.id.login_et_phone, "23800000001");
        click(R.id.login_btn_tologin);
        assertToast(R.string.app_hint_inputsurephone);
        type(R.id.login_et_phone, "13800000001");
        click(R.id.login_btn_tologin);
        assertToast(R.string.xiaowang_input_password);
    }

    /**
     * Wrong password, unregistered phone and a closed-down account each show their own toast, and
     * no screen is started.
     */
    @Test
    public void theServersRefusalsAreShown() {
        click(R.id.login_framelayout_useragreement);
        type(R.id.login_et_phone, "13800000001");
        type(R.id.login_et_password, "abc999");
        click(R.id.login_btn_tologin);
        assertToast(R.string.xiaowang_input_sure_password);
        type(R.id.login_et_phone, "13900000009");
        click(R.id.login_btn_tologin);
        assertToast(R.string.toast_phone_unregister);
        standIn.server.store().closedDown.add("13800000001");
        type(R.id.login_et_phone, "13800000001");
        type(R.id.login_et_password, "abc123");
        click(R.id.login_btn_tologin);
        assertToast(R.string.app_close_down);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /**
     * In code mode the timer tap sends a code, which the app also saves under CODE; a wrong code
     * is refused and the sent one opens MainActivity.
     */
    @Test
    public void aCodeLoginNeedsTheCodeThatWasSent() {
        click(R.id.login_framelayout_usecodetologin);
        click(R.id.login_framelayout_useragreement);
        type(R.id.login_et_phone, "13800000001");
        click(R.id.login_tv_timer);
        String sent = standIn.server.store().sentCodes.get("13800000001");
        assertEquals(sent, SPUtils.get(login, "CODE", ""));
        // Picks a code that surely differs from the sent one: if it is "000000", "111111" is used,
        // else "000000".
        type(R.id.login_et_code, "000000".equals(sent) ? "111111" : "000000");
        click(R.id.login_btn_tologin);
        assertToast(R.string.xiaowang_printtruecode);
        type(R.id.login_et_code, sent);
        click(R.id.login_btn_tologin);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * In forget-password mode the toast appears on typing alone, with no tap, and the timer tap
     * then sends nothing.
     */
    @Test
    public void noCodeIsSentToAnUnregisteredPhone() {
        click(R.id.login_framelayout_forgetpwd);
        type(R.id.login_et_phone, "13900000009");
        assertToast(R.string.toast_phone_unregister);
        click(R.id.login_tv_timer);
        assertEquals(null, standIn.server.store().sentCodes.get("13900000009"));
    }

    /**
     * After recreation exactly one TypeLoginFragment exists and the fragment in
     * login_framelayout_show is visible.
     */
    @Test
    public void aRecreatedScreenHoldsOneLoginPage() {
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof TypeLoginFragment).count());
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.login_framelayout_show).isVisible());
    }

    /**
     * Idling lets work posted by the text change run; noCodeIsSentToAnUnregisteredPhone relies on
     * this to see its toast without a click.
     */
    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares with the resolved string, so the check follows the string resources.
     */
    private void assertToast(int message) {
        assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
