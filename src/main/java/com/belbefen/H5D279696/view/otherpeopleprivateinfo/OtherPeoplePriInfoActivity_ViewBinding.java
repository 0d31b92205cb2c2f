/*
 * Binds the views of the other person's info screen to fields of OtherPeoplePriInfoActivity and
 * routes their clicks to its onClick. The constructor looks up each view by id under a source
 * view, writes 26 fields on the target and attaches five debounced click listeners. The five
 * clickable views are kept in this object's own fields. That lets unbind, which must run at most
 * once, null every target field and detach every listener.
 */
package com.belbefen.H5D279696.view.otherpeopleprivateinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class OtherPeoplePriInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null is how a second unbind call
   * is detected and rejected.
   */
  private OtherPeoplePriInfoActivity target;

  /**
   * Holds one of the five clickable views, set once in the constructor, so that unbind can remove
   * its listener even when the target has no field for it.
   */
  private View view7f0905d9;

  private View view7f0905dc;

  private View view7f0905ce;

  private View view7f090366;

  private View view7f090367;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched; the
   * content view must already be set, or the required lookups fail.
   */
  public OtherPeoplePriInfoActivity_ViewBinding(OtherPeoplePriInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup eagerly, in order; the first missing or mistyped view throws and stops
   * binding, leaving later fields unset.
   */
  public OtherPeoplePriInfoActivity_ViewBinding(final OtherPeoplePriInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // text names the field in the exception raised when the view is absent or of another type.
    target.otherpeoplepriinfo_nestedscrollview = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_nestedscrollview, "field 'otherpeoplepriinfo_nestedscrollview'", NestedScrollView.class);
    target.otherpeoplepriinfo_relativelayout_empty = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_relativelayout_empty, "field 'otherpeoplepriinfo_relativelayout_empty'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.otherpeoplepriinfo_relativelayout_havecontent = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_relativelayout_havecontent, "field 'otherpeoplepriinfo_relativelayout_havecontent'", RelativeLayout.class);
    target.home_top_navigation_bar_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_relativelayout_show, "field 'home_top_navigation_bar_relativelayout_show'", RelativeLayout.class);
    target.home_top_navigation_bar_tv_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_tv_nickname, "field 'home_top_navigation_bar_tv_nickname'", TextView.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.home_top_navigation_bar_framelayout_more, "field 'home_top_navigation_bar_framelayout_more' and method 'onClick'");
    target.home_top_navigation_bar_framelayout_more = Utils.castView(view, R.id.home_top_navigation_bar_framelayout_more, "field 'home_top_navigation_bar_framelayout_more'", FrameLayout.class);
    // Kept so unbind can clear this listener later.
    view7f090367 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has posted
    // its re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick with the clicked view, so the activity
        // must tell the views apart by that argument.
        target.onClick(p0);
      }
    });
    target.otherpeoplepriinfo_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_relativelayout_show, "field 'otherpeoplepriinfo_relativelayout_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.otherpeoplepriinfo_relativelayout_back, "field 'otherpeoplepriinfo_relativelayout_back' and method 'onClick'");
    target.otherpeoplepriinfo_relativelayout_back = Utils.castView(view, R.id.otherpeoplepriinfo_relativelayout_back, "field 'otherpeoplepriinfo_relativelayout_back'", RelativeLayout.class);
    view7f0905d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherpeoplepriinfo_relativelayout_more, "field 'otherpeoplepriinfo_relativelayout_more' and method 'onClick'");
    target.otherpeoplepriinfo_relativelayout_more = Utils.castView(view, R.id.otherpeoplepriinfo_relativelayout_more, "field 'otherpeoplepriinfo_relativelayout_more'", RelativeLayout.class);
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherpeoplepriinfo_iv_headicon = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_iv_headicon, "field 'otherpeoplepriinfo_iv_headicon'", ImageView.class);
    target.home_userinfo_linearlayout_man_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_man_sex, "field 'home_userinfo_linearlayout_man_sex'", LinearLayout.class);
    target.home_userinfo_tv_man_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_man_age, "field 'home_userinfo_tv_man_age'", TextView.class);
    target.home_userinfo_linearlayout_woman_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_woman_sex, "field 'home_userinfo_linearlayout_woman_sex'", LinearLayout.class);
    target.home_userinfo_tv_woman_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_woman_age, "field 'home_userinfo_tv_woman_age'", TextView.class);
    target.otherpeoplepriinfo_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_tv_schoolname, "field 'otherpeoplepriinfo_tv_schoolname'", TextView.class);
    target.otherpeoplepriinfo_linearlayout_professional = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_professional, "field 'otherpeoplepriinfo_linearlayout_professional'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_education = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_education, "field 'otherpeoplepriinfo_linearlayout_education'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_height = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_height, "field 'otherpeoplepriinfo_linearlayout_height'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_weight = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_weight, "field 'otherpeoplepriinfo_linearlayout_weight'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_birthday = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_birthday, "field 'otherpeoplepriinfo_linearlayout_birthday'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_college_show = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_college_show, "field 'otherpeoplepriinfo_linearlayout_college_show'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_class_show = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_class_show, "field 'otherpeoplepriinfo_linearlayout_class_show'", LinearLayout.class);
    target.otherpeoplepriinfo_linearlayout_home_show = Utils.findRequiredViewAsType(source, R.id.otherpeoplepriinfo_linearlayout_home_show, "field 'otherpeoplepriinfo_linearlayout_home_show'", LinearLayout.class);
    target.home_dongtai_info_tablayout = Utils.findRequiredViewAsType(source, R.id.home_dongtai_info_tablayout, "field 'home_dongtai_info_tablayout'", TabLayout.class);
    target.home_dongtai_info_viewpager_show = Utils.findRequiredViewAsType(source, R.id.home_dongtai_info_viewpager_show, "field 'home_dongtai_info_viewpager_show'", ViewPager.class);
    // This view and the add-friend button are looked up only to attach a listener; the activity
    // has no field for them, so only this object holds them.
    view = Utils.findRequiredView(source, R.id.home_top_navigation_bar_framelayout_back, "method 'onClick'");
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherpeoplepriinfo_btn_addfriend, "method 'onClick'");
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared before the work below and
    // any repeat call fails fast.
    OtherPeoplePriInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 26 fields set in the constructor so the activity no longer holds the layout; the
    // activity must not touch these views after unbinding.
    target.otherpeoplepriinfo_nestedscrollview = null;
    target.otherpeoplepriinfo_relativelayout_empty = null;
    target.empty_page_tv_content = null;
    target.otherpeoplepriinfo_relativelayout_havecontent = null;
    target.home_top_navigation_bar_relativelayout_show = null;
    target.home_top_navigation_bar_tv_nickname = null;
    target.home_top_navigation_bar_framelayout_more = null;
    target.otherpeoplepriinfo_relativelayout_show = null;
    target.otherpeoplepriinfo_relativelayout_back = null;
    target.otherpeoplepriinfo_relativelayout_more = null;
    target.otherpeoplepriinfo_iv_headicon = null;
    target.home_userinfo_linearlayout_man_sex = null;
    target.home_userinfo_tv_man_age = null;
    target.home_userinfo_linearlayout_woman_sex = null;
    target.home_userinfo_tv_woman_age = null;
    target.otherpeoplepriinfo_tv_schoolname = null;
    target.otherpeoplepriinfo_linearlayout_professional = null;
    target.otherpeoplepriinfo_linearlayout_education = null;
    target.otherpeoplepriinfo_linearlayout_height = null;
    target.otherpeoplepriinfo_linearlayout_weight = null;
    target.otherpeoplepriinfo_linearlayout_birthday = null;
    target.otherpeoplepriinfo_linearlayout_college_show = null;
    target.otherpeoplepriinfo_linearlayout_class_show = null;
    target.otherpeoplepriinfo_linearlayout_home_show = null;
    target.home_dongtai_info_tablayout = null;
    target.home_dongtai_info_viewpager_show = null;

    // Detaching the listeners drops each view's reference to the anonymous listener, which
    // captures the activity.
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
  }
}
