/*
 * Covers the older collection tabs and the older sent and collected menus for a logged-in user.
 * Posts are added to the store's PostStore by me or by another student of my school, collections
 * are recorded in collectsOf against a time, and the sendOrCollection preference decides whether a
 * tab lists my own posts (1) or my collections (2). host attaches a fragment to a bare
 * FragmentActivity, list finds and lays out the first RecyclerView under a view, and content reads
 * the first row's text. A test can replace a server route to make a request fail.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.utils.MyCollectionFactory;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.commentmessagesended.CommentMessageSendActivity;
import com.belbefen.H5D279696.view.mycollect.MyCollectActivity;
import com.belbefen.H5D279696.view.mycollection.inschoolcollection.InSchoolCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.osschoolcollection.OsSchoolCollectionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The older collection tabs (MyCollectionFactory) and the older 我发布的 / 我收藏的
 * menus. Nothing in this version opens them, so the tabs are shown in a plain activity and the
 * menus are started directly, with the settings their callers leave.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCollectionTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theFourTabsListMyCollectionsAndTheCrossSchoolOneIsCancelled() {
        // The returned account is the author of the collected posts.
        Map<String, Object> other = login();
        PostStore posts = standIn.server.store().posts;
        String[] paths = {"circle", "blackWall", "overSchool", "insideSchool"};
        for (int i = 0; i < paths.length; i++) {
            // Each path gets one post by the other student, collected by me with a time whose last
            // digit is the loop index.
            posts.collectsOf(PHONE).put(posts.add(paths[i], other, "收藏的" + paths[i], null, null, null, null, null).id, "2026-12-01 10:00:0" + i);
        }
        SPUtils.put(RuntimeEnvironment.getApplication(), "sendOrCollection", "2");
        RecyclerView[] lists = new RecyclerView[paths.length];
        for (int i = 0; i < paths.length; i++) {
            // creatFragment(i) is paired with paths[i], and each tab lists exactly the one post of
            // its own path.
            lists[i] = list(host(MyCollectionFactory.creatFragment(i)));
            assertEquals(1, lists[i].getAdapter().getItemCount());
            assertEquals("收藏的" + paths[i], content(lists[i]));
        }

        // Cancelling from the tab at index NEW_OVERSCHOOL removes one of the four collections and
        // empties that tab's list.
        RecyclerView list = lists[MyCollectionFactory.NEW_OVERSCHOOL];
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linearlayout_other_cancelcollect).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, posts.collectsOf(PHONE).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void myOwnCrossSchoolPostIsDeletedFromItsTab() {
        login();
        // My own post with sendOrCollection 1 gets the self-delete entry in the more dialog.
        PostStore.Post post = standIn.server.store().posts.add("overSchool", standIn.server.store().user(PHONE), "找同城的校友", null, null, null, null, null);
        SPUtils.put(RuntimeEnvironment.getApplication(), "sendOrCollection", "1");
        View tab = host(new OsSchoolCollectionFragment());
        RecyclerView list = list(tab);
        assertEquals("找同城的校友", content(list));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linearlayout_self_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.deleted);
        // Deleting marks the post deleted in the store and shows the tab's empty view.
        assertTrue(tab.findViewById(R.id.osschoolcollection_content_no).isShown());
    }

    @Test
    public void theOlderSentMenuOpensMyCrossSchoolPosts() {
        login();
        standIn.server.store().posts.add("overSchool", standIn.server.store().user(PHONE), "周末拼车回家", null, null, null, null, null);
        // The menu is started directly; its kuaxiao entry opens the list of my cross-school posts.
        Activity menu = Robolectric.setupActivity(CommentMessageSendActivity.class);
        menu.findViewById(R.id.commentmessagesend_linearlayout_kuaxiao).performClick();
        ShadowLooper.idleMainLooper();
        Activity list = StandIn.next(menu);
        ShadowLooper.idleMainLooper();
        assertEquals("周末拼车回家", content(list(list.findViewById(R.id.recyclerview_dongtai))));
    }

    @Test
    public void theOlderCollectedMenuOpensMyCollectedInSchoolPosts() {
        Map<String, Object> other = login();
        PostStore posts = standIn.server.store().posts;
        posts.collectsOf(PHONE).put(posts.add("insideSchool", other, "图书馆占座攻略", null, null, null, null, null).id, "2026-12-01 10:00:00");
        Activity menu = Robolectric.setupActivity(MyCollectActivity.class);
        menu.findViewById(R.id.commentmessagesend_linearlayout_xiaonei).performClick();
        ShadowLooper.idleMainLooper();
        Activity list = StandIn.next(menu);
        ShadowLooper.idleMainLooper();
        assertEquals("图书馆占座攻略", content(list(list.findViewById(R.id.recyclerview_dongtai))));
    }

    @Test
    public void aFailedLikeOfACollectedInSchoolPostIsToldAndTheNextOneGoesOut() {
        PostStore posts = standIn.server.store().posts;
        PostStore.Post post = posts.add("insideSchool", login(), "图书馆占座攻略", null, null, null, null, null);
        posts.collectsOf(PHONE).put(post.id, "2026-12-01 10:00:00");
        SPUtils.put(RuntimeEnvironment.getApplication(), "sendOrCollection", "2");
        RecyclerView list = list(host(new InSchoolCollectionFragment()));
        // The replaced route throws, so the like request fails and only the failure toast appears.
        standIn.server.route("toLoveDongTaiMessage", form -> {
            throw new IllegalStateException("down");
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("点赞失败", ShadowToast.getTextOfLatestToast());
        // The second route adds the liker and answers likeAddSuc only when the phone was not
        // already in the set.
        standIn.server.route("toLoveDongTaiMessage", form -> Map.of("stateCode", post.likes.add(form.get("loveuserphone")) ? "likeAddSuc" : "likeAddFail"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains(PHONE));
    }

    /** Logs me in and returns another student of my school. */
    private Map<String, Object> login() {
        // Only PHONE is logged in; the second account is created but never signs in.
        standIn.login(PHONE, "abc123", "小明");
        return standIn.account("13800000002", "abc123", "小红");
    }

    private static View host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and idling lets its first load fill the
        // views before the root view is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView();
    }

    private static RecyclerView list(View view) {
        // Depth-first search for the first RecyclerView under the view, measured and laid out at
        // 720 by 2000 so its first rows are bound.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            return list;
        }
        // The loop condition stops at leaf views, which have no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        // Null when no RecyclerView lies under the view.
        return null;
    }

    private static String content(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dongtai_tv_normal_content)).getText().toString();
    }
}
