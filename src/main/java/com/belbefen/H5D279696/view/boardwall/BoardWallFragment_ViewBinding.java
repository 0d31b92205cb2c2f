/*
 * Links BoardWallFragment's annotated fields and click handler to views in the inflated layout.
 * The constructor looks up each view by id and stores it on the fragment, and the send button's
 * clicks are routed through a debouncing listener to onClick. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoardWallFragment_ViewBinding implements Unbinder {
  private BoardWallFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View boardWallSendView;

  public BoardWallFragment_ViewBinding(final BoardWallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the view is
    // missing or of another type.
    target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
    target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
    target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
    target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
    target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.board_wall_framelayout_send_board_wall, "field 'board_wall_framelayout_send_board_wall' and method 'onClick'");
    target.board_wall_framelayout_send_board_wall = Utils.castView(view, R.id.board_wall_framelayout_send_board_wall, "field 'board_wall_framelayout_send_board_wall'", FrameLayout.class);
    boardWallSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BoardWallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.dongtai_smartrefreshlayout = null;
    target.dongtai_content_no = null;
    target.empty_page_tv_content = null;
    target.dongtai_content_linearlayout_yes = null;
    target.recyclerview_dongtai = null;
    target.board_wall_framelayout_send_board_wall = null;

    boardWallSendView.setOnClickListener(null);
    boardWallSendView = null;
  }
}
