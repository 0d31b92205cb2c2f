/*
 * Opens AddFriendActivity directly, with the extras a profile screen would put, after logging ME
 * in and giving the target account one ask question. The test then fills in the note and presses a
 * send button. The addFriendIfQuestion extra decides which button applies: the tests use the
 * toolbar send when it is "0" and the question send button when it is "1". Results are read from
 * the toast, from whether the activity is finishing, and from the server store's applies and
 * friendApplies maps.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A friend request, launched as the profile's 加好友 button launches it. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aRequestWithANoteReachesTheOtherUser() {
        // "0" means no questions, so the toolbar button sends.
        Activity add = open("0");
        send(add, "你好,我是小明同学", R.id.toolbar_framelayout_send);
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());
        // A sent request closes the screen and records ME in the target's friendApplies set.
        assertTrue(add.isFinishing());
        assertTrue(Store.of(standIn.server.store().friendApplies, "13800000002").contains("13800000001"));
    }

    @Test
    public void aNoteShorterThanSixIsRefused() {
        Activity add = open("0");
        // A two-character note is below the six-character minimum.
        send(add, "你好", R.id.toolbar_framelayout_send);
        assertEquals("验证信息不能少于6个字", ShadowToast.getTextOfLatestToast());
        // A refused request leaves applies empty, so nothing reached the server.
        assertTrue(standIn.server.store().applies.isEmpty());
    }

    @Test
    public void anUnansweredQuestionIsRefused() {
        Activity add = open("1");
        // The nickname shown comes from the addFriendNickname extra.
        assertEquals("小红", ((TextView) add.findViewById(R.id.add_friend_tv_other_nickname)).getText().toString());
        send(add, "你好,我是小明同学", R.id.add_friend_btn_send_question);
        // The one question was left blank, so the refusal names it by its number and the screen
        // stays open.
        assertEquals("第1道题答案不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(standIn.server.store().applies.isEmpty());
    }

    @Test
    public void theAnswersGoWithTheRequest() {
        Activity add = open("1");
        RecyclerView questions = add.findViewById(R.id.add_friend_recyclerview_question);
        // Laid out by hand at 720 wide so that the first question row has a holder whose answer
        // field can be filled.
        questions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        questions.layout(0, 0, 720, questions.getMeasuredHeight());
        ((TextView) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_question_other_edt_answer)).setText("高数");
        send(add, "你好,我是小明同学", R.id.add_friend_btn_send_question);
        assertTrue(add.isFinishing());
        // applies holds only this request, so its first value is this request; answer is a list of
        // maps whose answer_con carries the typed text.
        Map<String, Object> request = standIn.server.store().applies.values().iterator().next();
        assertEquals("高数", ((List<Map<String, String>>) request.get("answer")).get(0).get("answer_con"));
    }

    @Test
    public void aFriendAlreadyIsToldSoAndStays() {
        Activity add = open("0");
        // The friendship is added after the screen opened, so the check happens on send; the
        // request is refused and the screen stays open.
        Store.of(standIn.server.store().friends, "13800000002").add("13800000001");
        send(add, "你好,我是小明同学", R.id.toolbar_framelayout_send);
        assertEquals("你们已经是好友了", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    private static void send(Activity add, String note, int button) {
        ((TextView) add.findViewById(R.id.add_friend_edt_extra_info)).setText(note);
        // Idles between typing and clicking so that work posted by setting the text runs before
        // the send.
        ShadowLooper.idleMainLooper();
        add.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in 小明 and opens the request to 小红 with the extras that OtherPeopleInfoActivity puts. */
    private Activity open(String ifQuestion) {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        List<Map<String, String>> questions = new ArrayList<>();
        Map<String, String> question = new LinkedHashMap<>();
        question.put("question_type", "ask");
        question.put("question_title", "你最喜欢的课是什么");
        questions.add(question);
        // The question is stored on the target's account as a list of maps holding question_type
        // and question_title; with "1" the screen lists this single question at position 0.
        other.put("questions", questions);
        Activity main = standIn.login("13800000001", "abc123", "小明");
        Intent intent = new Intent(main, AddFriendActivity.class);
        intent.putExtra("addFriendCode", "0");
        intent.putExtra("addFriendPhone", "13800000002");
        intent.putExtra("addFriendHeadIcon", "");
        intent.putExtra("addFriendNickname", "小红");
        intent.putExtra("addFriendSex", "女");
        intent.putExtra("addFriendAge", "20");
        intent.putExtra("addFriendAgeIfToSee", "1");
        intent.putExtra("addFriendSignature", "");
        intent.putExtra("addFriendSchoolname", "北京城市学院");
        intent.putExtra("addFriendIfQuestion", ifQuestion);
        intent.putExtra("addFriendWay", "C");
        // buildActivity with the intent puts the extras into getIntent, and setup brings the
        // screen to resumed.
        Activity add = Robolectric.buildActivity(AddFriendActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return add;
    }
}
