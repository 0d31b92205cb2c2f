/*
 * Exercises the post detail screen's actions against the records kept in standIn.server's store.
 * Each test logs in through CircleTest.login, certified or not, and seeds posts and comments
 * directly through PostStore. It then opens DongTaiInfoActivity with the extras a feed row passes,
 * clicks rows and menus, and checks both the screen and the records. The main looper is idled
 * after every click so handlers and dialogs settle first. Screens that the detail starts are built
 * by hand from the recorded intent. Some tests set a record's deleted flag after the screen is
 * open, to check that a request on a post or comment removed in the meantime fails.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Replies to comments (anonymous and private ones on the
 * black wall), comment likes, deleting a comment, who may see a post, reporting and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {

    /**
     * ME is the account CircleTest.login signs in with, since the tests look it up with
     * store().user(ME); OTHER authors the seeded posts and comments.
     */
    private static final String ME = "13800000001";
    private static final String OTHER = "13800000002";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aReplyToACommentIsSentAndListed() {
        CircleTest.login(standIn, true);
        PostStore.Post post = othersPost("circle", "show");
        // A top-level comment of type "cmtCircle" whose target is the post's id; the reply sent
        // below must instead target this comment's id and author.
        PostStore.Comment comment = posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "有人一起吗", "show");
        Activity detail = open(post, "2");
        // The reply button on a comment row makes the next send address that comment instead of
        // the post.
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_framelayout_reply);
        send(detail, "我去");
        // commentsOf lists the seeded comment at index 0, so the new reply sits at index 1.
        PostStore.Comment reply = posts().commentsOf(post).get(1);
        assertEquals("cmtCmt", reply.type);
        assertEquals(String.valueOf(comment.id), reply.toId);
        assertEquals(OTHER, reply.toPhone);
        assertEquals("我去", reply.content);
        // The reply's row quotes the comment it answers as well as its own text.
        String row = CircleTest.texts(CircleTest.row(comments(detail), 1));
        assertTrue(row.contains("我去"));
        assertTrue(row.contains("有人一起吗"));
    }

    @Test
    public void onTheBlackWallAPrivateCommentGetsAPrivateAnonymousReplyAndAReplyMayBeNamed() {
        CircleTest.login(standIn, true);
        standIn.account(OTHER, "abc123", "小红");
        // The owner's own black-wall post with visibility "hide", followed by one open ("show")
        // and one private ("only") comment from OTHER.
        PostStore.Post post = posts().add("blackWall", standIn.server.store().user(ME), "有点想家", null, null, "hide", null, null);
        posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "加油", "show");
        posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "私下聊聊", "only");
        // Code "3" opens the detail as the black-wall feed does, which is where the private-reply
        // button applies.
        Activity detail = open(post, "3");
        // newest first: row 0 is the private comment, row 1 the open one
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_framelayout_private_reply);
        // The bottom label marks the reply as private and anonymous and names its target.
        assertEquals("私密匿名回复:小红", text(detail, R.id.dongtai_info_tv_bottom_reply_nickname));
        send(detail, "谢谢你");
        // After a reply is chosen on the open comment, the normal-reply button switches the mode
        // back, so the label loses the private and anonymous prefix.
        click(CircleTest.row(comments(detail), 1), R.id.layout_love_and_more_framelayout_reply);
        detail.findViewById(R.id.dongtai_info_btn_reply_normal).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("回复:小红", text(detail, R.id.dongtai_info_tv_bottom_reply_nickname));
        send(detail, "会的");
        // The two seeded comments hold indexes 0 and 1, so the private reply is at 2 and the open
        // reply at 3. The private reply is stored as "onlyAndHide" and addressed to OTHER.
        PostStore.Comment privateReply = posts().commentsOf(post).get(2);
        PostStore.Comment openReply = posts().commentsOf(post).get(3);
        assertEquals("onlyAndHide", privateReply.hide);
        assertEquals(OTHER, privateReply.toPhone);
        assertEquals("show", openReply.hide);
        assertEquals("会的", openReply.content);
    }

    @Test
    public void anAnonymousPostAndCommentAreUnnamedToOthers() {
        CircleTest.login(standIn, true);
        // OTHER's black-wall post and its comment are both anonymous ("hide").
        PostStore.Post post = othersPost("blackWall", "hide");
        posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "自己顶一下", "hide");
        Activity detail = open(post, "3");
        // Another user sees "匿名" in both the post header and the comment row, and never the
        // nickname "小红".
        assertEquals("匿名", text(detail, R.id.layout_userinfo_tv_nickname));
        String row = CircleTest.texts(CircleTest.row(comments(detail), 0));
        assertTrue(row.contains("匿名"));
        assertFalse(row.contains("小红"));
        // Tapping the anonymous avatar area still starts the other-user profile screen; only the
        // started class is checked.
        click(CircleTest.row(comments(detail), 0), R.id.layout_userinfo_framelayout_black_wall_user_bg);
        assertEquals(OtherPeoplePriInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUncertifiedUserMayNeitherReplyNorLikeAComment() {
        // false logs in an uncertified user. Each action then shows its own not-certified toast,
        // no like is recorded, and the comment count stays 1.
        CircleTest.login(standIn, false);
        PostStore.Post post = othersPost("circle", "show");
        PostStore.Comment comment = posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "有人一起吗", "show");
        Activity detail = open(post, "2");
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_framelayout_reply);
        assertEquals(detail.getString(R.string.comment_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_linearlayout_love);
        assertEquals(detail.getString(R.string.love_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertTrue(comment.likes.isEmpty());
        assertEquals(1, posts().commentsOf(post).size());
    }

    @Test
    public void aCommentIsLikedAndTheLikeCancelled() {
        CircleTest.login(standIn, true);
        PostStore.Post post = othersPost("circle", "show");
        PostStore.Comment comment = posts().addComment(post, "cmtCircle", String.valueOf(post.id), OTHER, null, "有人一起吗", "show");
        Activity detail = open(post, "2");
        // The row's texts are split on newlines; an unliked comment shows the label "赞" exactly
        // once and "更多" exactly once.
        List<String> shown = Arrays.asList(CircleTest.texts(CircleTest.row(comments(detail), 0)).split("\n"));
        assertEquals(1, Collections.frequency(shown, "赞"));
        assertEquals(1, Collections.frequency(shown, "更多"));
        // The like toggles. The first click adds ME and shows the count "1"; the second click
        // removes ME and the label falls back to "赞".
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_linearlayout_love);
        assertTrue(comment.likes.contains(ME));
        assertEquals("1", text(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_tv_love_number));
        click(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_linearlayout_love);
        assertTrue(comment.likes.isEmpty());
        assertEquals("赞", text(CircleTest.row(comments(detail), 0), R.id.layout_love_and_more_tv_love_number));
    }

    @Test
    public void myCommentIsDeletedAndOneDeletedMeanwhileFails() {
        CircleTest.login(standIn, true);
        PostStore.Post post = othersPost("circle", "show");
        // Both comments are the user's own. Rows are newest first, so row 0 is "第二条" and deleting
        // it leaves "第一条".
        PostStore.Comment first = posts().addComment(post, "cmtCircle", String.valueOf(post.id), ME, null, "第一条", "show");
        PostStore.Comment second = posts().addComment(post, "cmtCircle", String.valueOf(post.id), ME, null, "第二条", "show");
        Activity detail = open(post, "2");
        deleteRow(detail, 0);
        assertTrue(second.deleted);
        assertEquals(1, comments(detail).getAdapter().getItemCount());
        assertTrue(CircleTest.texts(CircleTest.row(comments(detail), 0)).contains("第一条"));
        // The remaining comment is marked deleted in the store behind the open screen, so deleting
        // its row fails with del_fail and the row stays.
        first.deleted = true;
        deleteRow(detail, 0);
        assertEquals(detail.getString(R.string.del_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments(detail).getAdapter().getItemCount());
    }

    @Test
    public void theOwnerChangesWhoMaySeeThePost() {
        CircleTest.login(standIn, true);
        PostStore.Post post = posts().add("circle", standIn.server.store().user(ME), "只给自己看", null, null, null, null, null);
        Activity detail = open(post, "2");
        // Choosing "only self" in the more dialog stores permission "onlySelf"; a reopened dialog
        // then shows the check mark on that option.
        more(detail).findViewById(R.id.dialog_linearlayout_self_onlyselftosee).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("onlySelf", post.permission);
        Dialog again = more(detail);
        assertEquals(View.VISIBLE, again.findViewById(R.id.collectandreport_iv_onlyselftosee).getVisibility());
        // Picking the option that is already selected again still ends with the success toast and
        // closes the dialog.
        again.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.xiaowang_update_success), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isShowing());
    }

    @Test
    public void theMoreMenuOffersTheAuthorDeleteAndOthersCollectAndReport() {
        CircleTest.login(standIn, true);
        PostStore.Post mine = posts().add("circle", standIn.server.store().user(ME), "我的动态", null, null, null, null, null);
        // The more dialog depends on authorship: the author gets delete, others get collect and
        // report. isShown also requires the view's parents to be visible.
        Dialog own = more(open(mine, "2"));
        assertTrue(own.findViewById(R.id.dialog_linearlayout_self_delete).isShown());
        assertFalse(own.findViewById(R.id.dialog_linearlayout_other_collect).isShown());
        assertFalse(own.findViewById(R.id.dialog_linearlayout_other_report).isShown());
        Dialog others = more(open(othersPost("circle", "show"), "2"));
        assertFalse(others.findViewById(R.id.dialog_linearlayout_self_delete).isShown());
        assertTrue(others.findViewById(R.id.dialog_linearlayout_other_collect).isShown());
        assertTrue(others.findViewById(R.id.dialog_linearlayout_other_report).isShown());
    }

    @Test
    public void changingWhoMaySeeAPostDeletedMeanwhileFails() {
        CircleTest.login(standIn, true);
        // Created without a permission, the post holds "allSchool", as the final assertion shows;
        // once the post is marked deleted, switching to other-school visibility fails and the
        // value is unchanged.
        PostStore.Post post = posts().add("circle", standIn.server.store().user(ME), "只给自己看", null, null, null, null, null);
        Activity detail = open(post, "2");
        post.deleted = true;
        more(detail).findViewById(R.id.dialog_linearlayout_self_otherschooltosee).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.updatedata_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("allSchool", post.permission);
    }

    @Test
    public void aPostIsReportedWithAReason() {
        CircleTest.login(standIn, true);
        PostStore.Post post = othersPost("circle", "show");
        Activity detail = open(post, "2");
        // The report item starts ReportActivity with jubao_type and jubao_to_id extras, and the
        // report screen is built from that intent.
        more(detail).findViewById(R.id.dialog_linearlayout_other_report).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("circle", intent.getStringExtra("jubao_type"));
        assertEquals(String.valueOf(post.id), intent.getStringExtra("jubao_to_id"));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Submitting with no reason chosen only prompts and stores nothing. After the ad reason is
        // checked, one report is stored with the reporter's phone, the post id and the reason
        // "广告骚扰", and the screen finishes.
        report.findViewById(R.id.toolbar_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(report.getString(R.string.report_choose_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().reports.isEmpty());
        ((RadioButton) report.findViewById(R.id.report_rb_ad)).setChecked(true);
        ShadowLooper.idleMainLooper();
        report.findViewById(R.id.toolbar_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(report.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        Map<String, String> sent = standIn.server.store().reports.get(0);
        assertEquals(ME, sent.get("userPhone"));
        assertEquals(String.valueOf(post.id), sent.get("jubaoToId"));
        assertEquals("广告骚扰", sent.get("reason"));
    }

    @Test
    public void anUncertifiedUserMayNotReportAndAPostDeletedMeanwhileIsNotReported() {
        CircleTest.login(standIn, false);
        PostStore.Post post = othersPost("circle", "show");
        Activity detail = open(post, "2");
        // An uncertified user gets a toast from the report item and no screen is started.
        more(detail).findViewById(R.id.dialog_linearlayout_other_report).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.report_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // The report screen is therefore opened directly with the extras checked above plus
        // module_type, and the post is deleted first, so submitting fails with report_fail and
        // stores nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        intent.putExtra("jubao_type", "circle");
        intent.putExtra("module_type", "circle");
        intent.putExtra("jubao_to_id", String.valueOf(post.id));
        post.deleted = true;
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ((RadioButton) report.findViewById(R.id.report_rb_other)).setChecked(true);
        ShadowLooper.idleMainLooper();
        report.findViewById(R.id.toolbar_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(report.getString(R.string.report_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().reports.isEmpty());
    }

    @Test
    public void sharingReachesNoPlatformAndSaysSo() {
        CircleTest.login(standIn, true);
        Activity detail = open(othersPost("circle", "show"), "2");
        // Sharing from the detail screen ends in the toast "分享失败" in this test environment.
        detail.findViewById(R.id.layout_love_and_more_iv_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    private PostStore posts() {
        return standIn.server.store().posts;
    }

    /**
     * Registers OTHER as "小红" and adds a post with fixed text under the given path; hide is passed
     * as the post's visibility, for example "hide" for anonymous.
     */
    private PostStore.Post othersPost(String path, String hide) {
        Map<String, Object> other = standIn.account(OTHER, "abc123", "小红");
        return posts().add(path, other, "食堂新开了窗口", null, null, hide, null, null);
    }

    /** Opens the post as a feed row does (UnifyUtils.onClickListItem): code "2" circle, "3" black wall. */
    private Activity open(PostStore.Post post, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DongTaiInfoActivity.class);
        intent.putExtra("dongTaiID", String.valueOf(post.id));
        intent.putExtra("dongTaiPath", post.path);
        intent.putExtra("dongTaiPosition", "0");
        intent.putExtra("dongTaiFromCode", code);
        intent.putExtra("dongTaiWhereFrom", "0");
        Activity detail = Robolectric.buildActivity(DongTaiInfoActivity.class, intent).setup().get();
        // Idling after setup delivers the post and comment load before callers read the views.
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private static RecyclerView comments(Activity detail) {
        return detail.findViewById(R.id.dongtai_info_recyclerview_commentmessage_show);
    }

    /**
     * Clicks a view inside a row and idles so the resulting request and list update finish;
     * callers fetch the row again afterwards rather than reuse an old view.
     */
    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Types the content, idles so the text change is handled, then clicks send; the target is
     * whatever reply mode was last chosen.
     */
    private static void send(Activity detail, String content) {
        ((TextView) detail.findViewById(R.id.dongtai_info_edt_input_content)).setText(content);
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.dongtai_info_framelayout_commentmessage_send).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The dialog returned is the latest one Robolectric recorded, which is the more dialog this
     * click just opened.
     */
    private static Dialog more(Activity detail) {
        detail.findViewById(R.id.layout_love_and_more_relativelayout_more).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the row's own more dialog and clicks its delete item; the item must exist, so the row
     * has to be the user's own comment.
     */
    private static void deleteRow(Activity detail, int position) {
        click(CircleTest.row(comments(detail), position), R.id.layout_love_and_more_relativelayout_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linearlayout_self_delete).performClick();
        ShadowLooper.idleMainLooper();
    }
}
