/*
 * Drives the message-reminder screen through the app's own navigation. Each switch click is
 * checked against three things: the SwitchButton status, the user record in standIn.server's
 * store, and the values saved through SPUtils. Each test first shapes the account with
 * messageMind, which may seed the three notice fields before login, then reaches the screen from
 * the mine tab through settings. The click and open helpers idle the main looper after each click,
 * so posted work and server answers are handled before the asserts run.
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

import java.util.Map;

/** The message-reminder switches, reached through 我的 → 设置 → 新消息提醒. */
@RunWith(RobolectricTestRunner.class)
public class MessageMindTest {

    /**
     * Phone of the account every test signs in with; it is also the key used to read the user map
     * back from the store.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void turningRemindersOffTurnsRingAndShakeOffToo() {
        // All three fields are seeded on, so the master switch starts at 1 and turning it off must
        // pull both sub-switches down to 0.
        Activity mind = messageMind("on", "1", "1");
        // This is the same map the screen's requests write to, so it can be read after the click
        // without fetching it again.
        Map<String, Object> user = standIn.server.store().user(PHONE);
        assertEquals(1, status(mind, R.id.messagemind_switchbutton_voice));
        click(mind, R.id.messagemind_switchbutton_messagemind);
        assertEquals(0, status(mind, R.id.messagemind_switchbutton_messagemind));
        assertEquals(0, status(mind, R.id.messagemind_switchbutton_voice));
        assertEquals(0, status(mind, R.id.messagemind_switchbutton_shake));
        assertEquals("off", user.get("school_user_notice_switch"));
        assertEquals("0", user.get("school_user_notice_if_ring"));
        assertEquals("0", user.get("school_user_notice_if_shake"));
        // The master switch state is also kept locally under MESSAGEMIND, as the string off.
        assertEquals("off", SPUtils.get(mind, "MESSAGEMIND", ""));
    }

    @Test
    public void aNewAccountsRemindersStartOffAndRingChangesOnlyWhileTheyAreOn() {
        // Null leaves the notice fields untouched, so the screen shows what a new account starts
        // with.
        Activity mind = messageMind(null, null, null);
        Map<String, Object> user = standIn.server.store().user(PHONE);
        assertEquals("off", SPUtils.get(mind, "MESSAGEMIND", ""));
        // With reminders off, a ring click leaves ring at 0 both on screen and on the server.
        click(mind, R.id.messagemind_switchbutton_voice);
        assertEquals(0, status(mind, R.id.messagemind_switchbutton_voice));
        assertEquals("0", user.get("school_user_notice_if_ring"));
        // Reminders are turned on first; only then does the second ring click take effect and
        // store 1 under VOICE.
        click(mind, R.id.messagemind_switchbutton_messagemind);
        click(mind, R.id.messagemind_switchbutton_voice);
        assertEquals(1, status(mind, R.id.messagemind_switchbutton_voice));
        assertEquals("on", user.get("school_user_notice_switch"));
        assertEquals("1", user.get("school_user_notice_if_ring"));
        assertEquals("1", SPUtils.get(mind, "VOICE", ""));
    }

    @Test
    public void aRefusedSettingTurnsTheSwitchBack() {
        Activity mind = messageMind("on", "1", "1");
        // Removing the user makes the server refuse the change; the removed map is kept to show
        // its value was not touched.
        Map<String, Object> user = standIn.server.store().users.remove(PHONE);
        click(mind, R.id.messagemind_switchbutton_messagemind);
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        // After the refusal the switch goes back to 1 instead of keeping the clicked state.
        assertEquals(1, status(mind, R.id.messagemind_switchbutton_messagemind));
        assertEquals("on", user.get("school_user_notice_switch"));
    }

    @Test
    public void aNetworkFailureTurnsTheSwitchBack() {
        Activity mind = messageMind("on", "1", "1");
        // The settings route now throws, so the request fails instead of being answered.
        standIn.server.route("toSettingMessageMind", form -> { throw new IllegalStateException("down"); });
        click(mind, R.id.messagemind_switchbutton_messagemind);
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(mind, R.id.messagemind_switchbutton_messagemind));
    }

    /** A null reminders keeps the settings of a new account. */
    private Activity messageMind(String reminders, String ring, String shake) {
        // The account is created before login so the seeded fields are already in place when login
        // runs.
        Map<String, Object> user = standIn.account(PHONE, "abc123", "小明");
        if (reminders != null) {
            user.put("school_user_notice_switch", reminders);
            user.put("school_user_notice_if_ring", ring);
            user.put("school_user_notice_if_shake", shake);
        }
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        // Two hops: the mine tab's settings row opens settings, and its message-mind row opens the
        // screen under test.
        return open(open(main, R.id.mine_linearlayout_settings), R.id.settings_tv_message_mind);
    }

    private static Activity open(Activity from, int id) {
        click(from, id);
        // StandIn.next gives the activity that the click started from the given one.
        return StandIn.next(from);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after every click delivers whatever the click posted to the main thread before
        // the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private static int status(Activity activity, int id) {
        // In these tests the status reads 1 for on and 0 for off.
        return ((SwitchButton) activity.findViewById(id)).getCurrentStatus();
    }
}
