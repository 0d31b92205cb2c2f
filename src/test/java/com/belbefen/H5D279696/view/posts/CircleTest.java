/*
 * Publishes posts from the send screen, using the extras the circle feed's send button puts, then
 * reads the server store to see what was saved. It also checks that an uncertified account is
 * stopped at the feed's send button. login signs in through the real login screen and is shared
 * with the other post tests, as are row, which lays out a list and returns a row's view, and
 * texts, which gathers the visible text under a view.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.sendinfo.SendInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Publishing a 动态 from the screen that the circle feed's send button opens. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPublishedPostLandsInTheCircle() {
        SendInfoActivity send = send();
        ((TextView) send.findViewById(R.id.senddongtai_edt_sharecontext)).setText("周末一起爬山");
        // The typed text is set and the looper drained before publishing, so the screen has seen
        // the content before the click.
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.dongtai_send_framelayout_publish).performClick();
        ShadowLooper.idleMainLooper();
        // Result code 4 is the send screen's answer after publishing. The store's first post
        // carries the path from the extras, the typed text and the logged-in phone.
        assertEquals(4, shadowOf(send).getResultCode());
        PostStore.Post post = standIn.server.store().posts.posts.get(0);
        assertEquals("circle", post.path);
        assertEquals("周末一起爬山", post.content);
        assertEquals("13800000001", post.phone);
    }

    @Test
    public void emptyContentIsNotPublished() {
        SendInfoActivity send = send();
        send.findViewById(R.id.dongtai_send_framelayout_publish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(send.getString(R.string.sendinfo_content_empty), ShadowToast.getTextOfLatestToast());
        // Publishing with no text shows the empty-content toast, and the empty store shows that
        // nothing was saved.
        assertTrue(standIn.server.store().posts.posts.isEmpty());
    }

    @Test
    public void anUncertifiedUserMayNotPostFromTheCircle() {
        Activity main = login(standIn, false);
        main.findViewById(R.id.main_menu_circle).performClick();
        ShadowLooper.idleMainLooper();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.fragment_circle_item_manage_viewpager_show);
        // instantiateItem returns the circle page fragment at index 0, and requireView throws if
        // that fragment has no view yet.
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        // Earlier starts are cleared so the null check below sees only what the send button
        // started.
        shadowOf(main).clearNextStartedActivities();
        page.findViewById(R.id.board_wall_framelayout_send_board_wall).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.send_dongtai_cert_state_no_cert), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The screen the circle tab's send button opens, with the extras it puts (DongTaiFragment). */
    private SendInfoActivity send() {
        login(standIn, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendInfoActivity.class);
        intent.putExtra("sendInfoPosition", "2");
        intent.putExtra("sendInfoPath", "circle");
        intent.putExtra("sendInfoTopicInfo", "");
        return Robolectric.buildActivity(SendInfoActivity.class, intent).setup().get();
    }

    /** Logs in through the login screen an account that is certified or not. */
    public static Activity login(StandIn standIn, boolean certified) {
        // The certified flag maps to "certPass" or "noCert", and the other tests rely on this
        // state to allow or refuse posting, commenting and liking.
        standIn.account("13800000001", "abc123", "小明").put("school_user_cert_state", certified ? "certPass" : "noCert");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        // The looper is drained before the click so the typed phone, password and agreement
        // checkbox are all in place.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // The main activity is taken from StandIn.next before draining, and the looper then runs
        // the main screen's posted work.
        Activity main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Lays the list out at exactly 1080 by 5000 and returns the item view. A position outside the
     * laid-out rows or the adapter gives a null holder and throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks depth first, adding a view's own text and then its children's, with each TextView
     * ending in a newline. A view that is not VISIBLE returns "" and hides its whole subtree.
     * Example: a visible group holding TextViews "a" and a gone "b" yields "a\n".
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
