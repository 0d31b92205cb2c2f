/*
 * Checks where SplashActivity routes according to two stored flags, agreeuseryinsi and the login
 * state, and the consent screen that sets the first flag. On a first launch the splash finishes
 * and opens UserYinSiShowActivity. Agreeing there opens login, and a later splash then skips
 * consent.
 */
package com.belbefen.H5D279696.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.main.MainActivity;
import com.belbefen.H5D279696.view.useryinsishow.UserYinSiShowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The splash screen's routing and the first-launch privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void firstLaunchShowsThePrivacyPolicyAndAgreeingLeadsToLoginFromThenOn() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        Activity consent = StandIn.next(splash);
        assertEquals(UserYinSiShowActivity.class, consent.getClass());
        WebView text = consent.findViewById(R.id.useryinsishow_webview_show);
        // The policy text shown is the agreements.yinsi string from the StandIn server's data,
        // loaded through loadDataWithBaseURL.
        assertEquals(standIn.server.data().getAsJsonObject("agreements").get("yinsi").getAsString(),
                shadowOf(text).getLastLoadDataWithBaseURL().data);

        consent.findViewById(R.id.useryinsishow_btn_agree).performClick();
        assertEquals(LoginActivity.class, StandIn.next(consent).getClass());
        assertTrue(consent.isFinishing());
        // A fresh splash after agreeing goes straight to login, which shows that the agreement was
        // stored.
        assertEquals(LoginActivity.class, StandIn.next(Robolectric.setupActivity(SplashActivity.class)).getClass());
    }

    @Test
    public void disagreeingOffersToQuitTheApp() {
        Activity consent = Robolectric.setupActivity(UserYinSiShowActivity.class);
        consent.findViewById(R.id.useryinsishow_btn_disagree).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_showyinsiinfo_tv_loginout).performClick();
        assertTrue(consent.isFinishing());
        // Quitting after disagreeing stores nothing, so agreeuseryinsi still gives back the
        // default passed to SPUtils.get.
        assertEquals("", SPUtils.get(consent, "agreeuseryinsi", ""));
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        // With both flags set to 1, consent and login are both skipped.
        SPUtils.put(RuntimeEnvironment.getApplication(), "agreeuseryinsi", "1");
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.LOGINSTATE, "1");
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
