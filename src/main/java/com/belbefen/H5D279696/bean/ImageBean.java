/*
 * Wraps one file path and implements Parcelable so instances can travel in Intents and Bundles.
 */
package com.belbefen.H5D279696.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的本地图片，通过Intent的"EXTRA_RESULT"列表返回
 */
public class ImageBean implements Parcelable {

    private String path;

    public ImageBean(String path) {
        this.path = path;
    }

    protected ImageBean(Parcel in) {
        // Must read in the same order writeToParcel writes; with one string, a null path
        // round-trips as null.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
