package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** My home page with my profile, album and posts; changing its background. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeTest {

    @Rule
    public StandIn standIn = new StandIn();

    private Activity main;

    @Test
    public void myHomeShowsMyProfileAlbumAndPosts() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        user.put("school_user_personal_introduction", "喜欢读书和跑步");
        user.put("imgArr", new java.util.ArrayList<>(List.of(standIn.server.baseUrl() + "p1.png", standIn.server.baseUrl() + "p2.png")));
        // Adds one post under this account, so the post list below holds exactly one item.
        standIn.server.store().posts.add("circle", user, "第一条动态", "1001", "allSchool", "0", "", "");
        Activity home = home();
        assertEquals("喜欢读书和跑步", text(home, R.id.a_blind_date_tv_self_description));
        // The school and academy names are shown joined by a single space.
        assertEquals("北京城市学院 计算机学院", text(home, R.id.my_home_tv_self_info_show));
        // The two album photos make the nine-grid view visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_photo_wall_info_ninegridtestlayout).getVisibility());
        RecyclerView posts = home.findViewById(R.id.recyclerview_dongtai);
        assertEquals(1, posts.getAdapter().getItemCount());
    }

    @Test
    public void anUncertifiedUserIsSentToCertifyFirst() {
        account();
        mine();
        // Without certPass the tap only toasts, and nothing is started.
        main.findViewById(R.id.mine_linearlayout_myhome).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.my_home_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aBackgroundFromTheAlbumIsUploadedAndSaved() throws Exception {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        Activity home = home();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Album answers the content Uri built below with the file's path.
        Robolectric.setupContentProvider(Album.class, "album");
        File file = new File(home.getCacheDir(), "bg.png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Changing the background opens a dialog; its from-photo row starts the pick intent
        // checked next.
        home.findViewById(R.id.home_top_info_relativelayout_change_bg).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_pic_info_linearlayout_from_photo).performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album" + file.getAbsolutePath())));
        // Polls up to 50 times at 100 ms, idling the main looper, while the stored background
        // value is still empty.
        for (int i = 0; i < 50 && String.valueOf(user.get("school_user_bg_img")).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(String.valueOf(user.get("school_user_bg_img")).startsWith(standIn.server.baseUrl() + "uploads/"));
        // The uploaded URL is saved on the server and also cached under BGIMG with the same value.
        assertEquals(user.get("school_user_bg_img"), SPUtils.get(home, "BGIMG", ""));
    }

    private Map<String, Object> account() {
        return standIn.account("13800000001", "abc123", "小明");
    }

    /** Logs in and opens 我的. */
    private void mine() {
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
    }

    private Activity home() {
        mine();
        main.findViewById(R.id.mine_linearlayout_myhome).performClick();
        ShadowLooper.idleMainLooper();
        // Idles before taking the started activity, so work posted by the tap has run.
        return StandIn.next(main);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The phone's picture library: answers the file path of content://album/<path>. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Gives one DATA row with the Uri's path, whatever projection or selection is asked
            // for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
