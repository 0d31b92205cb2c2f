/*
 * Opens 我的发布 and 我的收藏 from the 我的 tab and checks the posts they list in their first page. Posts
 * and collects are seeded in the server PostStore before a screen opens, and each list is measured
 * by hand so rows bind. Removing a collect through the row's more menu must empty both the store
 * and the adapter, and a collected post whose author phone is blank shows the access-failure empty
 * page.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** 我的发布 and 我的收藏, opened from the 我的 tab, with their 动态 page first. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void myPostsListWhatIPublished() {
        Activity main = mine();
        // The post is added after login but before the screen opens, so the screen's own load
        // finds it.
        standIn.server.store().posts.add("circle", standIn.server.store().user(PHONE), "今天去图书馆", null, null, null, null, null);
        Activity mine = open(main, R.id.mine_linearlayout_publish);
        assertEquals(mine.getString(R.string.mycollection_title_send), text(mine, R.id.toolbar_tv_show));
        RecyclerView list = list(mine);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("今天去图书馆", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_dongtai_tv_normal_new_content)).getText().toString());
    }

    @Test
    public void aCollectedPostIsListedAndCanBeRemoved() {
        Activity main = mine();
        PostStore posts = standIn.server.store().posts;
        collected();
        Activity collection = open(main, R.id.mine_linearlayout_collect);
        assertEquals(collection.getString(R.string.mycollection_title_collect), text(collection, R.id.toolbar_tv_show));
        RecyclerView list = list(collection);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's more button opens a dialog whose cancel-collect entry is clicked next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.dialog_linearlayout_other_cancelcollect).performClick();
        ShadowLooper.idleMainLooper();
        // The removal must reach the server store, the adapter count and the empty view alike.
        assertTrue(posts.collectsOf(PHONE).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(collection.findViewById(R.id.dongtai_content_no).isShown());
    }

    @Test
    public void aCollectedPostWithoutAuthorPhoneShowsTheEmptyPage() {
        Activity main = mine();
        // An empty author phone on the collected post turns the screen to the empty page with the
        // access-failure text.
        collected().phone = "";
        Activity collection = open(main, R.id.mine_linearlayout_collect);
        assertTrue(collection.findViewById(R.id.dongtai_content_no).isShown());
        assertEquals(collection.getString(R.string.app_access_content_fail), text(collection, R.id.empty_page_tv_content));
    }

    /** Another user's circle post that I have collected. */
    private PostStore.Post collected() {
        // The author must have an account, because the post is built from that user's stored
        // record.
        standIn.account("13800000002", "abc123", "小红");
        PostStore posts = standIn.server.store().posts;
        PostStore.Post post = posts.add("circle", standIn.server.store().user("13800000002"), "周末一起爬山", null, null, null, null, null);
        // The collect is stored under the logged-in phone, keyed by post id, with a time string as
        // its value.
        posts.collectsOf(PHONE).put(post.id, "2026-12-01 10:00:00");
        return post;
    }

    /**
     * Logs in and selects 我的, draining the main looper so the tab's entries are present before a
     * click.
     */
    private Activity mine() {
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Click, drain, take the started activity, drain again so its list has loaded.
     */
    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Activity next = StandIn.next(from);
        ShadowLooper.idleMainLooper();
        return next;
    }

    /**
     * Measures and lays out the list at 720x1280 so the RecyclerView binds its rows and
     * findViewHolderForAdapterPosition(0) is not null.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_dongtai);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /**
     * Reads a TextView's text as a String for comparison.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
