/*
 * Toggles the privacy switches reached from 我的 through settings to 隐私设置 and checks where a change
 * lands. An accepted change is written to the user record in the server store and to
 * SharedPreferences; a change the server refuses flips the switch back and shows the failure
 * toast.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The privacy switches, reached through 我的 → 设置 → 隐私设置. */
@RunWith(RobolectricTestRunner.class)
public class SecretTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPrivacySwitchIsKeptOnTheServer() {
        Activity secret = secret();
        // a new account takes friend requests and asks no question first
        assertEquals(1, ((SwitchButton) secret.findViewById(R.id.secret_btn_accept_friend_apply)).getCurrentStatus());
        assertEquals(0, ((SwitchButton) secret.findViewById(R.id.secret_btn_verify_topic)).getCurrentStatus());
        // Switching friend requests off sets the status to 0, writes if_friend "0" on the server
        // user and stores ifFriend "0" locally.
        click(secret, R.id.secret_btn_accept_friend_apply);
        assertEquals(0, ((SwitchButton) secret.findViewById(R.id.secret_btn_accept_friend_apply)).getCurrentStatus());
        assertEquals("0", standIn.server.store().user(PHONE).get("if_friend"));
        assertEquals("0", SPUtils.get(secret, "ifFriend", ""));
    }

    @Test
    public void aRefusedSwitchTurnsBack() {
        Activity secret = secret();
        // With the user removed from the store, the change is refused, so the switch returns to 0
        // and the fail toast shows.
        standIn.server.store().users.remove(PHONE);
        click(secret, R.id.secret_btn_verify_topic);
        assertEquals(0, ((SwitchButton) secret.findViewById(R.id.secret_btn_verify_topic)).getCurrentStatus());
        assertEquals(secret.getString(R.string.privacysettings_fail), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in, selects 我的, then opens settings and 隐私设置.
     */
    private Activity secret() {
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity settings = open(main, R.id.mine_linearlayout_settings);
        return open(settings, R.id.settings_tv_secret);
    }

    /**
     * Unlike the helpers in the other screens' tests, drains only once, before taking the started
     * activity.
     */
    private static Activity open(Activity from, int id) {
        click(from, id);
        return StandIn.next(from);
    }

    /**
     * Clicks and drains the main looper so the click's handling, including a server reply, has run
     * before the caller checks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
