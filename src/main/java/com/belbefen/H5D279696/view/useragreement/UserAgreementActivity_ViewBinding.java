/*
 * Binds UserAgreementActivity's title, empty-page and WebView fields to views found by id, and
 * sends taps on the back view to the activity's onClick. The back view is kept here only so that
 * unbind can detach its listener. unbind clears every reference and may run only once.
 */
package com.belbefen.H5D279696.view.useragreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View toolbarFramelayoutLeftView;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Finds views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    // Each lookup throws with the named field if its id is absent, so the layout must hold all
    // four views.
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.useragreement_webview = Utils.findRequiredViewAsType(source, R.id.useragreement_webview, "field 'useragreement_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFramelayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.useragreement_webview = null;

    toolbarFramelayoutLeftView.setOnClickListener(null);
    toolbarFramelayoutLeftView = null;
  }
}
