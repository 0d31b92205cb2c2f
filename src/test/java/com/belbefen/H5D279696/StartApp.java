/*
 * Runs the app from its launcher against the StandIn server and prints each screen it reaches. The
 * StandIn rule starts the server and makes requests run in line before the test. The test then
 * moves screen by screen: StandIn.next builds whatever the last screen started, and print walks
 * its visible views. The path goes from the splash to the consent screen, then to login, then to
 * the screen the login opens.
 */
package com.belbefen.H5D279696;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belbefen.H5D279696.view.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as the host runs it: the stand-in server on loopback, then the app's launcher under
 * Robolectric, through consent and login (an account the server is given here) to the main screen,
 * printing what each screen shows. Run: see README ("Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void start() {
        // The account has to exist on the server before the login button posts these credentials.
        standIn.account("13800000000", "abc123", "小网同学");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // StandIn.next throws an AssertionError if the splash started no screen, so a broken start
        // stops the run here.
        screen = StandIn.next(screen);
        print(screen);
        screen.findViewById(R.id.useryinsishow_btn_agree).performClick();
        screen = StandIn.next(screen);
        print(screen);
        ((TextView) screen.findViewById(R.id.login_et_phone)).setText("13800000000");
        ((TextView) screen.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) screen.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        screen.findViewById(R.id.login_btn_tologin).performClick();
        screen = StandIn.next(screen);
        // Idling runs the main-thread tasks left over from the new screen's setup, so the printed
        // text includes what they show.
        ShadowLooper.idleMainLooper();
        print(screen);
    }

    /**
     * The printed line has the form "== ClassName: [text] [text]", with the texts in depth-first
     * view order.
     */
    private static void print(Activity screen) {
        StringBuilder shown = new StringBuilder();
        collect(screen.getWindow().getDecorView(), shown);
        System.out.println("== " + screen.getClass().getSimpleName() + ":" + shown);
    }

    private static void collect(View view, StringBuilder shown) {
        // A view that is not VISIBLE is skipped together with its whole subtree, whatever its
        // children's own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        // For a WebView, the HTML last passed to loadDataWithBaseURL is printed with each tag
        // replaced by a space and then trimmed. For example, "<p>Hi</p>" becomes " Hi " and then
        // "Hi".
        if (view instanceof WebView && Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            shown.append(" [").append(Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ").trim()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
