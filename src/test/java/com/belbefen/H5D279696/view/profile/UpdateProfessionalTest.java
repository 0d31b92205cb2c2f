/*
 * Drives the major editor end to end. Each test seeds the account map from the StandIn rule, logs
 * in and opens the personal-info screen, then taps the major row to reach the editor. It clicks
 * and types in the editor and checks the account map, the shared preferences and the latest toast.
 * The profile fields must be put on the map before editor() runs, because editor() is what logs
 * in. Every click and typing step idles the main looper, so posted work finishes before the next
 * assertion.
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

/** The major (certified users only, at most 20 characters) and whether it shows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfessionalTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh rule with
     * its own accounts and server.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aCertifiedUserChangesTheMajorAndHidesIt() {
        Map<String, Object> user = account();
        // certPass is the certified state that the editor needs. Without it the row only toasts,
        // as anUncertifiedUserCannotOpenIt shows.
        user.put("school_user_cert_state", "certPass");
        user.put("professional_show", "1");
        Activity major = editor(R.id.personalinfo_linearlayout_professional);
        // With the switch on ("1"), one tap turns it to "0". The change reaches both the account
        // and the PROFESSIONALTOSEE preference before finish is tapped, so the switch saves on its
        // own.
        click(major, R.id.update_professional_btn_show);
        assertEquals("0", user.get("professional_show"));
        assertEquals("0", SPUtils.get(major, "PROFESSIONALTOSEE", ""));
        type(major, R.id.professional_edt_professionalinfo, "软件工程");
        // Finish saves the typed major into the account and closes the editor.
        click(major, R.id.toolbar_framelayout_finish);
        assertTrue(major.isFinishing());
        assertEquals("软件工程", user.get("school_user_professional"));
    }

    @Test
    public void aMajorOver20CharactersIsRefused() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        Activity major = editor(R.id.personalinfo_linearlayout_professional);
        // This is twenty-one characters, one more than the limit of 20, so finish only shows the
        // judge_professional_ture toast.
        type(major, R.id.professional_edt_professionalinfo, "一二三四五六七八九十一二三四五六七八九十一");
        click(major, R.id.toolbar_framelayout_finish);
        assertEquals(major.getString(R.string.judge_professional_ture), ShadowToast.getTextOfLatestToast());
        // The account still holds an empty major, so the refused text was never sent.
        assertEquals("", user.get("school_user_professional"));
    }

    @Test
    public void anUncertifiedUserCannotOpenIt() {
        account();
        // No cert state is set, so the login uses whatever account() left in place, and the row
        // refuses with certstate_noCert.
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        click(info, R.id.personalinfo_linearlayout_professional);
        assertEquals(info.getString(R.string.certstate_noCert), ShadowToast.getTextOfLatestToast());
        // No activity was queued, so the refusal happens before any navigation.
        assertEquals(null, org.robolectric.Shadows.shadowOf(info).getNextStartedActivity());
    }

    /**
     * The main activity from the latest login, set both by editor() and by the uncertified test.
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
        // Idling runs the tab switch, so the profile is cached before PersonalInfoActivity is
        // built and read.
        ShadowLooper.idleMainLooper();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        click(info, row);
        // The editor that the row tap launched, as returned by StandIn.next.
        return StandIn.next(info);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without idling, handlers and callbacks posted by the click would not have run when the
        // assertions look.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        // A RecyclerView creates no view holders until it is measured and laid out. The 1000 by
        // 2000 box is where the rows get placed. A position outside the laid-out rows gives a null
        // holder, and then the itemView access throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
