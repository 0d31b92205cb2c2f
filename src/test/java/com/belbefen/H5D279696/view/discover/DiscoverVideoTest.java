/*
 * Tests the video screens. DiscoverVideoActivity is reached the way a user gets there: a
 * DiscoverFragment in a bare FragmentActivity has its newest row tapped, and the intent it starts
 * for result is used to build the player. VideoDetailsActivity is instead started directly with an
 * intent whose extras hold a post id and a ReadNewNoticeBean.MessageDTO made from JSON with Gson.
 * Videos are seeded straight into the server store, and each like, comment, collect or delete is
 * checked both there and in the page views. The row helper lays pages out at one screen size and
 * scrolls when a page isn't laid out yet.
 */
package com.belbefen.H5D279696.view.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.discover.discover.DiscoverFragment;
import com.belbefen.H5D279696.view.discover.video.DiscoverVideoActivity;
import com.belbefen.H5D279696.view.discover.video.VideoDetailsActivity;
import com.belbefen.H5D279696.view.posts.CircleTest;
import com.dou361.ijkplayer.widget.IjkVideoView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
 * The discover video pager opened from a video in the discover feed (likes,
 * comments, the more menu, paging), and the older video details screen, launched directly with
 * the notice row it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverVideoTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aVideoPlaysAndTheOlderVideosFollowIt() {
        // Three videos by the same author: pages come newest first, so page 0 holds the last one
        // added and page 1 the one before it.
        CircleTest.login(standIn, true);
        video("13800000002", "第一段");
        video("13800000002", "第二段");
        video("13800000002", "第三段");
        DiscoverVideoActivity player = open();
        RecyclerView pages = player.findViewById(R.id.discover_video_recyclerview_show);
        assertEquals(3, pages.getAdapter().getItemCount());
        View page = row(pages, 0);
        assertEquals("第三段", ((TextView) page.findViewById(R.id.discover_video_details_tv_title)).getText().toString());
        // isPlaying on the first page shows playback starts with no tap.
        assertTrue(((IjkVideoView) page.findViewById(R.id.discover_video_details_ijk_video_show)).isPlaying());
        assertEquals("第二段", ((TextView) row(pages, 1).findViewById(R.id.discover_video_details_tv_title)).getText().toString());
    }

    @Test
    public void aLikeReachesTheServerAndTheCount() {
        CircleTest.login(standIn, true);
        PostStore.Post post = video("13800000002", "操场夜跑");
        DiscoverVideoActivity player = open();
        RecyclerView pages = player.findViewById(R.id.discover_video_recyclerview_show);
        row(pages, 0).findViewById(R.id.discover_video_details_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        // The page is fetched again because the count is read from the rebound row.
        assertEquals("1", ((TextView) row(pages, 0).findViewById(R.id.discover_video_details_tv_love_number)).getText().toString());
    }

    @Test
    public void aCommentIsSentFromTheCommentPanel() {
        CircleTest.login(standIn, true);
        PostStore.Post post = video("13800000002", "操场夜跑");
        DiscoverVideoActivity player = open();
        RecyclerView pages = player.findViewById(R.id.discover_video_recyclerview_show);
        View page = row(pages, 0);
        comment(page, "跑得真快");
        assertEquals("跑得真快", standIn.server.store().posts.commentsOf(post).get(0).content);
        // The panel's list and counter are looked up inside the page view, so both are read
        // through the page after the send.
        assertTrue(texts(row(page.findViewById(R.id.dialog_discover_video_comment_show_recyclerview), 0)).contains("跑得真快"));
        assertEquals("1", ((TextView) page.findViewById(R.id.dialog_discover_video_comment_show_tv_comment_number)).getText().toString());

        // Tapping reply on the first comment switches the panel to replying. Of the two sends that
        // follow, only the first is stored as cmtCmt and the second as cmtCircle, so reply mode
        // lasts one send. In the store, index 0 is the first comment, 1 the reply and 2 the plain
        // comment.
        row(page.findViewById(R.id.dialog_discover_video_comment_show_recyclerview), 0).findViewById(R.id.layout_love_and_more_framelayout_reply).performClick();
        ShadowLooper.idleMainLooper();
        for (String text : new String[]{"一起跑吧", "明天再来"}) {
            ((TextView) page.findViewById(R.id.dialog_discover_video_comment_show_textinputedittext)).setText(text);
            ShadowLooper.idleMainLooper();
            page.findViewById(R.id.dialog_discover_video_comment_show_framelayout_send).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("cmtCmt", standIn.server.store().posts.commentsOf(post).get(1).type);
        assertEquals("cmtCircle", standIn.server.store().posts.commentsOf(post).get(2).type);
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        CircleTest.login(standIn, true);
        PostStore.Post post = video("13800000002", "操场夜跑");
        DiscoverVideoActivity player = open();
        View page = row(player.findViewById(R.id.discover_video_recyclerview_show), 0);
        page.findViewById(R.id.discover_video_details_linearlayout_comment).performClick();
        ShadowLooper.idleMainLooper();
        // Send is tapped with the input left empty.
        page.findViewById(R.id.dialog_discover_video_comment_show_framelayout_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(player.getString(R.string.input_content), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().posts.commentsOf(post).isEmpty());
    }

    @Test
    public void anOthersVideoIsCollectedFromTheMoreMenu() {
        CircleTest.login(standIn, true);
        PostStore.Post post = video("13800000002", "操场夜跑");
        DiscoverVideoActivity player = open();
        // The more menu opens as a dialog; the post belongs to another user, and the collect entry
        // is used.
        row(player.findViewById(R.id.discover_video_recyclerview_show), 0).findViewById(R.id.discover_video_details_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.dialog_linearlayout_other_collect).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(player.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        // collectsOf is keyed by post id, so the collected post is checked by its id.
        assertTrue(standIn.server.store().posts.collectsOf("13800000001").containsKey(post.id));
    }

    @Test
    public void anOwnVideoIsDeletedFromTheMoreMenu() {
        CircleTest.login(standIn, true);
        // The author phone is the one the asserts expect for the logged-in user, and the delete
        // entry is used on this video.
        PostStore.Post post = video("13800000001", "我的视频");
        DiscoverVideoActivity player = open();
        row(player.findViewById(R.id.discover_video_recyclerview_show), 0).findViewById(R.id.discover_video_details_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linearlayout_self_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.deleted);
        // Deleting marks the post deleted in the store, sets result code 5 and finishes the
        // player.
        assertEquals(5, shadowOf(player).getResultCode());
        assertTrue(player.isFinishing());
    }

    @Test
    public void theVideoDetailsScreenPlaysAndLikesTheVideoItIsGiven() {
        CircleTest.login(standIn, true);
        PostStore.Post post = video("13800000002", "旧的视频");
        // "0" is passed as the like count, so a single like should make it read "1".
        VideoDetailsActivity details = details(post, "0");
        RecyclerView pages = details.findViewById(R.id.discover_video_recyclerview_show);
        View page = row(pages, 0);
        assertEquals("旧的视频", ((TextView) page.findViewById(R.id.discover_video_details_tv_title)).getText().toString());
        assertTrue(((IjkVideoView) page.findViewById(R.id.discover_video_details_ijk_video_show)).isPlaying());
        page.findViewById(R.id.discover_video_details_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        assertEquals("1", ((TextView) row(pages, 0).findViewById(R.id.discover_video_details_tv_love_number)).getText().toString());
    }

    @Test
    public void aCommentOnTheVideoDetailsOfAPostWithoutALikeCountCountsIt() {
        CircleTest.login(standIn, true);
        // An empty string is passed as the like count; the check is that a comment still moves the
        // comment count from "0" to "1".
        RecyclerView pages = details(video("13800000002", "旧的视频"), "").findViewById(R.id.discover_video_recyclerview_show);
        View page = row(pages, 0);
        comment(page, "拍得真好");
        assertEquals("1", ((TextView) row(pages, 0).findViewById(R.id.discover_video_details_tv_comment_number)).getText().toString());
    }

    /** The older video details screen, started with the notice row of the post as its callers put it. */
    private static VideoDetailsActivity details(PostStore.Post post, String likes) {
        // The row is built as JSON and converted with Gson, so each property name has to match a
        // field the bean reads, and Gson skips names it doesn't know. The like count comes from
        // the caller, while the comment count and if_liked start at "0".
        JsonObject row = new JsonObject();
        row.addProperty("circle_id", String.valueOf(post.id));
        row.addProperty("circle_user_phone", post.phone);
        row.addProperty("circle_content", post.content);
        row.addProperty("title", post.title);
        row.addProperty("content_type", "vedio");
        row.addProperty("vedio_url", post.video);
        row.addProperty("circle_like_num", likes);
        row.addProperty("circle_comment_num", "0");
        row.addProperty("if_liked", "0");
        row.addProperty("circle_read_permission", post.permission);
        row.addProperty("school_user_nickame", "小红");
        // Both the id and the bean go into extras, so the screen is given the post without any
        // feed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class);
        intent.putExtra("videoDetailsId", String.valueOf(post.id));
        intent.putExtra("videoDetailsMessage", new Gson().fromJson(row, ReadNewNoticeBean.MessageDTO.class));
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
    }

    /** Opens a page's comment panel and sends text from it. */
    private static void comment(View page, String text) {
        // The comment button is tapped first; the input and send views are then looked up inside
        // the same page.
        page.findViewById(R.id.discover_video_details_linearlayout_comment).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) page.findViewById(R.id.dialog_discover_video_comment_show_textinputedittext)).setText(text);
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.dialog_discover_video_comment_show_framelayout_send).performClick();
        ShadowLooper.idleMainLooper();
    }

    private PostStore.Post video(String phone, String title) {
        // An existing user is reused, and an account is created only for a phone the store doesn't
        // know, so an account is never made twice.
        Map<String, Object> author = standIn.server.store().user(phone);
        if (author == null) {
            author = standIn.account(phone, "abc123", "小红");
        }
        // The content is the title plus a suffix, while the title is set on its own. The video
        // address ends in the title, so each video gets its own URL.
        PostStore.Post post = standIn.server.store().posts.add("discover", author, title + "的视频", null, null, null,
                standIn.server.baseUrl() + "uploads/1@400@300@.jpg", standIn.server.baseUrl() + "uploads/" + title + ".mp4");
        post.title = title;
        return post;
    }

    /** Shows the 推荐 discover feed and opens its newest video as a user taps it. */
    private DiscoverVideoActivity open() {
        // No login happens here; each test calls CircleTest.login before open.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverFragment("推荐")).commitNow();
        ShadowLooper.idleMainLooper();
        // Row 0 is the newest video, and tapping it starts the player for result.
        row(host.findViewById(R.id.discover_recyclerview_show), 0).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        DiscoverVideoActivity player = Robolectric.buildActivity(DiscoverVideoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return player;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // When the position is outside the laid-out screen it has no holder, so the list scrolls
        // there and lays out again; if the holder is still missing, reading itemView throws.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Only the TextView's own visibility is checked, so text inside a GONE parent is still
        // collected; each text ends with a newline.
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
