/*
 * Connects ReportActivity's annotated fields and click handler to views in its layout and undoes
 * that in unbind. The constructor looks up the title text, finish button and reason group under
 * the source view and routes clicks on the finish and back buttons to ReportActivity.onClick;
 * unbind clears the fields and listeners.
 */
package com.belbefen.H5D279696.view.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View view7f09084c;
    private View view7f09084d;

    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
        target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
        view7f09084c = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, on top of the setClickable guard in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.report_radiogroup_reason = Utils.findRequiredViewAsType(source, R.id.report_radiogroup_reason, "field 'report_radiogroup_reason'", RadioGroup.class);
        // The back button is looked up only to receive clicks, so the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_finish = null;
        target.report_radiogroup_reason = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbind.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
