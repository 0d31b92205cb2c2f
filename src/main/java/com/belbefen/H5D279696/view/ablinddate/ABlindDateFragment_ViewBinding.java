/*
 * ButterKnife binder for ABlindDateFragment. The constructor looks up every required view under
 * the source view, assigns the annotated fields and attaches debounced click listeners. Each of
 * those listeners forwards to the fragment's single onClick. The clickable views are also kept in
 * private fields, so unbind can later clear the fragment's fields and detach every listener. The
 * constructor must run before the fragment touches these fields, and unbind may run only once.
 */
package com.belbefen.H5D279696.view.ablinddate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.CountDownTextView;

/**
 * Created with the fragment and the root view of its layout. The fragment keeps it as an Unbinder
 * to release the views later.
 */
public class ABlindDateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ABlindDateFragment target;

  /**
   * These view_ fields hold each clicked view independently of the fragment's fields. That way
   * unbind can remove listeners even from views that have no field on the fragment.
   */
  private View view_a_blind_date_framelayout_recommended_love;

  private View view_a_blind_date_framelayout_dislike;

  private View view_a_blind_date_framelayout_direct_message;

  private View view_a_blind_date_framelayout_like;

  private View view_a_blind_date_framelayout_like_already;

  private View view_a_blind_date_linearlayout_no_date_see_city;

  private View view_a_blind_date_tv_to_certification;

  private View view_a_blind_date_tv_no_date_certification_show;

  private View view_a_blind_date_framelayout_to_square;

  private View view_a_blind_date_iv_back_to_see;

  private View view_a_blind_date_framelayout_wechat_show;

  /**
   * The order does not matter here, because each lookup is independent. A view missing from the
   * layout makes ButterKnife throw at once, naming the field or method from the description
   * string.
   */
  public ABlindDateFragment_ViewBinding(final ABlindDateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. A missing id or
    // a wrong type fails at bind time instead of on first use.
    target.a_blind_date_tv_recommended = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_recommended, "field 'a_blind_date_tv_recommended'", TextView.class);
    target.a_blind_date_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.a_blind_date_relativelayout_show, "field 'a_blind_date_relativelayout_show'", RelativeLayout.class);
    target.a_blind_date_nested_scrollview_normal = Utils.findRequiredViewAsType(source, R.id.a_blind_date_nested_scrollview_normal, "field 'a_blind_date_nested_scrollview_normal'", NestedScrollView.class);
    target.a_blind_date_linearlayout_bottom_view = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_bottom_view, "field 'a_blind_date_linearlayout_bottom_view'", LinearLayout.class);
    target.a_blind_date_tv_bottom_turn_the_page = Utils.findRequiredViewAsType(source, R.id.a_blind_date_tv_bottom_turn_the_page, "field 'a_blind_date_tv_bottom_turn_the_page'", TextView.class);
    target.a_blind_date_linearlayout_no_certification = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_certification, "field 'a_blind_date_linearlayout_no_certification'", LinearLayout.class);
    target.a_blind_date_linearlayout_no_date = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_date, "field 'a_blind_date_linearlayout_no_date'", LinearLayout.class);
    target.a_blind_date_linearlayout_wechat_no_cert = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_wechat_no_cert, "field 'a_blind_date_linearlayout_wechat_no_cert'", LinearLayout.class);
    target.a_blind_date_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recyclerview_show, "field 'a_blind_date_recyclerview_show'", RecyclerView.class);
    target.a_blind_date_linearlayout_no_date_tips = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_date_tips, "field 'a_blind_date_linearlayout_no_date_tips'", LinearLayout.class);
    target.a_blind_date_count_down_textview_time = Utils.findRequiredViewAsType(source, R.id.a_blind_date_count_down_textview_time, "field 'a_blind_date_count_down_textview_time'", CountDownTextView.class);
    target.a_blind_date_count_down_textview_time_tips = Utils.findRequiredViewAsType(source, R.id.a_blind_date_count_down_textview_time_tips, "field 'a_blind_date_count_down_textview_time_tips'", TextView.class);
    // The empty-page views belong to a layout shared with other screens (their ids carry a layout_
    // prefix), yet they must still be present in this fragment's tree.
    target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
    target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast separately.
    // The plain view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_wechat_show, "field 'a_blind_date_framelayout_wechat_show' and method 'onClick'");
    target.a_blind_date_framelayout_wechat_show = Utils.castView(view, R.id.a_blind_date_framelayout_wechat_show, "field 'a_blind_date_framelayout_wechat_show'", FrameLayout.class);
    view_a_blind_date_framelayout_wechat_show = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view and must tell the buttons apart by view id, because
        // every listener here shares it.
        target.onClick(p0);
      }
    });
    // Same pattern as above: the like button is bound as a FrameLayout field and also wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_like, "field 'a_blind_date_framelayout_like' and method 'onClick'");
    target.a_blind_date_framelayout_like = Utils.castView(view, R.id.a_blind_date_framelayout_like, "field 'a_blind_date_framelayout_like'", FrameLayout.class);
    view_a_blind_date_framelayout_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-plus-click binding for the already-liked state of the button.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_like_already, "field 'a_blind_date_framelayout_like_already' and method 'onClick'");
    target.a_blind_date_framelayout_like_already = Utils.castView(view, R.id.a_blind_date_framelayout_like_already, "field 'a_blind_date_framelayout_like_already'", FrameLayout.class);
    view_a_blind_date_framelayout_like_already = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the ones that follow are bound only for clicks. No field is assigned on the
    // fragment, and the view is kept only in view_ fields.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_recommended_love, "method 'onClick'");
    view_a_blind_date_framelayout_recommended_love = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dislike button goes to the same shared onClick.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_dislike, "method 'onClick'");
    view_a_blind_date_framelayout_dislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The direct message button also funnels into onClick.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_direct_message, "method 'onClick'");
    view_a_blind_date_framelayout_direct_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The see-city entry in the no-date state forwards its clicks the same way.
    view = Utils.findRequiredView(source, R.id.a_blind_date_linearlayout_no_date_see_city, "method 'onClick'");
    view_a_blind_date_linearlayout_no_date_see_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The certification prompt and the next certification view both route to onClick, which must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.a_blind_date_tv_to_certification, "method 'onClick'");
    view_a_blind_date_tv_to_certification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_blind_date_tv_no_date_certification_show, "method 'onClick'");
    view_a_blind_date_tv_no_date_certification_show = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The to-square button uses the same shared handler.
    view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_to_square, "method 'onClick'");
    view_a_blind_date_framelayout_to_square = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click target. Every required view must exist in the layout, or binding fails at this
    // point or earlier.
    view = Utils.findRequiredView(source, R.id.a_blind_date_iv_back_to_see, "method 'onClick'");
    view_a_blind_date_iv_back_to_see = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference the binder created, so the fragment's views can be collected after
   * its view is destroyed.
   */
  @Override
  public void unbind() {
    ABlindDateFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any reentrant call also sees the binder as already
    // unbound.
    this.target = null;

    // Only fields assigned in the constructor are nulled. After this, the fragment must not touch
    // them until it is bound again.
    target.a_blind_date_tv_recommended = null;
    target.a_blind_date_relativelayout_show = null;
    target.a_blind_date_nested_scrollview_normal = null;
    target.a_blind_date_linearlayout_bottom_view = null;
    target.a_blind_date_tv_bottom_turn_the_page = null;
    target.a_blind_date_linearlayout_no_certification = null;
    target.a_blind_date_linearlayout_no_date = null;
    target.a_blind_date_linearlayout_wechat_no_cert = null;
    target.a_blind_date_recyclerview_show = null;
    target.a_blind_date_linearlayout_no_date_tips = null;
    target.a_blind_date_count_down_textview_time = null;
    target.a_blind_date_count_down_textview_time_tips = null;
    target.layout_empty_page_relativelayout = null;
    target.layout_empty_page_tv_content = null;
    target.a_blind_date_framelayout_wechat_show = null;
    target.a_blind_date_framelayout_like = null;
    target.a_blind_date_framelayout_like_already = null;

    // Listeners are detached through the stored views, because the click-only views have no
    // fragment field to reach them by.
    view_a_blind_date_framelayout_recommended_love.setOnClickListener(null);
    view_a_blind_date_framelayout_recommended_love = null;
    view_a_blind_date_framelayout_dislike.setOnClickListener(null);
    view_a_blind_date_framelayout_dislike = null;
    view_a_blind_date_framelayout_direct_message.setOnClickListener(null);
    view_a_blind_date_framelayout_direct_message = null;
    view_a_blind_date_framelayout_like.setOnClickListener(null);
    view_a_blind_date_framelayout_like = null;
    view_a_blind_date_framelayout_like_already.setOnClickListener(null);
    view_a_blind_date_framelayout_like_already = null;
    view_a_blind_date_linearlayout_no_date_see_city.setOnClickListener(null);
    view_a_blind_date_linearlayout_no_date_see_city = null;
    view_a_blind_date_tv_to_certification.setOnClickListener(null);
    view_a_blind_date_tv_to_certification = null;
    view_a_blind_date_tv_no_date_certification_show.setOnClickListener(null);
    view_a_blind_date_tv_no_date_certification_show = null;
    view_a_blind_date_framelayout_to_square.setOnClickListener(null);
    view_a_blind_date_framelayout_to_square = null;
    view_a_blind_date_iv_back_to_see.setOnClickListener(null);
    view_a_blind_date_iv_back_to_see = null;
    view_a_blind_date_framelayout_wechat_show.setOnClickListener(null);
    view_a_blind_date_framelayout_wechat_show = null;
  }
}
