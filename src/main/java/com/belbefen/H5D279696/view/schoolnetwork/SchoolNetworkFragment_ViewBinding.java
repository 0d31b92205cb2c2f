/*
 * Connects SchoolNetworkFragment's fields and click handler to views under a given root and
 * removes them in unbind. It binds the toolbar, tab layout, view pager and cloaking button to
 * fields and sends clicks on the cloaking and screen buttons to the fragment's onClick, which
 * receives the clicked view to tell them apart.
 */
package com.belbefen.H5D279696.view.schoolnetwork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.google.android.material.tabs.TabLayout;

public class SchoolNetworkFragment_ViewBinding implements Unbinder {
  private SchoolNetworkFragment target;

  private View view_school_network_framelayout_cloaking;

  private View view_school_network_framelayout_screen;

  /**
   * There is no constructor taking only the target, so the caller supplies the root view, which
   * must contain every required id or the lookup fails.
   */
  public SchoolNetworkFragment_ViewBinding(final SchoolNetworkFragment target, View source) {
    this.target = target;

    View view;
    target.school_network_relativelayout_toolbar = Utils.findRequiredViewAsType(source, R.id.school_network_relativelayout_toolbar, "field 'school_network_relativelayout_toolbar'", RelativeLayout.class);
    target.school_network_tablayout = Utils.findRequiredViewAsType(source, R.id.school_network_tablayout, "field 'school_network_tablayout'", TabLayout.class);
    target.school_network_viewpager = Utils.findRequiredViewAsType(source, R.id.school_network_viewpager, "field 'school_network_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.school_network_framelayout_cloaking, "field 'school_network_framelayout_cloaking' and method 'onClick'");
    target.school_network_framelayout_cloaking = Utils.castView(view, R.id.school_network_framelayout_cloaking, "field 'school_network_framelayout_cloaking'", FrameLayout.class);
    view_school_network_framelayout_cloaking = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The screen button is looked up only for its click, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.school_network_framelayout_screen, "method 'onClick'");
    view_school_network_framelayout_screen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolNetworkFragment target = this.target;
    // Nulling target first makes a second unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.school_network_relativelayout_toolbar = null;
    target.school_network_tablayout = null;
    target.school_network_viewpager = null;
    target.school_network_framelayout_cloaking = null;

    // Clearing the listeners drops the views' references to the fragment once it is unbound.
    view_school_network_framelayout_cloaking.setOnClickListener(null);
    view_school_network_framelayout_cloaking = null;
    view_school_network_framelayout_screen.setOnClickListener(null);
    view_school_network_framelayout_screen = null;
  }
}
