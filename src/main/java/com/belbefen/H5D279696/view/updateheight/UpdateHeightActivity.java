/*
 * Edits the user's height as text ending in a two-character unit suffix, plus a visibility switch,
 * then validates the value and saves it through the presenter. onBindData fills the field and
 * switch from stored values and attaches a watcher that toggles the clear button. The finish click
 * checks the range. showHeightInfo skips the request when nothing changed and otherwise strips the
 * suffix before sending. updateHeightSuccess stores the field text and flag through SPUtils and
 * closes the screen on a success code.
 */
package com.belbefen.H5D279696.view.updateheight;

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

public class UpdateHeightActivity extends BaseActivity<UpdateHeightPresenter> implements UpdateHeightContract.View{
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.update_height_edt_height)
    TextInputEditText update_height_edt_height;
    @BindView(R.id.update_height_framelayout_clear)
    FrameLayout update_height_framelayout_clear;
    @BindView(R.id.update_height_btn_show)
    SwitchButton update_height_btn_show;

    @Override
    public void updateHeightSuccess(PersonalInfoBean personalInfoBean, int ifToSee) {
        if (personalInfoBean == null) {
            showToast(getResources().getString(R.string.app_modification_error));
        }
        else if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())) {
            // The field is read again here and stored whole, so the cached height keeps its suffix
            // (e.g. "175cm") while the server received "175". showHeightInfo compares the field
            // against this suffixed form.
            SPUtils.put(getActivity(), "HEIGHT", Objects.requireNonNull(update_height_edt_height.getText()).toString().trim());
            // The flag is stored as the string "1" or "0", the form onBindData and showHeightInfo
            // compare against.
            if (ifToSee == 1) {
                SPUtils.put(getActivity(), "IF_HEIGHT", "1");
            }
            else {
                SPUtils.put(getActivity(), "IF_HEIGHT", "0");
            }
            finish();
        }
        else {
            showToast(getResources().getString(R.string.updatedata_fail));
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.height);
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        // An empty stored height leaves the field and the clear button unchanged.
        if (!TextUtils.isEmpty(UnifyUtils.showUserHeight(getActivity()))) {
            UserInfoHelperUtils.showPersonalInfo(UnifyUtils.showUserHeight(getActivity()), update_height_edt_height);
            update_height_framelayout_clear.setVisibility(View.VISIBLE);
        }

        // Only the stored flag "1" opens the switch; any other value closes it.
        if (UnifyUtils.showUserHeightIfToSee(getActivity()).equals("1")) {
            update_height_btn_show.openButton();
        }
        else {
            update_height_btn_show.closeButton();
        }

        // The watcher gets the unit "cm". Its callback hides the clear button when the text is
        // exactly two characters long, the length of that unit, and shows it for any other length.
        update_height_edt_height.addTextChangedListener(new MyTextWatcher("cm", update_height_edt_height, s -> {
            if (s.length() == 2) {
                update_height_framelayout_clear.setVisibility(View.GONE);
            }
            else {
                update_height_framelayout_clear.setVisibility(View.VISIBLE);
            }
        }));
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish, R.id.update_height_framelayout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;

            case R.id.update_height_framelayout_clear:
                // Clearing resets the field to the unit string resource rather than to empty text.
                update_height_edt_height.setText(R.string.unit_cm);
                break;

            case R.id.toolbar_framelayout_finish:
                // An empty field skips the range check and goes straight to the save path, which
                // then sends a null height.
                if (TextUtils.isEmpty(Objects.requireNonNull(update_height_edt_height.getText()).toString().trim())) {
                    showHeightInfo();
                }
                else {
                    // The text ends with the two-character unit suffix, which is dropped before parsing
                    if (!update_height_edt_height.getText().toString().trim().substring(0, update_height_edt_height.getText().toString().trim().length() - 2).isEmpty() && Integer.parseInt(update_height_edt_height.getText().toString().trim().substring(0, update_height_edt_height.getText().toString().trim().length() - 2)) <= 250 && Integer.parseInt(update_height_edt_height.getText().toString().trim().substring(0, update_height_edt_height.getText().toString().trim().length() - 2)) >= 80) {
                        // Only heights from 80 to 250 inclusive are saved, e.g. "175cm" gives 175
                        // and passes. A field holding only the suffix leaves an empty number,
                        // which is rejected with the range message.
                        showHeightInfo();
                    }
                    else {
                        // The screen stays open so the value can be corrected.
                        showToast(getResources().getString(R.string.judge_height_ture));
                    }
                }
            
                break;
        }
    }

    private void showHeightInfo() {
        // Nothing is sent when the suffixed text matches the stored height and the switch status,
        // as text, matches the stored flag; the screen just closes.
        if (Objects.requireNonNull(update_height_edt_height.getText()).toString().trim().equals(UnifyUtils.showUserHeight(getActivity())) && String.valueOf(update_height_btn_show.getCurrentStatus()).equals(UnifyUtils.showUserHeightIfToSee(getActivity()))) {
            finish();
        }
        else {
            // Switch status 1 sends "show" and any other status sends "hide". In either case an
            // empty field sends null as the value.
            if (update_height_btn_show.getCurrentStatus() == 1) {
                if (TextUtils.isEmpty(update_height_edt_height.getText().toString().trim())) {
                    getPresenter().updateHeight(UnifyUtils.showUserPhone(getActivity()), "userHeight", null, null, "show", update_height_btn_show.getCurrentStatus());
                }
                else {
                    // Dropping the last two characters sends only the number, e.g. "180cm" goes
                    // out as "180".
                    getPresenter().updateHeight(UnifyUtils.showUserPhone(getActivity()), "userHeight", update_height_edt_height.getText().toString().trim().substring(0, update_height_edt_height.getText().toString().trim().length() - 2), null, "show", update_height_btn_show.getCurrentStatus());
                }
            }
            else {
                if (TextUtils.isEmpty(update_height_edt_height.getText().toString().trim())) {
                    getPresenter().updateHeight(UnifyUtils.showUserPhone(getActivity()), "userHeight", null, null, "hide", update_height_btn_show.getCurrentStatus());
                }
                else {
                    getPresenter().updateHeight(UnifyUtils.showUserPhone(getActivity()), "userHeight", update_height_edt_height.getText().toString().trim().substring(0, update_height_edt_height.getText().toString().trim().length() - 2), null, "hide", update_height_btn_show.getCurrentStatus());
                }
            }
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_updateheight;
    }
}
