/*
 * Fills the account's beidouRe list on the server and logs in with certPass. It then walks from
 * the 我的 tab through the wallet to the bill screen, and checks either the screen's rows or its
 * empty page.
 */
package com.belbefen.H5D279696.view.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The 贝豆 bill, opened from my wallet. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletBillTest {

    private static final String PHONE = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theBillListsEachChangeOfBeans() {
        Map<String, Object> row = new LinkedHashMap<>();
        // The row's fields land in differently named views: way in item_wallet_bill_tv_name,
        // option in item_wallet_bill_tv_way and num in item_wallet_bill_tv_number. The time field
        // is not checked.
        row.put("way", "查看微信");
        row.put("option", "-");
        row.put("num", "10");
        row.put("time", "2026-12-01 10:00:00");
        List<Map<String, Object>> bill = new ArrayList<>();
        bill.add(row);
        Activity billScreen = bill(bill);
        assertEquals("账单", ((TextView) billScreen.findViewById(R.id.toolbar_tv_show)).getText().toString());
        RecyclerView list = billScreen.findViewById(R.id.my_wallet_bill_recyclerview_value);
        // The list is laid out at 720 by 1280 before row 0 is asked for, since
        // findViewHolderForAdapterPosition finds no holder in a list that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("查看微信", ((TextView) item.findViewById(R.id.item_wallet_bill_tv_name)).getText().toString());
        assertEquals("-", ((TextView) item.findViewById(R.id.item_wallet_bill_tv_way)).getText().toString());
        assertEquals("10", ((TextView) item.findViewById(R.id.item_wallet_bill_tv_number)).getText().toString());
    }

    @Test
    public void anEmptyBillSaysSo() {
        Activity billScreen = bill(new ArrayList<>());
        // An empty beidouRe list shows the empty page with the app_nodata string in place of rows.
        assertTrue(billScreen.findViewById(R.id.layout_empty_page_relativelayout).isShown());
        assertEquals(billScreen.getString(R.string.app_nodata),
                ((TextView) billScreen.findViewById(R.id.layout_empty_page_tv_content)).getText().toString());
    }

    private Activity bill(List<Map<String, Object>> bill) {
        Map<String, Object> user = standIn.account(PHONE, "abc123", "小明");
        // certPass is needed because the wallet row opens nothing for uncertified users, as
        // MyWalletTest checks.
        user.put("school_user_cert_state", "certPass");
        user.put("beidouRe", bill);
        Activity main = standIn.login(PHONE, "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_linearlayout_wallet).performClick();
        ShadowLooper.idleMainLooper();
        // Each StandIn.next takes the screen the preceding click started, so the wallet and then
        // the bill are reached in the app's own order.
        Activity wallet = StandIn.next(main);
        wallet.findViewById(R.id.my_wallet_tv_bill).performClick();
        ShadowLooper.idleMainLooper();
        Activity billScreen = StandIn.next(wallet);
        ShadowLooper.idleMainLooper();
        return billScreen;
    }
}
