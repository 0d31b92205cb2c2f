/*
 * Exercises registration through LoginActivity, which holds both steps of the form. Before each
 * test the register form is opened from the login screen; step one checks the agreement, nickname,
 * phone, sent code and password, and step two takes school, college and class year from pickers
 * before the account is written to the server store. Pickers started for a result are built from
 * the captured intent, operated, and their result handed back to login by pick. The helpers idle
 * the main looper after every tap or text change, so validation toasts and started activities can
 * be checked right away. One test covers FinishRegisterActivity, which logs in with the phone and
 * password kept in shared preferences.
 */
package com.belbefen.H5D279696.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.finishregister.FinishRegisterActivity;
import com.belbefen.H5D279696.view.main.MainActivity;
import com.belbefen.H5D279696.view.registerfinish.RegisterFinishActivity;
import com.belbefen.H5D279696.view.useragreement.UserAgreementActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Registering an account in two steps, then logging in from the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * All step-one and step-two views are found on this activity, since the register form is shown
     * inside it.
     */
    private LoginActivity login;

    @Before
    public void openRegistration() {
        login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.login_tv_typeregister);
    }

    @Test
    public void anAccountIsCreatedFromBothStepsAndLogsIn() {
        fillStepOne("13800000002");
        click(login, R.id.register_btn_nextstep);

        // Choosing the first province, city and school row is what the store records as school id
        // 1001 below.
        pick(R.id.typeregistertwe_linearlayout_chooseschoolinfo, picker -> {
            row(picker, R.id.choose_school_recyclerview_province, 0);
            row(picker, R.id.choose_school_recyclerview_city, 0);
            row(picker, R.id.choose_school_recyclerview_school, 0);
        });
        assertEquals("北京城市学院", text(login, R.id.typeregistertwe_tv_schoolinfo));
        pick(R.id.typeregistertwe_linearlayout_choosecollegeinfo, picker -> {
            // The college and class-year pickers take a row tap plus the toolbar confirm before
            // they return a result.
            row(picker, R.id.check_jurisdiction_recyclerview, 0);
            click(picker, R.id.toolbar_framelayout_sure);
        });
        assertEquals("计算机学院", text(login, R.id.typeregistertwe_tv_collegeinfo));
        pick(R.id.typeregistertwe_linearlayout_chooseclassyear, picker -> {
            row(picker, R.id.check_jurisdiction_recyclerview, 0);
            click(picker, R.id.toolbar_framelayout_sure);
        });
        click(login, R.id.typeregistertwe_btn_nextstep);

        // The account appears in the server store only after step two; the class field must equal
        // whatever text the class-year picker put on screen.
        Map<String, Object> user = standIn.server.store().user("13800000002");
        assertEquals("小红", user.get("school_user_nickame"));
        assertEquals("1001", user.get("school_user_school_id"));
        assertEquals("2001", user.get("school_user_academy_id"));
        assertEquals(text(login, R.id.typeregistertwe_tv_classyearinfo), user.get("school_user_class"));
        // Finishing step two starts the finish screen for a result; it is built from that captured
        // intent, because Robolectric does not launch started activities on its own.
        ShadowActivity.IntentForResult finish = shadowOf(login).getNextStartedActivityForResult();
        RegisterFinishActivity done = Robolectric.buildActivity(RegisterFinishActivity.class, finish.intent).setup().get();
        click(done, R.id.registersuccess_btn_tologin);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", SPUtils.get(done, "loginState", ""));
    }

    @Test
    public void theOlderFinishScreenLogsInWithTheStoredAccountOrGoesBack() {
        // The account holds abc123 while the preferences first hold another password, so the first
        // tap reports a wrong password and the second, after the preference is corrected, logs in
        // and saves the nickname.
        standIn.account("13800000004", "abc123", "小丽");
        SPUtils.put(login, "USERPHONE", "13800000004");
        SPUtils.put(login, "USERPWD", "abc999");
        Activity finish = Robolectric.setupActivity(FinishRegisterActivity.class);
        click(finish, R.id.updatepwdorregistersuccess_btn_tologin);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        SPUtils.put(login, "USERPWD", "abc123");
        click(finish, R.id.updatepwdorregistersuccess_btn_tologin);
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        assertEquals("小丽", SPUtils.get(finish, "NICKNAME", ""));
        click(finish, R.id.updatepwdorregistersuccess_btn_backlogin);
        // The back-to-login button leaves result code 100 on the finish screen.
        assertEquals(100, shadowOf(finish).getResultCode());
    }

    @Test
    public void stepOneChecksEachFieldInTurn() {
        // Each tap adds exactly one fixed field, so each toast shows which check runs next:
        // agreement, nickname present, nickname length, phone format, code present, code matching,
        // password length, password content.
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_agreeuseragreement);
        click(login, R.id.register_fragment_useragreement);
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_input_nickname);
        // The nickname has 21 characters, which triggers the length toast.
        type(login, R.id.typeregisterone_edt_nickname, "一二三四五六七八九十一二三四五六七八九十一");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_input_nickname_length);
        type(login, R.id.typeregisterone_edt_nickname, "小红");
        // The phone format is checked as soon as the text changes, with no tap; a number starting
        // with 2 is rejected.
        type(login, R.id.typeregisterone_edt_phone, "23800000002");
        assertToast(R.string.app_hint_inputsurephone);
        type(login, R.id.typeregisterone_edt_phone, "13800000002");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_input_printcode);
        // The timer tap asks the server for a code, which the store keeps in sentCodes under the
        // phone.
        click(login, R.id.typeregisterone_tv_timer);
        type(login, R.id.typeregisterone_edt_code, "x");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_printtruecode);
        type(login, R.id.typeregisterone_edt_code, standIn.server.store().sentCodes.get("13800000002"));
        // ab12 fails the length check; abcdefg passes on length but still fails the content check.
        type(login, R.id.typeregisterone_edt_password, "ab12");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_password_length_hint);
        type(login, R.id.typeregisterone_edt_password, "abcdefg");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_password_content_hint);
        // Step two's views are absent, so step one never passed.
        assertNull(login.findViewById(R.id.typeregistertwe_btn_nextstep));
    }

    @Test
    public void aCodeHoldsOnlyForThePhoneItWasSentTo() {
        fillStepOne("13800000002");
        // The code was sent to the first phone, so after the phone is changed the same code fails.
        type(login, R.id.typeregisterone_edt_phone, "13800000005");
        click(login, R.id.register_btn_nextstep);
        assertToast(R.string.xiaowang_printtruecode);
        assertNull(login.findViewById(R.id.typeregistertwe_btn_nextstep));
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        standIn.account("13800000003", "abc123", "小刚");
        // An existing account is reported as soon as its phone is typed, and a later timer tap
        // sends no code.
        type(login, R.id.typeregisterone_edt_phone, "13800000003");
        assertToast(R.string.toast_phone_register);
        click(login, R.id.typeregisterone_tv_timer);
        assertNull(standIn.server.store().sentCodes.get("13800000003"));
    }

    @Test
    public void stepTwoNeedsSchoolCollegeAndClassYearInOrder() {
        fillStepOne("13800000002");
        click(login, R.id.register_btn_nextstep);
        // The college picker does not open before a school is chosen.
        click(login, R.id.typeregistertwe_linearlayout_choosecollegeinfo);
        assertToast(R.string.xiaowang_choose_schoolinfo);
        click(login, R.id.typeregistertwe_btn_nextstep);
        assertToast(R.string.xiaowang_input_allinfo);
        // A failed step two leaves no account in the store.
        assertNull(standIn.server.store().user("13800000002"));
        // The last-step button returns the form to step one.
        click(login, R.id.typeregistertwe_btn_laststep);
        assertTrue(login.findViewById(R.id.register_btn_nextstep).isShown());
    }

    @Test
    public void theAgreementLinksShowTheTexts() {
        click(login, R.id.register_linearlayout_userxieyi);
        Activity agreement = StandIn.next(login);
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        WebView text = agreement.findViewById(R.id.useragreement_webview);
        // The agreement screen loads the xieyi text from the server data through
        // loadDataWithBaseURL.
        assertEquals(standIn.server.data().getAsJsonObject("agreements").get("xieyi").getAsString(),
                shadowOf(text).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Leaves step one fully valid without tapping next; the code is read from what the store
     * recorded for that phone.
     */
    private void fillStepOne(String phone) {
        click(login, R.id.register_fragment_useragreement);
        type(login, R.id.typeregisterone_edt_nickname, "小红");
        type(login, R.id.typeregisterone_edt_phone, phone);
        click(login, R.id.typeregisterone_tv_timer);
        type(login, R.id.typeregisterone_edt_code, standIn.server.store().sentCodes.get(phone));
        type(login, R.id.typeregisterone_edt_password, "abc123");
    }

    private interface Choice {
        void make(Activity picker);
    }

    /** Opens a picker from step two, makes the choice on it and hands its result back. */
    private void pick(int opener, Choice choice) {
        click(login, opener);
        // Robolectric only records the started intent, so the picker class is loaded by name and
        // built from that same intent.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A picker class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
        choice.make(picker);
        Intent result = shadowOf(picker).getResultIntent();
        // receiveResult delivers the picker's result code and intent to login's onActivityResult,
        // which fills the step-two text views.
        shadowOf(login).receiveResult(started.intent, shadowOf(picker).getResultCode(), result);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Measures and lays out the list at 720 by 1280 so the holder at the given position is bound
     * before its row is clicked.
     */
    private static void row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertToast(int message) {
        assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
