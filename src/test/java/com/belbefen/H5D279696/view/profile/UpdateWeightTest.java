/*
 * Checks the weight editor, whose text field carries a kg suffix, together with its visibility
 * button and finish button. The account stores the bare number while the WEIGHT preference keeps
 * the text as shown. A refused value gives the judge_weight_ture toast and leaves both the account
 * and the open editor in place. Setup follows the shared pattern: seed the account, log in, visit
 * the mine tab, then open the editor from its personal-info row.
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

/** Weight with its show/hide switch, 10-500 kg. */
@RunWith(RobolectricTestRunner.class)
public class UpdateWeightTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aNewWeightIsSavedShown() {
        Map<String, Object> user = account();
        // Starts hidden, so the show button turns visibility on.
        user.put("school_user_weight_if_show", "0");
        Activity weight = editor(R.id.personalinfo_linearlayout_weight);
        type(weight, R.id.update_weight_edt_weight, "65kg");
        click(weight, R.id.update_weight_btn_show);
        click(weight, R.id.toolbar_framelayout_finish);
        assertTrue(weight.isFinishing());
        // The account receives only the digits, "65", and the visibility "1". The preference keeps
        // "65kg" as typed.
        assertEquals("65", user.get("school_user_weight"));
        assertEquals("1", user.get("school_user_weight_if_show"));
        assertEquals("65kg", SPUtils.get(weight, "WEIGHT", ""));
    }

    @Test
    public void aWeightOutOfRangeIsRefused() {
        Map<String, Object> user = account();
        Activity weight = editor(R.id.personalinfo_linearlayout_weight);
        // 5 is below the lower bound, so finish only toasts.
        type(weight, R.id.update_weight_edt_weight, "5kg");
        click(weight, R.id.toolbar_framelayout_finish);
        assertEquals(weight.getString(R.string.judge_weight_ture), ShadowToast.getTextOfLatestToast());
        assertEquals("", user.get("school_user_weight"));
        // Clear empties the number but leaves the kg suffix, so the second finish checks an empty
        // weight.
        click(weight, R.id.update_weight_framelayout_clear);
        assertEquals("kg", ((TextView) weight.findViewById(R.id.update_weight_edt_weight)).getText().toString());
        // Resetting ensures the next assertion sees a new toast, not the one left from the first
        // refusal.
        ShadowToast.reset();
        click(weight, R.id.toolbar_framelayout_finish);
        assertEquals(weight.getString(R.string.judge_weight_ture), ShadowToast.getTextOfLatestToast());
        assertFalse(weight.isFinishing());
        assertEquals("", user.get("school_user_weight"));
    }

    @Test
    public void anUnchangedWeightSendsNothing() {
        Map<String, Object> user = account();
        user.put("school_user_weight", "60");
        user.put("school_user_weight_if_show", "1");
        Activity weight = editor(R.id.personalinfo_linearlayout_weight);
        // The account is changed after the editor has loaded. The field is untouched, so finish
        // sends nothing and this value survives.
        user.put("school_user_weight", "changed elsewhere");
        click(weight, R.id.toolbar_framelayout_finish);
        assertTrue(weight.isFinishing());
        assertEquals("changed elsewhere", user.get("school_user_weight"));
    }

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

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }
}
