/*
 * Robolectric tests for the school hub fragment, the menu activity it opens in own-school or
 * same-city mode, and the tabbed student lists behind that menu, run against the server held by
 * the StandIn rule. Unread counts and the values that select city mode are written through SPUtils
 * before the screens are built. Each next screen is reached by clicking and then taking the
 * started activity with StandIn.next, and the student list is read by laying it out and collecting
 * nickname text. One test reroutes the same-city paging endpoint so that it records the form
 * fields each request sends.
 */
package com.belbefen.H5D279696.view.school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.xiaowang.XiaowangFragment;
import com.belbefen.H5D279696.view.xiaowangschool.XiaowangSchoolActivity;
import com.belbefen.H5D279696.view.xiaowangschoolfragment.XiaowangSchoolInfoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older 校网 hub, its 本校/同城 menu and the tabbed lists. Nothing in this version hosts
 * the hub or opens the two screens, so they are started directly after login, with the unread counts
 * their callers leave.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaowangTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theHubCountsTheBoardsUnreadPostsAndOpensTheSchoolMenu() {
        FragmentActivity main = (FragmentActivity) login();
        // The hub shows the sum of the two stored counts: 1 + 2 gives "3".
        SPUtils.put(main, "OSNOREADINFONUM", "1");
        SPUtils.put(main, "ISNOREADINFONUM", "2");
        XiaowangFragment hub = hub(main);
        assertEquals("3", ((TextView) hub.getView().findViewById(R.id.xiaowang_tv_xiaoyuan_noreadnum)).getText().toString());
        XiaowangSchoolActivity menu = ownSchool(main, hub);
        assertEquals("北京城市学院", ((TextView) menu.findViewById(R.id.toolbar_tv_show)).getText().toString());
        // In own-school mode the boards row is visible and shows the ISNOREADINFONUM count on its
        // own, 2.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow).getVisibility());
        assertEquals("2", ((TextView) menu.findViewById(R.id.xiaowang_tv_inschool_noreadnum)).getText().toString());
    }

    @Test
    public void inTheCityTheMenuHasNoBoardsAndListsTheStudentsOfTheSchoolCity() {
        standIn.account("13800000002", "abc123", "小红");
        // The third account is put in a different city, so it stays out of the same-city list.
        standIn.account("13800000003", "abc123", "小刚").put("school_pc_city", "天津市");
        Activity main = login();
        // With HAN set to "2" and locationCode set to "1", the menu built below comes up in its
        // same-city form, with the boards row gone.
        SPUtils.put(main, "HAN", "2");
        SPUtils.put(main, "locationCode", "1");
        // The menu is built without an intent, so its mode comes only from the stored values.
        Activity menu = Robolectric.buildActivity(XiaowangSchoolActivity.class).setup().get();
        assertEquals("同城", ((TextView) menu.findViewById(R.id.toolbar_tv_show)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow).getVisibility());
        Activity lists = students(menu);
        assertEquals(List.of("小明", "小红"), names(lists));
    }

    @Test
    public void theStudentsPageOfTheOwnSchoolIsFilteredByACollege() {
        // The second account gets its own college id, so a college filter can single it out.
        standIn.account("13800000002", "abc123", "小红").put("school_user_academy_id", "2002");
        FragmentActivity main = (FragmentActivity) login();
        XiaowangSchoolActivity menu = ownSchool(main, hub(main));
        Activity lists = students(menu);
        assertEquals(List.of("小明", "小红"), names(lists));
        assertEquals(View.GONE, lists.findViewById(R.id.xiaowangnewschool_framelayout_send).getVisibility());
        lists.findViewById(R.id.xiaowangnewschool_framelayout_choose).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog colleges = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog offers 3 entries. Picking index 2 re-filters the list down to the second
        // account alone.
        assertEquals(3, colleges.getListView().getAdapter().getCount());
        shadowOf(colleges).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("小红"), names(lists));

        // 留言板 and 本校 open with no unread count stored yet
        ViewPager pages = lists.findViewById(R.id.xiaowangnewschool_viewpager);
        // The pager is moved to page 3 first, then instantiateItem is used to reach the board
        // fragment at that index.
        pages.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        Fragment ownBoard = (Fragment) pages.getAdapter().instantiateItem(pages, 3);
        // With no unread count stored for the board, its unread banner is hidden.
        assertEquals(View.GONE, ownBoard.getView().findViewById(R.id.newoverschoolinfo_relativelayout_noreadinfo).getVisibility());
    }

    @Test
    public void theCityStudentsNextPageAsksWithTheFilterOfTheFirst() {
        // The second account is given the education and sex values that the filter below asks for.
        standIn.account("13800000002", "abc123", "小红").putAll(Map.of("school_user_education", "本科", "school_user_sex", "女"));
        Activity main = login();
        SPUtils.put(main, "HAN", "2");
        SPUtils.put(main, "locationCode", "1");
        Activity lists = students(Robolectric.buildActivity(XiaowangSchoolActivity.class).setup().get());
        List<Map<String, String>> asked = new ArrayList<>();
        // From here on every request to this endpoint is recorded and answered with an empty
        // rightData page.
        standIn.server.route("toUploadSomeStudentsForSameCity", form -> {
            asked.add(form);
            return Map.of("stateCode", "rightData", "message", List.of());
        });
        ViewPager pages = lists.findViewById(R.id.xiaowangnewschool_viewpager);
        ((XiaowangSchoolInfoFragment) pages.getAdapter().instantiateItem(pages, 0)).showTongChengStudentInfo("schoolCity", "1001", "2001", "2024级", "本科", "女");
        assertEquals(List.of("小红"), names(lists));
        ((SmartRefreshLayout) lists.findViewById(R.id.newstudentinfo_smartrefreshlayout_havecontent)).autoLoadMore();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("2024级", "本科", "女"), List.of(asked.get(0).get("classYear"), asked.get(0).get("education"), asked.get(0).get("sex")));
    }

    private static XiaowangFragment hub(FragmentActivity main) {
        XiaowangFragment hub = new XiaowangFragment();
        // commitNow attaches the hub synchronously, so getView() is available to callers as soon
        // as this method returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        return hub;
    }

    /** 本校 on the hub. */
    private static XiaowangSchoolActivity ownSchool(Activity main, XiaowangFragment hub) {
        hub.getView().findViewById(R.id.xiaowang_linearlayout_xiaoyuan).performClick();
        ShadowLooper.idleMainLooper();
        // StandIn.next yields the menu activity that the click started from main.
        return StandIn.next(main);
    }

    /** 同学 on the school menu: the tabbed lists. */
    private static Activity students(Activity menu) {
        menu.findViewById(R.id.xiaowangschool_student).performClick();
        ShadowLooper.idleMainLooper();
        Activity lists = StandIn.next(menu);
        // The second idle lets the lists screen finish its first load before names are read.
        ShadowLooper.idleMainLooper();
        return lists;
    }

    private Activity login() {
        return standIn.login("13800000001", "abc123", "小明");
    }

    private static List<String> names(Activity lists) {
        RecyclerView list = lists.findViewById(R.id.newstudentinfo_recyclerview_show);
        // The 4000 px tall pass gives every row here a bound holder. A row without one would make
        // findViewHolderForAdapterPosition return null and the loop throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_blackinfo_tv_nickname)).getText().toString());
        }
        return names;
    }
}
