package com.belbefen.H5D279696.view.school;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.student.StudentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Job 72: the older list of one school's students (nothing opens it in this version), with the extras its callers put. */
@RunWith(RobolectricTestRunner.class)
public class StudentListTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theOwnSchoolsStudentsAreListed() {
        standIn.account("13800000002", "abc123", "小红");
        standIn.account("13800000003", "abc123", "小刚").put("school_user_school_id", "1004");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Intent intent = new Intent(main, StudentActivity.class)
                .putExtra("fromXiaoyuanOrTongcheng", "1").putExtra("studentJudge", "1")
                .putExtra("studentSchoolName", "北京城市学院").putExtra("studentSchoolId", "1001");
        Activity students = Robolectric.buildActivity(StudentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("北京城市学院", ((TextView) students.findViewById(R.id.toolbar_tv_show)).getText().toString());
        assertEquals(View.VISIBLE, students.findViewById(R.id.dongtai_content_yes).getVisibility());
        RecyclerView list = students.findViewById(R.id.recyclerview_dongtai);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_blackinfo_tv_nickname)).getText().toString());
        }
        assertEquals(List.of("小明", "小红"), names);
    }
}
