package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

/** Job 115: the 我的 tab opens the settings, and logging out there returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void settingsOpenFromTheMineTabAndLogOutReturnsToLogin() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity settings = open(main, R.id.mine_linearlayout_settings);
        assertTrue(settings instanceof SettingsActivity);
        assertEquals(settings.getString(R.string.settings_title),
                ((TextView) settings.findViewById(R.id.toolbar_tv_show)).getText().toString());
        Activity login = open(settings, R.id.settings_tv_logout);
        assertTrue(login instanceof LoginActivity);
        assertEquals("0", SPUtils.get(login, Config.LOGINSTATE, ""));
    }

    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return StandIn.next(from);
    }
}
