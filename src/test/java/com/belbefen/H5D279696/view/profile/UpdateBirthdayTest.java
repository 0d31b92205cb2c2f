/*
 * Checks the birthday editor. Tapping the birthday text shows a date picker, and its confirm
 * button writes the picked date into the text as year-month-day without zero padding. Finishing
 * saves the birthday and a derived age to the server record and to preferences. An unchanged
 * birthday sends nothing. The picker's range holds dates between 1970-1-1 and 2010-12-31.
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

/** The birthday from the date picker, and whether the age shows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBirthdayTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPickedBirthdayIsSavedWithItsAge() {
        Map<String, Object> user = account();
        Activity birthday = editor(R.id.personalinfo_linearlayout_birthday);
        // Tapping the birthday text brings up the picker before a date is set on it.
        click(birthday, R.id.update_birthday_tv_birthday_show);
        ((android.widget.DatePicker) birthday.findViewById(R.id.update_birthday_date_picker_show)).updateDate(2002, 4, 20);
        click(birthday, R.id.update_birthday_btn_sure);
        assertEquals("2002-5-20", ((TextView) birthday.findViewById(R.id.update_birthday_tv_birthday_show)).getText().toString());
        click(birthday, R.id.toolbar_framelayout_finish);
        assertTrue(birthday.isFinishing());
        assertEquals("2002-5-20", user.get("school_user_birthday"));
        // No age value is fixed here. The test only requires the server's age to equal the AGE
        // preference the app computed.
        assertEquals(SPUtils.get(birthday, "AGE", ""), user.get("school_user_age"));
        assertEquals("2002-5-20", SPUtils.get(birthday, "BIRTHDAY", ""));
    }

    @Test
    public void anUnchangedBirthdaySendsNothing() {
        Map<String, Object> user = account();
        user.put("school_user_birthday", "2001-3-5");
        user.put("school_user_age_if_show", "1");
        Activity birthday = editor(R.id.personalinfo_linearlayout_birthday);
        // The record is changed after the editor has read it. If the unchanged birthday were sent,
        // this would revert to 2001-3-5.
        user.put("school_user_birthday", "changed elsewhere");
        click(birthday, R.id.toolbar_framelayout_finish);
        assertTrue(birthday.isFinishing());
        assertEquals("changed elsewhere", user.get("school_user_birthday"));
    }

    @Test
    public void thePickerKeepsTheBirthdayBetween1970And2010() {
        account();
        Activity birthday = editor(R.id.personalinfo_linearlayout_birthday);
        // The picker is looked up once and reused for both dates, each time after the birthday
        // text has been tapped.
        android.widget.DatePicker picker = birthday.findViewById(R.id.update_birthday_date_picker_show);
        click(birthday, R.id.update_birthday_tv_birthday_show);
        // 1965 lies below the picker's minimum, so updateDate clamps it and confirm shows
        // 1970-1-1.
        picker.updateDate(1965, 0, 1);
        click(birthday, R.id.update_birthday_btn_sure);
        assertEquals("1970-1-1", ((TextView) birthday.findViewById(R.id.update_birthday_tv_birthday_show)).getText().toString());
        click(birthday, R.id.update_birthday_tv_birthday_show);
        // 2015-6-1, month 5 counted from zero, is past the maximum and clamps to 2010-12-31.
        picker.updateDate(2015, 5, 1);
        click(birthday, R.id.update_birthday_btn_sure);
        assertEquals("2010-12-31", ((TextView) birthday.findViewById(R.id.update_birthday_tv_birthday_show)).getText().toString());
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
     * Idles the main looper after the click so work it posted has run before the next check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the text through TextView, which fires text watchers, then idles the looper.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out in a fixed 1000 by 2000 area so view holders exist; positions outside that
     * area give null.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
