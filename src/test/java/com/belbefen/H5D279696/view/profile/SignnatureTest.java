/*
 * Checks the signature editor opened from the personal-info screen. It shows the stored signature
 * and counts characters as they are typed. A change is saved to the server record and the
 * SIGNNATURE preference, and over 30 characters is refused with a toast. Finishing with the text
 * unchanged sends nothing. Each test sets fields on the account map before editor runs, because
 * the login reads the profile from it.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.personalinfo.PersonalInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The signature, at most 30 characters; an unchanged one sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class SignnatureTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aCertifiedUserChangesTheSignature() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        user.put("school_user_signnature", "旧签名");
        Activity sign = editor(R.id.personalinfo_linearlayout_signnature);
        assertEquals("旧签名", ((TextView) sign.findViewById(R.id.signnature_edt_input)).getText().toString());
        type(sign, R.id.signnature_edt_input, "新学期新气象");
        // 新学期新气象 is six characters, so the counter reads 6.
        assertEquals("6", ((TextView) sign.findViewById(R.id.signnature_tv_textnumber)).getText().toString());
        click(sign, R.id.toolbar_framelayout_finish);
        assertTrue(sign.isFinishing());
        // The change reaches both the server record held in the account map and the local
        // preference.
        assertEquals("新学期新气象", user.get("school_user_signnature"));
        assertEquals("新学期新气象", SPUtils.get(sign, "SIGNNATURE", ""));
    }

    @Test
    public void aSignatureOver30CharactersIsRefused() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        Activity sign = editor(R.id.personalinfo_linearlayout_signnature);
        // Three runs of ten characters plus one more make 31, one past the limit.
        type(sign, R.id.signnature_edt_input, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        click(sign, R.id.toolbar_framelayout_finish);
        assertEquals(sign.getString(R.string.judge_signnature_ture), ShadowToast.getTextOfLatestToast());
        // The record keeps its empty starting value, which shows the refused text was never sent.
        assertEquals("", user.get("school_user_signnature"));
    }

    @Test
    public void anUnchangedSignatureSendsNothing() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        user.put("school_user_signnature", "旧签名");
        Activity sign = editor(R.id.personalinfo_linearlayout_signnature);
        // The record is changed after the editor has read it. If finishing sent the unchanged
        // text, this would be overwritten with 旧签名, so the surviving value shows no request went
        // out.
        user.put("school_user_signnature", "changed elsewhere");
        click(sign, R.id.toolbar_framelayout_finish);
        assertTrue(sign.isFinishing());
        assertEquals("changed elsewhere", user.get("school_user_signnature"));
    }

    /**
     * Holds the main activity from the latest login done by editor.
     */
    private Activity main;

    /** Makes the account; the test then sets the profile on the stand-in before the login reads it. */
    private Map<String, Object> account() {
        return standIn.account("13800000001", "abc123", "小明");
    }

    /** Logs in, lets the 我的 tab cache the profile and opens this editor from the personal-info rows. */
    private Activity editor(int row) {
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        click(info, row);
        return StandIn.next(info);
    }

    /**
     * Idles the main looper after each click so that toasts, callbacks and activity starts posted
     * by the click have run before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText fires the field's text watchers as typing would, which is how the character counter
     * updates. The looper is idled afterwards.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }
}
