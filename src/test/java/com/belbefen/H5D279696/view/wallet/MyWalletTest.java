/*
 * Seeds a beidouNum of 120 and a certification state, opens the 我的 tab and then the wallet. The
 * tests check the shown balance, the refusal for uncertified users, and that neither top-up path
 * changes the server's beidouNum or the shown count.
 */
package com.belbefen.H5D279696.view.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.mywallet.MyWalletActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** My wallet from the 我的 tab: the 贝豆 balance, and top-ups that are never paid here. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theWalletShowsMyBeans() {
        Activity wallet = wallet();
        assertTrue(wallet instanceof MyWalletActivity);
        // The shown count is the beidouNum that mine() put on the server record.
        assertEquals("120", ((TextView) wallet.findViewById(R.id.my_wallet_tv_bean_number)).getText().toString());
    }

    @Test
    public void anUncertifiedUserCannotOpenTheWallet() {
        Activity main = mine("noCert");
        main.findViewById(R.id.mine_linearlayout_wallet).performClick();
        ShadowLooper.idleMainLooper();
        // With noCert the click gives this toast and starts no activity.
        assertEquals("未避免损失您的财产权益,使用钱包前请先完善资料并进行身份认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anAlipayTopUpIsNotPaidAndTheBalanceStays() throws InterruptedException {
        Activity wallet = wallet();
        // Bean option two is picked before paying. Only the failure and the unchanged balance are
        // checked, not which amount the option stands for.
        wallet.findViewById(R.id.my_wallet_rb_bean_two).performClick();
        wallet.findViewById(R.id.my_wallet_btn_pay_zfb).performClick();
        // The Alipay result comes back asynchronously, so the loop polls at most 50 rounds of 100
        // ms, about five seconds, idling the main looper each round.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(wallet.getString(R.string.my_wallet_zfb_pay_fail), ShadowToast.getTextOfLatestToast());
        // PayTask answers resultStatus 6002, so the top-up fails and both the server's beidouNum
        // and the shown count stay at 120.
        assertEquals("120", standIn.server.store().user(PHONE).get("beidouNum"));
        assertEquals("120", ((TextView) wallet.findViewById(R.id.my_wallet_tv_bean_number)).getText().toString());
    }

    @Test
    public void aWeChatTopUpFindsNoWeChat() {
        Activity wallet = wallet();
        wallet.findViewById(R.id.my_wallet_btn_pay_wechat).performClick();
        ShadowLooper.idleMainLooper();
        // The WeChat path fails within a single idle, with no polling, and also leaves beidouNum
        // at 120.
        assertEquals(wallet.getString(R.string.my_wallet_wechat_pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("120", standIn.server.store().user(PHONE).get("beidouNum"));
    }

    private Activity mine(String certState) {
        Map<String, Object> user = standIn.account(PHONE, "abc123", "小明");
        user.put("school_user_cert_state", certState);
        user.put("beidouNum", "120");
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private Activity wallet() {
        Activity main = mine("certPass");
        // The wallet row sits on the 我的 tab, which mine() has already selected.
        main.findViewById(R.id.mine_linearlayout_wallet).performClick();
        ShadowLooper.idleMainLooper();
        Activity wallet = StandIn.next(main);
        ShadowLooper.idleMainLooper();
        return wallet;
    }
}
