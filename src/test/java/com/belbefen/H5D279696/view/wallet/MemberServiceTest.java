/*
 * Seeds one account with a certification state and a vip flag, logs in, selects the 我的 tab and
 * opens the member centre from there. The tests then check what the centre shows, and that a
 * payment leaves the server's vip field at 0. The Alipay path fails because PayTask answers
 * resultStatus 6002. The WeChat path is checked only through stored values and the open button
 * still being shown.
 */
package com.belbefen.H5D279696.view.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.memberservice.MemberServiceActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The member service centre from the 我的 tab; no payment completes here. */
@RunWith(RobolectricTestRunner.class)
public class MemberServiceTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aVipSeesTheEndOfMembership() {
        Activity member = open(mine("certPass", "1"));
        assertTrue(member instanceof MemberServiceActivity);
        assertTrue(member.findViewById(R.id.member_service_linearlayout_yes_vip_info).isShown());
        assertEquals("2027-03-01", ((TextView) member.findViewById(R.id.member_service_tv_end_time)).getText().toString());
        assertEquals(View.GONE, member.findViewById(R.id.member_service_btn_open_member_service).getVisibility());
        // The centre stores the vip flag it read under vipInfo: here 1, and 0 in the non-VIP test.
        assertEquals("1", SPUtils.get(member, "vipInfo", ""));
    }

    @Test
    public void withoutVipTheMineTabShowsNoMembershipAndTheCentreOffersIt() {
        Activity main = mine("certPass", "0");
        // For a non-VIP, the 我的 tab already hides its membership row before the centre is opened.
        assertEquals(View.GONE, main.findViewById(R.id.mine_linearlayout_now_is_vip).getVisibility());
        Activity member = open(main);
        assertEquals(View.GONE, member.findViewById(R.id.member_service_linearlayout_yes_vip_info).getVisibility());
        assertTrue(member.findViewById(R.id.member_service_btn_open_member_service).isShown());
        assertEquals("0", SPUtils.get(member, "vipInfo", ""));
    }

    @Test
    public void anUncertifiedUserCannotOpenTheCentre() {
        Activity main = mine("noCert", "0");
        main.findViewById(R.id.mine_linearlayout_member_service).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.open_vip_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        // Without certPass the click only shows a toast, and the null next activity shows that no
        // screen was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anAlipayPaymentDoesNotCompleteAndVipStaysOff() throws InterruptedException {
        Activity member = open(mine("certPass", "0"));
        Dialog pay = payDialog(member);
        // No pay type is clicked, so this pays with the dialog's default choice. The button text
        // carries the price.
        assertEquals("确定支付199.0元", ((TextView) pay.findViewById(R.id.dialog_member_service_pay_btn_show)).getText().toString());
        pay.findViewById(R.id.dialog_member_service_pay_btn_show).performClick();
        // The Alipay answer comes back asynchronously. The test therefore polls at most 50 rounds
        // of 100 ms, about five seconds, and idles the main looper each round so the posted toast
        // can appear.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("支付宝支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isShowing());
        // The server record still holds 0, so the failed payment did not mark the user as VIP.
        assertEquals("0", standIn.server.store().user(PHONE).get("vip"));
    }

    @Test
    public void aWeChatPaymentFindsNoWeChatAndVipStaysOff() {
        Activity member = open(mine("certPass", "0"));
        Dialog pay = payDialog(member);
        RecyclerView types = pay.findViewById(R.id.dialog_member_service_pay_recyclerview);
        // The pay-type list is measured and laid out by hand at 720 by 1280, because
        // findViewHolderForAdapterPosition finds no holder in a list that has not been laid out.
        types.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 720, 1280);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        pay.findViewById(R.id.dialog_member_service_pay_btn_show).performClick();
        ShadowLooper.idleMainLooper();
        // After the WeChat attempt, the stored pay_wechat_where is 0 and the server's vip is still
        // 0.
        assertEquals("0", SPUtils.get(member, "pay_wechat_where", ""));
        assertEquals("0", standIn.server.store().user(PHONE).get("vip"));
        assertTrue(member.findViewById(R.id.member_service_btn_open_member_service).isShown());
    }

    private Activity mine(String certState, String vip) {
        Map<String, Object> user = standIn.account(PHONE, "abc123", "小明");
        user.put("school_user_cert_state", certState);
        user.put("vip", vip);
        // A VIP gets the end time that aVipSeesTheEndOfMembership expects; anyone else gets an
        // empty one.
        user.put("vipEndTime", "1".equals(vip) ? "2027-03-01" : "");
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Activity open(Activity main) {
        main.findViewById(R.id.mine_linearlayout_member_service).performClick();
        ShadowLooper.idleMainLooper();
        // StandIn.next gives the screen the click started, and the next idle lets it finish
        // loading before the asserts run.
        Activity member = StandIn.next(main);
        ShadowLooper.idleMainLooper();
        return member;
    }

    private static Dialog payDialog(Activity member) {
        member.findViewById(R.id.member_service_btn_open_member_service).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }
}
