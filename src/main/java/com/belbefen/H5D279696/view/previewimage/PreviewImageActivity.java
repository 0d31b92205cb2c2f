/*
 * Shows a swipeable full-screen gallery of image URLs from the Intent, starting at a given index,
 * with an "n/total" counter. onBindData reads the extras, installs a PagerAdapter that builds one
 * Glide-loaded ImageView per page, jumps to the start page and keeps the counter in step through a
 * page-change listener.
 */
package com.belbefen.H5D279696.view.previewimage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;

import java.util.List;

/**
 * 图片预览：与 ShowImageActivity 同一布局、同样的传值（show_image 图片地址列表，show_image_position 起始位置），点击图片关闭
 */
public class PreviewImageActivity extends BaseActivity<PreviewImagePresenter> implements PreviewImageContract.View {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_count)
    TextView mCount;

    /**
     * Set once from the Intent in onBindData; the adapter and the listener both read it, so it
     * must be non-null before the pager asks for its count.
     */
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
        mSelectedImages = getIntent().getStringArrayListExtra("show_image");
        // Precondition: show_image_position must be present and a decimal string, or parseInt
        // throws; it is a zero-based index into the list.
        int position = Integer.parseInt(getIntent().getStringExtra("show_image_position"));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mSelectedImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough and destroyItem can cast the key back to a View.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewImageActivity.this);
                Glide.with(PreviewImageActivity.this).load(mSelectedImages.get(position)).into(imageView);
                container.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return imageView;
            }
        });
        // Jumps without animation. The counter is set by hand on the next line because the
        // listener is added only afterwards; for a start index of "2" in a five-item list it reads
        // "3/5".
        mViewPager.setCurrentItem(position, false);
        mCount.setText(String.format("%s/%s", position + 1, mSelectedImages.size()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCount.setText(String.format("%s/%s", position + 1, mSelectedImages.size()));
            }
        });
    }
}
