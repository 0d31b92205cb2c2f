/*
 * Shows up to nine images in a grid of square cells. setUrlList copies the addresses, rebuilds one
 * ImageView child per address and starts a Glide load for each. onMeasure then sizes the cells
 * from the column count, and onLayout places them row by row. The url list and the video flag set
 * by setUrlList are the state that measuring, layout and the click handler all read, so it must be
 * called before anything is shown. A tap opens either the video page or the image viewer by class
 * name.
 */
package com.belbefen.H5D279696.ninegrid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：一张图放大显示，四张图两列，其余三列，最多九张。
 * 点图片进看大图页；视频封面（isVideo 为 "1"）点开进视频页
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final float SPACING_DP = 3f;

    /**
     * Holds at most MAX_COUNT addresses, and after setUrlList the child count always equals its
     * size.
     */
    private final List<String> urlList = new ArrayList<>();
    private boolean isVideo;
    private String videoUrl;

    public NineGridTestLayout(Context context) {
        super(context);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param showCode  调用处区分版式的编号，图片按张数排列，不再另作区分
     * @param showType  同上
     * @param isVideo   "1" 表示这是视频封面
     * @param videoUrl  视频地址，图片时为 null
     */
    public void setUrlList(List<String> urls, String showCode, String showType, String isVideo, String videoUrl) {
        // The previous list is replaced and only the first nine entries are kept. A null list
        // leaves no images, which onMeasure turns into a zero height.
        urlList.clear();
        if (urls != null) {
            for (String url : urls) {
                if (urlList.size() < MAX_COUNT) {
                    urlList.add(url);
                }
            }
        }
        // Only the exact string "1" marks a video; null or any other value means plain images.
        this.isVideo = "1".equals(isVideo);
        this.videoUrl = videoUrl;
        // The old children are removed, so each call rebuilds the views from scratch and no
        // earlier image stays visible.
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            // The index is copied into a final local so that each click handler keeps its own
            // position.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(position);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
        requestLayout();
    }

    private void onImageClick(int position) {
        Intent intent = new Intent();
        // 按类名打开，看大图页和视频页不必与本控件一同编译
        if (isVideo) {
            intent.setClassName(getContext(), "com.belbefen.H5D279696.view.video.VideoActivity");
            intent.putExtra("videoUrl", videoUrl);
            // The tapped image itself is passed along as the video cover.
            intent.putExtra("videoCover", urlList.get(position));
        } else {
            intent.setClassName(getContext(), "com.belbefen.H5D279696.view.showimage.ShowImageActivity");
            // The viewer receives the tapped position as a string, plus a copy of the whole list.
            intent.putExtra("show_image_position", String.valueOf(position));
            intent.putStringArrayListExtra("show_image", new ArrayList<>(urlList));
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or the
        // platform refuses to start it.
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * One image gives one column, 2 or 4 images give two, and 3 or 5 to 9 give three, so four
     * images form a 2 by 2 square instead of a row of three plus one.
     */
    private int getColumns() {
        int count = urlList.size();
        if (count == 1) {
            return 1;
        }
        if (count == 2 || count == 4) {
            return 2;
        }
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = urlList.size();
        // With no images the view keeps the width it is offered but takes no height.
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int spacing = (int) (SPACING_DP * getResources().getDisplayMetrics().density);
        int available = width - getPaddingLeft() - getPaddingRight();
        int columns = getColumns();
        // 单张图占三分之二宽度
        int cellSize = columns == 1 ? available * 2 / 3 : (available - spacing * (columns - 1)) / 3;
        // Ceiling division: 5 images in 3 columns give (5 + 2) / 3 = 2 rows. With two or three
        // columns each cell is a third of the width left after the gaps. At 300 px available and 3
        // px spacing, three columns get 98 px cells and two columns get 99 px cells, which leaves
        // the right side empty.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The height counts gaps only between rows: 2 rows of 98 px with 3 px spacing give 199 px,
        // plus the vertical padding.
        int height = rows * cellSize + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spacing = (int) (SPACING_DP * getResources().getDisplayMetrics().density);
        int columns = getColumns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells are square, so the measured width is used as both the cell size and the row
            // step.
            int size = child.getMeasuredWidth();
            // Index 4 in three columns lands in column 1, row 1, so with 98 px cells and 3 px
            // spacing it starts 101 px right of and 101 px below the padding.
            int left = getPaddingLeft() + (i % columns) * (size + spacing);
            int top = getPaddingTop() + (i / columns) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }
}
