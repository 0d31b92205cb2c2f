/*
 * Lets the user pick a birthday with a date picker, choose whether it is shown, and save both
 * through the presenter. onBindView loads the cached birthday and show flag from SPUtils, and
 * onBindData fills the views from them. onClick handles picking, clearing and the toolbar save
 * action. updateBirthdaySuccess writes the new values back to SPUtils and closes the screen once
 * the server answers "setSuc".
 */
package com.belbefen.H5D279696.view.updatebirthday;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.BirthdayToAgeUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;

public class UpdateBirthdayActivity extends BaseActivity<UpdateBirthdayPresenter> implements UpdateBirthdayContract.View {

    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.update_birthday_btn_show)
    SwitchButton update_birthday_btn_show;
    @BindView(R.id.update_birthday_tv_birthday_show)
    TextView update_birthday_tv_birthday_show;
    @BindView(R.id.update_birthday_framelayout_clear)
    FrameLayout update_birthday_framelayout_clear;
    @BindView(R.id.update_birthday_linearlayout_choose_to_see)
    LinearLayout update_birthday_linearlayout_choose_to_see;
    @BindView(R.id.update_birthday_date_picker_show)
    DatePicker update_birthday_date_picker_show;

    /**
     * Year, month (1 to 12) and day last confirmed from the picker; they are only used to build
     * the "year-month-day" text.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;
    /**
     * Values cached when the screen opened. The save action compares the current text and switch
     * state with them to decide whether anything changed.
     */
    private String userBirthday, if_birthday;

    @Override
    protected void onBindData() {
        // The clear button is shown here by hand because the watcher below is attached after this
        // setText, so it does not fire for the initial text.
        if (!TextUtils.isEmpty(userBirthday)) {
            update_birthday_tv_birthday_show.setText(userBirthday);
            update_birthday_framelayout_clear.setVisibility(View.VISIBLE);
        }
        update_birthday_tv_birthday_show.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button visible only while there is text. For example, after the
                // clear button empties the field, the button hides itself.
                if (s.length() == 0) {
                    update_birthday_framelayout_clear.setVisibility(View.GONE);
                } else {
                    update_birthday_framelayout_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the exact string "1" opens the switch; an empty or any other stored value leaves it
        // closed.
        if (if_birthday.equals("1")) {
            update_birthday_btn_show.openButton();
        } else {
            update_birthday_btn_show.closeButton();
        }
        // Blocks focus on the picker's inner fields, so the date is changed by scrolling rather
        // than by typing.
        update_birthday_date_picker_show.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        //设置最大可选日期为2010.12.31
        update_birthday_date_picker_show.setMaxDate(NowTimeUtils.getTime("2010-12-31"));
        //设置最小可选日期为1970.1.1
        update_birthday_date_picker_show.setMinDate(NowTimeUtils.getTime("1970-1-1"));
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.birthday);
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);

        // String.valueOf turns the stored object into text, with "" passed as the default, so
        // these fields are non-null when onBindData runs.
        userBirthday = String.valueOf(SPUtils.get(getActivity(), "BIRTHDAY", ""));
        if_birthday = String.valueOf(SPUtils.get(getActivity(), "IF_BIRTHDAY", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatebirthday;
    }

    @OnClick({R.id.toolbar_framelayout_finish, R.id.toolbar_framelayout_left,
            R.id.update_birthday_btn_cancel, R.id.update_birthday_btn_sure, R.id.update_birthday_framelayout_clear,
            R.id.update_birthday_tv_birthday_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_finish:
                // The server is only called when something changed. For example, text "1990-5-3"
                // equal to the cached birthday, with status 1 against cached "1", just closes the
                // screen.
                if (update_birthday_tv_birthday_show.getText().toString().trim().equals(userBirthday) &&
                        String.valueOf(update_birthday_btn_show.getCurrentStatus()).equals(if_birthday)) {
                    finish();
                } else {
                    // The switch status is used twice: as the "show"/"hide" word in the request,
                    // and as the int the presenter hands back to updateBirthdaySuccess. The
                    // birthday text goes in the userName slot, with an empty userSex.
                    if (update_birthday_btn_show.getCurrentStatus() == 1) {
                        getPresenter().updateBirthday(UnifyUtils.showUserPhone(getActivity()), "userBirthday",
                                update_birthday_tv_birthday_show.getText().toString(), "", "show",
                                update_birthday_btn_show.getCurrentStatus());
                    } else {
                        getPresenter().updateBirthday(UnifyUtils.showUserPhone(getActivity()), "userBirthday",
                                update_birthday_tv_birthday_show.getText().toString(), "", "hide",
                                update_birthday_btn_show.getCurrentStatus());
                    }
                }
                break;
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.update_birthday_tv_birthday_show:
                // Tapping the birthday text opens the picker panel; cancel or confirm hide it
                // again.
                if (update_birthday_linearlayout_choose_to_see.getVisibility() == View.GONE) {
                    update_birthday_linearlayout_choose_to_see.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.update_birthday_framelayout_clear:
                update_birthday_tv_birthday_show.setText("");
                break;
            case R.id.update_birthday_btn_cancel:
                update_birthday_linearlayout_choose_to_see.setVisibility(View.GONE);
                break;
            case R.id.update_birthday_btn_sure:
                chooseYear = update_birthday_date_picker_show.getYear();
                chooseMonth = update_birthday_date_picker_show.getMonth() + 1;//获取到的月份是从0开始计数
                chooseDay = update_birthday_date_picker_show.getDayOfMonth();
                // Builds the text without zero padding: year 1995, month index 2 and day 7 give
                // "1995-3-7". The value is only sent when the toolbar save is pressed.
                update_birthday_tv_birthday_show.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                update_birthday_linearlayout_choose_to_see.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateBirthdaySuccess(PersonalInfoBean personalInfoBean, int if_birthday) {
        if (personalInfoBean != null) {
            String stateCode = personalInfoBean.getStateCode();
            switch (stateCode) {
                case "setSuc":
                    if (TextUtils.isEmpty(update_birthday_tv_birthday_show.getText().toString())) {
                        SPUtils.put(getActivity(), "AGE", "");
                        SPUtils.put(getActivity(), "BIRTHDAY", "");
                    } else {
                        SPUtils.put(getActivity(), "AGE", BirthdayToAgeUtil.BirthdayToAge(update_birthday_tv_birthday_show.getText().toString()));
                        SPUtils.put(getActivity(), "BIRTHDAY", update_birthday_tv_birthday_show.getText().toString().trim());
                    }
                    // Stores the show flag as "1" or "0", the same strings that onBindData and the
                    // save comparison read.
                    if (if_birthday == 1) {
                        SPUtils.put(getActivity(), "IF_BIRTHDAY", "1");
                    } else {
                        SPUtils.put(getActivity(), "IF_BIRTHDAY", "0");
                    }
                    ActivityUtil.getInstance().finishActivity(getActivity());
                    break;
                default:
                    showToast(R.string.updatedata_fail);
                    break;
            }
        } else {
            showToast(R.string.xiaowang_error);
        }
    }
}
