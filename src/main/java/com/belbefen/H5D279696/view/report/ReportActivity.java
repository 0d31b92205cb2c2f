/*
 * Lets the user pick a reason from a radio group and submit a report through ReportPresenter,
 * along with the three Intent extras and the current user's phone. The toolbar's finish button is
 * shown, disabled while a request is in flight, and re-enabled by reportInfoSuccess, which reacts
 * to the result tag.
 */
package com.belbefen.H5D279696.view.report;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * @Dec 举报：jubao_type 举报的类型，module_type 所在模块，jubao_to_id 被举报的内容或用户
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.report_radiogroup_reason)
    RadioGroup report_radiogroup_reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.report_title);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {

    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_finish:
                // getCheckedRadioButtonId returns -1 when nothing is selected, so the user is
                // prompted instead of a request going out without a reason.
                if (report_radiogroup_reason.getCheckedRadioButtonId() == -1) {
                    showToast(getResources().getString(R.string.report_choose_reason));
                } else {
                    RadioButton reason = findViewById(report_radiogroup_reason.getCheckedRadioButtonId());
                    // Blocks repeat submissions until reportInfoSuccess runs; until that callback
                    // arrives the button stays disabled.
                    toolbar_framelayout_finish.setClickable(false);
                    // The reason sent is the selected button's visible text, so changing the
                    // button labels changes what the server receives; a missing Intent extra is
                    // passed through as null.
                    getPresenter().reportInfo(UnifyUtils.showUserPhone(getActivity()),
                            getIntent().getStringExtra("jubao_type"),
                            getIntent().getStringExtra("module_type"),
                            getIntent().getStringExtra("jubao_to_id"),
                            reason.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reportInfoSuccess(XiaoWangBean bean, int tag) {
        // Re-enabled for every outcome so the user can retry after a rejection or network error;
        // only tag 0 closes the screen.
        toolbar_framelayout_finish.setClickable(true);
        if (tag == 0) {
            showToast(getResources().getString(R.string.report_success));
            finish();
        } else if (tag == 1) {
            showToast(getResources().getString(R.string.report_fail));
        } else {
            showToast(getResources().getString(R.string.app_networkreason_error));
        }
    }
}
