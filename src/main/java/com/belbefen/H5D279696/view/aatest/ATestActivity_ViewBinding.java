/*
 * Binds ATestActivity's tinderStackLayout field to the view with that id under the given root and
 * sets it back to null on unbind. Unbinding a second time throws.
 */
package com.belbefen.H5D279696.view.aatest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ATestActivity_ViewBinding implements Unbinder {
  private ATestActivity target;

  @UiThread
  public ATestActivity_ViewBinding(ATestActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set, or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ATestActivity_ViewBinding(ATestActivity target, View source) {
    this.target = target;

    target.tinderStackLayout = Utils.findRequiredViewAsType(source, R.id.tinderStackLayout, "field 'tinderStackLayout'", TinderStackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ATestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tinderStackLayout = null;
  }
}
