/*
 * Vertical scroll wheel of text rows. The middle row of a window (2*offset+1) rows tall marks the
 * selection. setItems and setOffset rebuild the rows, with offset blank rows at each end.
 * onScrollChanged tracks which item sits in the middle and recolours the rows. Once a touch ends,
 * a polling runnable waits for scrolling to stop and then glides to the exact row. The position
 * rule is that item i is selected when scrollY equals i * itemHeight.
 */
package com.belbefen.H5D279696.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：中间一行为选中项，上下各显示 offset 行；松手后吸附到最近的一项
 */
public class WheelView extends ScrollView {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private final int itemHeight;
    /**
     * -1 cannot equal a normal scroll position, so the first poll after a touch never counts as
     * stopped.
     */
    private int lastScrollY = -1;

    /**
     * Runs every 50 ms and compares scrollY with the previous poll. When they match, the fling has
     * ended, and it snaps to the row that onScrollChanged last chose.
     */
    private final Runnable snapChecker = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastScrollY) {
                smoothScrollTo(0, selectedIndex * itemHeight);
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        // Converts 40dp to pixels. At density 2.5 this gives 100 px per row.
        itemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        refreshItems();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        refreshItems();
    }

    /**
     * 选中第 position 项；超出范围时取最近的一端
     */
    public void setSeletion(int position) {
        // Clamps to the valid range. On an empty list, size - 1 is -1, and max(0, -1) gives 0.
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        refreshColors();
        // Posted so the scroll happens after the pending layout; scrolling earlier could be
        // clamped against a container that has not been measured yet.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    /**
     * The blank padding rows let the first and last items reach the middle row. With offset 1, a
     * window of 3 rows and scrollY 0, item 0 sits in the middle.
     */
    private void refreshItems() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createItem(""));
        }
        for (String item : items) {
            container.addView(createItem(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItem(""));
        }
        refreshColors();
        requestLayout();
    }

    private TextView createItem(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(text);
        return textView;
    }

    private void refreshColors() {
        // Child i holds item i - offset, so padding rows never match a valid selectedIndex.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i - offset == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly the window size, whatever the parent asks. With offset 1
        // and 40dp rows, that is 120dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (items.isEmpty()) {
            return;
        }
        // Rounds to the nearest row. With itemHeight 40 and t 60, 1.5 rounds to 2. The result is
        // clamped into the item range.
        int index = Math.max(0, Math.min(Math.round(t / (float) itemHeight), items.size() - 1));
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Each release or cancel restarts polling with a fresh lastScrollY, so repeated touches
        // leave only one checker pending.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = -1;
            removeCallbacks(snapChecker);
            postDelayed(snapChecker, 50);
        }
        return super.onTouchEvent(ev);
    }
}
