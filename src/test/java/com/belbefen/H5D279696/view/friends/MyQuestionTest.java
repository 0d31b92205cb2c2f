/*
 * Logs in, sets the cert state on the server and in the app's saved copy, and opens the question
 * list from the 我的 tab. addAndSave then appends a question row, optionally fills its title and
 * taps finish. Each test checks the latest toast and the questions list stored on the user's
 * server map, which stays absent when saving is refused.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** My friend-verification questions, from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionTest {

    /**
     * Gives each test its own server and store.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * A filled title saves exactly one entry whose question_title is the typed text.
     */
    @Test
    public void aNewAskQuestionIsSaved() {
        Activity questions = open("certPass");
        addAndSave(questions, "你最喜欢的课是什么");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        @SuppressWarnings("unchecked")
        List<Map<String, String>> saved = (List<Map<String, String>>) standIn.server.store().user("13800000001").get("questions");
        assertEquals(1, saved.size());
        assertEquals("你最喜欢的课是什么", saved.get(0).get("question_title"));
    }

    /**
     * A null title leaves the new row empty; the toast names question 1 and nothing is stored.
     */
    @Test
    public void anEmptyTitleIsRefused() {
        Activity questions = open("certPass");
        addAndSave(questions, null);
        assertEquals("问答题第1道题不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().user("13800000001").get("questions") == null);
    }

    /**
     * An uncertified user gets the certstate_noCert toast and nothing is stored.
     */
    @Test
    public void anUncertifiedUserCannotSave() {
        Activity questions = open("noCert");
        addAndSave(questions, "你最喜欢的课是什么");
        assertEquals(questions.getString(R.string.certstate_noCert), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.store().user("13800000001").get("questions") == null);
    }

    private Activity open(String certState) {
        Activity main = standIn.login("13800000001", "abc123", "小明");
        // the review is decided on the service, and the login's copy of it is brought up to date
        standIn.server.store().user("13800000001").put("school_user_cert_state", certState);
        SPUtils.put(main, "CERTSTATE", certState);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_linearlayout_my_topic).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the question screen started from main.
        return StandIn.next(main);
    }

    /**
     * A null title skips typing, leaving the added row empty.
     */
    private static void addAndSave(Activity questions, String title) {
        questions.findViewById(R.id.my_question_btn_continue_question).performClick();
        ShadowLooper.idleMainLooper();
        if (title != null) {
            RecyclerView list = questions.findViewById(R.id.my_question_recyclerview);
            // The list must be measured and laid out before row 0 has a view holder to type into.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_question_edt_ask_question)).setText(title);
            ShadowLooper.idleMainLooper();
        }
        questions.findViewById(R.id.toolbar_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
    }
}
