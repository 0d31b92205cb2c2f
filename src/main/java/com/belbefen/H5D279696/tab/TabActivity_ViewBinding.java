/*
 * Binds TabActivity's three view fields by id and later clears them. The one-argument constructor
 * searches the window's decor view, and each lookup throws an exception naming the field if the id
 * is missing or is of another type. unbind may run only once: it drops the target and nulls the
 * fields, and a second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.tab;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class TabActivity_ViewBinding implements Unbinder {
  private TabActivity target;

  public TabActivity_ViewBinding(TabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabActivity_ViewBinding(TabActivity target, View source) {
    this.target = target;

    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.newschoolinfo_viewpager = Utils.findRequiredViewAsType(source, R.id.newschoolinfo_viewpager, "field 'newschoolinfo_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.tablayout = null;
    target.newschoolinfo_viewpager = null;
  }
}
