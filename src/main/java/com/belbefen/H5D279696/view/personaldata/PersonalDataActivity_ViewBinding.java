/*
 * Connects PersonalDataActivity's annotated fields and its back-button click handler to views in
 * the inflated layout, and releases them again in unbind. Each lookup is required, so a missing
 * view id throws an error that names the field or method that needed it.
 */
package com.belbefen.H5D279696.view.personaldata;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View personalDataFramelayoutBackView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    target.personal_data_tablayout = Utils.findRequiredViewAsType(source, R.id.personal_data_tablayout, "field 'personal_data_tablayout'", TabLayout.class);
    target.personal_data_viewpager = Utils.findRequiredViewAsType(source, R.id.personal_data_viewpager, "field 'personal_data_viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.personal_data_framelayout_back, "method 'onClick'");
    personalDataFramelayoutBackView = view;
    // The debouncing listener filters rapid repeat taps before it forwards the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personal_data_tablayout = null;
    target.personal_data_viewpager = null;

    // Detaching the listener drops the anonymous listener that holds the activity reference.
    personalDataFramelayoutBackView.setOnClickListener(null);
    personalDataFramelayoutBackView = null;
  }
}
