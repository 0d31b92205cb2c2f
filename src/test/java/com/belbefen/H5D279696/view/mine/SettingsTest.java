/*
 * Drives the app under Robolectric by logging in through StandIn, switching the bottom navigation
 * to the mine tab, clicking through to settings and logout, and checking what each screen then
 * shows. The helpers follow one pattern: act on a view, drain the main looper so posted work runs,
 * then read the result. open returns the activity StandIn.next reports for the click. layout gives
 * lists a fixed 720 by 4000 size because a RecyclerView binds rows only once it is measured and
 * laid out, and rows are read through findViewHolderForAdapterPosition.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.settings.SettingsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The 我的 tab opens the settings, and logging out there returns to the login screen, where another account may log in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * One rule instance per test supplies the logged-in main screen, the accounts and the server
     * the tests read.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void settingsOpenFromTheMineTabAndLogOutReturnsToLogin() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        // Draining the looper lets the tab switch's fragment work finish before the mine page's
        // views are looked up.
        ShadowLooper.idleMainLooper();
        Activity settings = open(main, R.id.mine_linearlayout_settings);
        assertTrue(settings instanceof SettingsActivity);
        assertEquals(settings.getString(R.string.settings_title),
                ((TextView) settings.findViewById(R.id.toolbar_tv_show)).getText().toString());
        // The logout click starts the login screen, which open returns, so the type check proves
        // where logout leads.
        Activity login = open(settings, R.id.settings_tv_logout);
        assertTrue(login instanceof LoginActivity);
        // SPUtils.get falls back to "" when the key is absent, so reading "0" shows that logout
        // wrote the login state.
        assertEquals("0", SPUtils.get(login, Config.LOGINSTATE, ""));
    }

    /**
     * Both accounts are certified so both may see the school pages, and the granted location
     * permission with an enabled network provider lets the school tab receive the position that
     * classmates delivers.
     */
    @Test
    public void anotherAccountLoggedInAfterLogoutSeesItsOwnSchoolAndBlindDatePages() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The map that account returns is written directly, so the certification state is set
        // before either login.
        standIn.account("13800000001", "abc123", "小明").put("school_user_cert_state", "certPass");
        standIn.account("13800000002", "abc123", "小红").put("school_user_cert_state", "certPass");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        // Logged in as the first account, the blind date card shows the second one.
        assertEquals("小红", todaysPerson(main));
        // The classmates list holds both accounts, the logged-in one included, in this order.
        assertEquals(List.of("小明", "小红"), classmates(main, locations));
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity login = open(open(main, R.id.mine_linearlayout_settings), R.id.settings_tv_logout);

        ((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000002");
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        // The login click opens a fresh main activity that replaces main, and the asserts after it
        // check that its pages are built for the second account, whose blind date card now shows
        // the first.
        main = open(login, R.id.login_btn_tologin);
        ShadowLooper.idleMainLooper();
        assertEquals("小明", todaysPerson(main));
        assertEquals(List.of("小明", "小红"), classmates(main, locations));
    }

    /** The name on 相亲's card. */
    private static String todaysPerson(Activity main) {
        // The card list is laid out first so position 0 has a bound holder; without that,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        RecyclerView card = layout(main.findViewById(R.id.a_blind_date_recyclerview_show));
        return ((TextView) card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.a_blind_date_tv_user_name)).getText().toString();
    }

    /** Opens 校园, lays it out as a frame would, delivers a location fix and reads the 同学 list. */
    private static List<String> classmates(Activity main, LocationManager locations) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_schoolnetwork);
        // Laying out the whole decor view gives the newly shown fragment a size, as a frame would,
        // before the looper runs its posted work.
        layout(main.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // The position 39.9, 116.4 is delivered only after the looper has drained, so work the tab
        // posted on opening has already run.
        StandIn.locate(locations, 39.9, 116.4);
        RecyclerView list = layout(main.findViewById(R.id.student_recyclerview));
        List<String> names = new ArrayList<>();
        // Each counted row must fit within the 4000-pixel height, because a row outside it has no
        // holder and the lookup throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_black_info_tv_nickname)).getText().toString());
        }
        return names;
    }

    /**
     * Measures with EXACTLY specs and lays out at the same bounds, then returns the same view so
     * calls can be chained.
     */
    private static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
        return view;
    }

    /**
     * The looper is drained after the click so the started activity is recorded before
     * StandIn.next reads it for from.
     */
    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return StandIn.next(from);
    }
}
