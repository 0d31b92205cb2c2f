package com.belbefen.H5D279696.view.typeregisterone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.StrokeTextView;
import com.google.android.material.textfield.TextInputEditText;

public class TypeRegisterOneFragment_ViewBinding implements Unbinder {
  private TypeRegisterOneFragment target;

  private View view_typeregisterone_clear_nickname;

  private View view_typeregisterone_clear_phone;

  private View view_typeregisterone_clear_code;

  private View view_typeregisterone_clear_password;

  private View view_typeregisterone_tv_timer;

  private View view_register_fragment_useragreement;

  private View view_register_linearlayout_userxieyi;

  private View view_register_linearlayout_useryinsi;

  private View view_register_btn_nextstep;

  public TypeRegisterOneFragment_ViewBinding(final TypeRegisterOneFragment target, View source) {
    this.target = target;

    View view;
    target.register_checkbox_useragreement = Utils.findRequiredViewAsType(source, R.id.register_checkbox_useragreement, "field 'register_checkbox_useragreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.typeregisterone_clear_nickname, "field 'typeregisterone_clear_nickname' and method 'onClick'");
    target.typeregisterone_clear_nickname = Utils.castView(view, R.id.typeregisterone_clear_nickname, "field 'typeregisterone_clear_nickname'", FrameLayout.class);
    view_typeregisterone_clear_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregisterone_clear_phone, "field 'typeregisterone_clear_phone' and method 'onClick'");
    target.typeregisterone_clear_phone = Utils.castView(view, R.id.typeregisterone_clear_phone, "field 'typeregisterone_clear_phone'", FrameLayout.class);
    view_typeregisterone_clear_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregisterone_clear_code, "field 'typeregisterone_clear_code' and method 'onClick'");
    target.typeregisterone_clear_code = Utils.castView(view, R.id.typeregisterone_clear_code, "field 'typeregisterone_clear_code'", FrameLayout.class);
    view_typeregisterone_clear_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeregisterone_clear_password, "field 'typeregisterone_clear_password' and method 'onClick'");
    target.typeregisterone_clear_password = Utils.castView(view, R.id.typeregisterone_clear_password, "field 'typeregisterone_clear_password'", FrameLayout.class);
    view_typeregisterone_clear_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeregisterone_edt_nickname = Utils.findRequiredViewAsType(source, R.id.typeregisterone_edt_nickname, "field 'typeregisterone_edt_nickname'", TextInputEditText.class);
    target.typeregisterone_edt_phone = Utils.findRequiredViewAsType(source, R.id.typeregisterone_edt_phone, "field 'typeregisterone_edt_phone'", TextInputEditText.class);
    target.typeregisterone_edt_code = Utils.findRequiredViewAsType(source, R.id.typeregisterone_edt_code, "field 'typeregisterone_edt_code'", TextInputEditText.class);
    target.typeregisterone_edt_password = Utils.findRequiredViewAsType(source, R.id.typeregisterone_edt_password, "field 'typeregisterone_edt_password'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.typeregisterone_tv_timer, "field 'typeregisterone_tv_timer' and method 'onClick'");
    target.typeregisterone_tv_timer = Utils.castView(view, R.id.typeregisterone_tv_timer, "field 'typeregisterone_tv_timer'", StrokeTextView.class);
    view_typeregisterone_tv_timer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_fragment_useragreement, "method 'onClick'");
    view_register_fragment_useragreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_linearlayout_userxieyi, "method 'onClick'");
    view_register_linearlayout_userxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_linearlayout_useryinsi, "method 'onClick'");
    view_register_linearlayout_useryinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_nextstep, "method 'onClick'");
    view_register_btn_nextstep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TypeRegisterOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_checkbox_useragreement = null;
    target.typeregisterone_clear_nickname = null;
    target.typeregisterone_clear_phone = null;
    target.typeregisterone_clear_code = null;
    target.typeregisterone_clear_password = null;
    target.typeregisterone_edt_nickname = null;
    target.typeregisterone_edt_phone = null;
    target.typeregisterone_edt_code = null;
    target.typeregisterone_edt_password = null;
    target.typeregisterone_tv_timer = null;

    view_typeregisterone_clear_nickname.setOnClickListener(null);
    view_typeregisterone_clear_nickname = null;
    view_typeregisterone_clear_phone.setOnClickListener(null);
    view_typeregisterone_clear_phone = null;
    view_typeregisterone_clear_code.setOnClickListener(null);
    view_typeregisterone_clear_code = null;
    view_typeregisterone_clear_password.setOnClickListener(null);
    view_typeregisterone_clear_password = null;
    view_typeregisterone_tv_timer.setOnClickListener(null);
    view_typeregisterone_tv_timer = null;
    view_register_fragment_useragreement.setOnClickListener(null);
    view_register_fragment_useragreement = null;
    view_register_linearlayout_userxieyi.setOnClickListener(null);
    view_register_linearlayout_userxieyi = null;
    view_register_linearlayout_useryinsi.setOnClickListener(null);
    view_register_linearlayout_useryinsi = null;
    view_register_btn_nextstep.setOnClickListener(null);
    view_register_btn_nextstep = null;
  }
}
