package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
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
import com.belbefen.H5D279696.view.photowallinfo.PhotoWallInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The full profile form, its ordered checks, submitting it for review, my location, adding and deleting album photos. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by login and read afterwards by each helper or test that opens a screen from the 我的 tab.
     */
    private Activity main;

    @Test
    public void theFilledFormIsSubmittedWithBothPhotosAndWaitsForReview() throws Exception {
        // Three album photos meet the album minimum, so the two certificate photos are all the
        // test still has to supply.
        Map<String, Object> user = filled(3);
        Activity edit = form();
        assertEquals("小明", ((TextView) edit.findViewById(R.id.edit_info_edt_nickname)).getText().toString());
        assertEquals("北京城市学院", ((TextView) edit.findViewById(R.id.edit_info_tv_school_name)).getText().toString());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Album under the authority "album", the same authority as the Uri that pick
        // hands back, so the form can resolve it to the file path.
        Robolectric.setupContentProvider(Album.class, "album");
        pick(edit, R.id.edit_info_iv_education_id, "student.png");
        pick(edit, R.id.edit_info_iv_self_id, "card.png");
        click(edit, R.id.edit_info_framelayout_submit);
        // Polls the stored cert state up to 50 times at 100 ms, about five seconds, idling the
        // main looper each round so callbacks from the uploads and the submit get to run.
        for (int i = 0; i < 50 && !"certing".equals(user.get("school_user_cert_state")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(edit.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("certing", user.get("school_user_cert_state"));
        // Both photos end up under the server's uploads path, which shows they were uploaded and
        // not sent as local file paths.
        assertTrue(String.valueOf(user.get("school_user_edu_img")).startsWith(standIn.server.baseUrl() + "uploads/"));
        assertTrue(String.valueOf(user.get("school_user_cert_img")).startsWith(standIn.server.baseUrl() + "uploads/"));
        assertEquals("自我介绍一下我是一个喜欢读书和跑步的人", user.get("school_user_personal_introduction"));
        // After the submit the empty-page view is shown, the same view a form already under review
        // opens with.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.edit_info_view_empty_page).getVisibility());
    }

    @Test
    public void theChecksRunInTheOrderOfTheForm() {
        filled(2);
        Activity edit = form();
        ((TextView) edit.findViewById(R.id.edit_info_edt_nickname)).setText("一二三四五六七八九十一二三四五六七八九十一");
        click(edit, R.id.edit_info_framelayout_submit);
        assertEquals("昵称信息内容不能超过20个字", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_info_edt_nickname)).setText("小明");
        ((TextView) edit.findViewById(R.id.edit_info_edt_personal_introduction)).setText("太短了");
        click(edit, R.id.edit_info_framelayout_submit);
        assertEquals("自我描述信息内容不能少于15个字", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.edit_info_edt_personal_introduction)).setText("自我介绍一下我是一个喜欢读书和跑步的人");
        click(edit, R.id.edit_info_framelayout_submit);
        // Nickname and introduction are valid now, and filled(2) left two album photos, one below
        // the minimum of three, so the album check is reached.
        assertEquals("相册照片不少于3张", ShadowToast.getTextOfLatestToast());
        // Read straight from the store because filled's map was not kept; the three refused
        // submits left the state at noCert.
        assertEquals("noCert", standIn.server.store().user("13800000001").get("school_user_cert_state"));
    }

    @Test
    public void eachMissingFieldIsAskedForInTheOrderOfTheForm() {
        // Only the self-id photo is missing at the start, since the student-card photo is put in
        // here, so the first step expects the ID-photo message.
        Map<String, Object> user = filled(3);
        user.put("school_user_edu_img", standIn.server.baseUrl() + "student.png");
        login();
        // Walking back through the form: each step empties one more field (or sets it), whose check then comes first.
        String[][] steps = {
                {"请选择提交的身份证照片信息"},
                {"请选择提交的学生证照片信息", "school_user_edu_img"},
                {"请输入要提交的入学年级信息", "school_user_class"},
                {"请输入要提交的学院信息", "school_user_academy_name", "school_user_academy_id"},
                {"请输入要提交的学校信息", "school_user_school_name", "school_user_school_id"},
                {"理想对象信息内容不能少于15个字", "school_user_friend_expect=太短了"},
                {"请输入要提交的理想对象信息", "school_user_friend_expect"},
                {"请输入要提交的自我描述信息", "school_user_personal_introduction"},
                {"请选择您所在城市信息", "school_user_position_province", "school_user_position_city"},
                {"请选择要提交的身高信息", "school_user_height"},
                {"请选择要提交的年收入信息", "inset"},
                {"请选择要提交的职业信息", "industry"},
                {"请选择要提交的学历信息", "school_user_education"},
                {"请选择要提交的籍贯信息", "school_user_home_province", "school_user_home_city"},
                {"请选择要提交的出生年月信息", "school_user_birthday"},
                {"请输入要提交的昵称信息", "school_user_nickame"},
                {"请选择要提交的用户头像", "school_user_img_url"}};
        // Edits to user pile up across steps, so at each step every field later in the form was
        // already emptied by an earlier step. The first step has no fields and only checks the
        // starting state.
        for (String[] step : steps) {
            for (int i = 1; i < step.length; i++) {
                // A value after "=" is written instead of emptying the key. For example,
                // "school_user_friend_expect=太短了" splits into the key and 太短了, which is too short
                // and gives the length message; the next step empties the same key for the
                // missing-value message. The limit of 2 keeps any later "=" inside the value.
                String[] field = step[i].split("=", 2);
                user.put(field[0], field.length > 1 ? field[1] : "");
            }
            // The form is reopened at every step so it loads the changed profile from the server
            // and does not keep the values it showed last time.
            click(main, R.id.mine_linearlayout_person_info);
            Activity edit = StandIn.next(main);
            ShadowLooper.idleMainLooper();
            click(edit, R.id.edit_info_framelayout_submit);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
        }
        // None of the seventeen submits got past its check, so the state is unchanged.
        assertEquals("noCert", user.get("school_user_cert_state"));
    }

    @Test
    public void aFormUnderReviewCannotBeSubmittedAgain() {
        Map<String, Object> user = filled(3);
        // Set before the form opens, so the form loads already in the certing state.
        user.put("school_user_cert_state", "certing");
        Activity edit = form();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.edit_info_view_empty_page).getVisibility());
        // The submit is refused with the reminder and the field checks are not run.
        click(edit, R.id.edit_info_framelayout_submit);
        assertEquals(edit.getString(R.string.edit_info_cert_state_remind), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingBeforeTheProfileHasLoadedAsksForTheForm() {
        filled(3);
        login();
        click(main, R.id.mine_linearlayout_person_info);
        // A TestScheduler only runs queued work when it is advanced, and this one never is, so the
        // profile reply never arrives and the form stays blank.
        TestScheduler replies = new TestScheduler(); // holds the profile's reply until triggered
        // Swapped in before StandIn.next takes the form, so the main-thread delivery of the form's
        // profile reply lands on the held scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> replies);
        Activity edit = StandIn.next(main);
        click(edit, R.id.edit_info_framelayout_submit);
        // With nothing loaded, the first check of the form, the avatar, is the one that fails.
        assertEquals("请选择要提交的用户头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlbumPhotoIsDeleted() {
        Map<String, Object> user = filled(3);
        // Certified, so the photo-wall row opens the form instead of showing the certification
        // toast that MineTest checks.
        user.put("school_user_cert_state", "certPass");
        login();
        click(main, R.id.mine_linearlayout_photo_wall);
        Activity edit = StandIn.next(main);
        RecyclerView photos = edit.findViewById(R.id.edit_info_recyclerview_photo);
        // A RecyclerView creates no rows until it has been measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        // Position 1 is the second of the three seeded photos, p2.png.
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric only records a started activity, so the photo screen is built from the
        // recorded intent by hand.
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(PhotoWallInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity photo = Robolectric.buildActivity(PhotoWallInfoActivity.class, intent).setup().get();
        click(photo, R.id.toolbar_framelayout_more);
        // The delete row belongs to the dialog that the toolbar's more button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.picwallinfo_linearlayout_deletepic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(photo.getString(R.string.del_success), ShadowToast.getTextOfLatestToast());
        // Removing p2 leaves p1 and p3, in their original order.
        assertEquals(List.of(standIn.server.baseUrl() + "p1.png", standIn.server.baseUrl() + "p3.png"), user.get("imgArr"));
    }

    @Test
    public void anAlbumPhotoIsAddedFromThePhotoWallRow() throws Exception {
        Map<String, Object> user = filled(2);
        user.put("school_user_cert_state", "certPass");
        login();
        click(main, R.id.mine_linearlayout_photo_wall);
        Activity edit = StandIn.next(main);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = edit.findViewById(R.id.edit_info_recyclerview_photo);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        // filled(2) seeded two photos, so position 2 is the slot after them, and tapping it starts
        // the picker.
        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        File file = new File(edit.getCacheDir(), "new.png");
        // A few header bytes are enough to give the picked path a real file to upload.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getAbsolutePath());
        picked.setRealPath(file.getAbsolutePath());
        // PictureSelector.putIntentResult packs the chosen LocalMedia into a result intent in the
        // form the picker returns its choice.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        List<?> album = (List<?>) user.get("imgArr");
        // Polls as the submit test does, until the upload has added a third photo to the stored
        // album.
        for (int i = 0; i < 50 && album.size() < 3; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, album.size());
        assertTrue(String.valueOf(album.get(2)).startsWith(standIn.server.baseUrl() + "uploads/"));
        // Three photos plus the add slot: the adapter holds one item more than the album.
        assertEquals(4, photos.getAdapter().getItemCount());
    }

    @Test
    public void myLocationIsTakenFromTheLastFix() {
        filled(3);
        Activity edit = form();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) edit.getApplicationContext()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.52);
        here.setLongitude(114.31);
        // Robolectric's location manager hands this fix back as the GPS provider's last known
        // location.
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        click(edit, R.id.edit_info_linearlayout_location);
        // The permission answer is delivered straight to the activity with both grants, where 0
        // equals PackageManager.PERMISSION_GRANTED, because Robolectric shows no permission
        // dialog.
        edit.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        // The fix is cached in preferences as strings, 30.52 and 114.31.
        assertEquals("30.52", com.belbefen.H5D279696.utils.SPUtils.get(edit, "latitude", ""));
        assertEquals("114.31", com.belbefen.H5D279696.utils.SPUtils.get(edit, "longitude", ""));
    }

    /** An account whose form is complete but for the two certificate photos, with this many album photos. */
    private Map<String, Object> filled(int photos) {
        // standIn.account returns the account's map; the puts below change what a screen reads the
        // next time it loads the profile.
        Map<String, Object> user = standIn.account("13800000001", "abc123", "小明");
        user.put("school_user_img_url", standIn.server.baseUrl() + "head.png");
        user.put("school_user_sex", "男");
        user.put("school_user_birthday", "2002-5-20");
        user.put("school_user_home_province", "湖北省");
        user.put("school_user_home_city", "武汉市");
        user.put("school_user_education", "本科");
        user.put("industry", "学生");
        user.put("inset", "5万以下");
        user.put("school_user_height", "175cm");
        user.put("school_user_position_province", "北京市");
        user.put("school_user_position_city", "北京市");
        user.put("school_user_personal_introduction", "自我介绍一下我是一个喜欢读书和跑步的人");
        user.put("school_user_friend_expect", "希望对方善良真诚热爱生活喜欢运动和旅行");
        List<String> album = new ArrayList<>();
        List<String> open = new ArrayList<>();
        // imgArr and imgArraPermission are parallel lists with one "1" per photo; for example,
        // filled(3) gives p1.png, p2.png and p3.png under the server's base URL.
        for (int i = 1; i <= photos; i++) {
            album.add(standIn.server.baseUrl() + "p" + i + ".png");
            open.add("1");
        }
        user.put("imgArr", album);
        user.put("imgArraPermission", open);
        return user;
    }

    /** Logs in (the account exists already) and opens the form from the 我的 tab's profile row. */
    private Activity form() {
        login();
        click(main, R.id.mine_linearlayout_person_info);
        Activity edit = StandIn.next(main);
        // Idled after taking the form so its profile load has run before the caller reads any
        // field.
        ShadowLooper.idleMainLooper();
        return edit;
    }

    private void login() {
        Activity login = Robolectric.setupActivity(com.belbefen.H5D279696.view.login.LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((android.widget.CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        click(login, R.id.login_btn_tologin);
        // Kept in the field so form and the photo-wall tests can start from the 我的 tab.
        main = StandIn.next(login);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a certificate photo and picks a small picture file from the album. */
    private static void pick(Activity edit, int id, String name) throws Exception {
        File file = new File(edit.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(edit, id);
        Intent pickIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        shadowOf(edit).receiveResult(pickIntent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://album/" + file.getAbsolutePath())));
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so that anything the click posted has run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The phone's picture library: answers the file path of content://album/<path>. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Gives one row whose DATA column holds the Uri's path, whatever projection, selection
            // or order is asked for.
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
            // Insert, delete and update change nothing and report no rows.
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
