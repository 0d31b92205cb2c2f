/*
 * Launches three screens directly through Robolectric: a card stack, a four-tab school screen and
 * a single named page. The card stack test adds two views and checks the scale and offset of the
 * one behind after measuring and layout. The tab screen test checks the titles, the first page's
 * fragment instance and the unread row on the third page; the page test hosts a fragment in a bare
 * FragmentActivity.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.tab.FragmentFactory;
import com.belbefen.H5D279696.tab.TabActivity;
import com.belbefen.H5D279696.tabtest.PageFragment;
import com.belbefen.H5D279696.view.aatest.ATestActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The developer and test screens, which nothing in this version opens, launched directly. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCardStackShowsTheLastCardOnTopAndTheOthersBehind() {
        Activity test = Robolectric.setupActivity(ATestActivity.class);
        FrameLayout stack = test.findViewById(R.id.tinderStackLayout);
        View bottom = new View(test);
        View top = new View(test);
        // The bottom view is added first, so the top view is the last child and is drawn above it.
        stack.addView(bottom);
        stack.addView(top);
        stack.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 720, 1280);
        // The top card keeps scale 1 and no offset; the card behind is scaled to 0.95 and moved
        // down by 8 dp in pixels, for example 16 px at a display density of 2.
        assertEquals(1f, top.getScaleX(), 0f);
        assertEquals(0.95f, bottom.getScaleX(), 0.001f);
        assertEquals(0f, top.getTranslationY(), 0f);
        assertEquals(8 * test.getResources().getDisplayMetrics().density, bottom.getTranslationY(), 0.001f);
    }

    @Test
    public void theTabScreenShowsTheFourSchoolPages() {
        // A logged-in session is set up before the tab screen is built.
        standIn.login("13800000001", "abc123", "小明");
        TabActivity tabs = Robolectric.setupActivity(TabActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("abcd", ((TextView) tabs.findViewById(R.id.toolbar_tv_show)).getText().toString());
        TabLayout bar = tabs.findViewById(R.id.tablayout);
        String[] titles = {"同学", "老乡", "留言板", "本校"};
        assertEquals(titles.length, bar.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], bar.getTabAt(i).getText().toString());
        }
        ViewPager pager = tabs.findViewById(R.id.newschoolinfo_viewpager);
        // assertSame holds only if creatFragment returns the same instance that the adapter placed
        // at position 0.
        assertSame(FragmentFactory.creatFragment(FragmentFactory.NEW_STUDENT),
                pager.getAdapter().instantiateItem(pager, 0));
        // 留言板 opens with no unread count stored yet
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // instantiateItem on a position that already has a page returns that page's fragment, so
        // this is the 留言板 fragment that was just shown.
        Fragment board = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals(View.GONE, board.getView().findViewById(R.id.newoverschoolinfo_relativelayout_noreadinfo).getVisibility());
    }

    @Test
    public void aPageShowsItsName() {
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = PageFragment.getInstance("留言板");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("留言板", ((TextView) page.getView().findViewById(R.id.tv_page_name)).getText().toString());
    }
}
