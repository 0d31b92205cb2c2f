package com.belbefen.H5D279696.view.noreadmessage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

/**
 * Binds the activity's fields and click handlers in the constructor; unbind() reverses this and
 * may run only once per instance.
 */
public class NoReadMessageActivity_ViewBinding implements Unbinder {
    private NoReadMessageActivity target;
    /**
     * Clickable views are kept here so unbind() can detach their listeners.
     */
    private View view7f09055f;
    private View view7f0902f7;
    private View view7f090561;

    public NoReadMessageActivity_ViewBinding(NoReadMessageActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set, or the required-view lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    public NoReadMessageActivity_ViewBinding(final NoReadMessageActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_clear, "field 'toolbar_framelayout_clear' and method 'onClick'");
        target.toolbar_framelayout_clear = Utils.castView(view, R.id.toolbar_framelayout_clear, "field 'toolbar_framelayout_clear'", FrameLayout.class);
        view7f09055f = view;
        // Debouncing listener, so several quick taps do not all reach onClick; all three views
        // share the target's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noreadmessage_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.noreadmessage_recyclerview_show, "field 'noreadmessage_recyclerview_show'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.noreadmessage_linearlayout_moremessage, "field 'noreadmessage_linearlayout_moremessage' and method 'onClick'");
        target.noreadmessage_linearlayout_moremessage = Utils.castView(view, R.id.noreadmessage_linearlayout_moremessage, "field 'noreadmessage_linearlayout_moremessage'", LinearLayout.class);
        view7f0902f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The left toolbar view gets no activity field; only its click handler is wired, so this
        // binding's reference is the only one kept.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NoReadMessageActivity target = this.target;
        // A second unbind fails loudly rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_clear = null;
        target.noreadmessage_recyclerview_show = null;
        target.noreadmessage_linearlayout_moremessage = null;

        // Removing the listeners drops the anonymous classes that capture the target.
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f0902f7.setOnClickListener(null);
        view7f0902f7 = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
    }
}
