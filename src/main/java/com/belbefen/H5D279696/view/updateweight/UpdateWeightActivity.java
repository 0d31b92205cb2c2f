/*
 * Lets the user edit their weight and whether it is shown, sends the change through the presenter
 * and caches the result locally. onBindView sets up the toolbar. onBindData fills the field and
 * the switch from stored values and watches typing. onClick handles the back, clear and done taps.
 * Done validates the number and calls showWeightInfo, which either closes when nothing changed or
 * asks the presenter to update. The presenter answers through updateWeightSuccess, which writes
 * the new values with SPUtils and finishes. The text field keeps a two-character unit at its end,
 * which every parse strips.
 */
package com.belbefen.H5D279696.view.updateweight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.MyTextWatcher;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.Objects;

/**
 * Describe:修改体重
 */
public class UpdateWeightActivity extends BaseActivity<UpdateWeightPresenter> implements UpdateWeightContract.View {

    //---------------------------布局---------------------------
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//标题
    /**
     * Made visible in onBindView; tapping it runs the validation and submit path in onClick.
     */
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;//完成
    @BindView(R.id.update_weight_edt_weight)
    TextInputEditText update_weight_edt_weight;//体重
    /**
     * The text watcher hides it when the field holds only the unit and shows it otherwise; a tap
     * resets the field to the unit string.
     */
    @BindView(R.id.update_weight_framelayout_clear)
    FrameLayout update_weight_framelayout_clear;//清空
    /**
     * Its getCurrentStatus() value picks "show" when it is 1 and "hide" otherwise, and is compared
     * with the cached visibility to detect a change.
     */
    @BindView(R.id.update_weight_btn_show)
    SwitchButton update_weight_btn_show;

