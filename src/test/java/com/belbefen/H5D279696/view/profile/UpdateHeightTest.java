/*
 * Checks the height editor. The field shows the stored number with a cm suffix. On finish, the
 * bare number goes to the server and the suffixed text to the HEIGHT preference. The visibility
 * button flips the show flag. Values outside 80 to 250 are refused with a toast and the screen
 * stays open, and so is a field holding only the suffix. An unchanged height sends nothing.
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

/** Height with its show/hide switch, 80-250 cm. */
@RunWith(RobolectricTestRunner.class)
public class UpdateHeightTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aNewHeightIsSavedHidden() {
        Map<String, Object> user = account();
        user.put("school_user_height", "170");
        user.put("school_user_height_if_show", "1");
        Activity height = editor(R.id.personalinfo_linearlayout_height);
        // The server holds 170 as a bare number, and the editor adds the cm suffix for display.
        assertEquals("170cm", ((TextView) height.findViewById(R.id.update_height_edt_height)).getText().toString());
        type(height, R.id.update_height_edt_height, "182cm");
        click(height, R.id.update_height_btn_show);
        click(height, R.id.toolbar_framelayout_finish);
        assertTrue(height.isFinishing());
        // The suffix is stripped for the server record, so 182cm is saved as 182.
        assertEquals("182", user.get("school_user_height"));
        // One click on the show button turned the flag from 1 to 0.
        assertEquals("0", user.get("school_user_height_if_show"));
        // The preference keeps the text with its suffix, 182cm.
        assertEquals("182cm", SPUtils.get(height, "HEIGHT", ""));
    }

    @Test
    public void aHeightOutOfRangeIsRefused() {
        Map<String, Object> user = account();
        Activity height = editor(R.id.personalinfo_linearlayout_height);
        // 260 is above the upper bound of 250.
        type(height, R.id.update_height_edt_height, "260cm");
        click(height, R.id.toolbar_framelayout_finish);
        assertEquals(height.getString(R.string.judge_height_ture), ShadowToast.getTextOfLatestToast());
        assertFalse(height.isFinishing());
        assertEquals("", user.get("school_user_height"));
        // Clearing leaves only the suffix, cm, in the field.
        click(height, R.id.update_height_framelayout_clear);
        assertEquals("cm", ((TextView) height.findViewById(R.id.update_height_edt_height)).getText().toString());
        // reset clears the toasts recorded so far. Without it the latest toast would still be the
        // first refusal, and the assertion would pass even if no new toast appeared.
        ShadowToast.reset();
        click(height, R.id.toolbar_framelayout_finish);
        assertEquals(height.getString(R.string.judge_height_ture), ShadowToast.getTextOfLatestToast());
        assertFalse(height.isFinishing());
        assertEquals("", user.get("school_user_height"));
    }

    @Test
    public void anUnchangedHeightSendsNothing() {
        Map<String, Object> user = account();
        user.put("school_user_height", "170");
        user.put("school_user_height_if_show", "1");
        Activity height = editor(R.id.personalinfo_linearlayout_height);
        // The record is changed after the editor has read it. If finishing sent the unchanged 170,
        // this value would be overwritten.
        user.put("school_user_height", "changed elsewhere");
        click(height, R.id.toolbar_framelayout_finish);
        assertTrue(height.isFinishing());
        assertEquals("changed elsewhere", user.get("school_user_height"));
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

    /**
     * Idles the main looper after the click so toasts and the finish have run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText fires the field's text watchers as typing would, then the looper is idled.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }
}
