/*
 * Opens a post's detail screen with the intent a circle feed row builds and checks commenting,
 * liking, deleting, collecting and video playback against the server store behind the StandIn
 * rule. Each test first adds the post to the store, usually by the second account through
 * othersPost. It then logs the first account in through CircleTest.login, certified or not, and
 * opens the detail with show. Some tests change the post after the screen is open so that later
 * actions get a different answer, and comment rows are read with CircleTest.row and
 * CircleTest.texts.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

/** A post's detail (also a video post's) opened as a feed row opens it, commenting, deleting and collecting. */
@RunWith(RobolectricTestRunner.class)
public class DongTaiInfoTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aCommentIsSentAndListed() {
        PostStore.Post post = othersPost();
        Activity detail = open(true, post);
        assertEquals("食堂新开了窗口", ((TextView) detail.findViewById(R.id.dongtai_info_tv_content)).getText().toString());
        // The comment button is tapped before typing, and the text is then set and the send button
        // clicked, the same order a user would follow.
        detail.findViewById(R.id.layout_love_and_more_linearlayout_comment).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) detail.findViewById(R.id.dongtai_info_edt_input_content)).setText("去尝尝");
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.dongtai_info_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
        // The store keeps the comment with its text and the logged-in phone, and the detail's
        // comment list then shows it at position 0.
        PostStore.Comment comment = standIn.server.store().posts.commentsOf(post).get(0);
        assertEquals("去尝尝", comment.content);
        assertEquals("13800000001", comment.phone);
        RecyclerView comments = detail.findViewById(R.id.dongtai_info_recyclerview_commentmessage_show);
        assertTrue(CircleTest.texts(CircleTest.row(comments, 0)).contains("去尝尝"));
    }

    @Test
    public void loadingMoreAfterMyCommentListsTheOlderCommentsOnce() {
        PostStore.Post post = othersPost();
        // Eleven seeded comments plus the one sent below make twelve. After loading more, the list
        // must hold exactly twelve, so no comment appears twice.
        for (int i = 1; i <= 11; i++) {
            // Arguments are the post, the kind "cmtCircle", the post id as a string, the
            // commenter's phone and the text, and the remaining nulls are left unset here.
            standIn.server.store().posts.addComment(post, "cmtCircle", String.valueOf(post.id), "13800000002", null, "评论" + i, null);
        }
        Activity detail = open(true, post);
        ((TextView) detail.findViewById(R.id.dongtai_info_edt_input_content)).setText("去尝尝");
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.dongtai_info_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
        ((SmartRefreshLayout) detail.findViewById(R.id.dongtai_info_refresh)).autoLoadMore();
        ShadowLooper.idleMainLooper();
        RecyclerView comments = detail.findViewById(R.id.dongtai_info_recyclerview_commentmessage_show);
        assertEquals(12, comments.getAdapter().getItemCount());
        // Row 11 is the last row and holds the first seeded comment. The trailing newline keeps
        // "评论10" and "评论11" from also matching "评论1".
        assertTrue(CircleTest.texts(CircleTest.row(comments, 11)).contains("评论1\n"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAnUncertifiedUserMayNotComment() {
        PostStore.Post post = othersPost();
        Activity detail = open(true, post);
        // Sending with an empty input is refused with the input_content toast.
        detail.findViewById(R.id.dongtai_info_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.input_content), ShadowToast.getTextOfLatestToast());
        // A second detail is opened after an uncertified login, and its approve button is refused
        // with the comment certification toast.
        Activity uncertified = open(false, post);
        uncertified.findViewById(R.id.dongtai_info_framelayout_approve).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.comment_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the store.
        assertTrue(standIn.server.store().posts.commentsOf(post).isEmpty());
    }

    @Test
    public void anUncertifiedUserMayNotLikeThePost() {
        PostStore.Post post = othersPost();
        Activity detail = open(false, post);
        detail.findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.love_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        // likes holds the phones of liking accounts, so an empty set shows that the refused tap
        // sent nothing.
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void aCommentOnAPostDeletedMeanwhileFails() {
        PostStore.Post post = othersPost();
        Activity detail = open(true, post);
        // The post is marked deleted after the screen has loaded, so the comment sent later is
        // answered with the commentmessage_fail toast.
        post.deleted = true;
        detail.findViewById(R.id.layout_love_and_more_linearlayout_comment).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) detail.findViewById(R.id.dongtai_info_edt_input_content)).setText("去尝尝");
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.dongtai_info_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.commentmessage_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostDeletedMeanwhileShowsTheEmptyPage() {
        PostStore.Post post = othersPost();
        // Deleted before the detail opens, the post shows the empty-page view instead.
        post.deleted = true;
        Activity detail = open(true, post);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dongtai_info_relativelayout_empty).getVisibility());
    }

    @Test
    public void theOwnerDeletesTheirPost() {
        Map<String, Object> me = standIn.account("13800000001", "abc123", "小明");
        // The post is written by the logged-in account, which is why the more dialog offers the
        // owner's delete item.
        PostStore.Post post = standIn.server.store().posts.add("circle", me, "我的第一条动态", null, null, null, null, null);
        Activity detail = open(true, post);
        detail.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the dialog that the more button has just shown.
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.dialog_linearlayout_self_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.deleted);
        assertEquals(detail.getString(R.string.del_success), ShadowToast.getTextOfLatestToast());
        // After a delete the detail answers with result code 2 and finishes on its own.
        assertEquals(2, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void someoneElsesPostIsCollected() {
        PostStore.Post post = othersPost();
        Activity detail = open(true, post);
        detail.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        // For someone else's post the dialog offers collect, and the store then lists the post id
        // among the collects of the logged-in phone.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linearlayout_other_collect).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().posts.collectsOf("13800000001").containsKey(post.id));
    }

    @Test
    public void aVideoPostPlaysItsVideoUntilClosed() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        // The last argument gives the post a video URL on the server behind the StandIn rule.
        PostStore.Post post = standIn.server.store().posts.add("circle", other, "操场夜跑", null, null, null, null,
                standIn.server.baseUrl() + "uploads/run@15@.mp4");
        Activity detail = open(true, post);
        detail.findViewById(R.id.dongtai_info_framelayout_video_show).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the video frame starts a separate video activity, which is taken with
        // StandIn.next.
        Activity video = StandIn.next(detail);
        // Laying out the video list binds its first page, and the looper is then drained before
        // isPlaying is checked.
        View page = CircleTest.row(video.findViewById(R.id.discover_video_recyclerview_show), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(((com.dou361.ijkplayer.widget.IjkVideoView) page.findViewById(R.id.item_video_new_show_ijk_video_show)).isPlaying());
        // The page's close button finishes the whole video activity.
        page.findViewById(R.id.item_video_new_show_framelayout_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(video.isFinishing());
    }

    /**
     * Each call adds a new post by the second account with the same text and returns the store's
     * object, so tests can change it in place.
     */
    private PostStore.Post othersPost() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        return standIn.server.store().posts.add("circle", other, "食堂新开了窗口", null, null, null, null, null);
    }

    /** Logs in and opens the post. */
    private Activity open(boolean certified, PostStore.Post post) {
        CircleTest.login(standIn, certified);
        return show(post);
    }

    /** Opens the circle post as a feed row does (UnifyUtils.onClickListItem, circle code "2"). */
    static Activity show(PostStore.Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DongTaiInfoActivity.class);
        intent.putExtra("dongTaiID", String.valueOf(post.id));
        intent.putExtra("dongTaiPath", "circle");
        intent.putExtra("dongTaiPosition", "0");
        intent.putExtra("dongTaiFromCode", "2");
        intent.putExtra("dongTaiWhereFrom", "0");
        Activity detail = Robolectric.buildActivity(DongTaiInfoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }
}
