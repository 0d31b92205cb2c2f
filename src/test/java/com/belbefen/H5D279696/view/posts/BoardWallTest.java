/*
 * Checks the board wall feed and both send screens against the posts and users kept in
 * standIn.server's store. The wall helper sets the account's cert state, logs in through the login
 * screen and adds BoardWallFragment to a bare FragmentActivity. The send helper builds on it by
 * opening SendInfoActivity from the intent the wall's send button asked for; the older helper
 * opens SendDongTaiActivity configured through SPUtils keys. Tests seed posts before the wall is
 * shown, click rows and buttons, idle the main looper, then compare screen text, started
 * activities, result codes and stored posts. Picture uploads finish off the main thread, so those
 * tests poll the store.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.boardwall.BoardWallFragment;
import com.belbefen.H5D279696.view.checkjurisdiction.LinkActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;
import com.belbefen.H5D279696.view.senddongtai.SendDongTaiActivity;
import com.belbefen.H5D279696.view.sendinfo.SendInfoActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The board wall (黑板墙) feed, an anonymous post on it, a
 * link post, and the older send screen. Nothing in this version hosts BoardWallFragment, so a plain
 * activity hosts it; the older send screen's host list is out of the build, so it is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardWallTest {

    /**
     * Rule that supplies accounts, the server and its store, and login for every test here.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theWallListsPostsAndALikeCounts() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        // Posted on blackWall with hide, which the wall shows as anonymous; the circle post beside
        // it must stay off the wall.
        PostStore.Post post = standIn.server.store().posts.add("blackWall", other, "谁捡到一把蓝色雨伞", null, null, "hide", null, null);
        standIn.server.store().posts.add("circle", other, "不在墙上", null, null, null, null, null);
        FragmentActivity host = wall(true);
        RecyclerView list = host.findViewById(R.id.recyclerview_dongtai);
        // A count of 2 from a single wall post, with the post found at row 1, shows there is one
        // extra item ahead of the posts.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(CircleTest.texts(CircleTest.row(list, 1)).contains("谁捡到一把蓝色雨伞"));
        // the anonymous author is 匿名 to others, and the head opens the anonymous profile
        assertTrue(CircleTest.texts(CircleTest.row(list, 1)).contains("匿名"));
        assertTrue(!CircleTest.texts(CircleTest.row(list, 1)).contains("小红"));
        CircleTest.row(list, 1).findViewById(R.id.layout_userinfo_framelayout_black_wall_user_bg).performClick();
        ShadowLooper.idleMainLooper();
        // The head click starts OtherPeoplePriInfoActivity even though the author is hidden.
        assertEquals(OtherPeoplePriInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        CircleTest.row(list, 1).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        // A like from the wall records the signed-in phone in the post's likes, and the row's
        // count then reads 1.
        assertTrue(post.likes.contains("13800000001"));
        assertEquals("1", ((TextView) CircleTest.row(list, 1).findViewById(R.id.layout_love_and_more_tv_love_number)).getText().toString());
    }

    @Test
    public void anAnonymousPostIsPublishedOnTheWall() {
        FragmentActivity host = wall(true);
        SendInfoActivity send = send(host);
        // The wall started the send screen for a result; keeping that request lets the result be
        // handed back to it later.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // The anonymous toggle announces itself with the sendinfo_niming toast.
        send.findViewById(R.id.senddongtai_tv_niming_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(send.getString(R.string.sendinfo_niming), ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.senddongtai_edt_sharecontext)).setText("考试周加油");
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.dongtai_send_framelayout_publish).performClick();
        ShadowLooper.idleMainLooper();
        // Result code 4 is what the send screen returns after publishing; it is handed to the wall
        // further down.
        assertEquals(4, shadowOf(send).getResultCode());
        // get(0) is the new post, since the store holds no posts in this test until now.
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        assertEquals("blackWall", post.path);
        assertEquals("hide", post.hide);
        assertEquals("考试周加油", post.content);
        // Hands the send screen's result to the wall as if the screen had finished, which makes
        // the wall show the new post at row 1.
        shadowOf(host).receiveResult(asked.intent, 4, shadowOf(send).getResultIntent());
        ShadowLooper.idleMainLooper();
        RecyclerView list = host.findViewById(R.id.recyclerview_dongtai);
        assertTrue(CircleTest.texts(CircleTest.row(list, 1)).contains("考试周加油"));
    }

    @Test
    public void atMostNinePicturesArePosted() throws Exception {
        SendInfoActivity send = send(wall(true));
        RecyclerView grid = send.findViewById(R.id.senddongtai_recyclerview_picshow);
        // Row 0 of an empty grid is the add tile, which opens the picture album for a result.
        CircleTest.row(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult album = shadowOf(send).getNextStartedActivityForResult();
        // The album's shared config caps one pick at nine.
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum);
        List<LocalMedia> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // StandIn.picked builds a LocalMedia for the named file, so the album's answer can be
            // built without opening an album.
            nine.add(StandIn.picked(send, "pic" + i + ".png"));
        }
        shadowOf(send).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(nine));
        ShadowLooper.idleMainLooper();
        // nine pictures and no add tile left
        assertEquals(9, grid.getAdapter().getItemCount());
        send.findViewById(R.id.dongtai_send_framelayout_publish).performClick();
        // Uploads finish off the main thread, so the loop waits up to 100 rounds of 50 ms (about
        // five seconds), idling the looper each round, until the post appears.
        for (int i = 0; i < 100 && standIn.server.store().posts.posts.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, standIn.server.store().posts.posts.get(0).images.size());
    }

    @Test
    public void publishStaysLockedUntilEveryPictureOfAFailedBatchHasAnswered() throws Exception {
        // Makes uploads fail; the returned counter is passed on with the publish button below.
        AtomicInteger asked = standIn.failUploads();
        SendInfoActivity send = send(wall(true));
        CircleTest.row(send.findViewById(R.id.senddongtai_recyclerview_picshow), 0).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(StandIn.picked(send, "a.png"), StandIn.picked(send, "b.png")))));
        ShadowLooper.idleMainLooper();
        // publishLockedUntilBothAnswer receives the publish button and the counter for the two
        // pictures a.png and b.png.
        StandIn.publishLockedUntilBothAnswer(send.findViewById(R.id.dongtai_send_framelayout_publish), asked);
        assertEquals(send.getString(R.string.app_upload_pic_fail), ShadowToast.getTextOfLatestToast());
        // A failed batch leaves the store with no post.
        assertTrue(standIn.server.store().posts.posts.isEmpty());
    }

    @Test
    public void anUncertifiedUserMayNotPostOnTheWall() {
        // With noCert, the send button only shows the certstate_noCert toast and starts nothing.
        FragmentActivity host = wall(false);
        host.findViewById(R.id.board_wall_framelayout_send_board_wall).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(host.getString(R.string.certstate_noCert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aLinkPostOpensItsPage() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("blackWall", other, "社团招新", null, null, null, null, null);
        // The stored post is turned into a link post after it is added; the wall reads these
        // fields when it shows the feed.
        post.contentType = "link";
        post.link = "https://club.example/join";
        FragmentActivity host = wall(true);
        CircleTest.row(host.findViewById(R.id.recyclerview_dongtai), 1).findViewById(R.id.item_dongtai_linearlayout_link_show).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the row's link area opens LinkActivity, whose WebView loads the post's link.
        Activity page = StandIn.next(host);
        assertTrue(page instanceof LinkActivity);
        assertEquals("https://club.example/join", shadowOf((WebView) page.findViewById(R.id.link_webview)).getLastLoadedUrl());
    }

    @Test
    public void theOlderSendScreenPostsOnTheWall() {
        SendDongTaiActivity send = older();
        ((TextView) send.findViewById(R.id.senddongtai_edt_sharecontext)).setText("失物招领：一张校园卡");
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.toolbarshow_framelayout_send).performClick();
        ShadowLooper.idleMainLooper();
        // Like the newer screen, a successful send returns 4.
        assertEquals(4, shadowOf(send).getResultCode());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        assertEquals("blackWall", post.path);
        assertEquals("失物招领：一张校园卡", post.content);
        // The post carries the signed-in phone from the login done in wall.
        assertEquals("13800000001", post.phone);
    }

    @Test
    public void theOlderSendScreenRefusesEmptyContent() {
        SendDongTaiActivity send = older();
        // With nothing typed, the send is refused with a toast and no post reaches the store.
        send.findViewById(R.id.toolbarshow_framelayout_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入要发布的动态内容", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().posts.posts.isEmpty());
    }

    /** The send screen that the wall's send button opens. */
    private SendInfoActivity send(FragmentActivity host) {
        // Clicks the send button, then reads the requested intent with peek, which leaves it
        // queued so a test can still take it as a result request.
        host.findViewById(R.id.board_wall_framelayout_send_board_wall).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(host).peekNextStartedActivityForResult().intent;
        // The requested intent builds SendInfoActivity directly, so the screen gets whatever
        // extras the wall put in it.
        return Robolectric.buildActivity(SendInfoActivity.class, intent).setup().get();
    }

    /** The older send screen, configured as its host list (DongTaiActivity, board wall) leaves it. */
    private SendDongTaiActivity older() {
        // Logs in first; the returned host is not needed here.
        wall(true);
        // These two preference values decide where the older screen posts; with PATH blackWall its
        // post lands on the wall, as the test above checks.
        SPUtils.put(RuntimeEnvironment.getApplication(), "SHOWTYPE", "3");
        SPUtils.put(RuntimeEnvironment.getApplication(), "PATH", "blackWall");
        return Robolectric.setupActivity(SendDongTaiActivity.class);
    }

    /** Logs in through the login screen, then shows the board wall in a plain activity. */
    private FragmentActivity wall(boolean certified) {
        // The cert state is set on the account before login; in these tests certPass lets the user
        // post and like, and noCert does not.
        standIn.account("13800000001", "abc123", "小明").put("school_user_cert_state", certified ? "certPass" : "noCert");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // Takes the screen that the login click started, so the session is in place before the
        // wall loads.
        StandIn.next(login);
        ShadowLooper.idleMainLooper();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment at once, so its views exist when this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BoardWallFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }
}
