/*
 * Binds the views of a DongTaiFragment's layout into the fragment's fields and sends clicks on the
 * send frame to the fragment's onClick. The constructor looks up every view once, and unbind
 * clears those fields and detaches the listener. A binding can be unbound only once.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DongTaiFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value also marks the binding as already cleared.
     */
    private DongTaiFragment target;

    /**
     * Holds the clickable view so that unbind can remove its listener after the field on the
     * target has been cleared.
     */
    private View view7f090101;

    public DongTaiFragment_ViewBinding(final DongTaiFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is absent from
        // source, so a layout missing this view fails here instead of later.
        view = Utils.findRequiredView(source, R.id.board_wall_framelayout_send_board_wall, "field 'board_wall_framelayout_send_board_wall' and method 'onClick'");
        target.board_wall_framelayout_send_board_wall = Utils.castView(view, R.id.board_wall_framelayout_send_board_wall, "field 'board_wall_framelayout_send_board_wall'", FrameLayout.class);
        view7f090101 = view;
        // The debouncing listener lets quick repeated clicks reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
        target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
        target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DongTaiFragment target = this.target;
        // A second unbind call fails loudly here rather than silently nulling fields a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.board_wall_framelayout_send_board_wall = null;
        target.dongtai_smartrefreshlayout = null;
        target.dongtai_content_no = null;
        target.empty_page_tv_content = null;
        target.dongtai_content_linearlayout_yes = null;
        target.recyclerview_dongtai = null;

        // Removing the listener drops the anonymous class's reference to the target fragment.
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
    }
}
