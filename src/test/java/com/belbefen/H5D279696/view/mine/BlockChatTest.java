/*
 * Checks the chat-room block list, which shares its list and empty-page layout with the block list
 * and differs in its toolbar title. One test blocks a friend from the friend settings screen and
 * expects one row with that nickname; the other expects the empty page. Navigation goes from the
 * 我的 tab through settings and privacy settings, draining the main looper after each click.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.friendsetting.FriendSettingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat-room block list, reached through 我的 → 设置 → 隐私设置 → 聊天室屏蔽. */
@RunWith(RobolectricTestRunner.class)
public class BlockChatTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aUserBlockedFromChatIsListed() {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        // The second account is created after login and before the friend settings screen is
        // built.
        standIn.account("13800000002", "abc123", "小红");
        // the friend's chat settings, as the conversation screen opens them
        Activity friendSettings = Robolectric.buildActivity(FriendSettingActivity.class,
                new Intent(main, FriendSettingActivity.class).putExtra("friendPhone", "13800000002")).setup().get();
        ShadowLooper.idleMainLooper();
        // This click records the chat-room block that the list checked below must show.
        friendSettings.findViewById(R.id.friend_settings_btn_chat_room).performClick();
        ShadowLooper.idleMainLooper();
        Activity blocked = blockChat(main);
        // The toolbar title is what tells this screen apart from the block list, which uses the
        // same view ids.
        assertEquals(blocked.getString(R.string.chat_room_block),
                ((TextView) blocked.findViewById(R.id.toolbar_tv_show)).getText().toString());
        RecyclerView list = blocked.findViewById(R.id.blacklist_recyclerview);
        // Measured and laid out by hand so the RecyclerView binds its first row; without a size it
        // creates no view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Exactly one entry, for the single block made above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小红", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_black_info_tv_nickname)).getText().toString());
    }

    @Test
    public void anEmptyChatBlockListSaysSo() {
        Activity blocked = blockChat(standIn.login("13800000001", "abc123", "小明"));
        assertTrue(blocked.findViewById(R.id.blacklist_relativelayout_empty).isShown());
        assertEquals(blocked.getString(R.string.app_nodata),
                ((TextView) blocked.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    /**
     * The same path as the block list up to 隐私设置, ending at the chat-room block entry instead.
     */
    private static Activity blockChat(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity secret = open(open(main, R.id.mine_linearlayout_settings), R.id.settings_tv_secret);
        return open(secret, R.id.secret_linearlayout_chat_room_block);
    }

    /**
     * Click, drain, take the activity started from the given one, and drain again before returning
     * it.
     */
    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Activity next = StandIn.next(from);
        ShadowLooper.idleMainLooper();
        return next;
    }
}
