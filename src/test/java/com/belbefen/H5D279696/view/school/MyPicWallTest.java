/*
 * Robolectric tests that drive the personal picture-wall grid, the detail screen for one picture
 * and two who-may-see screens against the server held by the StandIn rule. Each test logs in and
 * either seeds or reads the user's record in the server store, where imgArr holds picture paths
 * and imgArraPermission holds one permission entry per picture at the same index. Screens are
 * built with Robolectric, and the main looper is idled after each click so that posted work and
 * toasts have settled before an assertion. A screen the grid starts for a result is captured from
 * the shadow and rebuilt from that same intent, so it gets the extras the grid sent. Uploads are
 * compressed by Luban on another thread, so the upload tests poll with sleeps before they assert.
 */
package com.belbefen.H5D279696.view.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.bean.ImageBean;
import com.belbefen.H5D279696.view.posts.CircleTest;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.photowallper.PhotoWallPermissionActivity;
import com.belbefen.H5D279696.view.picwall.PicWallActivity;
import com.belbefen.H5D279696.view.picwallinfo.PicWallInfoActivity;
import com.belbefen.H5D279696.view.picwallper.PicWallPermissionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older "my photo wall" grid (nothing opens it in this version), adding a picture, a picture's privacy,
 * and who may see the wall, also on the other permission screen that nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPicWallTest {

    /**
     * JUnit creates a new test instance for every test method, and so a new StandIn as well.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPictureOfTheWallIsMadePrivate() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Map<String, Object> user = standIn.server.store().user("13800000001");
        // The two lists are mutable ArrayLists in the user's record, and the final assertion reads
        // whatever the map holds once the privacy change is done.
        user.put("imgArr", new ArrayList<>(List.of("/upload/a.png", "/upload/b.png")));
        user.put("imgArraPermission", new ArrayList<>(List.of("1", "1")));
        Activity wall = wall(main);
        RecyclerView grid = layout(wall.findViewById(R.id.picwall_recyclerview_show));
        // The grid shows the pictures in stored order followed by one extra add cell. Two pictures
        // give 3 cells in the order a, b, add, so position 1 is b.png.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The grid starts the detail screen for a result, and the intent carries the tapped
        // picture's path under picWallInfoImg.
        Intent opened = shadowOf(wall).getNextStartedActivityForResult().intent;
        assertEquals("/upload/b.png", opened.getStringExtra("picWallInfoImg"));
        // Building the detail activity from the captured intent hands it the grid's extras, just
        // as a real start would.
        Activity picture = Robolectric.buildActivity(PicWallInfoActivity.class, opened).setup().get();
        // The toolbar's more button opens a menu dialog, which is then taken as the latest dialog.
        picture.findViewById(R.id.toolbar_framelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.picwallinfo_linearlayout_privatepic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Only index 1, which belongs to b.png, goes from "1" to "0". Index 0 keeps its value, so
        // the permission list stays aligned with imgArr.
        assertEquals(List.of("1", "0"), user.get("imgArraPermission"));
    }

    @Test
    public void aChosenPictureIsAddedToTheWall() throws Exception {
        Activity main = CircleTest.login(standIn, true);
        List<String> pictures = new ArrayList<>();
        // This test keeps the empty list it puts as imgArr, so the loop below can watch that same
        // list object receive the uploaded picture.
        standIn.server.store().user("13800000001").put("imgArr", pictures);
        // The storage permissions are granted before the wall is built. With them in place,
        // tapping the add cell starts the picker that is captured below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Activity wall = wall(main);
        // On an empty wall the add cell is the only cell, at position 0.
        layout(wall.findViewById(R.id.picwall_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(wall).getNextStartedActivityForResult().intent;
        // The picker limit is passed as the string "9" and read with getStringExtra, not as an
        // int.
        assertEquals("9", picker.getStringExtra("MAX_picnum"));
        File photo = StandIn.png(wall, "lake.png");
        // This fakes the picker's answer by delivering RESULT_OK to the pending request, with a
        // list holding one ImageBean under EXTRA_RESULT.
        shadowOf(wall).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_RESULT", new ArrayList<>(List.of(new ImageBean(photo.getPath())))));
        // The loop polls at most 50 times, 100 ms apart, which is about 5 seconds, and stops once
        // the picture is appended. Idling on each round lets callbacks posted back to the main
        // thread run.
        for (int i = 0; i < 50 && pictures.isEmpty(); i++) {
            Thread.sleep(100); // compressed on Luban's thread
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, pictures.size());
        RecyclerView grid = layout(wall.findViewById(R.id.picwall_recyclerview_show));
        // One picture plus the add cell gives 2 cells.
        assertEquals(2, grid.getAdapter().getItemCount());

        // ⋯ on the picture just added makes it private
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Activity picture = Robolectric.buildActivity(PicWallInfoActivity.class, shadowOf(wall).getNextStartedActivityForResult().intent).setup().get();
        picture.findViewById(R.id.toolbar_framelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.picwallinfo_linearlayout_privatepic).performClick();
        ShadowLooper.idleMainLooper();
        // The single picture's entry ends as "0", read fresh from the store.
        assertEquals(List.of("0"), standIn.server.store().user("13800000001").get("imgArraPermission"));
    }

    @Test
    public void aFailedUploadIsTold() throws Exception {
        Activity main = CircleTest.login(standIn, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // From here on the server fails uploads, so adding a picture must end in the
        // network-failure message.
        standIn.failUploads();
        Activity wall = wall(main);
        layout(wall.findViewById(R.id.picwall_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(wall).receiveResult(shadowOf(wall).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("EXTRA_RESULT", new ArrayList<>(List.of(new ImageBean(StandIn.png(wall, "lake.png").getPath())))));
        String told = wall.getString(R.string.app_upload_pic_fail_network);
        // This polls until the latest toast equals the failure string, for at most 50 rounds of
        // 100 ms. The assertion below fails if the toast never appears.
        for (int i = 0; i < 50 && !told.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100); // compressed on Luban's thread
            ShadowLooper.idleMainLooper();
        }
        assertEquals(told, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNetworkFailureOnAPicturesPrivacyFreesTheButtonAndIsTold() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Map<String, Object> user = standIn.server.store().user("13800000001");
        user.put("imgArr", new ArrayList<>(List.of("/upload/a.png")));
        user.put("imgArraPermission", new ArrayList<>(List.of("1")));
        Activity wall = wall(main);
        layout(wall.findViewById(R.id.picwall_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity picture = Robolectric.buildActivity(PicWallInfoActivity.class, shadowOf(wall).getNextStartedActivityForResult().intent).setup().get();
        // The privacy endpoint is rerouted to throw after the detail screen is built and before
        // the menu click, so only the permission request fails.
        standIn.server.route("toSetPicturePermission", form -> { throw new IllegalStateException("down"); });
        picture.findViewById(R.id.toolbar_framelayout_more).performClick();
        View makePrivate = ShadowDialog.getLatestDialog().findViewById(R.id.picwallinfo_linearlayout_privatepic);
        makePrivate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        // After the failure the menu item must be clickable again, so that the user can retry.
        assertTrue(makePrivate.isClickable());
    }

    @Test
    public void whoMaySeeTheWallIsSavedAndAnUnchangedChoiceJustCloses() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity wall = wall(main);
        // The wall's more button starts the who-may-see screen with a plain start, unlike the
        // grid, which starts screens for a result.
        wall.findViewById(R.id.toolbar_framelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(wall).getNextStartedActivity();
        assertEquals(PicWallPermissionActivity.class.getName(), opened.getComponent().getClassName());

        Activity who = Robolectric.buildActivity(PicWallPermissionActivity.class, opened).setup().get();
        // Confirming with the default selection stores allSchool and finishes the screen.
        who.findViewById(R.id.toolbar_framelayout_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(who.isFinishing());
        assertEquals("allSchool", standIn.server.store().user("13800000001").get("school_user_picture_permission"));

        // A second instance is built from the same intent. Choosing row 1 and confirming saves
        // onlySelfSchool both to the server and to SPUtils under PICWALLPER.
        who = Robolectric.buildActivity(PicWallPermissionActivity.class, opened).setup().get();
        layout(who.findViewById(R.id.checkpower_recyclerview_powershow)).findViewHolderForAdapterPosition(1).itemView.performClick();
        who.findViewById(R.id.toolbar_framelayout_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(who.isFinishing());
        assertEquals("onlySelfSchool", standIn.server.store().user("13800000001").get("school_user_picture_permission"));
        assertEquals("onlySelfSchool", SPUtils.get(who, "PICWALLPER", ""));
    }

    @Test
    public void theOtherPermissionScreenSavesTheChoiceAndHandsItBack() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        // The other permission screen is started directly with an explicit intent.
        Activity who = Robolectric.buildActivity(PhotoWallPermissionActivity.class, new Intent(main, PhotoWallPermissionActivity.class)).setup().get();
        layout(who.findViewById(R.id.power_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        who.findViewById(R.id.toolbar_framelayout_sure).performClick();
        ShadowLooper.idleMainLooper();
        // The screen hands back result code 1 with the choice's display text under
        // choose_photoWallPermission, while the server stores the key onlySelf.
        assertEquals(1, shadowOf(who).getResultCode());
        assertEquals("仅自己可见", shadowOf(who).getResultIntent().getStringExtra("choose_photoWallPermission"));
        assertEquals("onlySelf", standIn.server.store().user("13800000001").get("school_user_picture_permission"));
    }

    /** 我的照片墙, opened from the main screen and loaded. */
    private static Activity wall(Activity main) {
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // whatever setup queued on the main thread before callers read the grid.
        Activity wall = Robolectric.buildActivity(PicWallActivity.class, new Intent(main, PicWallActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return wall;
    }

    private static RecyclerView layout(RecyclerView list) {
        // A fixed 720 by 2000 measure and layout pass binds view holders for the visible cells,
        // which findViewHolderForAdapterPosition needs in order to return anything other than
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }
}
