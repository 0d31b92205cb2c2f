/*
 * Connects PersonalInfoActivity to its layout. The constructor looks up each annotated view by id
 * and writes it into the activity's fields. It also attaches a listener to each clickable row that
 * forwards the click to the activity's onClick. Those row views are kept in fields only so unbind
 * can detach their listeners later. unbind reverses all of this exactly once, nulling the
 * activity's fields and its own references; a second call throws. Construct it only after the
 * activity's layout is set, because every lookup searches the window's view tree.
 */
package com.belbefen.H5D279696.view.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Each field keeps one clickable row so unbind can remove its listener. They are non-null from
   * construction until unbind.
   */
  private View toolbarFrameLayoutLeftView;
  private View linearLayoutUserheadView;
  private View linearLayoutNicknameView;
  private View linearLayoutSexView;
  private View linearLayoutHeightView;
  private View linearLayoutWeightView;
  private View linearLayoutBirthdayView;
  private View linearLayoutToshowcertstateView;
  private View linearLayoutCollegeView;
  private View linearLayoutClassyearView;
  private View linearLayoutEducationView;
  private View linearLayoutProfessionalView;
  private View linearLayoutHomeView;
  private View linearLayoutSignnatureView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable row in turn.
    View view;
    // findRequiredViewAsType fails with an IllegalStateException if the id is missing or the view
    // has another type. The quoted description names the field in that error message.
    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.personalinfo_iv_userhead = Utils.findRequiredViewAsType(source, R.id.personalinfo_iv_userhead, "field 'personalinfo_iv_userhead'", ImageView.class);
    target.personalinfo_tv_nickname = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_nickname, "field 'personalinfo_tv_nickname'", TextView.class);
    target.personalinfo_tv_sex = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_sex, "field 'personalinfo_tv_sex'", TextView.class);
    target.personalinfo_tv_height = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_height, "field 'personalinfo_tv_height'", TextView.class);
    target.personalinfo_tv_weight = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_weight, "field 'personalinfo_tv_weight'", TextView.class);
    target.personalinfo_tv_birthday = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_birthday, "field 'personalinfo_tv_birthday'", TextView.class);
    target.personalinfo_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_schoolname, "field 'personalinfo_tv_schoolname'", TextView.class);
    target.personalinfo_tv_collagename = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_collagename, "field 'personalinfo_tv_collagename'", TextView.class);
    target.personalinfo_tv_userclass = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_userclass, "field 'personalinfo_tv_userclass'", TextView.class);
    target.personalinfo_tv_education = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_education, "field 'personalinfo_tv_education'", TextView.class);
    target.personalinfo_tv_professional = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_professional, "field 'personalinfo_tv_professional'", TextView.class);
    target.personalinfo_tv_home = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_home, "field 'personalinfo_tv_home'", TextView.class);
    target.personalinfo_tv_signnature = Utils.findRequiredViewAsType(source, R.id.personalinfo_tv_signnature, "field 'personalinfo_tv_signnature'", TextView.class);
    // Only the view's presence is required here, with no cast, because all that happens with it is
    // setting a click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarFrameLayoutLeftView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A quick double tap therefore starts one edit screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method; the activity tells the rows apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_userhead, "method 'onClick'");
    linearLayoutUserheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_nickname, "method 'onClick'");
    linearLayoutNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_sex, "method 'onClick'");
    linearLayoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_height, "method 'onClick'");
    linearLayoutHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_weight, "method 'onClick'");
    linearLayoutWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_birthday, "method 'onClick'");
    linearLayoutBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring as the other rows, although this row only leads to a toast in the activity.
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_toshowcertstate, "method 'onClick'");
    linearLayoutToshowcertstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_college, "method 'onClick'");
    linearLayoutCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_classyear, "method 'onClick'");
    linearLayoutClassyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_education, "method 'onClick'");
    linearLayoutEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_professional, "method 'onClick'");
    linearLayoutProfessionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_home, "method 'onClick'");
    linearLayoutHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the fourteen rows; the order matches the ids in the activity's @OnClick
    // annotation.
    view = Utils.findRequiredView(source, R.id.personalinfo_linearlayout_signnature, "method 'onClick'");
    linearLayoutSignnatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared while the activity's fields are still
    // reachable.
    PersonalInfoActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of failing on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as unbound.
    this.target = null;

    // After this the activity no longer holds its views. Any later access to them, for example
    // from onResume, throws a NullPointerException.
    target.toolbar_tv_show = null;
    target.personalinfo_iv_userhead = null;
    target.personalinfo_tv_nickname = null;
    target.personalinfo_tv_sex = null;
    target.personalinfo_tv_height = null;
    target.personalinfo_tv_weight = null;
    target.personalinfo_tv_birthday = null;
    target.personalinfo_tv_schoolname = null;
    target.personalinfo_tv_collagename = null;
    target.personalinfo_tv_userclass = null;
    target.personalinfo_tv_education = null;
    target.personalinfo_tv_professional = null;
    target.personalinfo_tv_home = null;
    target.personalinfo_tv_signnature = null;

    // Removing each listener drops the anonymous listener instance that captured target, so the
    // views stop referencing the activity.
    toolbarFrameLayoutLeftView.setOnClickListener(null);
    toolbarFrameLayoutLeftView = null;
    linearLayoutUserheadView.setOnClickListener(null);
    linearLayoutUserheadView = null;
    linearLayoutNicknameView.setOnClickListener(null);
    linearLayoutNicknameView = null;
    linearLayoutSexView.setOnClickListener(null);
    linearLayoutSexView = null;
    linearLayoutHeightView.setOnClickListener(null);
    linearLayoutHeightView = null;
    linearLayoutWeightView.setOnClickListener(null);
    linearLayoutWeightView = null;
    linearLayoutBirthdayView.setOnClickListener(null);
    linearLayoutBirthdayView = null;
    linearLayoutToshowcertstateView.setOnClickListener(null);
    linearLayoutToshowcertstateView = null;
    linearLayoutCollegeView.setOnClickListener(null);
    linearLayoutCollegeView = null;
    linearLayoutClassyearView.setOnClickListener(null);
    linearLayoutClassyearView = null;
    linearLayoutEducationView.setOnClickListener(null);
    linearLayoutEducationView = null;
    linearLayoutProfessionalView.setOnClickListener(null);
    linearLayoutProfessionalView = null;
    linearLayoutHomeView.setOnClickListener(null);
    linearLayoutHomeView = null;
    linearLayoutSignnatureView.setOnClickListener(null);
    linearLayoutSignnatureView = null;
  }
}
