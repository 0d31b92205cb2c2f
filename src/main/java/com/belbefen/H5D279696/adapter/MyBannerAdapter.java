/*
 * Loads each string of the banner list into the banner's ImageView with Glide, choosing the scale
 * type from the type given at construction.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 轮播图片：type 0为用户的照片(裁剪铺满)，1为会员服务的宣传图(完整显示)
 */
public class MyBannerAdapter extends BannerImageAdapter<String> {

    private final Context mContext;
    private final int mType;

    public MyBannerAdapter(Context context, List<String> imageList, int type) {
        super(imageList);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Any type other than 1, not only 0, gets CENTER_CROP; the scale type is set on every bind
        // because holders are reused.
        holder.imageView.setScaleType(mType == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(data).into(holder.imageView);
    }
}
