/*
 * Runs the first registration step inside the host login screen. It collects a nickname, phone
 * number, verification code and password, and passes the registration check and the code sending
 * to the presenter. When the phone field holds 11 characters that pass the format check, the
 * presenter is asked whether the number is registered, and checkPhoneRegisterSuccess sets
 * canSendCode from the reply. Only then does the timer view send a code, after saving the code and
 * its target number in SPUtils. The next-step button checks the entries against those saved
 * values, saves them, and tells the host LoginActivity to move on.
 */
package com.belbefen.H5D279696.view.typeregisterone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.SendCodeBean;
import com.belbefen.H5D279696.utils.CountDownHelper;
import com.belbefen.H5D279696.utils.EditTextInputFilter;
import com.belbefen.H5D279696.utils.JudgePhoneNumberUtils;
import com.belbefen.H5D279696.utils.RandomCodeUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StrokeTextView;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;
import com.belbefen.H5D279696.view.useragreement.UserAgreementActivity;

import java.util.Objects;

public class TypeRegisterOneFragment extends BaseFragment<TypeRegisterOnePresenter> implements TypeRegisterOneContract.View {

  @BindView(R.id.register_checkbox_useragreement)
  CheckBox register_checkbox_useragreement;
  @BindView(R.id.typeregisterone_clear_nickname)
  FrameLayout typeregisterone_clear_nickname;
  @BindView(R.id.typeregisterone_clear_phone)
  FrameLayout typeregisterone_clear_phone;
  @BindView(R.id.typeregisterone_clear_code)
  FrameLayout typeregisterone_clear_code;
  @BindView(R.id.typeregisterone_clear_password)
  FrameLayout typeregisterone_clear_password;
  @BindView(R.id.typeregisterone_edt_nickname)
  TextInputEditText typeregisterone_edt_nickname;
  @BindView(R.id.typeregisterone_edt_phone)
  TextInputEditText typeregisterone_edt_phone;
  @BindView(R.id.typeregisterone_edt_code)
  TextInputEditText typeregisterone_edt_code;
  @BindView(R.id.typeregisterone_edt_password)
  TextInputEditText typeregisterone_edt_password;
  @BindView(R.id.typeregisterone_tv_timer)
  StrokeTextView typeregisterone_tv_timer;
  /**
   * Null until the first successful send. A new helper is created on each successful send, and it
   * is destroyed when the countdown finishes or the fragment is destroyed.
   */
  private CountDownHelper mCountDownHelper;// 计时器
  /**
   * Starts false and becomes true only through a server reply of "unregisted". It is reset to
   * false whenever the phone text is not 11 characters long or fails the format check.
   */
  private boolean canSendCode = false;// 是否可以发送验证码
  public static TypeRegisterOneFragment newInstance() {
    return new TypeRegisterOneFragment();
  }

