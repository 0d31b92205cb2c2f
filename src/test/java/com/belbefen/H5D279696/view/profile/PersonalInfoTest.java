/*
 * Opens the personal-info hub and the data card directly with Robolectric.setupActivity after
 * profile has logged in. Neither screen is given the profile, so each test relies on the values
 * the 我的 tab cached during profile, and profile must run first. The hub test also checks what it
 * hands back on the back key: result code 100 and an intent with the nickname and signature. The
 * card test checks its school text and the extra sent when its hometown row is tapped.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.datainfo.DataInfoActivity;
import com.belbefen.H5D279696.view.personalinfo.PersonalInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** The older personal-info hubs (nothing opens them in this version) show the cached profile and hand it back. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theHubShowsMyProfileAndReturnsIt() {
        profile();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        assertEquals("小明", text(info, R.id.personalinfo_tv_nickname));
        assertEquals("北京城市学院", text(info, R.id.personalinfo_tv_schoolname));
        assertEquals("2024级", text(info, R.id.personalinfo_tv_userclass));
        // Fields the account never sets show empty text, with the to-finish hint in their place.
        for (int unset : new int[] {R.id.personalinfo_tv_birthday, R.id.personalinfo_tv_education, R.id.personalinfo_tv_professional}) {
            assertEquals("", text(info, unset));
            assertEquals(info.getString(R.string.xiaowang_personalinfo_to_finish), ((TextView) info.findViewById(unset)).getHint().toString());
        }
        info.findViewById(R.id.personalinfo_linearlayout_toshowcertstate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(info.getString(R.string.xiaowang_personalinfo_toshowcertstate), ShadowToast.getTextOfLatestToast());
        // The back key finishes the hub and sets result code 100 with the cached nickname and
        // signature as extras.
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(info.isFinishing());
        assertEquals(100, shadowOf(info).getResultCode());
        Intent result = shadowOf(info).getResultIntent();
        assertEquals("小明", result.getStringExtra("personalInfo_nickname"));
        assertEquals("我的签名", result.getStringExtra("personalInfo_signature"));
    }

    @Test
    public void theDataCardShowsMySchoolAndOpensTheHometownEditor() {
        profile();
        Activity card = Robolectric.setupActivity(DataInfoActivity.class);
        assertEquals("北京城市学院", text(card, R.id.data_info_tv_schoolname));
        assertEquals("计算机学院", text(card, R.id.data_info_tv_collegename));
        card.findViewById(R.id.data_info_linearlayout_home).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(card).getNextStartedActivity();
        // The hometown row starts its editor with addressInfo set to "1".
        assertEquals("1", intent.getStringExtra("addressInfo"));
    }

    /** Logs in and lets the 我的 tab cache the profile. */
    private void profile() {
        // The signature is put on the account so the back-key result has a known value to carry.
        standIn.account("13800000001", "abc123", "小明").put("school_user_signnature", "我的签名");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
