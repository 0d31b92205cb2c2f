/*
 * Decides whether a Context can still be used for a request by checking whether the Activity
 * behind it is finishing or destroyed.
 */
package com.belbefen.H5D279696.sendnewinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 检测Context 对象是否可用
     */
    public static boolean assertValidRequest(Context context) {

        if(context instanceof Activity){

            return !isDestroy((Activity) context);
        }else if(context instanceof ContextWrapper){
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is unwrapped, so a deeper chain of wrappers falls through
            // and is treated as usable.
            if(contextWrapper.getBaseContext() instanceof Activity){
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }

        // Application contexts and other non-Activity contexts are always reported as usable.
        return true;

    }

    /**
     * 判断Activity是否正在结束或已Destroy
     */
    private static boolean isDestroy(Activity mActivity) {

        // A null Activity counts as destroyed, so the caller sees the context as unusable.
        if(mActivity == null) {
            return true;
        }

        return mActivity.isFinishing() || mActivity.isDestroyed();
    }


}
