/*
 * Turns a linear RecyclerView into a pager that shows one item per page, using a PagerSnapHelper,
 * and reports page events to one OnViewPagerListener. The snap helper is attached when this
 * manager joins its RecyclerView. When scrolling settles, the snapped view gives the selected
 * position. The last scroll delta is kept in drift so that a detached page can be reported with
 * its direction, and scrollEnabled gates both scroll axes.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一屏一项的列表（抖音式翻页）：停下时吸附到整页，并回调翻页；可临时禁止滑动
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Owned by this manager; it supplies the snapped view that is read on each idle state.
     */
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private boolean scrollEnabled = true;
    /**
     * Set once, so onInitComplete fires a single time for the lifetime of this manager.
     */
    private boolean initNotified;
    /**
     * The last dx or dy passed to a scroll call; zero or positive means moving toward later
     * positions, negative toward earlier ones.
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if a different fling listener is already set, so the helper
        // is attached only when that slot is free; on a later re-attach the helper is already that
        // listener and is skipped.
        if (view.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The first child attaching with no others present marks the first page as laid
                // out.
                if (onViewPagerListener != null && !initNotified && getChildCount() == 1) {
                    initNotified = true;
                    onViewPagerListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (onViewPagerListener != null) {
                    // The first argument is true when the last scroll moved forward or not at all,
                    // e.g. drift 40 gives true and -40 gives false.
                    onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Idle means the snap has finished, so findSnapView returns the page now filling the
        // screen; the second argument flags the last item.
        if (state == RecyclerView.SCROLL_STATE_IDLE && onViewPagerListener != null) {
            View snapView = pagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false blocks touch drags and flings on this axis; the base class still decides
        // which axis is the scrolling one.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before delegating, so the detach callbacks fired during this scroll see its
        // direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
