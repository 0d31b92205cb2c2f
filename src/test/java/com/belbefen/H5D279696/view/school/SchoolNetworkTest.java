/*
 * Covers the school tab's student list. located() grants the location permission, enables the
 * network provider, logs in, opens the tab and delivers a fix through StandIn.locate. After that,
 * names() reads the nicknames shown in student_recyclerview. Filters sit in a popup opened from
 * the screen button. The school is picked in ChooseSchoolActivity, whose result the test hands
 * back to the main activity, and then college and sex narrow the list. Other tests deny the
 * permission or switch both providers off to reach the reminder dialogs and the settings screens
 * they open. One test turns on hiding and checks the server store and the list.
 */
package com.belbefen.H5D279696.view.school;

import static com.belbefen.H5D279696.StandIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The 校园 tab's 同学 list, its filters, the missing-location reminders (also the 圈子 tab's) and hiding oneself. */
@RunWith(RobolectricTestRunner.class)
public class SchoolNetworkTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void onceLocatedTheTabListsTheStudentsOfTheSchoolCity() {
        standIn.account("13800000002", "abc123", "小红");
        // This account is moved to another city, so it drops out. The list holds only the
        // logged-in user and the other account in the same city.
        standIn.account("13800000003", "abc123", "小刚").put("school_pc_city", "深圳市");
        Activity main = located();
        assertEquals(List.of("小明", "小红"), names(main));
        row(main, 0);
        // Tapping the first row starts MyHomeActivity for that student.
        assertEquals(MyHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFiltersCombineAndASecondTapDeselects() {
        // Two accounts share college 2001 and differ only by sex, which lets the sex filter tell
        // them apart.
        student("13800000002", "小红", "2001", "女");
        student("13800000003", "小丽", "2002", "女");
        student("13800000004", "小刚", "2001", "男");
        Activity main = located();
        PopupWindow filters = openFilters(main);
        // The college filter needs a school first, so before one is chosen it only toasts.
        click(filters, R.id.new_school_student_linearlayout_college);
        assertEquals(main.getString(R.string.xiaowang_choose_schoolinfo), ShadowToast.getTextOfLatestToast());

        click(filters, R.id.new_school_student_linearlayout_school);
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // The picker is started with schoolNameSeekInfo "8". The test builds the picker from that
        // same intent so it sees the same extras.
        assertEquals("8", asked.getStringExtra("schoolNameSeekInfo"));
        Activity picker = Robolectric.buildActivity(ChooseSchoolActivity.class, asked).setup().get();
        ShadowLooper.idleMainLooper();
        pick(picker, R.id.choose_school_recyclerview_province, 0);
        pick(picker, R.id.choose_school_recyclerview_city, 0);
        pick(picker, R.id.choose_school_recyclerview_school, 0);
        // The picker's result code and intent are passed to the main activity by hand, answering
        // the pending request.
        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The first school of the first city of the first province now shows in the popup.
        assertEquals("北京城市学院", text(filters, R.id.new_school_student_tv_schoolname));

        click(filters, R.id.new_school_student_linearlayout_college);
        assertEquals("筛选结果只显示学院/年级/学历等信息已公开的用户", ShadowToast.getTextOfLatestToast());
        // The first college entry is chosen. Combined with the woman filter, only the one female
        // account in college 2001 is left.
        pick((RecyclerView) filters.getContentView().findViewById(R.id.new_school_student_recyclerview_college), 0);
        assertEquals("计算机学院", text(filters, R.id.new_school_student_tv_collegename));
        click(filters, R.id.new_school_student_linearlayout_sex_woman);
        click(filters, R.id.new_school_student_btn_sure_twe);
        assertEquals(List.of("小红"), names(main));

        // Reopening keeps the earlier choices. Tapping the same college entry again clears it, so
        // only the sex filter applies and both female accounts show.
        filters = openFilters(main);
        click(filters, R.id.new_school_student_linearlayout_college);
        pick((RecyclerView) filters.getContentView().findViewById(R.id.new_school_student_recyclerview_college), 0);
        assertEquals("", text(filters, R.id.new_school_student_tv_collegename));
        click(filters, R.id.new_school_student_btn_sure_twe);
        assertEquals(List.of("小红", "小丽"), names(main));
    }

    @Test
    public void withoutLocationPermissionTheTabRemindsAndLeadsToTheAppSettings() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        schoolTab(main);
        // A denied result for request code 1 is fed in directly, as if the user had refused the
        // system prompt. The empty page and the permission reminder follow.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.app_location_no), ((TextView) main.findViewById(R.id.empty_page_tv_content)).getText().toString());
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("请允许获取位置信息,以查看同城同学", ((TextView) remind.findViewById(R.id.dialog_location_tv_content)).getText().toString());
        remind.findViewById(R.id.dialog_location_tv_settings).performClick();
        assertFalse(remind.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // This reminder opens the app's own details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void withoutLocationPermissionTheCircleTabRemindsToo() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        // The circle tab is reached by clicking its menu item view, and the same denial brings up
        // the same reminder there.
        main.findViewById(R.id.main_menu_circle).performClick();
        ShadowLooper.idleMainLooper();
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("请允许获取位置信息,以查看同城同学", ((TextView) remind.findViewById(R.id.dialog_location_tv_content)).getText().toString());
        remind.findViewById(R.id.dialog_location_tv_settings).performClick();
        assertFalse(remind.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void withLocationOffTheTabAndTheFilterAskToTurnItOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the location service counts as off even
        // though the permission is granted.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity main = standIn.login("13800000001", "abc123", "小明");
        schoolTab(main);
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("请打开手机定位服务", ((TextView) remind.findViewById(R.id.dialog_location_tv_content)).getText().toString());
        remind.findViewById(R.id.dialog_location_tv_cancel).performClick();
        assertFalse(remind.isShowing());

        PopupWindow filters = openFilters(main);
        // With location off, the popup shows its own confirm button. Tapping it raises a fresh
        // reminder rather than reusing the dismissed one.
        assertTrue(filters.getContentView().findViewById(R.id.new_school_student_btn_sure).isShown());
        click(filters, R.id.new_school_student_btn_sure);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != remind && again.isShowing());
        again.findViewById(R.id.dialog_location_tv_settings).performClick();
        // Unlike the permission reminder, this one starts the general settings screen with no
        // result expected.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aHiddenStudentLeavesTheOthersLists() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        Activity main = located();
        main.findViewById(R.id.school_network_framelayout_cloaking).performClick();
        ShadowLooper.idleMainLooper();
        // The cloaking popup's switch turns hiding on, and the server store records it for the
        // logged-in user.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.dialog_student_cloaking_switch_button);
        assertEquals("1", standIn.server.store().user("13800000001").get("hideto"));
        assertEquals("1001", standIn.server.store().user("13800000001").get("hidetoid"));
        // Confirming the filters reloads the list, which no longer contains the hidden user.
        click(openFilters(main), R.id.new_school_student_btn_sure);
        assertEquals(List.of("小红"), names(main));
        // Only the user who switched hiding on is changed; the other account keeps hideto "show".
        assertEquals("show", other.get("hideto"));
    }

    /** Logs in with the location permission and a network fix, opens 校园 and delivers the fix. */
    private Activity located() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Activity main = standIn.login("13800000001", "abc123", "小明");
        schoolTab(main);
        // The fix is delivered only after the tab is open, so the tab is already listening when it
        // arrives.
        StandIn.locate(locationManager, 39.9, 116.4);
        return main;
    }

