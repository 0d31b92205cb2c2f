/*
 * Tests the back-to-see screens opened from the 相亲 page. One test covers the people shown to ME
 * today. The other covers the WeChat pool tabs listing who revealed whom and whom ME browsed.
 * Accounts are seeded on the StandIn server, and one reveal is posted over HTTP as another app
 * would send it. ME then logs in through the login screen, and the lists are read from the static
 * BackToSeeWechatFactory.mFragmentMap by tab index.
 */
package com.belbefen.H5D279696.view.blinddate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFactory;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatFactory;
import com.belbefen.H5D279696.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Whom I was shown on the 推荐 tab, and who revealed whom or was browsed in the WeChat pool. */
@RunWith(RobolectricTestRunner.class)
public class BackToSeeTest {

    private static final String ME = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    private Map<String, Object> me;
    private Activity main;

    /**
     * Both factory maps are static and outlive a test, so they are cleared to make every lookup
     * return fragments made in this test.
     */
    @Before
    public void freshPages() {
        ABlindDateNewPageFactory.mFragmentMap.clear();
        BackToSeeWechatFactory.mFragmentMap.clear();
    }

    @Test
    public void thePeopleShownTodayAreListed() {
        standIn.account("13800000002", "abc123", "小红");
        open();
        Activity list = tap(main, R.id.a_blind_date_new_page_iv_back_to_see);
        RecyclerView days = list.findViewById(R.id.back_to_see_recyclerview_show);
        // Each row of the days list holds its own list of people; the first person of the first
        // day is checked.
        RecyclerView people = row(days, 0).findViewById(R.id.item_back_to_see_recyclerview_info_show);
        assertEquals("小红", ((TextView) row(people, 0).findViewById(R.id.item_back_to_see_detail_tv_user_nickname)).getText().toString());
    }

    @Test
    public void thePoolListsWhoRevealedWhomAndWhomIBrowsed() throws Exception {
        member("13800000002", "小红", "hong_wx");
        member("13800000003", "小兰", "lan_wx");
        member(ME, "小明", "ming_wx");
        // The form names ME in UserPhoneToSeeWechat and the third account in UserPhone. The tab 0
        // check below therefore expects the third account's nickname.
        post("toSeeWeChatOfOneUser", "UserPhoneToSeeWechat=" + ME + "&UserPhone=13800000003&time=1");
        open();
        ViewPager pages = main.findViewById(R.id.a_blind_date_new_page_viewpager);
        pages.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Activity list = tap(main, R.id.a_blind_date_new_page_iv_back_to_see);
        assertEquals("小兰", nickname(0));
        // The posted reveal leaves tab 1 with no rows.
        assertEquals(0, rows(1).getAdapter().getItemCount());
        ((ViewPager) list.findViewById(R.id.personal_data_viewpager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // The browse order is not fixed, so the expected WeChat id follows whichever nickname
        // comes first.
        String browsed = nickname(2);
        row(rows(2), 0).findViewById(R.id.item_back_to_see_detail_tv_check_wechat).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小红".equals(browsed) ? "hong_wx" : "lan_wx",
                ((TextView) dialog.findViewById(R.id.dialog_check_wechat_tv_code)).getText().toString());
        // ME's balance, 10 at seeding, reads 8 after the WeChat id is checked.
        assertEquals("8", me.get("beidouNum"));
    }

    /** An account, certified and in the pool, with 10 贝豆. */
    private void member(String phone, String nickname, String wechat) {
        Map<String, Object> user = standIn.account(phone, "abc123", nickname);
        user.put("school_user_cert_state", "certPass");
        user.put("school_user_wechat", wechat);
        user.put("wechat_cert_state", "certPass");
        user.put("beidouNum", "10");
    }

    /** Logs ME in (a pool member); the pool's state screen tells the app its pool state. */
    private void open() {
        // A test may already have seeded ME as a member; otherwise open() seeds ME here.
        if (standIn.server.store().user(ME) == null) {
            member(ME, "小明", "ming_wx");
        }
        me = standIn.server.store().user(ME);
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        // tap idles before and after StandIn.next, so the opened screen has loaded before it is
        // finished.
        tap(main, R.id.a_blind_date_new_page_framelayout_input_settings).finish();
    }

    /** Another member's app asking the stand-in. */
    private static void post(String method, String form) throws Exception {
        // The base URL is given exactly one trailing slash before the method name is appended.
        String base = Config.BASE_URL.endsWith("/") ? Config.BASE_URL : Config.BASE_URL + "/";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + method).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer. Closing the input stream
        // afterwards releases the connection.
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    private static RecyclerView rows(int tab) {
        // A tab whose fragment was never created has no map entry, so this lookup throws a
        // NullPointerException.
        return BackToSeeWechatFactory.mFragmentMap.get(tab).getView().findViewById(R.id.wechat_pool_add_me_recyclerview_show);
    }

    private static String nickname(int tab) {
        return ((TextView) row(rows(tab), 0).findViewById(R.id.item_back_to_see_detail_tv_user_nickname)).getText().toString();
    }

    private static Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Activity next = StandIn.next(activity);
        ShadowLooper.idleMainLooper();
        return next;
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured 720 wide, with height up to 4000, and laid out so it binds rows. A
        // row that was not bound gives a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
