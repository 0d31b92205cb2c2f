/*
 * Splits a fixed spacing among the cells of a grid so that each gap between columns and between
 * rows equals it, while the outer edges get none.
 */
package com.belbefen.H5D279696.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列、行与行之间留同样宽的空隙，四周不留
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // A negative position means the view has no adapter position, so the rect is left as
        // passed in.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        // With 3 columns and a spacing of 30, columns 0, 1 and 2 get left offsets 0, 10, 20 and
        // right offsets 20, 10, 0, so each gap between columns adds up to 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // The first row gets no top offset; every later row is pushed down by the full spacing.
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
