/*
 * Binds the activity's annotated fields and click handler to views, in ButterKnife's generated
 * form. The constructor finds each view by ID in the source view, casts it to the field's type and
 * assigns it to the activity. It also attaches debouncing click listeners for the toolbar's left
 * frame and the check button, both of which call the activity's onClick. unbind reverses all of
 * this: it clears the fields and listeners and drops the activity reference, so the binding can be
 * cleared only once.
 */
package com.belbefen.H5D279696.view.mywechatpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.youth.banner.Banner;

public class MyWechatPoolActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to detect and reject a second call.
   */
  private MyWechatPoolActivity target;

  /**
   * The two clickable views are kept only so unbind can take their listeners off again.
   */
  private View toolbarLeftView;
  private View checkWechatView;

  /**
   * Uses the window's decor view as the search root, so it needs the activity's content view to be
   * set already or the required lookups fail.
   */
  public MyWechatPoolActivity_ViewBinding(MyWechatPoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an ID is missing or the view is the wrong type; the quoted
   * field name is used in that error message.
   */
  public MyWechatPoolActivity_ViewBinding(MyWechatPoolActivity target, View source) {
    this.target = target;

    target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    target.my_wallet_pool_nested_scrollview_value = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_nested_scrollview_value, "field 'my_wallet_pool_nested_scrollview_value'", NestedScrollView.class);
    target.my_wallet_pool_banner_pic_show = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_banner_pic_show, "field 'my_wallet_pool_banner_pic_show'", Banner.class);
    target.my_wallet_pool_linearlayout_pic_number_info = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_linearlayout_pic_number_info, "field 'my_wallet_pool_linearlayout_pic_number_info'", LinearLayout.class);
    target.my_wallet_pool_tv_first_pic_number = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_tv_first_pic_number, "field 'my_wallet_pool_tv_first_pic_number'", TextView.class);
    target.my_wallet_pool_tv_pic_count_info = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_tv_pic_count_info, "field 'my_wallet_pool_tv_pic_count_info'", TextView.class);
    target.my_wallet_pool_iv_user_head = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_iv_user_head, "field 'my_wallet_pool_iv_user_head'", ImageView.class);
    target.my_wallet_pool_tv_user_name = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_tv_user_name, "field 'my_wallet_pool_tv_user_name'", TextView.class);
    target.my_wallet_pool_iv_user_sex = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_iv_user_sex, "field 'my_wallet_pool_iv_user_sex'", ImageView.class);
    target.my_wallet_pool_recyclerview_user_info_show = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_recyclerview_user_info_show, "field 'my_wallet_pool_recyclerview_user_info_show'", RecyclerView.class);
    target.my_wallet_pool_recyclerview_self_info = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_recyclerview_self_info, "field 'my_wallet_pool_recyclerview_self_info'", RecyclerView.class);
    target.my_wallet_pool_tv_school_info = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_tv_school_info, "field 'my_wallet_pool_tv_school_info'", TextView.class);
    target.my_wallet_pool_tv_user_info_first = Utils.findRequiredViewAsType(source, R.id.my_wallet_pool_tv_user_info_first, "field 'my_wallet_pool_tv_user_info_first'", TextView.class);
    target.a_blind_date_tv_self_description = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_self_description, "field 'a_blind_date_tv_self_description'", TextView.class);
    target.a_blind_date_tv_ideal_object = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_ideal_object, "field 'a_blind_date_tv_ideal_object'", TextView.class);
    View view;
    // Both click IDs lead to the same activity method, which tells them apart by the clicked
    // view's ID.
    view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
    toolbarLeftView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread re-enables clicks, so one quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_pool_tv_check_wechat, "method 'onClick'");
    checkWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind fails the
    // null check before anything else is touched.
    MyWechatPoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_show = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.my_wallet_pool_nested_scrollview_value = null;
    target.my_wallet_pool_banner_pic_show = null;
    target.my_wallet_pool_linearlayout_pic_number_info = null;
    target.my_wallet_pool_tv_first_pic_number = null;
    target.my_wallet_pool_tv_pic_count_info = null;
    target.my_wallet_pool_iv_user_head = null;
    target.my_wallet_pool_tv_user_name = null;
    target.my_wallet_pool_iv_user_sex = null;
    target.my_wallet_pool_recyclerview_user_info_show = null;
    target.my_wallet_pool_recyclerview_self_info = null;
    target.my_wallet_pool_tv_school_info = null;
    target.my_wallet_pool_tv_user_info_first = null;
    target.a_blind_date_tv_self_description = null;
    target.a_blind_date_tv_ideal_object = null;

    // Listeners are removed from the views as well, so the views no longer hold handlers that
    // point at the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    checkWechatView.setOnClickListener(null);
    checkWechatView = null;
  }
}
