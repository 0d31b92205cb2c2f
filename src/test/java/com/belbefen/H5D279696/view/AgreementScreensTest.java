/*
 * Tests the user agreement and privacy policy screens against the StandIn server. Each screen
 * should load the HTML found under "agreements" in the server data into its WebView. When the text
 * is JSON null or the server is down, it should show the empty layout with a message instead. The
 * two assert helpers check both states from opposite sides, so a screen showing both or neither
 * fails.
 */
package com.belbefen.H5D279696.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.userxieyi.UserXieYiActivity;
import com.belbefen.H5D279696.view.useryinsi.UserYinSiActivity;
import com.google.gson.JsonNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AgreementScreensTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void userAgreementShowsTheServersText() {
        Activity activity = Robolectric.setupActivity(UserXieYiActivity.class);
        assertEquals("用户协议", text(activity, R.id.toolbar_tv_show));
        // The expected HTML is read from the same server data the screen loads, so the test does
        // not depend on its wording.
        assertShows(activity, standIn.server.data().getAsJsonObject("agreements").get("xieyi").getAsString());
    }

    @Test
    public void privacyPolicyShowsTheServersText() {
        Activity activity = Robolectric.setupActivity(UserYinSiActivity.class);
        assertEquals("隐私政策", text(activity, R.id.toolbar_tv_show));
        assertShows(activity, standIn.server.data().getAsJsonObject("agreements").get("yinsi").getAsString());
    }

    @Test
    public void aFailedReadShowsTheFailurePage() {
        // The text is replaced with JSON null before the screen starts, so its first request
        // already sees it.
        standIn.server.data().getAsJsonObject("agreements").add("xieyi", JsonNull.INSTANCE);
        assertFailurePage(Robolectric.setupActivity(UserXieYiActivity.class), R.string.getdata_fail);
    }

    @Test
    public void anUnreachableServerShowsTheNetworkFailurePage() {
        // With the server stopped before setup, the screen's request gets no answer, and the
        // expected message is xiaowang_error rather than getdata_fail.
        standIn.server.stop();
        assertFailurePage(Robolectric.setupActivity(UserYinSiActivity.class), R.string.xiaowang_error);
    }

    @Test
    public void backClosesTheScreen() {
        Activity activity = Robolectric.setupActivity(UserYinSiActivity.class);
        activity.findViewById(R.id.toolbar_framelayout_left).performClick();
        // finish() only marks the activity as finishing, and isFinishing reports that mark.
        assertTrue(activity.isFinishing());
    }

    private static void assertShows(Activity activity, String html) {
        WebView webView = activity.findViewById(R.id.useragreement_webview);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_relativelayout).getVisibility());
        // The comparison is against the raw string handed to loadDataWithBaseURL, so any change
        // the screen makes to the HTML fails it.
        assertEquals(html, shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    private static void assertFailurePage(Activity activity, int message) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_relativelayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.useragreement_webview).getVisibility());
        assertEquals(activity.getString(message), text(activity, R.id.empty_content_tv_tips));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
