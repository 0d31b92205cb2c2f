/*
 * Robolectric tests for the school photo-wall fragment and the screen that posts pictures to it,
 * run against the server held by the StandIn rule. The fragment is attached to the Host activity
 * below, which implements the fragment's callback interface, and is loaded by calling
 * showPicWallInfo with a mode string. Each list is laid out through StandIn.layout before its rows
 * are read. The posting tests feed picked LocalMedia back as a picker result, then either poll the
 * server's PostStore while Luban compresses off the main thread or check that a failed two-picture
 * batch keeps publish locked.
 */
package com.belbefen.H5D279696.view.school;

import static com.belbefen.H5D279696.StandIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.schoolnetwork.picwall.PicWallFragment;
import com.belbefen.H5D279696.view.schoolnetwork.picwallsend.PicWallSendActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The school photo wall and posting pictures to it. Nothing in this version hosts the
 * wall, so the test gives it a plain host; the post screen is opened as the wall's button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PicWallTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theWallListsPhotosAndTakesALike() {
        // A post by a second account is seeded into the photoWall path before login, so the first
        // load finds it.
        PostStore.Post post = standIn.server.store().posts.add("photoWall", standIn.account("13800000002", "abc123", "小红"),
                "图书馆的晚霞", null, "allCity", null, "/upload/sunset.png", null);
        standIn.login("13800000001", "abc123", "小明");
        Host main = Robolectric.setupActivity(Host.class);
        PicWallFragment wall = wallOn(main);
        RecyclerView list = layout(main.findViewById(R.id.recyclerview_dongtai));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.layout_userinfo_tv_nickname)).getText().toString());
        assertEquals("图书馆的晚霞", ((TextView) row.findViewById(R.id.item_dongtai_tv_normal_content)).getText().toString());
        // Clicking the row's like control adds the logged-in user's phone to the stored post's
        // likes.
        row.findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        // The row is fetched again after a fresh layout pass, so the count is read from the holder
        // bound after the like.
        row = layout(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.layout_love_and_more_tv_love_number)).getText().toString());

        // The same fragment loaded with mode "3" instead of "2" ends on the empty page showing
        // app_location_no.
        wall.showPicWallInfo("3");
        assertEquals(main.getString(R.string.app_location_no), ((TextView) main.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    @Test
    public void aPostWithoutItsAuthorsPhoneLeavesTheWallEmpty() {
        // Blanking only the stored post's phone field makes the wall show its empty view with the
        // access-failure text instead of a row.
        standIn.server.store().posts.add("photoWall", standIn.account("13800000002", "abc123", "小红"),
                "图书馆的晚霞", null, "allCity", null, "/upload/sunset.png", null).phone = "";
        standIn.login("13800000001", "abc123", "小明");
        Host main = Robolectric.setupActivity(Host.class);
        wallOn(main);
        assertTrue(main.findViewById(R.id.dongtai_content_no).isShown());
        assertEquals(main.getString(R.string.app_access_content_fail), ((TextView) main.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    /** Adds the photo wall to a plain host and loads its first page. */
    private static PicWallFragment wallOn(Host main) {
        PicWallFragment wall = new PicWallFragment();
        // commitNow attaches the fragment synchronously, so its views exist when
        // showPicWallInfo("2") runs. The idle then lets the load's queued main-thread work finish.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        wall.showPicWallInfo("2");
        ShadowLooper.idleMainLooper();
        return wall;
    }

    @Test
    public void aPictureIsNeededAndThenGoesUpWithTheText() throws Exception {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity send = Robolectric.buildActivity(PicWallSendActivity.class, new Intent(main, PicWallSendActivity.class)).setup().get();
        ((TextView) send.findViewById(R.id.chat_room_send_edt_content)).setText("操场");
        ShadowLooper.idleMainLooper();
        // Publishing with text but no picture is refused with the send_chat_room_content toast,
        // and the screen stays open.
        click(send, R.id.chat_room_send_framelayout_publish);
        assertEquals(send.getString(R.string.send_chat_room_content), ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());

        // Position 0 of the picture grid starts the picker for a result.
        layout(send.findViewById(R.id.chat_room_send_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(send).getNextStartedActivityForResult().intent;
        // StandIn.picked supplies the LocalMedia for a named file, and its MIME type is set here
        // by hand.
        LocalMedia media = StandIn.picked(send, "playground.png");
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The chosen media go back under extra_result_media as a list.
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        ShadowLooper.idleMainLooper();

        click(send, R.id.chat_room_send_framelayout_publish);
        // This polls for at most 50 rounds of 100 ms until a post reaches the store.
        for (int i = 0; i < 50 && standIn.server.store().posts.posts.isEmpty(); i++) {
            Thread.sleep(100); // compressed on Luban's thread
            ShadowLooper.idleMainLooper();
        }
        // After a successful post the screen sets result code 3.
        assertEquals(3, shadowOf(send).getResultCode());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        assertEquals("photoWall", post.path);
        assertEquals("操场", post.content);
        assertEquals(1, post.images.size());
    }

    @Test
    public void publishStaysLockedUntilEveryPictureOfAFailedBatchHasAnswered() throws Exception {
        // failUploads returns the counter that the lock check below receives.
        AtomicInteger asked = standIn.failUploads();
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity send = Robolectric.buildActivity(PicWallSendActivity.class, new Intent(main, PicWallSendActivity.class)).setup().get();
        layout(send.findViewById(R.id.chat_room_send_recyclerview_show)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            LocalMedia media = StandIn.picked(send, name);
            media.setMimeType("image/png");
            chosen.add(media);
        }
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        ShadowLooper.idleMainLooper();
        // The publish view and the upload counter go to StandIn's shared lock check. Afterwards
        // the failure toast must be showing and no post stored.
        StandIn.publishLockedUntilBothAnswer(send.findViewById(R.id.chat_room_send_framelayout_publish), asked);
        assertEquals(send.getString(R.string.app_upload_pic_fail_network), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().posts.posts.isEmpty());
    }

    /** The wall's host (nothing in this version hosts it): answers its location callback by asking again. */
    public static class Host extends FragmentActivity implements PicWallFragment.CallSchoolNetWorkInstance {
        /**
         * Counts how many times the fragment has called showSchoolNetWorkInstance.
         */
        int asked;

        @Override
        public void showSchoolNetWorkInstance() {
            asked++;
        }
    }

    private static void click(Activity activity, int id) {
        // The click is followed by an idle, so the click's posted work and toasts are done before
        // the caller asserts.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
