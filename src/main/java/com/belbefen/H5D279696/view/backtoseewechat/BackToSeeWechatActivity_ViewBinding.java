/*
 * Looks up the activity's tab layout, view pager and back view inside a source view, assigns the
 * first two to the activity's fields and forwards back-view clicks to the activity's onClick.
 * unbind reverses this and may run only once.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class BackToSeeWechatActivity_ViewBinding implements Unbinder {
  private BackToSeeWechatActivity target;

  private View backView;

  public BackToSeeWechatActivity_ViewBinding(BackToSeeWechatActivity target) {
    // The one-argument form searches the whole window by using its decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public BackToSeeWechatActivity_ViewBinding(final BackToSeeWechatActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, naming the field in the message.
    target.personal_data_tablayout = Utils.findRequiredViewAsType(source, R.id.personal_data_tablayout, "field 'personal_data_tablayout'", TabLayout.class);
    target.personal_data_viewpager = Utils.findRequiredViewAsType(source, R.id.personal_data_viewpager, "field 'personal_data_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.personal_data_framelayout_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackToSeeWechatActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personal_data_tablayout = null;
    target.personal_data_viewpager = null;

    // Removing the listener drops the view's reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
