/*
 * Starts the older post list right after logging in, with the location, show-type and path
 * preferences pointing at the board wall. It checks a row's text, that a like reaches the store,
 * and that clicking a row starts the detail for that post. Posts are added under the path
 * "blackWall" so they fall in the list those preferences select, and rows are read through
 * CircleTest.row and CircleTest.texts.
 */
package com.belbefen.H5D279696.view.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.PostStore;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.xiaowangdongtai.DongTaiActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * The older post list (DongTaiActivity), which shows its rows through DongTaiInfoAdapter's older
 * constructor and listener. Nothing in this version opens it, so it is started directly with the
 * settings its callers leave (list "1", the board wall); no unread count is stored yet, as on a
 * fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public class DongTaiListTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theListShowsPostsAndALikeReachesTheServer() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("blackWall", other, "谁捡到一把蓝色雨伞", null, null, null, null, null);
        DongTaiActivity list = open();
        // With no unread count stored, the unread banner stays gone.
        assertEquals(View.GONE, list.findViewById(R.id.dongtai_relativelayout_noreadinfo).getVisibility());
        RecyclerView rows = list.findViewById(R.id.recyclerview_dongtai);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(CircleTest.texts(CircleTest.row(rows, 0)).contains("谁捡到一把蓝色雨伞"));
        // row is called afresh for each read because the like can rebind the row. The like is
        // stored under the logged-in phone, and the count text becomes "1".
        CircleTest.row(rows, 0).findViewById(R.id.layout_love_and_more_linearlayout_love).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(post.likes.contains("13800000001"));
        assertEquals("1", ((TextView) CircleTest.row(rows, 0).findViewById(R.id.layout_love_and_more_tv_love_number)).getText().toString());
    }

    @Test
    public void aRowOpensThePost() {
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        PostStore.Post post = standIn.server.store().posts.add("blackWall", other, "社团招新", null, null, null, null, null);
        DongTaiActivity list = open();
        CircleTest.row(list.findViewById(R.id.recyclerview_dongtai), 0).performClick();
        ShadowLooper.idleMainLooper();
        // The detail is started for a result, carrying the post id as a string under "dongTaiID".
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(DongTaiInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(post.id), intent.getStringExtra("dongTaiID"));
    }

    private DongTaiActivity open() {
        standIn.login("13800000001", "abc123", "小明");
        // These preferences are written after login and before setupActivity creates the list, so
        // the list starts with them already in place.
        SPUtils.put(RuntimeEnvironment.getApplication(), "LOCATION", "1");
        SPUtils.put(RuntimeEnvironment.getApplication(), "SHOWTYPE", "3");
        SPUtils.put(RuntimeEnvironment.getApplication(), "PATH", "blackWall");
        DongTaiActivity list = Robolectric.setupActivity(DongTaiActivity.class);
        ShadowLooper.idleMainLooper();
        return list;
    }
}
