/*
 * Keeps one shared list of open activities, which callers fill with addActivity and empty with
 * removeActivity, so that pages can be closed by class or all together. Finishing only asks each
 * activity to finish; an entry leaves the list only through removeActivity.
 */
package com.belbefen.H5D279696.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的Activity栈：关闭某个页面，或退出整个应用
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();

    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭这个类的全部页面
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so the list may change during the loop without a
        // ConcurrentModificationException; equals matches the exact class, not its subclasses.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 关闭全部页面，即退出应用
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            finishActivity(activity);
        }
    }
}
