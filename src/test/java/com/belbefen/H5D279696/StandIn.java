package com.belbefen.H5D279696;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.server.StandInServer;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Test rule: starts the stand-in server, points Config.BASE_URL at it and runs the app's requests
 * in line on the main thread, so that a screen shows its answer as soon as it is started.
 */
public class StandIn extends ExternalResource {

    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        Config.BASE_URL = server.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // the picture selector ignores an opening within 800 ms of wall time of the one before,
        // which may have been the previous test's
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** An account on the stand-in server, at the first school of its data (北京城市学院, 计算机学院). */
    public Map<String, Object> account(String phone, String password, String nickname) {
        Map<String, Object> user = server.store().createUser(phone, password, nickname);
        user.put("school_user_school_id", "1001");
        user.put("school_user_school_name", "北京城市学院");
        user.put("school_user_academy_id", "2001");
        user.put("school_user_academy_name", "计算机学院");
        user.put("school_user_class", "2024级");
        user.put("school_pc_abbreviation_name", "北城");
        user.put("school_pc_province", "北京市");
        user.put("school_pc_city", "北京市");
        return user;
    }

    /**
     * Creates the account (unless the test has made it) and logs it in through the app's own login
     * screen (password, agreement ticked); returns the main screen that the login opens.
     */
    public Activity login(String phone, String password, String nickname) {
        if (server.store().user(phone) == null) {
            account(phone, password, nickname);
        }
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.login_et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        Activity main = next(login);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Starts the activity that from has just started, as the system would, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A 40×30 PNG in the context's cache, as a camera or album would leave it. */
    public static File png(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** That PNG as the picture selector hands it back. */
    public static LocalMedia picked(Context context, String name) throws IOException {
        File file = png(context, name);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        return media;
    }

    /** Delivers a network location fix and runs what it starts. */
    public static void locate(LocationManager locations, double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    /** Measures and lays the list out on a 720×4000 screen, so that it binds its rows. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** Makes every picture upload fail with a server error; the count is of the uploads asked for. */
    public AtomicInteger failUploads() {
        AtomicInteger asked = new AtomicInteger();
        server.route("toUploadPicInfo", form -> {
            asked.incrementAndGet();
            throw new IllegalStateException("down");
        });
        return asked;
    }

    /**
     * Presses publish on a screen with two pictures whose uploads fail: publish stays locked while the
     * second is still out, as publishing again then would count it into the new attempt, and is free
     * once both have answered.
     */
    public static void publishLockedUntilBothAnswer(View publish, AtomicInteger asked) throws InterruptedException {
        publish.performClick();
        runUntil(() -> asked.get() == 1);
        assertFalse(publish.isClickable());
        runUntil(() -> asked.get() == 2);
        ShadowLooper.idleMainLooper();
        assertTrue(publish.isClickable());
    }

    /**
     * Runs the main looper one task at a time, waiting for background threads (Luban's compression)
     * while it is idle, until done holds; tasks after that stay queued.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            if (ShadowLooper.shadowMainLooper().isIdle()) {
                Thread.sleep(25);
            } else {
                ShadowLooper.shadowMainLooper().runOneTask();
            }
        }
    }
}
