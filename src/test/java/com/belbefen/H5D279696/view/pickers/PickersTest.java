/*
 * Starts each picker directly with the single extra its caller would put, taps rows and the
 * toolbar's confirm button, then checks the toast, the result code and the result intent's extras.
 * open builds the activity through setup and drains the main looper. row sizes a list to 720 by
 * 1280 so that row holders exist before one is clicked, and click and assertToast wrap the confirm
 * button and the latest toast. The row positions and counts asserted depend on the data the
 * pickers load.
 */
package com.belbefen.H5D279696.view.pickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.chooseclassyear.ChooseClassYearActivity;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.chooseeducation.ChooseEducationActivity;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.updateaddress.UpdateAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The shared pickers, opened with the extras their callers put. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * The rule is in place for every test here, although none of them reads it directly.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theSchoolPickerListsOnlyPlacesWithSchoolsAndAnswersForItsCaller() {
        // The school picker opened with "9" lists four provinces.
        Activity picker = open(ChooseSchoolActivity.class, "schoolNameSeekInfo", "9");
        RecyclerView provinces = picker.findViewById(R.id.choose_school_recyclerview_province);
        assertEquals(4, provinces.getAdapter().getItemCount());
        // The taps go province 2, then city 1, then school 0. Each tap fills the next list, so the
        // order matters and the looper must drain between taps, which row does.
        row(picker, R.id.choose_school_recyclerview_province, 2);
        row(picker, R.id.choose_school_recyclerview_city, 1);
        row(picker, R.id.choose_school_recyclerview_school, 0);
        // Picking a school sets result code 14 without any confirm tap, and the school name is
        // found in the extras' string form because no key for it is asserted.
        assertEquals(14, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getExtras().toString().contains("深圳科技学院"));
    }

    @Test
    public void collegeAndClassYearConfirmOnlyAChoice() {
        // The college picker is given a school id in preferences before it starts.
        SPUtils.put(RuntimeEnvironment.getApplication(), "CHOOSESCHOOLID", "1005");
        Activity college = open(ChooseCollegeActivity.class, "collegeNameSeekInfo", "0");
        // Confirming with nothing chosen shows a toast and leaves the picker open, and the
        // isFinishing check proves it stayed.
        click(college, R.id.toolbar_framelayout_sure);
        assertToast(college, R.string.xiaowang_choose_college_info);
        assertFalse(college.isFinishing());
        row(college, R.id.check_jurisdiction_recyclerview, 1);
        click(college, R.id.toolbar_framelayout_sure);
        // After row 1 is chosen, confirming answers with result code 6 and that college's name.
        assertEquals(6, shadowOf(college).getResultCode());
        assertEquals("法学院", shadowOf(college).getResultIntent().getStringExtra("registerCollegeName"));

        Activity classYear = open(ChooseClassYearActivity.class, "classInfo", "0");
        assertTrue(classYear.findViewById(R.id.check_jurisdiction_recyclerview).isShown());
        // The class-year list must be shown and hold five rows before anything is chosen.
        assertEquals(5, ((RecyclerView) classYear.findViewById(R.id.check_jurisdiction_recyclerview)).getAdapter().getItemCount());
        click(classYear, R.id.toolbar_framelayout_sure);
        assertToast(classYear, R.string.xiaowang_choose_class_year);
        row(classYear, R.id.check_jurisdiction_recyclerview, 0);
        click(classYear, R.id.toolbar_framelayout_sure);
        assertEquals(7, shadowOf(classYear).getResultCode());
        // Only the suffix is checked, so the test holds whichever year sits at row 0.
        assertTrue(shadowOf(classYear).getResultIntent().getStringExtra("registerClassYear").endsWith("级"));
    }

    @Test
    public void educationAndProvinceConfirmOnlyAChoice() {
        Activity education = open(ChooseEducationActivity.class, "educationInfo", "0");
        click(education, R.id.toolbar_framelayout_sure);
        // The education picker's empty-choice toast is compared with literal text rather than a
        // string resource.
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        row(education, R.id.chooseeducation_recyclerview, 0);
        click(education, R.id.toolbar_framelayout_sure);
        // The education and address pickers both answer with result code 5.
        assertEquals(5, shadowOf(education).getResultCode());

        // The address picker opened with "2" confirms province row 3 under the extra
        // "aBlindDateAddressProvince".
        Activity address = open(UpdateAddressActivity.class, "addressInfo", "2");
        row(address, R.id.update_address_recyclerview_province, 3);
        click(address, R.id.toolbar_framelayout_sure);
        assertEquals(5, shadowOf(address).getResultCode());
        assertEquals("湖北省", shadowOf(address).getResultIntent().getStringExtra("aBlindDateAddressProvince"));
    }

    /**
     * setup runs create, start, resume and makes the window visible, and idling then runs whatever
     * onCreate posted.
     */
    private static Activity open(Class<? extends Activity> picker, String key, String value) {
        Activity activity = Robolectric.buildActivity(picker,
                new Intent(RuntimeEnvironment.getApplication(), picker).putExtra(key, value)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The fixed 1280 height limits which rows get holders, and a position beyond it yields null
     * and throws on the click.
     */
    private static void row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertToast(Activity activity, int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
