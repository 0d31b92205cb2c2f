package com.belbefen.H5D279696.view.updateuserhead;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UpdateUserHeadActivity_ViewBinding implements Unbinder {
    private UpdateUserHeadActivity target;

    private View view7f09084d;
    private View view7f090a31;
    private View view7f090a30;

    public UpdateUserHeadActivity_ViewBinding(UpdateUserHeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserHeadActivity_ViewBinding(final UpdateUserHeadActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.update_userhead_iv_show = Utils.findRequiredViewAsType(source, R.id.update_userhead_iv_show, "field 'update_userhead_iv_show'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_userhead_tv_takephoto, "method 'onClick'");
        view7f090a31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_userhead_tv_album, "method 'onClick'");
        view7f090a30 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserHeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.update_userhead_iv_show = null;

        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
        view7f090a31.setOnClickListener(null);
        view7f090a31 = null;
        view7f090a30.setOnClickListener(null);
        view7f090a30 = null;
    }
}
