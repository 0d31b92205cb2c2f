/*
 * Connects SendDongTaiActivity's annotated fields to views found under a root view and forwards
 * clicks on five views to the activity's single onClick. The constructor looks each view up by id,
 * assigns nine activity fields and keeps the five clickable views in private fields; two of those
 * five are also activity fields. unbind later clears the activity's fields and detaches those
 * listeners, so binding must happen once before unbind, and unbind may run only once.
 */
package com.belbefen.H5D279696.view.senddongtai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class SendDongTaiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private SendDongTaiActivity target;

  /**
   * These five fields hold the clickable views only so unbind can remove their listeners; the
   * back, permission and link views have no activity field, so these are their only references
   * here.
   */
  private View view_toolbarshow_framelayout_back;

  private View view_toolbarshow_framelayout_send;

  private View view_senddongtai_linearlayout_checkpower;

  private View view_senddongtai_linearlayout_sendweizhi;

  private View view_senddongtai_linearlayout_link;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's content.
   */
  public SendDongTaiActivity_ViewBinding(SendDongTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendDongTaiActivity_ViewBinding(final SendDongTaiActivity target, View source) {
    this.target = target;

    View view;
    // The send button is both an activity field and a click source: it is looked up once, cast to
    // FrameLayout for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarshow_framelayout_send, "field 'toolbarshow_framelayout_send' and method 'onClick'");
    target.toolbarshow_framelayout_send = Utils.castView(view, R.id.toolbarshow_framelayout_send, "field 'toolbarshow_framelayout_send'", FrameLayout.class);
    view_toolbarshow_framelayout_send = view;
    // Every listener forwards the clicked view to target.onClick, so onClick has to tell the five
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw an exception naming the field when the id is absent or the view has
    // another type, rather than leaving the field null.
    target.toolbarshow_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbarshow_tv_title, "field 'toolbarshow_tv_title'", TextView.class);
    target.senddongtai_edt_sharecontext = Utils.findRequiredViewAsType(source, R.id.senddongtai_edt_sharecontext, "field 'senddongtai_edt_sharecontext'", EditText.class);
    target.senddongtai_recyclerview_picshow = Utils.findRequiredViewAsType(source, R.id.senddongtai_recyclerview_picshow, "field 'senddongtai_recyclerview_picshow'", RecyclerView.class);
    target.senddongtai_switchbutton = Utils.findRequiredViewAsType(source, R.id.senddongtai_switchbutton, "field 'senddongtai_switchbutton'", SwitchButton.class);
    target.senddongtai_tv_showpername = Utils.findRequiredViewAsType(source, R.id.senddongtai_tv_showpername, "field 'senddongtai_tv_showpername'", TextView.class);
    target.senddongtai_tv_sendweizhi = Utils.findRequiredViewAsType(source, R.id.senddongtai_tv_sendweizhi, "field 'senddongtai_tv_sendweizhi'", TextView.class);
    target.senddongtai_linearlayout_hide_type = Utils.findRequiredViewAsType(source, R.id.senddongtai_linearlayout_hide_type, "field 'senddongtai_linearlayout_hide_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_sendweizhi, "field 'senddongtai_linearlayout_sendweizhi' and method 'onClick'");
    target.senddongtai_linearlayout_sendweizhi = Utils.castView(view, R.id.senddongtai_linearlayout_sendweizhi, "field 'senddongtai_linearlayout_sendweizhi'", LinearLayout.class);
    view_senddongtai_linearlayout_sendweizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are click-only views: the description string names just the method, and no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.toolbarshow_framelayout_back, "method 'onClick'");
    view_toolbarshow_framelayout_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_checkpower, "method 'onClick'");
    view_senddongtai_linearlayout_checkpower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_link, "method 'onClick'");
    view_senddongtai_linearlayout_link = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendDongTaiActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine view fields on the activity so it holds no view references after unbinding.
    target.toolbarshow_framelayout_send = null;
    target.toolbarshow_tv_title = null;
    target.senddongtai_edt_sharecontext = null;
    target.senddongtai_recyclerview_picshow = null;
    target.senddongtai_switchbutton = null;
    target.senddongtai_tv_showpername = null;
    target.senddongtai_tv_sendweizhi = null;
    target.senddongtai_linearlayout_hide_type = null;
    target.senddongtai_linearlayout_sendweizhi = null;

    // Each listener is removed from its view before the binding's own reference to that view is
    // dropped.
    view_toolbarshow_framelayout_back.setOnClickListener(null);
    view_toolbarshow_framelayout_back = null;
    view_toolbarshow_framelayout_send.setOnClickListener(null);
    view_toolbarshow_framelayout_send = null;
    view_senddongtai_linearlayout_checkpower.setOnClickListener(null);
    view_senddongtai_linearlayout_checkpower = null;
    view_senddongtai_linearlayout_sendweizhi.setOnClickListener(null);
    view_senddongtai_linearlayout_sendweizhi = null;
    view_senddongtai_linearlayout_link.setOnClickListener(null);
    view_senddongtai_linearlayout_link = null;
  }
}
