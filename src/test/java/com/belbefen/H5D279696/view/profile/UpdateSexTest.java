/*
 * Exercises the sex editor, which lists the choices as rows of power_recyclerview_show. Each test
 * taps a row by adapter position, confirms with the toolbar button, and checks the account map,
 * the SEX and updateagenum preferences and any toast. The cases are a first change, a second
 * attempt the editor blocks itself, a change the server refuses, picking the current value, and
 * confirming with nothing picked. Setup seeds the account, logs in, visits the main_menu_mine tab
 * so the profile is cached, then opens the editor from its personal-info row.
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

/** The sex may be changed once only. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSexTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theSexIsChangedOnceAndThenLocked() {
        Map<String, Object> user = account();
        user.put("school_user_sex", "男");
        Activity sex = editor(R.id.personalinfo_linearlayout_sex);
        // Row 1 is the value other than the seeded one. After confirming, the account holds it and
        // updateagenum goes from "1" to "2", the count the editor keeps of changes.
        row(sex, 1).performClick();
        click(sex, R.id.toolbar_framelayout_sure);
        assertTrue(sex.isFinishing());
        assertEquals("女", user.get("school_user_sex"));
        assertEquals("2", SPUtils.get(sex, "updateagenum", ""));

        // This second editor is opened directly after the count has reached 2. Tapping a row gives
        // the infoshow toast, and confirming only closes the editor, so the account keeps the
        // first change.
        Activity again = Robolectric.setupActivity(com.belbefen.H5D279696.view.updatesex.UpdateSexActivity.class);
        row(again, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(again.getString(R.string.personalinfo_updatesex_infoshow), ShadowToast.getTextOfLatestToast());
        click(again, R.id.toolbar_framelayout_sure);
        assertTrue(again.isFinishing());
        assertEquals("女", user.get("school_user_sex"));
    }

    @Test
    public void theServerRefusesASecondChange() {
        Map<String, Object> user = account();
        user.put("school_user_sex", "男");
        Activity sex = editor(R.id.personalinfo_linearlayout_sex);
        // The count is raised only after the editor has opened, so the refusal has to come from
        // the server's reply, not from the editor's own check. The account keeps its old value.
        user.put("school_user_age_change_num", "2");
        row(sex, 1).performClick();
        click(sex, R.id.toolbar_framelayout_sure);
        assertEquals(sex.getString(R.string.update_sex_overtimes), ShadowToast.getTextOfLatestToast());
        assertEquals("男", user.get("school_user_sex"));
    }

    @Test
    public void theSameSexSendsNothing() {
        Map<String, Object> user = account();
        user.put("school_user_sex", "男");
        Activity sex = editor(R.id.personalinfo_linearlayout_sex);
        // Row 0 matches the current value, so confirming closes the editor without saving and the
        // counter stays at "1".
        row(sex, 0).performClick();
        click(sex, R.id.toolbar_framelayout_sure);
        assertTrue(sex.isFinishing());
        assertEquals("1", SPUtils.get(sex, "updateagenum", ""));
    }

    @Test
    public void confirmingWithoutAChoiceKeepsTheSex() {
        Map<String, Object> user = account();
        user.put("school_user_sex", "男");
        Activity sex = editor(R.id.personalinfo_linearlayout_sex);
        // With no row tapped, confirming keeps the current value both in the account and in the
        // SEX preference, and the counter is not raised.
        click(sex, R.id.toolbar_framelayout_sure);
        assertTrue(sex.isFinishing());
        assertEquals("男", user.get("school_user_sex"));
        assertEquals("男", SPUtils.get(sex, "SEX", ""));
        assertEquals("1", SPUtils.get(sex, "updateagenum", ""));
    }

    private static android.view.View row(Activity activity, int position) {
        // The editor's choices list. It is measured and laid out here so that the holder for the
        // given position exists.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.power_recyclerview_show);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
