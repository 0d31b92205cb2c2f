/*
 * Fills MainActivity's bottom navigation field from the view with that id and nulls it on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set.
 */
package com.belbefen.H5D279696.view.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belbefen.H5D279696.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.main_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'main_bottom_navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before the fields makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_bottom_navigation = null;
  }
}
