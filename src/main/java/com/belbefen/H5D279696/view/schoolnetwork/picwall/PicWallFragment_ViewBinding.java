/*
 * Connects PicWallFragment's view fields to the views under the layout root and sends clicks on
 * the send frame to the fragment's onClick. unbind clears every field and the click listener, and
 * it may run only once per binding.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwall;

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

public class PicWallFragment_ViewBinding implements Unbinder {
    private PicWallFragment target;

    /**
     * Kept so unbind can remove the click listener from the send frame.
     */
    private View picWallSendView;

    public PicWallFragment_ViewBinding(PicWallFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is missing from the
        // layout, and the typed lookups also throw when the view has a different class.
        target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
        target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
        target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.pic_wall_framelayout_send, "field 'pic_wall_framelayout_send' and method 'onClick'");
        target.pic_wall_framelayout_send = Utils.castView(view, R.id.pic_wall_framelayout_send, "field 'pic_wall_framelayout_send'", FrameLayout.class);
        picWallSendView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so onClick does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PicWallFragment target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dongtai_smartrefreshlayout = null;
        target.dongtai_content_no = null;
        target.empty_page_tv_content = null;
        target.dongtai_content_linearlayout_yes = null;
        target.recyclerview_dongtai = null;
        target.pic_wall_framelayout_send = null;

        picWallSendView.setOnClickListener(null);
        picWallSendView = null;
    }
}
