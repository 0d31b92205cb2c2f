/*
 * Connects the fragment's three TextViews and five clickable views to the layout under source, and
 * undoes that in unbind. Every click listener forwards to the fragment's single onClick, which
 * branches on the view id. Each clickable view is kept in its own field because unbind needs it to
 * remove the listener. The constructor runs once before unbind, and unbind may run only once.
 */
package com.belbefen.H5D279696.view.typeregistertwe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class TypeRegisterTweFragment_ViewBinding implements Unbinder {
  private TypeRegisterTweFragment target;

  private View view7f0908bc;

  private View view7f0908bb;

  private View view7f0908ba;

  private View view7f0908b8;

  private View view7f0908b9;

  /**
   * Each lookup throws if its id is missing from the layout or has the wrong type, so the layout
   * must hold all eight views; the quoted field or method text names the culprit in that error.
   */
  public TypeRegisterTweFragment_ViewBinding(final TypeRegisterTweFragment target, View source) {
    this.target = target;

    View view;
    target.typeregistertwe_tv_schoolinfo = Utils.findRequiredViewAsType(source, R.id.typeregistertwe_tv_schoolinfo, "field 'typeregistertwe_tv_schoolinfo'", TextView.class);
    target.typeregistertwe_tv_collegeinfo = Utils.findRequiredViewAsType(source, R.id.typeregistertwe_tv_collegeinfo, "field 'typeregistertwe_tv_collegeinfo'", TextView.class);
    target.typeregistertwe_tv_classyearinfo = Utils.findRequiredViewAsType(source, R.id.typeregistertwe_tv_classyearinfo, "field 'typeregistertwe_tv_classyearinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.typeregistertwe_linearlayout_chooseschoolinfo, "method 'onClick'");
    view7f0908bc = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap does not launch a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregistertwe_linearlayout_choosecollegeinfo, "method 'onClick'");
    view7f0908bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregistertwe_linearlayout_chooseclassyear, "method 'onClick'");
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregistertwe_btn_laststep, "method 'onClick'");
    view7f0908b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregistertwe_btn_nextstep, "method 'onClick'");
    view7f0908b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TypeRegisterTweFragment target = this.target;
    // Clearing target first makes a second call throw instead of touching views already set to
    // null; the fragment fields and listeners are then released so the old view tree is not kept
    // alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeregistertwe_tv_schoolinfo = null;
    target.typeregistertwe_tv_collegeinfo = null;
    target.typeregistertwe_tv_classyearinfo = null;

    view7f0908bc.setOnClickListener(null);
    view7f0908bc = null;
    view7f0908bb.setOnClickListener(null);
    view7f0908bb = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
    view7f0908b8.setOnClickListener(null);
    view7f0908b8 = null;
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
  }
}