    /** Opens 校园 and lays the screen out, as a frame would, so that its pager makes the 同学 page. */
    private static void schoolTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_schoolnetwork);
        // An exact 720 by 1280 measure and layout of the decor view stands in for the first frame.
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        ShadowLooper.idleMainLooper();
    }

    private void student(String phone, String nickname, String collegeId, String sex) {
        Map<String, Object> user = standIn.account(phone, "abc123", nickname);
        user.put("school_user_academy_id", collegeId);
        user.put("school_user_sex", sex);
    }

    private static PopupWindow openFilters(Activity main) {
        main.findViewById(R.id.school_network_framelayout_screen).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        // When the list's container is not visible, as on the empty or reminder page, the result
        // is an empty list.
        if (main.findViewById(R.id.student_linearlayout_value).getVisibility() != View.VISIBLE) {
            return names;
        }
        // StandIn.layout readies the list so that every adapter position up to getItemCount has a
        // holder to read.
        RecyclerView list = layout(main.findViewById(R.id.student_recyclerview));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_black_info_tv_nickname)).getText().toString());
        }
        return names;
    }

    private static void row(Activity main, int position) {
        layout(main.findViewById(R.id.student_recyclerview)).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pick(Activity activity, int list, int position) {
        // Finds the list by id in an activity and then taps its row.
        pick((RecyclerView) activity.findViewById(list), position);
    }

    private static void pick(RecyclerView list, int position) {
        // Lays the list out, taps the row at the adapter position and idles so the selection is
        // applied.
        layout(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(PopupWindow window, int id) {
        // Views in a popup live in its content view, not in the activity, so they are found there.
        window.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(PopupWindow window, int id) {
        // Reads the text shown in a popup field, such as the chosen school or college name.
        return ((TextView) window.getContentView().findViewById(id)).getText().toString();
    }
}
