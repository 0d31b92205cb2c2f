/*
 * Exercises the circle tab of MainActivity: the page titles of its 动态 pager, the followed-users
 * page, likes that reach standIn.server's store, the empty state, and pages that survive
 * recreation. Each test seeds posts with othersPost, signs in through CircleTest.login with or
 * without certification, and clicks the circle menu item. The feed and page helpers turn the inner
 * pager to a page, idle the looper and take that page fragment's view; rows are then read with
 * CircleTest's row and texts helpers. One test swaps in a geocoder shadow so a located fix names a
 * district.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.view.boardwall.DongTaiFragment;
import com.belbefen.H5D279696.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The circle feed reached through the 圈子 tab (its 动态 tab with 推荐, city and
 * topic pages, its 喜欢 tab) and liking a post there.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCircleTabShowsRecommendCityAndTopicPages() {
        othersPost("食堂新开了窗口");
        Activity main = circle(true);
        // The outer circle pager has two tabs; the titles checked next come from the inner 动态
        // pager.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.circle_viewpager)).getAdapter().getCount());
        // The city page sits second, between 推荐 and the three topic pages; without a located fix
        // it reads 北京市.
        assertEquals(List.of("推荐", "北京市", "校园生活", "学习交流", "美食探店"), titles(main));
        assertTrue(CircleTest.texts(CircleTest.row(feed(main, 0), 0)).contains("食堂新开了窗口"));
    }

    @Test
    @Config(shadows = CircleFeedTest.HaidianGeocoder.class)
    public void theCityTabIsTheLocatedCity() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and an enabled network provider let the screen ask for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        othersPost("食堂新开了窗口");
        Activity main = circle(true);
        // Delivers a fix; HaidianGeocoder turns it into 海淀区, which replaces the city title.
        StandIn.locate(locationManager, 39.96, 116.30);
        assertEquals("海淀区", titles(main).get(1));
    }

    /** A geocoder that places every fix in 北京市 海淀区. */
    @Implements(Geocoder.class)
    public static class HaidianGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("北京市");
            address.setSubLocality("海淀区");
            return List.of(address);
        }
    }

    @Test
    public void theLikeTabShowsOnlyFollowedUsers() {
        othersPost("关注的人发的");
        Map<String, Object> stranger = standIn.account("13800000003", "abc123", "小刚");
        standIn.server.store().posts.add("circle", stranger, "陌生人发的", null, null, null, null, null);
        // The signed-in user follows 13800000002, the author used by othersPost, but not 小刚.
        Store.of(standIn.server.store().follows, "13800000001").add("13800000002");
        Activity main = circle(true);
        // Page 1 of the outer pager is the 喜欢 tab.
        RecyclerView list = page(main.findViewById(R.id.circle_viewpager), 1).findViewById(R.id.recyclerview_dongtai);
        // Only the followed author's post is listed; the stranger's post is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CircleTest.texts(CircleTest.row(list, 0)).contains("关注的人发的"));
    }

    @Test
    public void aLikeReachesTheServerAndTheCount() {
        PostStore.Post post = othersPost("图书馆占座");
        Activity main = circle(true);
        CircleTest.row(feed(main, 0), 0).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        assertEquals("1", ((TextView) CircleTest.row(feed(main, 0), 0).findViewById(R.id.layout_love_and_more_tv_love_number)).getText().toString());
        // A second click on the same row takes the like back off.
        CircleTest.row(feed(main, 0), 0).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(post.likes.contains("13800000001"));
    }

    @Test
    public void anUncertifiedUserCannotLike() {
        PostStore.Post post = othersPost("图书馆占座");
        Activity main = circle(false);
        CircleTest.row(feed(main, 0), 0).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        // An uncertified user gets the no-cert toast, and the post's likes stay empty.
        assertEquals(main.getString(R.string.love_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void aLikeOfAPostDeletedMeanwhileFails() {
        PostStore.Post post = othersPost("图书馆占座");
        Activity main = circle(true);
        // The post is removed from the store after the feed shows it, so the server no longer has
        // it when the like arrives.
        standIn.server.store().posts.posts.remove(post);
        CircleTest.row(feed(main, 0), 0).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.love_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCircleSaysSo() {
        Activity main = circle(true);
        // With no posts, the first page shows the empty view with the app_access_content_fail
        // text.
        View page = page(main.findViewById(R.id.fragment_circle_item_manage_viewpager_show), 0);
        assertEquals(main.getString(R.string.app_access_content_fail),
                ((TextView) page.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    @Test
    public void theCircleFeedPagesComeBackWhenTheMainScreenIsRecreated() {
        othersPost("食堂新开了窗口");
        Activity main = CircleTest.login(standIn, true);
        // A second MainActivity is built from the intent the login left on the first one, so it
        // starts in the same signed-in state.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        again.get().findViewById(R.id.main_menu_circle).performClick();
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity; the fragments are read from the rebuilt
        // one.
        List<Fragment> pages = again.recreate().get().getSupportFragmentManager().getFragments();
        // The feed fragment is searched one level down, among each top fragment's child fragments.
        assertTrue(pages.stream().flatMap(page -> page.getChildFragmentManager().getFragments().stream())
                .anyMatch(DongTaiFragment.class::isInstance));
    }

    private PostStore.Post othersPost(String content) {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        // Posted under the circle path by 13800000002 with no hide, image or link fields.
        return standIn.server.store().posts.add("circle", other, content, null, null, null, null, null);
    }

    /** Logs in and opens the 圈子 tab of the main screen. */
    private Activity circle(boolean certified) {
        Activity main = CircleTest.login(standIn, certified);
        main.findViewById(R.id.main_menu_circle).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The page titles of the 动态 tab, as its tab bar shows them. */
    private static List<String> titles(Activity main) {
        ViewPager pager = main.findViewById(R.id.fragment_circle_item_manage_viewpager_show);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // trim drops any padding around each title so it matches the plain names.
            titles.add(pager.getAdapter().getPageTitle(i).toString().trim());
        }
        return titles;
    }

    /** The post list of one page of the 动态 tab. */
    private static RecyclerView feed(Activity main, int page) {
        return page(main.findViewById(R.id.fragment_circle_item_manage_viewpager_show), page).findViewById(R.id.recyclerview_dongtai);
    }

    /** Turns the pager to one page and gives that page's view. */
    private static View page(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        // After setCurrentItem, instantiateItem returns the fragment the adapter already holds for
        // that position; requireView throws if that fragment has no view yet.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, page)).requireView();
    }
}