  public static TypeRegisterOneFragment nullInstance() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_typeregisterone;
  }

  /**
   * 验证手机号是否注册
   *
   * @param checkPhoneRegisterBean 注册的实体类
   */
  @Override
  public void checkPhoneRegisterSuccess(CheckPhoneRegisterBean checkPhoneRegisterBean) {
    // A null bean is treated as a network failure and leaves canSendCode as it was.
    if (checkPhoneRegisterBean == null) {
      UnifyUtils.showNetworkErrorToast();
    } else {
      // Only the exact state "unregisted" allows sending. Any other state counts as already
      // registered.
      if (checkPhoneRegisterBean.getStateCode().equals("unregisted")) {
        canSendCode = true;
      } else {
        canSendCode = false;
        showToast(getResources().getString(R.string.toast_phone_register));
      }
    }
  }

  /**
   * 发送验证码的结果
   *
   * @param sendCodeBean 发送验证码的实体类
   */
  @Override
  public void sendCodeSuccess(SendCodeBean sendCodeBean) {
    if (sendCodeBean == null) {
      // The click handler disabled the timer before sending, so it is re-enabled here to allow a
      // retry.
      typeregisterone_tv_timer.setClickable(true);
      UnifyUtils.showNetworkErrorToast();
    } else {
      if (sendCodeBean.getStateCode().equals("1")) {
        showToast(getResources().getString(R.string.app_verification_code_send_success));
        // 60 seconds times 1000 gives the 60000 milliseconds passed to the helper.
        long seconds = Long.parseLong("60"); // 验证码倒计时时长（秒）
        mCountDownHelper = new CountDownHelper(seconds * 1000);
        mCountDownHelper.startCompute();
        mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
          @Override
          public void countDown(String s) {
            // The remaining time from the helper is inserted into the xiaowang_second format
            // string on each tick.
            typeregisterone_tv_timer.setText(String.format(getResources().getString(R.string.xiaowang_second), s));
          }

          @Override
          public void countDownFinish() {// 计时完成
            mCountDownHelper.destory();// 销毁倒计时
            // The reset goes through a Handler on the main looper so the view is updated on the UI
            // thread, whatever thread calls countDownFinish. A delay of 0 just posts it.
            Handler handlerUtil = new Handler(Looper.getMainLooper(), new Handler.Callback() {
              @Override
              public boolean handleMessage(Message msg) {
                // 当前的方法执行的结果如果需要在主线程更新ui时需要切换到主线程
                typeregisterone_tv_timer.setClickable(true);
                typeregisterone_tv_timer.setText(R.string.xiaowang_send_verification_code);
                return false;
              }
            });
            handlerUtil.sendEmptyMessageDelayed(0,0);
          }

          @Override
          public boolean isFinishCountDown(Boolean isFinisCountDown) {
            // Keeps the timer view disabled while counting, so no second code can be requested.
            typeregisterone_tv_timer.setClickable(false);
            return false;
          }
        });
      } else {
        // Any state other than "1" counts as a failed send. The timer is re-enabled so the user
        // can try again.
        typeregisterone_tv_timer.setClickable(true);// 设置可用
        showToast(getResources().getString(R.string.app_verification_code_send_fail));
      }
    }
  }

  @Override
  protected void onBindView(android.view.View view, Bundle saveInstanceState) {
    InitApp.showFragmentIsEmpty(saveInstanceState);
    ToolbarBg.showToolBarType(getActivity());
  }

  @Override
  protected void onBindData() {
    EditTextInputFilter.setEditTextInhibitInputSpace(typeregisterone_edt_nickname);
    EditTextInputFilter.setEditTextInhibitInputSpace(typeregisterone_edt_password);
    typeregisterone_edt_phone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString().trim())) {
          typeregisterone_clear_phone.setVisibility(android.view.View.GONE);
        } else {
          typeregisterone_clear_phone.setVisibility(android.view.View.VISIBLE);
          // The registration check runs only at exactly 11 trimmed characters. For example, typing
          // the 11th digit of a valid number calls checkPhoneRegister once, while deleting back to
          // 10 characters, or typing a 12th, resets canSendCode.
          if (s.toString().trim().length() == 11) {
            if (JudgePhoneNumberUtils.showPhoneNumber(s.toString().trim())) {
              getPresenter().checkPhoneRegister(s.toString().trim());
            } else {
              canSendCode = false;
              showToast(getResources().getString(R.string.app_hint_inputsurephone));
            }
          } else {
            canSendCode = false;
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) { }
    });
    // The other three fields use the shared clear-button helper. The phone field has its own
    // watcher above because it also drives the registration check.
    UnifyUtils.showClearIfShow(typeregisterone_edt_nickname, typeregisterone_clear_nickname);
    UnifyUtils.showClearIfShow(typeregisterone_edt_code, typeregisterone_clear_code);
    UnifyUtils.showClearIfShow(typeregisterone_edt_password, typeregisterone_clear_password);
  }

  @OnClick({R.id.typeregisterone_clear_nickname, R.id.typeregisterone_clear_phone, R.id.typeregisterone_clear_code,
      R.id.typeregisterone_clear_password, R.id.typeregisterone_tv_timer, R.id.register_fragment_useragreement, R.id.register_linearlayout_userxieyi, R.id.register_linearlayout_useryinsi, R.id.register_btn_nextstep})
  public void onClick(android.view.View v) {
    switch (v.getId()) {
      case R.id.typeregisterone_clear_nickname:
        typeregisterone_edt_nickname.setText("");
        break;
      case R.id.typeregisterone_clear_phone:
        // Clearing the phone fires its watcher, which hides the clear button. The empty check at
        // send time then blocks sending.
        typeregisterone_edt_phone.setText("");
        break;
      case R.id.typeregisterone_clear_code:
        typeregisterone_edt_code.setText("");
        break;
      case R.id.typeregisterone_clear_password:
        typeregisterone_edt_password.setText("");
        break;
      case R.id.typeregisterone_tv_timer:// 发送验证码
        // Both a non-empty phone and canSendCode are required, and either failure shows the same
        // toast. getText returning null would throw here.
        if (!TextUtils.isEmpty(Objects.requireNonNull(typeregisterone_edt_phone.getText()).toString().trim()) && canSendCode) {
          // Disabled before the request so repeated taps cannot send twice. sendCodeSuccess
          // re-enables it after a failure or when the countdown ends.
          typeregisterone_tv_timer.setClickable(false);// 设置不可用
          // The code is made locally and saved under "CODE", then passed to the presenter together
          // with the number. The next-step check compares the user's entry against this saved
          // value.
          String code = RandomCodeUtil.getInstance().createCode();
          SPUtils.put(InitApp.getContextObject(), "CODE", code);
          // The code holds only for the number it was sent to
          SPUtils.put(InitApp.getContextObject(), "CODEPHONE", typeregisterone_edt_phone.getText().toString().trim());
          getPresenter().sendCode(typeregisterone_edt_phone.getText().toString().trim(), code);
        } else {
          showToast(getResources().getString(R.string.app_hint_inputsurephone));
        }
        break;
      case R.id.register_fragment_useragreement:
        // Tapping the agreement row toggles the checkbox.
        if (register_checkbox_useragreement.isChecked()) {
          register_checkbox_useragreement.setChecked(false);
        } else {
          register_checkbox_useragreement.setChecked(true);
        }
        break;
      case R.id.register_linearlayout_userxieyi:
        Intent register_linearlayout_userxieyi = new Intent(getActivity(), UserAgreementActivity.class);
        // The two agreement rows open the same activity and differ only in the userAgreementCode
        // extra, "1" here and "2" below.
        register_linearlayout_userxieyi.putExtra("userAgreementCode", "1");
        startActivity(register_linearlayout_userxieyi);
        break;
      case R.id.register_linearlayout_useryinsi:
        Intent register_linearlayout_useryinsi = new Intent(getActivity(), UserAgreementActivity.class);
        register_linearlayout_useryinsi.putExtra("userAgreementCode", "2");
        startActivity(register_linearlayout_useryinsi);
        break;
      case R.id.register_btn_nextstep:
        // The checks run in a fixed order. The first failure shows its toast and stops, so at most
        // one message appears per tap.
        if (register_checkbox_useragreement.isChecked()) {
          if (TextUtils.isEmpty(Objects.requireNonNull(typeregisterone_edt_nickname.getText()).toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_input_nickname));
          } else if (typeregisterone_edt_nickname.getText().toString().trim().length() > 20) {
            showToast(getResources().getString(R.string.xiaowang_input_nickname_length));
          } else if (TextUtils.isEmpty(Objects.requireNonNull(typeregisterone_edt_phone.getText()).toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_printphone));
          } else if (!JudgePhoneNumberUtils.showPhoneNumber(typeregisterone_edt_phone.getText().toString().trim())) {
            showToast(getResources().getString(R.string.app_hint_inputsurephone));
          } else if (TextUtils.isEmpty(Objects.requireNonNull(typeregisterone_edt_code.getText()).toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_input_printcode));
          } else if (!String.valueOf(SPUtils.get(InitApp.getContextObject(), "CODE", "")).equals(typeregisterone_edt_code.getText().toString().trim())
              || !String.valueOf(SPUtils.get(InitApp.getContextObject(), "CODEPHONE", "")).equals(typeregisterone_edt_phone.getText().toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_printtruecode));
          } else if (TextUtils.isEmpty(Objects.requireNonNull(typeregisterone_edt_password.getText()).toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_input_password));
          } else if (typeregisterone_edt_password.getText().toString().trim().length() < 6) {
            showToast(getResources().getString(R.string.xiaowang_password_length_hint));
          } else if (!UnifyUtils.isLetterDigit(typeregisterone_edt_password.getText().toString().trim())) {
            showToast(getResources().getString(R.string.xiaowang_password_content_hint));
          } else {
            SPUtils.put(InitApp.getContextObject(), "USERNAME", typeregisterone_edt_nickname.getText().toString().trim());
            SPUtils.put(InitApp.getContextObject(), "USERPHONE", typeregisterone_edt_phone.getText().toString().trim());
            SPUtils.put(InitApp.getContextObject(), "USERPWD", typeregisterone_edt_password.getText().toString().trim());
            // The cast assumes the host activity is a LoginActivity. Any other host throws
            // ClassCastException.
            LoginActivity loginActivity = (LoginActivity) requireActivity();
            loginActivity.typeRegisterThree();
          }
        } else {
          showToast(getResources().getString(R.string.xiaowang_agreeuseragreement));
        }
        break;
      default:break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The helper exists only after a successful send, so the null check covers a fragment that
    // never sent a code.
    if (mCountDownHelper != null) {
      mCountDownHelper.destory();// 销毁倒计时
    }
  }
}
