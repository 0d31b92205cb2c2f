/*
 * Binds the edit-profile activity's widgets to its fields by looking each one up by id under a
 * root view and casting it to the field's type. It also gives a set of those views, plus four that
 * have no field, a click listener that forwards to the activity's single onClick method. The
 * constructor does all the binding at once. unbind undoes it by nulling the activity's fields,
 * clearing the listeners through the private view references, and dropping the target. The order
 * of calls is construct once, then unbind at most once; a second unbind throws.
 */
package com.belbefen.H5D279696.view.editinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private EditInfoActivity target;

    /**
     * Each of these fields holds one view that received a click listener in the constructor, so
     * that unbind can detach it. Views bound without a listener are not kept here, only in the
     * activity's own fields.
     */
    private View view7f0902d5;
    private View view7f0902da;
    private View view7f0902d8;
    private View view7f0902df;
    private View view7f0902d9;
    private View view7f0902db;
    private View view7f0902de;
    private View view7f0902dc;
    private View view7f0902d7;
    private View view7f0902d6;
    private View view7f0902cb;
    private View view7f0902ca;
    private View view7f0902e0;
    private View view7f0902c7;
    private View view7f0902c8;
    private View view7f0902ce;
    private View view7f0902cd;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window. The
     * activity's content must already be set, because every lookup below is required and a missing
     * view makes it fail.
     */
    public EditInfoActivity_ViewBinding(EditInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All work happens here. source is the root for every lookup. Each description string names
     * the field and/or method being bound and appears in the error raised when an id is absent or
     * the view has the wrong type.
     */
    public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. It is used for each field that needs
        // no click handler, so these views get no entry in the private view fields.
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.edit_info_scroll_view_value = Utils.findRequiredViewAsType(source, R.id.edit_info_scroll_view_value, "field 'edit_info_scroll_view_value'", NestedScrollView.class);
        target.edit_info_iv_user_head = Utils.findRequiredViewAsType(source, R.id.edit_info_iv_user_head, "field 'edit_info_iv_user_head'", ImageView.class);
        target.edit_info_edt_nickname = Utils.findRequiredViewAsType(source, R.id.edit_info_edt_nickname, "field 'edit_info_edt_nickname'", TextInputEditText.class);
        target.edit_info_radio_group_sex = Utils.findRequiredViewAsType(source, R.id.edit_info_radio_group_sex, "field 'edit_info_radio_group_sex'", RadioGroup.class);
        target.edit_info_radio_button_man = Utils.findRequiredViewAsType(source, R.id.edit_info_radio_button_man, "field 'edit_info_radio_button_man'", RadioButton.class);
        target.edit_info_radio_button_woman = Utils.findRequiredViewAsType(source, R.id.edit_info_radio_button_woman, "field 'edit_info_radio_button_woman'", RadioButton.class);
        // Shared scratch variable, reused for each clickable view in turn. Each view is found
        // once, cast into the activity field, stored in its private field for unbind, and then
        // given its listener.
        View view;
        // The message mentions both the field and onClick because this one view supplies both; the
        // cast on the next line is a separate step so the same uncast reference can also be kept.
        view = Utils.findRequiredView(source, R.id.edit_info_tv_birthday, "field 'edit_info_tv_birthday' and method 'onClick'");
        target.edit_info_tv_birthday = Utils.castView(view, R.id.edit_info_tv_birthday, "field 'edit_info_tv_birthday'", TextView.class);
        view7f0902d5 = view;
        // DebouncingOnClickListener only calls doClick when clicks are enabled, and it disables
        // them briefly after each click, so a fast double tap on any of these views reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.onClick, so the
                // activity has to tell the views apart from v, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_native_place, "field 'edit_info_tv_native_place' and method 'onClick'");
        target.edit_info_tv_native_place = Utils.castView(view, R.id.edit_info_tv_native_place, "field 'edit_info_tv_native_place'", TextView.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_education, "field 'edit_info_tv_education' and method 'onClick'");
        target.edit_info_tv_education = Utils.castView(view, R.id.edit_info_tv_education, "field 'edit_info_tv_education'", TextView.class);
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The work-type list and the free-text edit box are bound as plain fields; any click or
        // item handling for them lies outside this binding.
        target.edit_info_recyclerview_work_type = Utils.findRequiredViewAsType(source, R.id.edit_info_recyclerview_work_type, "field 'edit_info_recyclerview_work_type'", RecyclerView.class);
        target.edit_info_edt_other_work_type = Utils.findRequiredViewAsType(source, R.id.edit_info_edt_other_work_type, "field 'edit_info_edt_other_work_type'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.edit_info_tv_year_money, "field 'edit_info_tv_year_money' and method 'onClick'");
        target.edit_info_tv_year_money = Utils.castView(view, R.id.edit_info_tv_year_money, "field 'edit_info_tv_year_money'", TextView.class);
        view7f0902df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_height, "field 'edit_info_tv_height' and method 'onClick'");
        target.edit_info_tv_height = Utils.castView(view, R.id.edit_info_tv_height, "field 'edit_info_tv_height'", TextView.class);
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_position_address, "field 'edit_info_tv_position_address' and method 'onClick'");
        target.edit_info_tv_position_address = Utils.castView(view, R.id.edit_info_tv_position_address, "field 'edit_info_tv_position_address'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_weight, "field 'edit_info_tv_weight' and method 'onClick'");
        target.edit_info_tv_weight = Utils.castView(view, R.id.edit_info_tv_weight, "field 'edit_info_tv_weight'", TextView.class);
        view7f0902de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four text inputs and the photo list are bound without listeners, so user edits in
        // them are read from the fields rather than reported through onClick.
        target.edit_info_edt_professional = Utils.findRequiredViewAsType(source, R.id.edit_info_edt_professional, "field 'edit_info_edt_professional'", TextInputEditText.class);
        target.edit_info_edt_signature = Utils.findRequiredViewAsType(source, R.id.edit_info_edt_signature, "field 'edit_info_edt_signature'", TextInputEditText.class);
        target.edit_info_edt_personal_introduction = Utils.findRequiredViewAsType(source, R.id.edit_info_edt_personal_introduction, "field 'edit_info_edt_personal_introduction'", TextInputEditText.class);
        target.edit_info_friend_expect = Utils.findRequiredViewAsType(source, R.id.edit_info_friend_expect, "field 'edit_info_friend_expect'", TextInputEditText.class);
        target.edit_info_recyclerview_photo = Utils.findRequiredViewAsType(source, R.id.edit_info_recyclerview_photo, "field 'edit_info_recyclerview_photo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.edit_info_tv_school_name, "field 'edit_info_tv_school_name' and method 'onClick'");
        target.edit_info_tv_school_name = Utils.castView(view, R.id.edit_info_tv_school_name, "field 'edit_info_tv_school_name'", TextView.class);
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_college_name, "field 'edit_info_tv_college_name' and method 'onClick'");
        target.edit_info_tv_college_name = Utils.castView(view, R.id.edit_info_tv_college_name, "field 'edit_info_tv_college_name'", TextView.class);
        view7f0902d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_tv_class_info, "field 'edit_info_tv_class_info' and method 'onClick'");
        target.edit_info_tv_class_info = Utils.castView(view, R.id.edit_info_tv_class_info, "field 'edit_info_tv_class_info'", TextView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_iv_self_id, "field 'edit_info_iv_self_id' and method 'onClick'");
        target.edit_info_iv_self_id = Utils.castView(view, R.id.edit_info_iv_self_id, "field 'edit_info_iv_self_id'", ImageView.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_iv_education_id, "field 'edit_info_iv_education_id' and method 'onClick'");
        target.edit_info_iv_education_id = Utils.castView(view, R.id.edit_info_iv_education_id, "field 'edit_info_iv_education_id'", ImageView.class);
        view7f0902ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit text is bound only as a field; clicks for submitting come from
        // edit_info_framelayout_submit, which gets its listener further down.
        target.edit_info_tv_submit = Utils.findRequiredViewAsType(source, R.id.edit_info_tv_submit, "field 'edit_info_tv_submit'", TextView.class);
        // Kept as a plain View, so no castView step is needed; only the lookup and the listener
        // apply.
        view = Utils.findRequiredView(source, R.id.edit_info_view_empty_page, "field 'edit_info_view_empty_page' and method 'onClick'");
        target.edit_info_view_empty_page = view;
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view and the three after it are bound for onClick only. The activity has no field
        // for them, so the private reference is the only handle unbind has to remove their
        // listeners.
        view = Utils.findRequiredView(source, R.id.edit_info_framelayout_back, "method 'onClick'");
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_framelayout_submit, "method 'onClick'");
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_linearlayout_user_head, "method 'onClick'");
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_info_linearlayout_location, "method 'onClick'");
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so it can be checked and then cleared before the
        // field nulling below.
        EditInfoActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so callers
        // must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so that the binding no longer refers to the activity.
        this.target = null;

        // Nulling each activity field removes its reference to the view tree. After this, the
        // activity must not use these fields, or it gets null where a view was.
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.edit_info_scroll_view_value = null;
        target.edit_info_iv_user_head = null;
        target.edit_info_edt_nickname = null;
        target.edit_info_radio_group_sex = null;
        target.edit_info_radio_button_man = null;
        target.edit_info_radio_button_woman = null;
        target.edit_info_tv_birthday = null;
        target.edit_info_tv_native_place = null;
        target.edit_info_tv_education = null;
        target.edit_info_recyclerview_work_type = null;
        target.edit_info_edt_other_work_type = null;
        target.edit_info_tv_year_money = null;
        target.edit_info_tv_height = null;
        target.edit_info_tv_position_address = null;
        target.edit_info_tv_weight = null;
        target.edit_info_edt_professional = null;
        target.edit_info_edt_signature = null;
        target.edit_info_edt_personal_introduction = null;
        target.edit_info_friend_expect = null;
        target.edit_info_recyclerview_photo = null;
        target.edit_info_tv_school_name = null;
        target.edit_info_tv_college_name = null;
        target.edit_info_tv_class_info = null;
        target.edit_info_iv_self_id = null;
        target.edit_info_iv_education_id = null;
        target.edit_info_tv_submit = null;
        target.edit_info_view_empty_page = null;

        // Each anonymous listener refers to target, so detaching it stops a view from keeping the
        // activity reachable. Every stored view is then nulled, and all seventeen are handled in
        // the same paired way.
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f0902df.setOnClickListener(null);
        view7f0902df = null;
        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0902ca.setOnClickListener(null);
        view7f0902ca = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
    }
}
