package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.editinfo.EditInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The 我的 tab shows and caches my profile and VIP state; the photo-wall row needs certification. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theMeTabShowsMyProfileAndCachesItsFields() {
        Map<String, Object> user = account();
        user.put("school_user_signnature", "今天也要好好学习");
        user.put("school_user_sex", "女");
        // The height is stored as a bare number; the cache asserted below holds it with a unit
        // added, so 165 becomes 165cm.
        user.put("school_user_height", "165");
        user.put("school_user_height_if_show", "1");
        user.put("home_show", "0");
        Activity main = mine();
        assertEquals("小明", text(main, R.id.mine_tv_user_nickname));
        assertEquals("今天也要好好学习", SPUtils.get(main, "SIGNNATURE", ""));
        assertEquals("165cm", SPUtils.get(main, "HEIGHT", ""));
        assertEquals("0", SPUtils.get(main, "HOMETOSEE", ""));
        // The account sets no cert state here, and the cache ends up with noCert.
        assertEquals("noCert", SPUtils.get(main, "CERTSTATE", ""));
        // Without the vip flag the VIP row stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mine_linearlayout_now_is_vip).getVisibility());
    }

    @Test
    public void thePhotoWallRowAsksForCertificationFirst() {
        account();
        Activity main = mine();
        click(main, R.id.mine_linearlayout_photo_wall);
        assertEquals(main.getString(R.string.my_photo_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        // An uncertified tap only shows the toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCertifiedUserOpensTheAlbumOfTheProfileForm() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        Activity main = mine();
        click(main, R.id.mine_linearlayout_photo_wall);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The photo-wall row opens the profile form and passes editInfoCode "3".
        assertEquals("3", intent.getStringExtra("editInfoCode"));
    }

    @Test
    public void aVipSeesTheVipRowWithItsEndTime() {
        Map<String, Object> user = account();
        user.put("vip", "1");
        user.put("vipEndTime", "2027-06-30");
        // mine sets the main field that the asserts below read.
        mine();
        // With vip "1" the row is shown, and its end-time text is the stored value unchanged.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_linearlayout_now_is_vip).getVisibility());
        assertEquals("2027-06-30", text(main, R.id.mine_tv_vip_end_time));
    }

    private Activity main;

    private Map<String, Object> account() {
        return standIn.account("13800000001", "abc123", "小明");
    }

    /** Logs in and opens 我的 first. */
    private Activity mine() {
        // standIn.login returns the screen reached after logging in, and the bottom navigation is
        // switched to 我的 on it.
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
