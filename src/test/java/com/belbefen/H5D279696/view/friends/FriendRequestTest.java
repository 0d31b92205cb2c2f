/*
 * Exercises friend requests from the notifications screen. apply writes a request straight into
 * the server store, notifications logs ME in and opens the screen from the 我的 tab, and open and
 * handle drive NewFriendAddMeActivity. The detail screen is started for a result, so the test
 * builds it from the queued intent. After a button press, the test feeds the detail's result code
 * and intent back to personalData with receiveResult, after which the row's state text has
 * changed. Requests to ME appear in notification_recyclerview_add_me and ME's own requests in
 * notification_recyclerview_me_add; both lists are found through the static
 * PersonalDataFactory.mFragmentMap.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.newfriendaddme.NewFriendAddMeActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDataFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Friend requests in the 通知 tab of 我的 → PersonalDataActivity, handled in NewFriendAddMeActivity. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The notifications screen; rows, started activities and returned results are all read through
     * it.
     */
    private Activity personalData;

    @Before
    public void freshTabs() {
        // The static map would otherwise return the notification fragment from an earlier test's
        // activity.
        PersonalDataFactory.mFragmentMap.clear();
    }

    @Test
    public void agreeingARequestMakesFriends() {
        apply("1", "13800000002", "13800000001");
        notifications();
        assertTrue(list(R.id.notification_recyclerview_add_me).isShown());
        // A new request's row shows 未查看, the fa_state that apply writes.
        assertEquals("未查看", state(R.id.notification_recyclerview_add_me, 0));
        Activity detail = open(R.id.notification_recyclerview_add_me);
        assertEquals("小红", text(detail, R.id.new_friend_add_me_tv_nickname));
        assertEquals("你好,我是小红同学", text(detail, R.id.new_friend_add_me_tv_extra_info));
        // Agreeing writes the friendship in both directions, as the next two checks show.
        handle(detail, R.id.new_friend_add_me_btn_agree);
        assertEquals("已同意", state(R.id.notification_recyclerview_add_me, 0));
        assertTrue(Store.of(standIn.server.store().friends, "13800000001").contains("13800000002"));
        assertTrue(Store.of(standIn.server.store().friends, "13800000002").contains("13800000001"));
    }

    @Test
    public void refusingARequestMakesNoFriends() {
        apply("1", "13800000002", "13800000001");
        notifications();
        handle(open(R.id.notification_recyclerview_add_me), R.id.new_friend_add_me_btn_refuse);
        assertEquals("已拒绝", state(R.id.notification_recyclerview_add_me, 0));
        // A refusal is kept on the request itself as its fa_state.
        assertEquals("已拒绝", standIn.server.store().applies.get("1").get("fa_state"));
        assertFalse(Store.of(standIn.server.store().friends, "13800000001").contains("13800000002"));
    }

    @Test
    public void cancellingMyOwnRequest() {
        apply("1", "13800000001", "13800000002");
        // ME's own request set to 未处理, a state in which the detail screen shows the cancel button.
        standIn.server.store().applies.get("1").put("fa_state", "未处理");
        notifications();
        Activity detail = open(R.id.notification_recyclerview_me_add);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.new_friend_add_me_btn_cancel).getVisibility());
        handle(detail, R.id.new_friend_add_me_btn_cancel);
        assertEquals("已取消", state(R.id.notification_recyclerview_me_add, 0));
        assertEquals("已取消", standIn.server.store().applies.get("1").get("fa_state"));
    }

    @Test
    public void aRequestCancelledMeanwhileCannotBeAgreed() {
        apply("1", "13800000002", "13800000001");
        notifications();
        Activity detail = open(R.id.notification_recyclerview_add_me);
        // The state changes after the detail opened, so agreeing fails and the screen stays open;
        // handle is not used here because it asserts success.
        standIn.server.store().applies.get("1").put("fa_state", "已取消");
        detail.findViewById(R.id.new_friend_add_me_btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("操作失败,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertFalse(Store.of(standIn.server.store().friends, "13800000001").contains("13800000002"));
    }

    @Test
    public void deletingARefusedRequestRemovesItsRow() {
        apply("1", "13800000002", "13800000001");
        // Request 1 is refused and read, and request 2 goes from ME to the third account, so it
        // belongs to the other list; after the delete, the add_me list is empty.
        standIn.server.store().applies.get("1").put("fa_state", "已拒绝");
        standIn.server.store().applies.get("1").put("fa_if_read", "1");
        apply("2", "13800000001", "13800000003");
        notifications();
        // A long press on the row brings up the delete confirmation dialog.
        row(R.id.notification_recyclerview_add_me, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_showdelfriend_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(R.id.notification_recyclerview_add_me).getAdapter().getItemCount());
        // The delete is recorded per user in deletedBy, and the request itself stays in the store.
        assertTrue(((List<?>) standIn.server.store().applies.get("1").get("deletedBy")).contains("13800000001"));
    }

    @Test
    public void aCancelledUnreadRequestIsMarkedReadAndOpensTheProfile() {
        apply("1", "13800000002", "13800000001");
        standIn.server.store().applies.get("1").put("fa_state", "已取消");
        notifications();
        // After loading, the cancelled unread request counts toward friendnumber, which is "1".
        assertEquals("1", SPUtils.get(personalData, "friendnumber", ""));
        row(R.id.notification_recyclerview_add_me, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the row marks it read (fa_if_read "1", friendnumber "0") and opens the profile
        // instead of the detail screen.
        assertEquals("0", SPUtils.get(personalData, "friendnumber", ""));
        assertEquals("1", standIn.server.store().applies.get("1").get("fa_if_read"));
        assertEquals("13800000002", shadowOf(personalData).getNextStartedActivity().getStringExtra("checkOtherPeoplePhone"));
    }

    /** A pending request from one phone to another, as AddFriendActivity leaves it on the server. */
    private void apply(String id, String from, String to) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("fa_id", id);
        request.put("fa_set_user_phone", from);
        request.put("fa_set_to_user_phone", to);
        // The note takes the sender's name, which the detail screen then shows.
        request.put("fa_con", "你好,我是" + ("13800000001".equals(from) ? "小明" : "小红") + "同学");
        request.put("fa_state", "未查看");
        request.put("fa_if_read", "0");
        request.put("friend_time", "2026-12-01 10:00");
        request.put("answer", new ArrayList<>());
        request.put("type", "0");
        request.put("score", "0");
        // applies is keyed by fa_id, and friendApplies maps the receiving phone to the set of
        // senders.
        standIn.server.store().applies.put(id, request);
        Store.of(standIn.server.store().friendApplies, to).add(from);
    }

    /** 小明 logs in and opens 通知 from the 我的 tab. */
    private void notifications() {
        standIn.account("13800000002", "abc123", "小红");
        // The third account is the target of ME's own request in the delete test.
        standIn.account("13800000003", "abc123", "小刚");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        // Selecting 我的 shows the tab whose notification row opens personalData.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_linearlayout_notification).performClick();
        ShadowLooper.idleMainLooper();
        personalData = StandIn.next(main);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first row of a list and shows the request screen it opens for a result. */
    private Activity open(int list) {
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Peeking leaves the request queued, so handle can take it later with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(personalData).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(NewFriendAddMeActivity.class, intent).setup().get();
    }

    /** Presses agree / refuse / cancel and hands the result back to the list. */
    private void handle(Activity detail, int button) {
        detail.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A successful press finishes the detail screen, which sets the result that is handed back
        // below.
        assertTrue(detail.isFinishing());
        Intent request = shadowOf(personalData).getNextStartedActivityForResult().intent;
        // receiveResult delivers the detail's result to personalData under the original request's
        // code, and the row state is then read from the refreshed list.
        shadowOf(personalData).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list(int id) {
        return PersonalDataFactory.mFragmentMap.get(PersonalDataFactory.personal_notification).getView().findViewById(id);
    }

    private View row(int id, int position) {
        RecyclerView list = list(id);
        // The height is AT_MOST 4000 so that every row fits and gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null if no holder exists at that position.
        return holder == null ? null : holder.itemView;
    }

    private String state(int id, int position) {
        return text(row(id, position), R.id.item_back_to_see_detail_tv_item_state);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
