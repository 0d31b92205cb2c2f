/*
 * Checks the hometown editor. A province row and then a city row are picked from two lists. The
 * visibility button changes home_show on the server at once, and the toolbar's confirm button
 * saves the pair to the server record and the HOME preference. Confirming with a province but no
 * city is refused with a toast and leaves the screen open. row lays a list out by hand so its item
 * views exist to be clicked.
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

/** The hometown from the province and city lists, and whether it shows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAddressTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aChosenHometownIsSavedAndHidden() {
        Map<String, Object> user = account();
        user.put("home_show", "1");
        Activity address = editor(R.id.personalinfo_linearlayout_home);
        // Province row 2 gives 广东省 and city row 1 gives 深圳市, as the later assertions show. The
        // looper is idled between the clicks so the province choice has settled before the city
        // list is laid out.
        row(address, R.id.update_address_recyclerview_province, 2).performClick();
        ShadowLooper.idleMainLooper();
        row(address, R.id.update_address_recyclerview_city, 1).performClick();
        ShadowLooper.idleMainLooper();
        // The switch writes home_show straight away, before confirm, turning 1 into 0.
        click(address, R.id.update_address_btn_home_to_see);
        assertEquals("0", user.get("home_show"));
        click(address, R.id.toolbar_framelayout_sure);
        assertTrue(address.isFinishing());
        assertEquals("广东省", user.get("school_user_home_province"));
        assertEquals("深圳市", user.get("school_user_home_city"));
        // Locally the province and city are stored as one string, joined by a single space.
        assertEquals("广东省 深圳市", SPUtils.get(address, "HOME", ""));
    }

    @Test
    public void aProvinceWithoutCityIsRefused() {
        Map<String, Object> user = account();
        Activity address = editor(R.id.personalinfo_linearlayout_home);
        // Province row 3 is chosen but no city, which confirm rejects.
        row(address, R.id.update_address_recyclerview_province, 3).performClick();
        click(address, R.id.toolbar_framelayout_sure);
        assertEquals(address.getString(R.string.judge_city_ture), ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
        // The province field stays empty, so the refused confirm sent nothing.
        assertEquals("", user.get("school_user_home_province"));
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

    /**
     * Measures with a zero spec, which is unspecified, and lays the list out in a 1000 by 2000
     * area so that it binds view holders. Without this pass findViewHolderForAdapterPosition
     * returns null. Only rows that fit inside that area can be fetched.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
