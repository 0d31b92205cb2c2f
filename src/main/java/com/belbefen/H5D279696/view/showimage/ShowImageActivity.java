/*
 * Full-screen image viewer: onBindData reads a list of image URIs and a start index from the
 * launching intent. It fills a swipeable pager with one zoomable PhotoView per image, loaded
 * through Glide, and keeps a "current/total" counter in step with page changes. Tapping a page
 * closes the screen. A long press opens a bottom dialog whose save entry checks the storage write
 * permission and then hands that page's URI to SavePicThread. The dialog and its window settings
 * live in fields that each long press replaces.
 */
package com.belbefen.H5D279696.view.showimage;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.thread.SavePicThread;
import com.belbefen.H5D279696.utils.MyViewPager;

import io.rong.imkit.picture.photoview.PhotoView;

import java.util.List;

public class ShowImageActivity extends BaseActivity<ShowImagePresenter> implements ShowImageContract.View {

    @BindView(R.id.tv_count)
    TextView mCount;
    @BindView(R.id.viewPager)
    MyViewPager mViewPager;

    private Dialog dialog_savepic_show;
    private View inflate;
    private Window dialogWindow;
    private WindowManager.LayoutParams lp;
    /**
     * Start page index as a decimal string; onBindData parses it twice.
     */
    private String show_image_position;
    private List<String> mSelectedImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onBindData() {
        // Both extras must be present: the index goes through Integer.valueOf, so a missing or
        // non-numeric value throws, and the list's size is read right away.
        show_image_position = getIntent().getStringExtra("show_image_position");
        mSelectedImages = getIntent().getStringArrayListExtra("show_image");

        // The list must be assigned before setAdapter, since the pager asks the adapter for
        // getCount as soon as it is attached; passing false to setCurrentItem jumps to the start
        // page without a scroll animation.
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(Integer.valueOf(show_image_position), false);

        // With a single image the counter keeps whatever text the layout gives it; for 3 images
        // starting at index 1 it shows "2/3".
        if (mSelectedImages.size()>1){
            //显示数量
            mCount.setText(String.format("%s/%s", Integer.valueOf(show_image_position)+1, mSelectedImages.size()));
        }
        //选择改变监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Positions are zero-based, hence the +1 after each swipe.
            @Override
            public void onPageSelected(int position) {
                //显示数量
                mCount.setText(String.format("%s/%s", position + 1, mSelectedImages.size()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Created with the activity but only queried after setAdapter, by which point mSelectedImages
     * is set.
     */
    private PagerAdapter mViewPagerAdapter = new PagerAdapter() {

        //获取当前窗体界面数
        @Override
        public int getCount() {
            return mSelectedImages.size();
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // instantiateItem returns the PhotoView itself as the page key, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        //是从ViewGroup中移出当前View
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view that instantiateItem added, so removing it undoes that add.
            container.removeView((View) object);

        }

        //返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //创建一个PhotoView
            PhotoView photoView = new PhotoView(ShowImageActivity.this);
            // Glide.with(activity) ties the load to the activity lifecycle, so pending loads stop
            // when the viewer closes.
            Glide.with(ShowImageActivity.this).load(mSelectedImages.get(position)).into(photoView);
            //将photoView存入ViewGroup，并返回该View
            container.addView(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // position is captured per page, so each page offers its own URI for saving.
                    showDialogCollectAndReport(mSelectedImages.get(position));
                    return true;
                }
            });
            return photoView;
        }
    };

    /**
     * Builds a new bottom dialog for one image URI; any exception while building it is logged
     * rather than thrown.
     */
    public void showDialogCollectAndReport(String uriPath){
        try {
                dialog_savepic_show = new Dialog(ShowImageActivity.this, R.style.BottomDialogInfos);
                inflate = LayoutInflater.from(this).inflate(R.layout.dialog_savepic, null);
                dialog_savepic_show.setContentView(inflate);
                dialogWindow = dialog_savepic_show.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                lp = dialogWindow.getAttributes();
                // The window is sized to the whole display in pixels and anchored to the bottom.
                lp.width = getResources().getDisplayMetrics().widthPixels;
                lp.height = getResources().getDisplayMetrics().heightPixels;
                dialogWindow.setAttributes(lp);
                dialog_savepic_show.show();

                inflate.findViewById(R.id.dialog_savepic_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_savepic_show.dismiss();
                    }
                });
                inflate.findViewById(R.id.dialog_savepic_linearlayout_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_savepic_show.dismiss();
                        Log.e("TAG", "++++++++++++++" + Build.VERSION.SDK_INT);
                        // On API 23 and later, runtime permissions apply: if write access is not
                        // granted, it is requested with request code 101 and nothing is saved on
                        // this tap; otherwise the URI goes to SavePicThread.
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            for (String str : permissions) {
                                if (ShowImageActivity.this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                    ShowImageActivity.this.requestPermissions(permissions, 101);
                                    return;
                                }
                                SavePicThread.savePic(ShowImageActivity.this, uriPath);
                            }
                        }
                    }
                });
                inflate.findViewById(R.id.dialog_savepic_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_savepic_show.dismiss();
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "====" + e.toString());
        }
    }
}
