/*
 * Binds UserXieYiActivity's four view fields and its back button with ButterKnife. The constructor
 * fails at once if a required view id is missing from the layout or has the wrong type. The back
 * button gets a debounced listener that calls the activity's onClick. unbind clears the fields and
 * the listener and throws if it is called a second time.
 */
package com.belbefen.H5D279696.view.userxieyi;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UserXieYiActivity_ViewBinding implements Unbinder {
  private UserXieYiActivity target;

  /**
   * Held so unbind can remove the back button's listener.
   */
  private View view2131297633;

  public UserXieYiActivity_ViewBinding(UserXieYiActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public UserXieYiActivity_ViewBinding(final UserXieYiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.useragreement_webview = Utils.findRequiredViewAsType(source, R.id.useragreement_webview, "field 'useragreement_webview'", WebView.class);
    target.empty_relativelayout = Utils.findRequiredViewAsType(source, R.id.empty_relativelayout, "field 'empty_relativelayout'", RelativeLayout.class);
    target.empty_content_tv_tips = Utils.findRequiredViewAsType(source, R.id.empty_content_tv_tips, "field 'empty_content_tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.useragreement_webview = null;
    target.empty_relativelayout = null;
    target.empty_content_tv_tips = null;

    // Removing the listener drops the anonymous class that holds target, so the button no longer
    // reaches the activity.
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
