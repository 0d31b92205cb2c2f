/*
 * Checks the invite-friend entry on the 我的 tab, whose result depends on the account's school
 * certification state. A certified account reaches InviteFriendActivity and sees a share-failure
 * toast; an uncertified one gets the certification toast and no started activity.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.invitefriend.InviteFriendActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Inviting friends from the 我的 tab; sharing reaches no platform here. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aCertifiedUserOpensTheInviteAndSharingReportsFailure() {
        Activity main = mine("certPass");
        main.findViewById(R.id.mine_linearlayout_invite_friend).performClick();
        ShadowLooper.idleMainLooper();
        Activity invite = StandIn.next(main);
        assertTrue(invite instanceof InviteFriendActivity);
        invite.findViewById(R.id.invite_friend_btn_share).performClick();
        ShadowLooper.idleMainLooper();
        // The toast text is compared as a literal, so changing the failure message breaks this
        // check.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUncertifiedUserIsToldToCertifyFirst() {
        Activity main = mine("noCert");
        main.findViewById(R.id.mine_linearlayout_invite_friend).performClick();
        ShadowLooper.idleMainLooper();
        // The toast is the only response; getNextStartedActivity returns null when no activity was
        // started.
        assertEquals(main.getString(R.string.invite_friend_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Sets the certification state on the account before login, so the state is in place when the
     * account is loaded, then opens 我的.
     */
    private Activity mine(String certState) {
        standIn.account(PHONE, "abc123", "小明").put("school_user_cert_state", certState);
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        return main;
    }
}
