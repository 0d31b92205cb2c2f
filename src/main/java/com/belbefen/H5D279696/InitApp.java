/*
 * Keeps the Application object in a static field once onCreate runs, and every static helper
 * except initData reads that field as its Context. getmBoxStore opens the ObjectBox store with it
 * on first use, getUserNickName reads a saved value through SPUtils, and showFragmentIsEmpty
 * relaunches the app with it. Calling these helpers before onCreate finds the field still null.
 */
package com.belbefen.H5D279696;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belbefen.H5D279696.sql.MyObjectBox;
import com.belbefen.H5D279696.utils.SPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.objectbox.BoxStore;

/**
 * 应用入口
 */
public class InitApp extends Application {

    /**
     * Assigned only in onCreate; an Android process has one Application, so this reference lasts
     * as long as the process.
     */
    private static InitApp instance;
    private static BoxStore mBoxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContextObject() {
        return instance;
    }

    /**
     * 用户同意隐私政策后才初始化的第三方服务：向微信注册本应用
     */
    public static void initData(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, Config.WXPayId, true);
        wxapi.registerApp(Config.WXPayId);
    }

    /**
     * 好友的本地数据库，第一次用到时打开
     */
    public static synchronized BoxStore getmBoxStore() {
        // The method is synchronized, so two threads asking at once cannot both see null and build
        // two stores; later calls get the cached one.
        if (mBoxStore == null) {
            mBoxStore = MyObjectBox.builder().androidContext(instance).build();
        }
        return mBoxStore;
    }

    /**
     * 当前登录用户的昵称
     */
    public static String getUserNickName() {
        return String.valueOf(SPUtils.get(instance, Config.NICKNAME, ""));
    }

    /**
     * 进程被系统回收后恢复的页面里，Fragment不再可靠：从启动页重新打开应用
     */
    public static void showFragmentIsEmpty(Bundle savedInstanceState) {
        // A null bundle means a first launch, so nothing happens; a non-null one means the
        // activity is being rebuilt from saved state.
        if (savedInstanceState != null) {
            // getLaunchIntentForPackage can return null, for instance when the package has no
            // launcher activity, hence the check below.
            Intent intent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
            if (intent != null) {
                // NEW_TASK is required when starting an activity from a non-activity Context such
                // as this Application; CLEAR_TASK drops the restored task so only the fresh launch
                // remains.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                instance.startActivity(intent);
            }
        }
    }
}
