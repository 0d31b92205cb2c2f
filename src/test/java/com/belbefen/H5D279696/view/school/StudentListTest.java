/*
 * Drives StudentActivity in two modes chosen by the fromXiaoyuanOrTongcheng extra and checks its
 * nickname list before and after the XiaowangSeekActivity filter. Each filter choice is made on a
 * child screen. open() builds the child from the exact intent the parent started for a result,
 * row() picks list entries there, and back() confirms and delivers the child's result to the
 * parent. back() can only match a child that open() built from its parent.
 */
package com.belbefen.H5D279696.view.school;

import static com.belbefen.H5D279696.StandIn.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.homearea.HomeAreaActivity;
import com.belbefen.H5D279696.view.inschoolyear.InSchoolYearActivity;
import com.belbefen.H5D279696.view.student.StudentActivity;
import com.belbefen.H5D279696.view.xiaowangseek.XiaowangSeekActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older list of one school's or one city's students (nothing opens it in this version),
 * with the extras its callers put, and its filter screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentListTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theOwnSchoolsStudentsAreListedAndNarrowedToTheCollegeChosenInTheFilter() {
        // The third account is put in school 1004 rather than the 1001 the extras name, and it is
        // never listed. The second account gets academy 2002 and is the one the college filter
        // keeps.
        standIn.account("13800000002", "abc123", "小红").put("school_user_academy_id", "2002");
        standIn.account("13800000003", "abc123", "小刚").put("school_user_school_id", "1004");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Intent intent = new Intent(main, StudentActivity.class)
                .putExtra("fromXiaoyuanOrTongcheng", "1").putExtra("studentJudge", "1")
                .putExtra("studentSchoolName", "北京城市学院").putExtra("studentSchoolId", "1001");
        Activity students = Robolectric.buildActivity(StudentActivity.class, intent).setup().get();
        // Work the screen posts to the main looper runs only when the looper is idled, so it is
        // drained before the toolbar and list are read.
        ShadowLooper.idleMainLooper();
        assertEquals("北京城市学院", ((TextView) students.findViewById(R.id.toolbar_tv_show)).getText().toString());
        assertEquals(View.VISIBLE, students.findViewById(R.id.dongtai_content_yes).getVisibility());
        assertEquals(List.of("小明", "小红"), names(students));
        Activity seek = open(students, R.id.toolbar_framelayout_chooseper, XiaowangSeekActivity.class);
        assertEquals("北京城市学院", ((TextView) seek.findViewById(R.id.seek_tv_school)).getText().toString());
        Activity college = open(seek, R.id.seek_linearlayout_college, ChooseCollegeActivity.class);
        // Row 1 of the college chooser is what the later asserts expect: 外国语学院 in the filter, and
        // only the academy-2002 account in the list.
        row(college, R.id.check_jurisdiction_recyclerview, 1);
        back(seek, college, R.id.toolbar_framelayout_sure);
        assertEquals("外国语学院", ((TextView) seek.findViewById(R.id.seek_tv_college)).getText().toString());
        back(students, seek, R.id.toolbar_framelayout_sure);
        assertEquals(List.of("小红"), names(students));
    }

    @Test
    public void inTheCityTheFilterAsksForEachChoiceAndFindsStudentsFromTheChosenHomeCity() {
        // Both seeded accounts share a home city and differ only in sex, so the woman option is
        // what separates them at the end.
        standIn.account("13800000002", "abc123", "小红").putAll(Map.of("school_user_home_city", "武汉市", "school_user_sex", "女"));
        standIn.account("13800000003", "abc123", "小刚").putAll(Map.of("school_user_home_city", "武汉市", "school_user_sex", "男"));
        Activity main = standIn.login("13800000001", "abc123", "小明");
        SPUtils.put(main, "schoolCityName", "北京市");
        Intent intent = new Intent(main, StudentActivity.class).putExtra("fromXiaoyuanOrTongcheng", "2")
                .putExtra("studentJudge", "1").putExtra("cityname", "北京市").putExtra("locationCode", "1");
        Activity students = Robolectric.buildActivity(StudentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("小明", "小红", "小刚"), names(students));
        Activity seek = open(students, R.id.toolbar_framelayout_chooseper, XiaowangSeekActivity.class);
        click(seek, R.id.seek_linearlayout_college);
        // Picking a college before any school is chosen gives a toast asking for school
        // information.
        assertEquals("请选择学校信息", ShadowToast.getTextOfLatestToast());
        click(open(seek, R.id.seek_linearlayout_class, InSchoolYearActivity.class), R.id.toolbar_framelayout_sure);
        assertEquals("请选择入学年份", ShadowToast.getTextOfLatestToast());

        click(seek, R.id.seek_linearlayout_student_selected);
        Activity city = open(seek, R.id.seek_linearlayout_city, HomeAreaActivity.class);
        click(city, R.id.toolbar_framelayout_sure);
        // Confirming the home-area screen before any province or city is picked gives the
        // judge_city_ture toast.
        assertEquals(city.getString(R.string.judge_city_ture), ShadowToast.getTextOfLatestToast());
        // Province row 3 and then its city row 0 show up in the filter as 湖北省 武汉市, the city both
        // seeded accounts share.
        row(city, R.id.homearea_recyclerview_province, 3);
        row(city, R.id.homearea_recyclerview_sell, 0);
        back(seek, city, R.id.toolbar_framelayout_sure);
        assertEquals("湖北省 武汉市", ((TextView) seek.findViewById(R.id.seek_tv_cityname)).getText().toString());
        click(seek, R.id.seek_linearlayout_sex_woman);
        // Confirming the filter puts the chosen city in the toolbar and leaves only the account in
        // that city that is set to 女.
        back(students, seek, R.id.toolbar_framelayout_sure);
        assertEquals("武汉市", ((TextView) students.findViewById(R.id.toolbar_tv_show)).getText().toString());
        assertEquals(List.of("小红"), names(students));
    }

    /** Clicks the view that starts a screen for a result, and starts that screen. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        // This takes the next start-for-result off Robolectric's queue, so each open() consumes
        // one start. The class-name check fails the test if the click started another screen.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the child from this same intent keeps its extras, and lets back() match it
        // later.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Clicks the child's confirm button and hands its answer to the screen that started it. */
    private static void back(Activity parent, Activity child, int id) {
        click(child, id);
        // Robolectric's receiveResult finds the request the parent made with this intent and calls
        // onActivityResult with the child's result code and data. The child is clicked first so
        // that result is set before it is read.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void row(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // goes through StandIn's layout first. A position outside the laid-out rows would throw
        // here.
        layout(activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(Activity students) {
        RecyclerView list = layout(students.findViewById(R.id.recyclerview_dongtai));
        List<String> names = new ArrayList<>();
        // Nicknames are read in adapter order. Every row needs a view holder, so a list longer
        // than the laid-out area would throw.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_blackinfo_tv_nickname)).getText().toString());
        }
        return names;
    }
}
