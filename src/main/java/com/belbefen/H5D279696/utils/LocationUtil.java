/*
 * Asks the system location service for one position and reports through LocationCallBack.
 * onSuccess receives the first fix, and onFail receives a message when permission, the service or
 * every provider is missing, or when the chosen provider is turned off. Both listener outcomes
 * unregister the listener before reporting, so updates stop after the first result.
 */
package com.belbefen.H5D279696.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * 系统定位：请求一次当前位置，拿到第一个结果后停止监听
 */
public class LocationUtil {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String msg);
    }

    @SuppressLint("MissingPermission")
    public static void getCurrentLocation(Context context, final LocationCallBack callBack) {
        // Either fine or coarse permission is enough; the method fails only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.onFail("没有定位权限");
            return;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            callBack.onFail("无法定位");
            return;
        }
        String provider;
        // The network provider is preferred over GPS when both are on.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            callBack.onFail("定位服务未开启");
            return;
        }
        // A minimum time and distance of zero ask for updates as soon as they come, and the
        // callbacks run on the main looper.
        locationManager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The listener unregisters before reporting, so no further updates are requested.
                locationManager.removeUpdates(this);
                callBack.onSuccess(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                locationManager.removeUpdates(this);
                callBack.onFail("定位服务已关闭");
            }
        }, Looper.getMainLooper());
    }
}
