/*
 * Butter Knife view binding for the address screen. It looks up each annotated view in the
 * activity's layout, assigns it to the matching field, and attaches debouncing click listeners to
 * the back and confirm toolbar views. Both listeners route to the same onClick. unbind clears
 * those fields and listeners and may run only once.
 */
package com.belbefen.H5D279696.view.updateaddress;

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
import com.belbefen.H5D279696.utils.SwitchButton;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  /**
   * Kept so unbind can detach the confirm listener; the back view has no field in the activity, so
   * it is kept only here.
   */
  private View toolbarSureView;

  private View toolbarLeftView;

  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAddressActivity_ViewBinding(final UpdateAddressActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a TextView, so a layout change
    // that drops a bound view fails at startup.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
    target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
    toolbarSureView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the first one
    // has been handled, so quick double taps do not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.update_address_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.update_address_linearlayout_value, "field 'update_address_linearlayout_value'", LinearLayout.class);
    target.update_address_recyclerview_province = Utils.findRequiredViewAsType(source, R.id.update_address_recyclerview_province, "field 'update_address_recyclerview_province'", RecyclerView.class);
    target.update_address_recyclerview_city = Utils.findRequiredViewAsType(source, R.id.update_address_recyclerview_city, "field 'update_address_recyclerview_city'", RecyclerView.class);
    target.update_address_linearlayout_home_to_see = Utils.findRequiredViewAsType(source, R.id.update_address_linearlayout_home_to_see, "field 'update_address_linearlayout_home_to_see'", LinearLayout.class);
    target.update_address_btn_home_to_see = Utils.findRequiredViewAsType(source, R.id.update_address_btn_home_to_see, "field 'update_address_btn_home_to_see'", SwitchButton.class);
    // The back button gets only a click listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.toolbar_framelayout_sure = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.update_address_linearlayout_value = null;
    target.update_address_recyclerview_province = null;
    target.update_address_recyclerview_city = null;
    target.update_address_linearlayout_home_to_see = null;
    target.update_address_btn_home_to_see = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    toolbarSureView.setOnClickListener(null);
    toolbarSureView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
