/*
 * Tests the discover feeds by placing DiscoverFragment or AttentionFragment alone in a bare
 * FragmentActivity after CircleTest.login, then working the lists through a helper that lays them
 * out so their rows exist. Posts are seeded straight into the server store, and each action on
 * screen is checked both in that store (likes, posts, comments) and in the rows shown afterwards.
 * Publishing runs DiscoverSendActivity with a picture fed in as a picker result, and the feed is
 * then given the send screen's result so it reloads. Text checks search all visible TextViews of a
 * row together, so they don't depend on which view holds a title.
 */
package com.belbefen.H5D279696.view.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.view.discover.attention.AttentionFragment;
import com.belbefen.H5D279696.view.posts.CircleTest;
import com.belbefen.H5D279696.view.discover.discover.DiscoverFragment;
import com.belbefen.H5D279696.view.discover.discoversend.DiscoverSendActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The discover channel feed and the attention feed (nothing in this version hosts them,
 * so they are placed in a plain activity after login), liking, publishing and a picture post's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theChannelFeedShowsPostsAndALikeReachesTheServer() {
        // The asserts expect the user logged in by CircleTest.login to have phone 13800000001,
        // which is the phone looked for in the likes.
        PostStore.Post post = othersPost("操场的晚霞");
        Activity host = host(new DiscoverFragment("推荐"));
        RecyclerView list = host.findViewById(R.id.discover_recyclerview_show);
        assertTrue(texts(row(list, 0)).contains("操场的晚霞"));
        // The row is fetched again after the like because the adapter may rebind it with the new
        // count.
        row(list, 0).findViewById(R.id.item_discover_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.item_discover_tv_love_number)).getText().toString());
    }

    @Test
    public void theAttentionFeedShowsOnlyFollowedUsers() {
        othersPost("关注的人发的");
        Map<String, Object> stranger = standIn.account("13800000003", "abc123", "小刚");
        // A second author's post goes straight into the store; the follow below is only for
        // 13800000002, so this post has to stay out of the attention feed.
        standIn.server.store().posts.add("discover", stranger, "陌生人发的", null, null, null, null, null).title = "陌生人发的";
        // Store.of gives the follow set of 13800000001, and adding 13800000002 makes the logged-in
        // user follow the author of the first post.
        Store.of(standIn.server.store().follows, "13800000001").add("13800000002");
        Activity host = host(new AttentionFragment());
        // The attention list is found by walking the whole window for its first RecyclerView, not
        // by id.
        RecyclerView list = find(host.getWindow().getDecorView());
        // A count of 1 shows the stranger's post is filtered out, not just placed lower in the
        // list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("关注的人发的"));
    }

    @Test
    public void aPublishedDiscoverPostKeepsItsTitleAndItsPictureSize() throws Exception {
        Activity host = host(new DiscoverFragment("推荐"));
        host.findViewById(R.id.discover_framelayout_send_discover_info).performClick();
        ShadowLooper.idleMainLooper();
        // The send screen is built from the intent the feed started for result, so its result can
        // later be delivered against that same request.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        DiscoverSendActivity send = Robolectric.buildActivity(DiscoverSendActivity.class, intent).setup().get();
        ((TextView) send.findViewById(R.id.discover_send_edt_input_title)).setText("春游");
        ((TextView) send.findViewById(R.id.discover_send_edt_input_content)).setText("樱花开了");
        // Row 0 of the picture list opens the picker; the picker's answer is then simulated with a
        // RESULT_OK intent carrying one LocalMedia made by StandIn.picked.
        row(send.findViewById(R.id.discover_send_recyclerview_pic_show), 0).performClick();
        ShadowLooper.idleMainLooper();
        LocalMedia picture = StandIn.picked(send, "spring.png");
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picture))));
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.discover_send_framelayout_publish).performClick();
        // Publishing finishes off the main looper, so the store is polled up to 100 times at 50
        // ms, about five seconds, idling between tries; the asserts run even if it never fills.
        for (int i = 0; i < 100 && standIn.server.store().posts.posts.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Result code 4 is the one the send screen sets here, and the same code is handed to the
        // feed below.
        assertEquals(4, shadowOf(send).getResultCode());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        assertEquals("discover", post.path);
        assertEquals("春游", post.title);
        assertEquals("樱花开了", post.content);
        // the feed reloads and lays the picture out by the size its address carries
        shadowOf(host).receiveResult(intent, 4, shadowOf(send).getResultIntent());
        ShadowLooper.idleMainLooper();
        View shown = row(host.findViewById(R.id.discover_recyclerview_show), 0).findViewById(R.id.item_discover_iv_pic_show);
        // Half the screen width uses int division, then 22.5 is taken off and the cast truncates.
        // For a 1080 screen that is 540 - 22.5 = 517.5, so 517, and the expected height is 517 *
        // 30 / 40 = 387 after integer division.
        int width = (int) (host.getResources().getDisplayMetrics().widthPixels / 2 - 22.5);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(width * 30 / 40, shown.getLayoutParams().height);
    }

    @Test
    public void anEmptyDiscoverPostIsNotPublished() {
        Activity host = host(new DiscoverFragment("推荐"));
        host.findViewById(R.id.discover_framelayout_send_discover_info).performClick();
        ShadowLooper.idleMainLooper();
        DiscoverSendActivity send = Robolectric.buildActivity(DiscoverSendActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // Publishing with no title, content or picture must only toast and never reach the store.
        send.findViewById(R.id.discover_send_framelayout_publish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(send.getString(R.string.discover_send_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().posts.posts.isEmpty());
    }

    @Test
    public void aPicturePostOpensItsDetailWhereACommentIsSent() {
        PostStore.Post post = othersPost("图书馆的猫");
        Activity host = host(new DiscoverFragment("推荐"));
        // Tapping a picture post's row opens its detail screen, which StandIn.next returns.
        row(host.findViewById(R.id.discover_recyclerview_show), 0).performClick();
        ShadowLooper.idleMainLooper();
        Activity detail = StandIn.next(host);
        assertEquals("图书馆的猫", ((TextView) detail.findViewById(R.id.discover_details_tv_content)).getText().toString());
        // The comment button is tapped first; the text is then set and the looper idled so
        // listeners see it before send.
        detail.findViewById(R.id.discover_details_linearlayout_comment_click).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) detail.findViewById(R.id.discover_details_edt_input_content)).setText("好可爱");
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.discover_details_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("好可爱", standIn.server.store().posts.commentsOf(post).get(0).content);
        RecyclerView comments = detail.findViewById(R.id.discover_details_recyclerview_comment_info_show);
        assertTrue(texts(row(comments, 0)).contains("好可爱"));
    }

    @Test
    public void aRecreatedChannelFeedStillShowsItsChannel() {
        othersPost("操场的晚霞");
        othersPost("食堂的新菜").topics.add("美食");
        // A controller is built here instead of calling host, because host returns only the
        // activity and recreate needs the controller.
        CircleTest.login(standIn, true);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverFragment("美食")).commitNow();
        // recreate destroys and rebuilds the activity, with the fragment brought back by the
        // fragment manager. Only the second post has the 美食 topic, so a count of 1 shows the
        // channel given to the constructor survives the rebuild.
        RecyclerView list = host.recreate().get().findViewById(R.id.discover_recyclerview_show);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("食堂的新菜"));
    }

    /**
     * Every call goes through standIn.account for 13800000002, even when that account already
     * exists, and adds one discover post with an image address under the server's base URL. The
     * title is set to the content so feed and detail show the same text.
     */
    private PostStore.Post othersPost(String content) {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("discover", other, content, null, null, null,
                standIn.server.baseUrl() + "uploads/1@400@300@.jpg", null);
        post.title = content;
        return post;
    }

    /** Logs a certified user in, then shows the fragment alone in a plain activity. */
    private Activity host(Fragment fragment) {
        CircleTest.login(standIn, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously so its views exist when host returns; the idle
        // lets the first feed load land.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 5000 layout creates holders for each row that fits; a position beyond
        // that height has no holder, and reading itemView then throws.
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Only the TextView's own visibility is checked, so a visible TextView inside a GONE
        // parent is still collected; each text is followed by a newline.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
