/*
 * Checks the block list screen reached by clicking from the 我的 tab through settings and privacy
 * settings, each step draining the main looper and taking the next started activity. One test
 * seeds a block in the server store and expects a row that opens the blocked user's profile; the
 * other expects the empty page for an account with no blocks.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.view.blacklist.BlacklistActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My block list, reached through 我的 → 设置 → 隐私设置 → 黑名单. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aBlockedUserIsListedAndOpensTheirProfile() {
        standIn.account(PHONE, "abc123", "小明").put("school_user_cert_state", "certPass");
        standIn.account("13800000002", "abc123", "小红");
        // The block is stored under the logged-in phone, naming the second account as blocked.
        Store.of(standIn.server.store().blocks, PHONE).add("13800000002");
        Activity main = standIn.login(PHONE, "abc123", "小明");
        Activity blacklist = blacklist(main);
        assertEquals(blacklist.getString(R.string.black_list_info),
                ((TextView) blacklist.findViewById(R.id.toolbar_tv_show)).getText().toString());
        RecyclerView list = blacklist.findViewById(R.id.blacklist_recyclerview);
        // The RecyclerView is measured and laid out by hand at 720x1280 because in the test it has
        // no size and so binds no rows; without this, findViewHolderForAdapterPosition(0) returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.item_black_info_tv_nickname)).getText().toString());
        // Clicking the row starts the profile screen, whose checkOtherPeoplePhone extra must carry
        // the blocked phone.
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("13800000002", shadowOf(blacklist).getNextStartedActivity().getStringExtra("checkOtherPeoplePhone"));
    }

    @Test
    public void anEmptyBlockListSaysSo() {
        Activity blacklist = blacklist(standIn.login(PHONE, "abc123", "小明"));
        assertTrue(blacklist instanceof BlacklistActivity);
        // With nothing blocked, the empty layout is shown and its text is the app_nodata string.
        assertTrue(blacklist.findViewById(R.id.blacklist_relativelayout_empty).isShown());
        assertEquals(blacklist.getString(R.string.app_nodata),
                ((TextView) blacklist.findViewById(R.id.empty_page_tv_content)).getText().toString());
    }

    /**
     * Selects 我的 first so the settings row exists, then opens settings, 隐私设置 and the block list
     * entry in turn.
     */
    private static Activity blacklist(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity secret = open(open(main, R.id.mine_linearlayout_settings), R.id.settings_tv_secret);
        return open(secret, R.id.secret_linearlayout_block_list);
    }

    /**
     * Click, drain so the start request is recorded, take the started activity from StandIn.next,
     * then drain again so work the new screen posted while starting has run before the caller
     * asserts.
     */
    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Activity next = StandIn.next(from);
        ShadowLooper.idleMainLooper();
        return next;
    }
}
