/*
 * Finds each view the activity needs by id under the given root, stores it in the activity's
 * field, and routes clicks on six views to the activity's onClick. The views that get listeners
 * are also kept here, so unbind can detach the listeners and clear every field, letting go of the
 * activity's views.
 */
package com.belbefen.H5D279696.view.updatebirthday;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class UpdateBirthdayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private UpdateBirthdayActivity target;

    /**
     * Each of these holds one view that got a click listener, kept only so that unbind can remove
     * that listener.
     */
    private View view2131298381;
    private View view2131298533;
    private View view2131298527;
    private View view2131298531;
    private View view2131298529;
    private View view2131298380;

    public UpdateBirthdayActivity_ViewBinding(UpdateBirthdayActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateBirthdayActivity_ViewBinding(final UpdateBirthdayActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws when the id is missing from the layout; the quoted text names the
        // field or method in that error message.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
        target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
        view2131298381 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a double tap does not call onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.update_birthday_btn_show = Utils.findRequiredViewAsType(source, R.id.update_birthday_btn_show, "field 'update_birthday_btn_show'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.update_birthday_tv_birthday_show, "field 'update_birthday_tv_birthday_show' and method 'onClick'");
        target.update_birthday_tv_birthday_show = Utils.castView(view, R.id.update_birthday_tv_birthday_show, "field 'update_birthday_tv_birthday_show'", TextView.class);
        view2131298533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_birthday_framelayout_clear, "field 'update_birthday_framelayout_clear' and method 'onClick'");
        target.update_birthday_framelayout_clear = Utils.castView(view, R.id.update_birthday_framelayout_clear, "field 'update_birthday_framelayout_clear'", FrameLayout.class);
        view2131298527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.update_birthday_linearlayout_choose_to_see = Utils.findRequiredViewAsType(source, R.id.update_birthday_linearlayout_choose_to_see, "field 'update_birthday_linearlayout_choose_to_see'", LinearLayout.class);
        target.update_birthday_date_picker_show = Utils.findRequiredViewAsType(source, R.id.update_birthday_date_picker_show, "field 'update_birthday_date_picker_show'", DatePicker.class);
        // The back, cancel and confirm views only have click handling, so no activity field is
        // assigned for them.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_birthday_btn_cancel, "method 'onClick'");
        view2131298531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_birthday_btn_sure, "method 'onClick'");
        view2131298529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateBirthdayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_finish = null;
        target.update_birthday_btn_show = null;
        target.update_birthday_tv_birthday_show = null;
        target.update_birthday_framelayout_clear = null;
        target.update_birthday_linearlayout_choose_to_see = null;
        target.update_birthday_date_picker_show = null;

        view2131298381.setOnClickListener(null);
        view2131298381 = null;
        view2131298533.setOnClickListener(null);
        view2131298533 = null;
        view2131298527.setOnClickListener(null);
        view2131298527 = null;
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
        view2131298531.setOnClickListener(null);
        view2131298531 = null;
        view2131298529.setOnClickListener(null);
        view2131298529 = null;
    }
}
