/*
 * Covers the topic picker AddTopicActivity as the send screen opens it, and the screens that list
 * the posts of one topic or one city. Picker tests pass the already chosen topics in the
 * "addTopicListInfo" extra as a JSON array string, or null for none, and read the chosen count
 * from the number label. The publish test hands the picker's result back to the send screen with
 * receiveResult, publishes, and checks the topics stored on the post. Navigation tests start from
 * the main screen's circle tab and follow each screen to the next through StandIn.next.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.view.addtopic.AddTopicActivity;
import com.belbefen.H5D279696.view.boardwall.TopicDongTaiActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.sendinfo.SendInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Adding topics to a post, the list of topics and the feed of one topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aHotTopicIsAddedToAPublishedPost() {
        login();
        SendInfoActivity send = send();
        // The add-topic button starts the picker for a result; the picker is built from that
        // intent.
        send.findViewById(R.id.send_dongtai_tv_add_topic).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        AddTopicActivity topics = Robolectric.buildActivity(AddTopicActivity.class, asked.intent).setup().get();
        // Row 0 of the hot topics is "校园生活", as the stored topics below and the already-chosen
        // test show; picking it makes the count "1".
        click(topics, R.id.add_topic_recyclerview_hot_topic, 0);
        assertEquals("1", text(topics, R.id.add_topic_tv_topic_number));
        topics.findViewById(R.id.toolbar_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
        // Finishing the picker sets result code 10, and passing that result to the send screen
        // makes the topic strip visible.
        assertEquals(10, shadowOf(topics).getResultCode());
        shadowOf(send).receiveResult(asked.intent, 10, shadowOf(topics).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, send.findViewById(R.id.send_dongtai_linearlayout_topic_info_show).getVisibility());
        ((TextView) send.findViewById(R.id.senddongtai_edt_sharecontext)).setText("新学期新气象");
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.dongtai_send_framelayout_publish).performClick();
        ShadowLooper.idleMainLooper();
        // After publishing, the send screen's result code is 4 and the first stored post carries
        // exactly the one chosen topic.
        assertEquals(4, shadowOf(send).getResultCode());
        assertEquals("[校园生活]", standIn.server.store().posts.posts.get(0).topics.toString());
    }

    @Test
    public void anUnknownTopicIsCreatedFromTheSearch() {
        login();
        AddTopicActivity topics = topics(null);
        ((TextView) topics.findViewById(R.id.add_topic_edt_search_topic)).setText("考研");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, topics.findViewById(R.id.add_topic_linearlayout_to_make_topic).getVisibility());
        assertEquals("考研", text(topics, R.id.add_topic_tv_add_topic_info));
        // Creating the topic selects it (count "1") and stores its quoted name under the server
        // data's "topics" entry; a fresh picker then shows its history section.
        topics.findViewById(R.id.add_topic_linearlayout_add_topic_show).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", text(topics, R.id.add_topic_tv_topic_number));
        assertTrue(standIn.server.data().get("topics").toString().contains("\"考研\""));
        assertEquals(View.VISIBLE, topics(null).findViewById(R.id.add_topic_linearlayout_history).getVisibility());
    }

    @Test
    public void atMostFiveTopicsAndNoTopicTwice() {
        login();
        // With five topics already chosen, picking another shows topic_select_number_tips and the
        // count stays at 5.
        AddTopicActivity full = topics("[\"a\",\"b\",\"c\",\"d\",\"e\"]");
        click(full, R.id.add_topic_recyclerview_hot_topic, 0);
        assertEquals(full.getString(R.string.topic_select_number_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(full, R.id.add_topic_tv_topic_number));
        // Picking a topic that is already chosen shows topic_select_alread and leaves the count at
        // 1.
        AddTopicActivity chosen = topics("[\"校园生活\"]");
        click(chosen, R.id.add_topic_recyclerview_hot_topic, 0);
        assertEquals(chosen.getString(R.string.topic_select_alread), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(chosen, R.id.add_topic_tv_topic_number));
    }

    @Test
    public void aTopicNameReachesItsLimitAtFifteenCharacters() {
        login();
        AddTopicActivity topics = topics(null);
        ((TextView) topics.findViewById(R.id.add_topic_edt_search_topic)).setText("一二三四五六七八九十一二三四五");
        ShadowLooper.idleMainLooper();
        assertEquals(topics.getString(R.string.search_topic_max_word_length), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListOfTopicsOpensTheFeedOfOneTopic() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("circle", other, "这家面馆很好吃", null, null, null, null, null);
        // Of OTHER's two posts, only the first carries the topic "美食探店".
        post.topics.add("美食探店");
        standIn.server.store().posts.add("circle", other, "明天考试", null, null, null, null, null);
        Activity main = login();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_circle);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fragment_circle_item_message_framelayout_select).performClick();
        ShadowLooper.idleMainLooper();
        Activity list = StandIn.next(main);
        RecyclerView rows = list.findViewById(R.id.listoftopics_recyclerview_show);
        // The list holds three rows; row 2 leads to "美食探店", whose feed shows only the tagged post
        // and not "明天考试".
        assertEquals(3, rows.getAdapter().getItemCount());
        CircleTest.row(rows, 2).performClick();
        ShadowLooper.idleMainLooper();
        TopicDongTaiActivity topic = StandIn.next(list);
        ShadowLooper.idleMainLooper();
        assertTrue(text(topic, R.id.topic_dongtai_tv_topic_name).contains("美食探店"));
        RecyclerView feed = topic.findViewById(R.id.topic_dongtai_recyclerview_show);
        assertEquals(1, feed.getAdapter().getItemCount());
        assertTrue(CircleTest.texts(CircleTest.row(feed, 0)).contains("这家面馆很好吃"));
    }

    @Test
    public void aPostsCityOpensThePostsOfThatCity() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("circle", other, "胡同里的早点", null, null, null, null, null);
        login();
        // The post was added without a location argument, yet the detail still shows "北京市".
        // Tapping the city opens TopicDongTaiActivity for that city, with the count "1" and this
        // post as row 0.
        Activity detail = DongTaiInfoTest.show(post);
        assertEquals("北京市", text(detail, R.id.dongtai_info_tv_topic_location_info));
        detail.findViewById(R.id.dongtai_info_linearlayout_topic_location_show).performClick();
        ShadowLooper.idleMainLooper();
        TopicDongTaiActivity city = StandIn.next(detail);
        ShadowLooper.idleMainLooper();
        assertEquals("北京市", text(city, R.id.topic_dongtai_tv_topic_name));
        assertEquals("1", text(city, R.id.topic_dongtai_tv_topic_number));
        assertTrue(CircleTest.texts(CircleTest.row(city.findViewById(R.id.topic_dongtai_recyclerview_show), 0)).contains("胡同里的早点"));
    }

    /**
     * Marks 13800000001 as certPass before logging in through the real login screen, and returns
     * the screen started after login.
     */
    private Activity login() {
        standIn.account("13800000001", "abc123", "小明").put("school_user_cert_state", "certPass");
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        Activity main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The send screen as the circle feed's send button opens it (DongTaiFragment). */
    private SendInfoActivity send() {
        // An empty "sendInfoTopicInfo" means no topic is preselected, and path "circle" makes the
        // published post land in the circle feed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendInfoActivity.class);
        intent.putExtra("sendInfoPosition", "2");
        intent.putExtra("sendInfoPath", "circle");
        intent.putExtra("sendInfoTopicInfo", "");
        return Robolectric.buildActivity(SendInfoActivity.class, intent).setup().get();
    }

    /** The topic screen as the send screen opens it, with the topics already chosen. */
    private AddTopicActivity topics(String chosen) {
        // A null extra means no topic is chosen yet; a JSON array string such as "[\"a\"]"
        // preselects those names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTopicActivity.class);
        intent.putExtra("addTopicListInfo", chosen);
        AddTopicActivity topics = Robolectric.buildActivity(AddTopicActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return topics;
    }

    /**
     * Clicks the row at position in the given list and idles so the selection is handled.
     */
    private static void click(Activity activity, int list, int position) {
        CircleTest.row(activity.findViewById(list), position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
