/*
 * Checks the college screen. It shows the college the account starts with and allows no editing.
 * Its visibility button writes academy_show to the server record and COLLEGETOSEE to preferences
 * at once. When that request fails, the screen shows the privacysettings_fail toast. The failure
 * is caused by removing the user from the server's store after the screen has opened.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The college is read-only; its visibility switch is saved. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCollegeTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCollegeIsShownAndItsSwitchSaved() {
        Map<String, Object> user = account();
        Activity college = editor(R.id.personalinfo_linearlayout_college);
        // 计算机学院 is the college the account starts with. Nothing in the test sets it.
        assertEquals("计算机学院", ((TextView) college.findViewById(R.id.update_college_to_see_tv_collegename)).getText().toString());
        click(college, R.id.update_college_to_see_btn_show);
        // One click moves academy_show to 1 on the server and in local preferences, with no
        // confirm step.
        assertEquals("1", user.get("academy_show"));
        assertEquals("1", SPUtils.get(college, "COLLEGETOSEE", ""));
    }

    @Test
    public void aFailedSwitchSaysSo() {
        account();
        Activity college = editor(R.id.personalinfo_linearlayout_college);
        // The user record is removed only after the editor has loaded the profile. The screen
        // still opens normally, and the next visibility request is answered with a failure.
        standIn.server.store().users.remove("13800000001");
        click(college, R.id.update_college_to_see_btn_show);
        assertEquals(college.getString(R.string.privacysettings_fail), ShadowToast.getTextOfLatestToast());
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
     * Idles the main looper after the click so toasts and callbacks have run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText fires text watchers like typing, then the looper is idled.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Without this layout pass the list has no view holders and the lookup returns null.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
