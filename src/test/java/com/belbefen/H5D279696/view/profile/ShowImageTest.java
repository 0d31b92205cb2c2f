/*
 * Checks under Robolectric that tapping your own avatar on your home page opens ShowImageActivity
 * with one image. A long press then offers a save dialog that writes the picture into the app's
 * album folder, and a tap closes the viewer. The test serves a real PNG through the StandIn
 * server, so the viewer has bytes to load and save. The pager has no id the test uses, so
 * findPager finds it by type.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** My avatar full screen from my home page; a long press saves it, a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void myAvatarOpensFullScreenIsSavedAndCloses() throws InterruptedException {
        // The map from account is the user record the app reads at login, so the certification
        // state and avatar URL must be set on it before login runs.
        Map<String, Object> user = standIn.account("13800000001", "abc123", "小明");
        user.put("school_user_cert_state", "certPass");
        // An 8x8 bitmap compressed to PNG gives a small but valid image file, so the saved copy
        // later has a nonzero length.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        standIn.server.uploads().put("/uploads/head.png", png.toByteArray());
        // The URL joins the server's base URL with the path the bytes were registered under,
        // without its leading slash.
        user.put("school_user_img_url", standIn.server.baseUrl() + "uploads/head.png");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_linearlayout_myhome).performClick();
        ShadowLooper.idleMainLooper();
        // StandIn.next yields the activity that the my-home click started from main.
        Activity home = StandIn.next(main);
        home.findViewById(R.id.home_top_info_iv_user_head_pic).performClick();
        ShadowLooper.idleMainLooper();
        // The avatar click only records a start request. The test checks the target class and then
        // builds the activity itself from that intent, with setup taking it to the resumed state.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), intent.getComponent().getClassName());
        Activity image = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) findPager(image.getWindow().getDecorView());
        // Exactly one page, because only the user's own avatar is handed to the viewer.
        assertEquals(1, pager.getAdapter().getCount());
        // The long press here and the tap later both go to the pager's first child, the page that
        // shows the avatar.
        pager.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        // The write permission is granted just before the save click, so the save path finds it
        // held.
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.findViewById(R.id.dialog_savepic_linearlayout_save).performClick();
        java.io.File album = new java.io.File(image.getExternalCacheDir(), "xiaowang");
        // The file does not exist yet when the click returns. The loop polls up to 50 times at 100
        // ms, about five seconds, and idles the main looper each round so posted results can run.
        // list() returns null until the folder has been created.
        for (int i = 0; i < 50 && (album.list() == null || album.list().length == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The picture is written to the app's album folder; the gallery insert that follows needs a device.
        assertEquals(1, album.list().length);
        assertTrue(album.listFiles()[0].length() > 0);
        // A single tap on the same page finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(image.isFinishing());
    }

    /**
     * Searches depth first from the given view and returns the first ViewPager met. It returns
     * null if the tree holds none.
     */
    private static android.view.View findPager(android.view.View view) {
        if (view instanceof ViewPager) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