    //---------------------------更新用户信息成功后的回调---------------------------
    @Override
    public void updateWeightSuccess(PersonalInfoBean personalInfoBean, int isWeight) {
        // A null bean comes from the presenter's error path, so it means the request itself failed
        // rather than the server refusing it.
        if (personalInfoBean != null) {
            // Only a state code in the shared success set counts. On success the full trimmed
            // text, unit suffix included, is saved as WEIGHT, so a later comparison in
            // showWeightInfo against the stored weight matches the field as typed.
            if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())) {
                //更新成功以后更新本地值
                SPUtils.put(getActivity(), "WEIGHT", Objects.requireNonNull(update_weight_edt_weight.getText()).toString().trim());

                //更新是否可见
                if (isWeight == 1) {
                    // Saved as the text "1" or "0", the same form the switch status takes after
                    // String.valueOf in showWeightInfo.
                    SPUtils.put(getActivity(), "IF_WEIGHT", "1");
                } else {
                    SPUtils.put(getActivity(), "IF_WEIGHT", "0");
                }

                finish();
            } else {
                showToast(getResources().getString(R.string.updatedata_fail));
            }
        } else {
            showToast(getResources().getString(R.string.app_modification_error));
        }
    }

    //---------------------------加载布局---------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_updateweight;
    }

    //---------------------------绑定布局---------------------------
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.weight);
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
    }

    //---------------------------绑定数据---------------------------
    @Override
    protected void onBindData() {
        //如果有值就拿过来赋值
        if (!TextUtils.isEmpty(UnifyUtils.showUserWeight(getActivity()))) {
            // Filled only when a stored weight exists; with none, the field and the clear button
            // stay as the layout sets them.
            UserInfoHelperUtils.showPersonalInfo(UnifyUtils.showUserWeight(getActivity()), update_weight_edt_weight);
            update_weight_framelayout_clear.setVisibility(View.VISIBLE);
        }

        //是否要显示
        if (UnifyUtils.showUserWeightIfToSee(getActivity()).equals("1")) {
            // The switch opens only for "1"; any other stored value closes it.
            update_weight_btn_show.openButton();
        } else {
            update_weight_btn_show.closeButton();
        }

        //EditText文本监听
        update_weight_edt_weight.addTextChangedListener(new MyTextWatcher("kg", update_weight_edt_weight, s -> {
            // Length 2 is treated as the field holding only the two-character unit that the done
            // check strips, so the clear button hides then and shows for any other length.
            if (s.length() == 2) {
                update_weight_framelayout_clear.setVisibility(View.GONE);
            } else {
                update_weight_framelayout_clear.setVisibility(View.VISIBLE);
            }
        }));
    }

    //---------------------------按钮点击事件-----------------------
    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish,
            R.id.update_weight_framelayout_clear})
    public void onClick(View view) {
        // Dispatches by view id; these three ids are the ones whose taps the binding class routes
        // here.
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left://返回
                finish();
                break;
            case R.id.update_weight_framelayout_clear://清空
                // Resets to the unit string resource instead of empty text, keeping the suffix
                // that the done check removes.
                update_weight_edt_weight.setText(R.string.unit_kg);
                break;
            case R.id.toolbar_framelayout_finish://完成
                // An empty field skips the range check and goes straight to showWeightInfo, which
                // then sends null as the weight.
                if (TextUtils.isEmpty(Objects.requireNonNull(update_weight_edt_weight.getText()).toString().trim())) {
                    showWeightInfo();
                } else {
                    // Drops the last two characters (the unit) and parses the rest, so "65kg"
                    // gives 65; only 10 to 500 inclusive is accepted. Text that is not a whole
                    // number before the unit gets the same out-of-range toast.
                    try {
                        if (Integer.parseInt(update_weight_edt_weight.getText().toString().trim().
                                substring(0, update_weight_edt_weight.getText().toString().trim().length() - 2)) <= 500
                                && Integer.parseInt(update_weight_edt_weight.getText().toString().trim().
                                substring(0, update_weight_edt_weight.getText().toString().trim().length() - 2)) >= 10) {
                            // In range: submit, or close if nothing changed.
                            showWeightInfo();
                        } else {
                            showToast(getResources().getString(R.string.judge_weight_ture));
                        }
                    } catch (NumberFormatException e) {
                        showToast(getResources().getString(R.string.judge_weight_ture));
                    }
                }
                break;
        }
    }

    //提交用户体重信息
    private void showWeightInfo() {
        //判断是否有改动
        //和原数据比起来没改动仅退出界面,否则改变了更新完后退出
        if (update_weight_edt_weight.getText().toString().trim().equals(UnifyUtils.showUserWeight(getActivity()))
                && String.valueOf(update_weight_btn_show.getCurrentStatus()).equals(UnifyUtils.showUserWeightIfToSee(getActivity()))) {
            // Nothing changed when the field text equals the cached weight and the switch status
            // as a string equals the cached flag. For example, a cached "65kg" and "1", a field of
            // "65kg" and status 1 make "1" equal "1", so no request is sent.
            finish();//退出
        } else {
            /**
             * 第一个参数手机号
             * 第二个参数信息类型
             * 第三个参数体重
             * 第四个参数为空
             * 第五个参数是否显示体重
             * 第六个参数状态
             */
            if (update_weight_btn_show.getCurrentStatus() == 1) {
                // Status 1 sends "show" and any other status sends "hide". The status also goes on
                // as isWeight so that updateWeightSuccess can cache it.
                if (TextUtils.isEmpty(update_weight_edt_weight.getText().toString().trim())) {
                    // An empty field sends null content together with the chosen visibility.
                    getPresenter().updateWeight(UnifyUtils.showUserPhone(getActivity()), "userWeight",
                            null, null, "show", update_weight_btn_show.getCurrentStatus());
                } else {
                    // Sends the number without its two-character unit, so "65kg" is sent as "65";
                    // the pwd argument is null on every path here.
                    getPresenter().updateWeight(UnifyUtils.showUserPhone(getActivity()), "userWeight",
                            update_weight_edt_weight.getText().toString().trim().
                                    substring(0, update_weight_edt_weight.getText().toString().trim().length() - 2),
                            null, "show", update_weight_btn_show.getCurrentStatus());
                }
            } else {
                // Same two cases as above, differing only in the "hide" string.
                if (TextUtils.isEmpty(update_weight_edt_weight.getText().toString().trim())) {
                    getPresenter().updateWeight(UnifyUtils.showUserPhone(getActivity()), "userWeight",
                            null, null, "hide", update_weight_btn_show.getCurrentStatus());
                } else {
                    getPresenter().updateWeight(UnifyUtils.showUserPhone(getActivity()), "userWeight",
                            update_weight_edt_weight.getText().toString().trim().
                                    substring(0, update_weight_edt_weight.getText().toString().trim().length() - 2),
                            null, "hide", update_weight_btn_show.getCurrentStatus());
                }
            }
        }
    }
}
