package com.belbefen.H5D279696;

import com.belbefen.H5D279696.server.StandInServer;

import org.junit.rules.ExternalResource;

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
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
