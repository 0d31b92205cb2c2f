/*
 * Tests the city chat-room send screen and feed against standIn.server's store. The send tests
 * open ChatRoomSendActivity from the signed-in main activity and drive its visibility chooser and
 * picture grid. They hand results back through Robolectric, then check the toasts, the result code
 * 3 and the stored post. The feed test adds ChatRoomFragment to Host, calls showChatroomInfo
 * directly, and lays the list out at a fixed size so its rows bind; the TextBounds shadow gives
 * the rows' text a width. Each RecyclerView is measured and laid out before
 * findViewHolderForAdapterPosition, because until then no view holders exist.
 */
package com.belbefen.H5D279696.view.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.checkjurisdiction.ChatRoomPermissionActivity;
import com.belbefen.H5D279696.view.schoolnetwork.chatroom.ChatRoomFragment;
import com.belbefen.H5D279696.view.schoolnetwork.chatroomsend.ChatRoomSendActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The 同城聊天室 feed and posting to it. Nothing in this version hosts the feed, so the
 * test gives it a plain host; the post screen is opened as the feed's button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPostGoesOutWithTheChosenVisibility() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity send = Robolectric.buildActivity(ChatRoomSendActivity.class, new Intent(main, ChatRoomSendActivity.class)).setup().get();
        // Publishing with no text is refused with the content-length toast.
        click(send, R.id.chat_room_send_framelayout_publish);
        assertEquals(send.getString(R.string.send_chat_room_content_length), ShadowToast.getTextOfLatestToast());

        click(send, R.id.chat_room_send_linearlayout_check_permission);
        // The visibility row starts ChatRoomPermissionActivity for a result; its intent is kept so
        // the answer can be routed back.
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity who = Robolectric.buildActivity(ChatRoomPermissionActivity.class, asked).setup().get();
        RecyclerView options = who.findViewById(R.id.chat_room_permission_recyclerview);
        // Without a measure and layout the list has no bound rows, so position 1 would have no
        // view holder.
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 720, 1280);
        // Position 1 is the option shown as 仅本城市可见 and stored as onlyCity, as the checks below
        // confirm.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(who, R.id.toolbar_framelayout_sure);
        // Passes the chooser's result code and intent back to the send screen, as the system
        // would.
        shadowOf(send).receiveResult(asked, shadowOf(who).getResultCode(), shadowOf(who).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("仅本城市可见", ((TextView) send.findViewById(R.id.chat_room_send_tv_check_permission_show)).getText().toString());

        ((TextView) send.findViewById(R.id.chat_room_send_edt_content)).setText("今晚操场见");
        ShadowLooper.idleMainLooper();
        click(send, R.id.chat_room_send_framelayout_publish);
        // Code 3 marks a successful chat-room post, and the screen finishes after it.
        assertEquals(3, shadowOf(send).getResultCode());
        assertTrue(send.isFinishing());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        // Compares path, phone, content and permission in one list; permission is the chosen
        // onlyCity.
        assertEquals(List.of("chatRoom", "13800000001", "今晚操场见", "onlyCity"), List.of(post.path, post.phone, post.content, post.permission));
    }

    @Test
    public void aPictureGoesOutOnlyWithFourCharactersOfText() throws Exception {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Activity send = Robolectric.buildActivity(ChatRoomSendActivity.class, new Intent(main, ChatRoomSendActivity.class)).setup().get();
        RecyclerView grid = send.findViewById(R.id.chat_room_send_recyclerview_show);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        // Position 0 of the empty grid opens the picture picker.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(send).getNextStartedActivityForResult().intent;
        LocalMedia media = StandIn.picked(send, "playground.png");
        media.setMimeType("image/png");
        // The picker's answer is built by hand under the extra_result_media key, holding one PNG.
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(media))));
        ShadowLooper.idleMainLooper();
        ((TextView) send.findViewById(R.id.chat_room_send_edt_content)).setText("操场");
        click(send, R.id.chat_room_send_framelayout_publish);
        // Two characters with a picture are refused with send_chat_room_pic_tips; the next try
        // uses five characters.
        assertEquals(send.getString(R.string.send_chat_room_pic_tips), ShadowToast.getTextOfLatestToast());

        ((TextView) send.findViewById(R.id.chat_room_send_edt_content)).setText("操场的晚霞");
        click(send, R.id.chat_room_send_framelayout_publish);
        // Waits up to 50 rounds of 100 ms for the post to reach the store, idling the looper each
        // round.
        for (int i = 0; i < 50 && standIn.server.store().posts.posts.isEmpty(); i++) {
            Thread.sleep(100); // compressed on Luban's thread
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, shadowOf(send).getResultCode());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        // The single picture is stored with the post.
        assertEquals(List.of("chatRoom", "操场的晚霞", 1), List.of(post.path, post.content, post.images.size()));
    }

    @Test
    @Config(shadows = ChatRoomTest.TextBounds.class) // the rows measure their text to lay a post out
    public void theFeedListsTheCitysPostsOnceLocated() {
        // An allCity post from another account, so the signed-in user sees it in the city feed.
        standIn.server.store().posts.add("chatRoom", standIn.account("13800000002", "abc123", "小红"), "有人一起自习吗", null, "allCity", null, null, null);
        standIn.login("13800000001", "abc123", "小明");
        Host main = Robolectric.setupActivity(Host.class);
        ChatRoomFragment feed = new ChatRoomFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Calls the feed's handler directly; with 2 the list below holds the stored post.
        feed.showChatroomInfo("2");
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.chat_room_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The 4000-pixel height leaves room for the row to be bound.
        list.layout(0, 0, 720, 4000);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.item_chatroom_tv_nickname)).getText().toString());
        assertEquals("有人一起自习吗", ((TextView) row.findViewById(R.id.item_chatroom_tv_sex_only_txt)).getText().toString());
        // With 3, the list gives way to the empty page carrying app_location_no.
        feed.showChatroomInfo("3");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_location_no),
                ((TextView) main.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    /**
     * Text bounds of 23 pixels a character, as a device measures the rows' 23sp text at mdpi;
     * Robolectric's own Paint leaves them empty. Native graphics would measure them too, but in a
     * second sandbox, which cannot load ObjectBox's library again.
     */
    @Implements(Paint.class)
    public static class TextBounds extends ShadowPaint {
        @Implementation
        protected static void nGetStringBounds(long nativePaint, String text, int start, int end, int bidiFlags, Rect bounds) {
            // Width is 23 times the characters from start to end and height is 23, so seven
            // characters measure 161 by 23.
            bounds.set(0, 0, 23 * (end - start), 23);
        }
    }

    /** The feed's host (nothing in this version hosts it): counts its requests for a new location. */
    public static class Host extends FragmentActivity implements ChatRoomFragment.CallSchoolNetWorkInstance {
        /**
         * Counts calls to showSchoolNetWorkInstance, the request the feed makes of its host.
         */
        int asked;

        @Override
        public void showSchoolNetWorkInstance() {
            asked++;
        }
    }

    private static void click(Activity activity, int id) {
        // Idles after the click so results and toasts are delivered before the asserts.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
