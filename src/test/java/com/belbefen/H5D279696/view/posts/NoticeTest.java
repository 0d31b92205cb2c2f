/*
 * Drives the notice screen end to end through the real UI, checking both what is shown and the
 * notice records left in the store behind standIn.server. Two certified accounts are created. The
 * second logs in and likes the first one's post from its detail screen. The author then logs in
 * and opens the notice screen through the circle tab's bell. The login and bell helpers chain
 * screens by taking the activity or intent each one started and building the next screen from it.
 * The main looper is idled after each click so posted work runs before anything is read.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.noreadmessage.NoReadMessageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The like and comment notices of my posts, opened from the circle tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aLikeOnMyPostIsNoticedAndCleared() {
        Map<String, Object> me = standIn.account("13800000001", "abc123", "小明");
        // Both accounts are marked certPass; PostActionsTest shows that an uncertified user's like
        // is refused with a toast and not recorded.
        me.put("school_user_cert_state", "certPass");
        PostStore.Post post = standIn.server.store().posts.add("circle", me, "图书馆占座攻略", null, null, null, null, null);
        standIn.account("13800000002", "abc123", "小红").put("school_user_cert_state", "certPass");
        login("13800000002");
        // The detail screen is opened while the second account is logged in, so the like is
        // recorded under that phone number.
        Activity detail = DongTaiInfoTest.show(post);
        detail.findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000002"));

        // Logging in again as the author; the notice list must hold exactly one row that names the
        // liker and quotes the post text.
        NoReadMessageActivity notices = bell(login("13800000001"));
        RecyclerView rows = notices.findViewById(R.id.noreadmessage_recyclerview_show);
        assertEquals(1, rows.getAdapter().getItemCount());
        String row = CircleTest.texts(CircleTest.row(rows, 0));
        assertTrue(row, row.contains("小红") && row.contains("图书馆占座攻略"));
        // Opening the notice screen sets result code 10 for its caller and marks the first stored
        // notice with "read" = "1".
        assertEquals(10, shadowOf(notices).getResultCode());
        assertEquals("1", standIn.server.store().notices.get(0).get("read"));

        // Clearing empties both the list and the stored notices, and confirms with a toast.
        notices.findViewById(R.id.toolbar_framelayout_clear).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(notices.getString(R.string.noreadmessage_clear_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(standIn.server.store().notices.isEmpty());
    }

    @Test
    public void noNoticesShowsTheEmptyHint() {
        // This account has no notices, so the screen shows the empty hint as a toast and an
        // adapter with zero rows.
        standIn.account("13800000001", "abc123", "小明");
        NoReadMessageActivity notices = bell(login("13800000001"));
        assertEquals(notices.getString(R.string.noreadmessage_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) notices.findViewById(R.id.noreadmessage_recyclerview_show)).getAdapter().getItemCount());
    }

    /** The circle tab's bell, and the notice screen that it opens. */
    private NoReadMessageActivity bell(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_circle);
        // The bell is inside the circle tab, so the tab is selected first and the looper idled to
        // let its fragment attach before the bell view is looked up.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.circle_framelayout_new_message).performClick();
        ShadowLooper.idleMainLooper();
        // The bell starts the notice screen for a result; Robolectric only records that start, so
        // the screen is built here from the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        NoReadMessageActivity notices = Robolectric.buildActivity(NoReadMessageActivity.class, asked.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return notices;
    }

    /**
     * Fills the phone, the fixed password "abc123" and the agreement checkbox, clicks login, and
     * returns the screen the login screen started, as given by StandIn.next.
     */
    private Activity login(String phone) {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        Activity main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        return main;
    }
}
