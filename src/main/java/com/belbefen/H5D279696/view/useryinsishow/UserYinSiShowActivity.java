/*
 * Shows the document as a gate before login. onBindData asks the presenter for it, and
 * readYinsiSuccess reveals the container and renders the HTML. Two buttons decide what happens
 * next. Agreeing initialises the app, stores a flag and moves on to LoginActivity. Declining opens
 * a dialog that either exits every activity or returns to the document.
 */
package com.belbefen.H5D279696.view.useryinsishow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserAgreementBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.login.LoginActivity;

public class UserYinSiShowActivity extends BaseActivity<UserYinSiShowPresenter> implements UserYinSiShowContract.View {


    @BindView(R.id.useryinsishow_webview_show)
    WebView useryinsishow_webview_show;
    @BindView(R.id.useryinsishow_linearlayout_show)
    LinearLayout useryinsishow_linearlayout_show;


    //隐私说明弹窗
    private Dialog dialog_showYinSiInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_useryinsishow;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {}

    @Override
    protected void onBindData() {
        getPresenter().readYinsi(NowTimeUtils.getTime());
    }


    /**
     * The container becomes visible before the state code is checked, so it shows even when
     * reading fails; a state code other than "dataSuc" only raises a toast. On a request error the
     * presenter only logs and never calls this method.
     */
    @Override
    public void readYinsiSuccess(UserAgreementBean userAgreementBean) {
        useryinsishow_linearlayout_show.setVisibility(View.VISIBLE);
        if(userAgreementBean.getStateCode().equals("dataSuc")){
            // A null base URL loads the HTML against about:blank, so relative links inside it do
            // not resolve.
            useryinsishow_webview_show.loadDataWithBaseURL(null, userAgreementBean.getReadPrivacyPolicy_con(), "text/html", "utf-8", null);
        }else{
            showToast("读取失败");
        }
    }

    @OnClick({R.id.useryinsishow_btn_agree,R.id.useryinsishow_btn_disagree})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.useryinsishow_btn_agree:
                //初始化并保存同意状态后打开登录页
                InitApp.initData(InitApp.getContextObject());
                // The flag is stored as the string "1" under the key "agreeuseryinsi"; any code
                // checking it must use the same key and value. InitApp.initData runs before the
                // flag is written.
                SPUtils.put(getContext(),"agreeuseryinsi","1");
                openActivity(LoginActivity.class);
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not return here.
                finish();
                break;
            case R.id.useryinsishow_btn_disagree:
                showYinSiInfo();
                break;
        }
    }


    /*显示隐私说明弹窗*/
    public void showYinSiInfo(){
        //创建dialog
        dialog_showYinSiInfo = new Dialog(getActivity());
        // Each call builds a new dialog and stores it in the field, and the listeners below read
        // that field when clicked.
        View showYinSiInfoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_showyinsiinfo, null);
        dialog_showYinSiInfo.setContentView(showYinSiInfoView);
        dialog_showYinSiInfo.show();
        //退出应用=================================================================
        showYinSiInfoView.findViewById(R.id.dialog_showyinsiinfo_tv_loginout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_showYinSiInfo.dismiss();
                // Dismisses first, then closes every activity that ActivityUtil tracks, with the
                // agreement flag still unwritten.
                ActivityUtil.getInstance().finishAllActivity();
            }
        });
        //返回重新查看=================================================================
        showYinSiInfoView.findViewById(R.id.dialog_showyinsiinfo_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog, leaving the user on this screen to read the document and
                // choose again.
                dialog_showYinSiInfo.dismiss();
            }
        });
    }

}
