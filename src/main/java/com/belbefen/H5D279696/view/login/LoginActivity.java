/*
 * Hosts three stacked fragments in one container (login, registration step one and registration
 * step two) and shows one at a time. Each switch hides every fragment created so far and shows the
 * target in one transaction committed at once, creating and tagging the target on first use.
 * Calling typeRegisterThree while step two is already visible submits registration from values
 * read from SPUtils instead. A "registed" reply opens the finish screen, and its result code 100
 * returns to login.
 */
package com.belbefen.H5D279696.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.registerfinish.RegisterFinishActivity;
import com.belbefen.H5D279696.view.typelogin.TypeLoginFragment;
import com.belbefen.H5D279696.view.typeregisterone.TypeRegisterOneFragment;
import com.belbefen.H5D279696.view.typeregistertwe.TypeRegisterTweFragment;

/**
 * 登录页：登录、注册第一步（账号）、注册第二步（学校）三个页面，第二步完成后提交注册
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Null until created on the first switch or found by tag after recreation.
     */
    public TypeLoginFragment typeLoginFragment;
    public TypeRegisterOneFragment typeRegisterOneFragment;
    public TypeRegisterTweFragment typeRegisterTweFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onBindData() {
        // After recreation the fragment manager has already restored the added fragments, so they
        // are looked up by the tags used when adding them rather than created again.
        typeLoginFragment = (TypeLoginFragment) getSupportFragmentManager().findFragmentByTag("typeLogin");
        typeRegisterOneFragment = (TypeRegisterOneFragment) getSupportFragmentManager().findFragmentByTag("typeRegisterOne");
        typeRegisterTweFragment = (TypeRegisterTweFragment) getSupportFragmentManager().findFragmentByTag("typeRegisterTwe");
        // Only a fresh start with no restored fragment falls back to showing login; restored
        // fragments keep their saved visibility.
        if (typeLoginFragment == null && typeRegisterOneFragment == null && typeRegisterTweFragment == null) {
            typeLogin();
        }
    }

    @OnClick({R.id.login_tv_typelogin, R.id.login_tv_typeregister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv_typelogin:
                typeLogin();
                break;
            case R.id.login_tv_typeregister:
                typeRegister();
                break;
        }
    }

    /**
     * 登录
     */
    public void typeLogin() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hides first, then shows the target; if the target was among the hidden fragments, the
        // later show wins because operations apply in order.
        hideFragmentTransaction(fragmentTransaction);
        if (typeLoginFragment == null) {
            typeLoginFragment = new TypeLoginFragment();
            fragmentTransaction.add(R.id.login_framelayout_show, typeLoginFragment, "typeLogin");
        }
        fragmentTransaction.show(typeLoginFragment);
        // commitNow applies the change synchronously, so isHidden in typeRegisterThree sees the
        // new state immediately afterward.
        fragmentTransaction.commitNow();
    }

    /**
     * 注册第一步：昵称、手机号、验证码、密码
     */
    public void typeRegister() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragmentTransaction(fragmentTransaction);
        if (typeRegisterOneFragment == null) {
            typeRegisterOneFragment = TypeRegisterOneFragment.newInstance();
            fragmentTransaction.add(R.id.login_framelayout_show, typeRegisterOneFragment, "typeRegisterOne");
        }
        fragmentTransaction.show(typeRegisterOneFragment);
        fragmentTransaction.commitNow();
    }

    /**
     * 注册第二步：学校、学院、年级；第二步填完后提交注册
     */
    public void typeRegisterThree() {
        // A second call while step two is on screen acts as its submit; in any other state this
        // method shows step two instead.
        if (typeRegisterTweFragment != null && !typeRegisterTweFragment.isHidden()) {
            // Each value is read with an empty-string default and converted with String.valueOf,
            // so a missing key is sent as an empty string.
            getPresenter().register(String.valueOf(SPUtils.get(getActivity(), "USERNAME", "")),
                    String.valueOf(SPUtils.get(getActivity(), "USERPHONE", "")),
                    String.valueOf(SPUtils.get(getActivity(), "USERPWD", "")),
                    String.valueOf(SPUtils.get(getActivity(), "CHOOSESCHOOLID", "")),
                    String.valueOf(SPUtils.get(getActivity(), "CHOOSESCHOOLNAME", "")),
                    String.valueOf(SPUtils.get(getActivity(), "CHOOSECOLLEGEID", "")),
                    String.valueOf(SPUtils.get(getActivity(), "CHOOSECOLLEGENAME", "")),
                    String.valueOf(SPUtils.get(getActivity(), "CHOOSEUSERCLASS", "")));
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragmentTransaction(fragmentTransaction);
        if (typeRegisterTweFragment == null) {
            typeRegisterTweFragment = TypeRegisterTweFragment.newInstance();
            fragmentTransaction.add(R.id.login_framelayout_show, typeRegisterTweFragment, "typeRegisterTwe");
        }
        fragmentTransaction.show(typeRegisterTweFragment);
        fragmentTransaction.commitNow();
    }

    public void hideFragmentTransaction(FragmentTransaction fragmentTransaction) {
        // Covers only the fragments created so far; uncreated ones are null and skipped.
        if (typeLoginFragment != null) fragmentTransaction.hide(typeLoginFragment);
        if (typeRegisterOneFragment != null) fragmentTransaction.hide(typeRegisterOneFragment);
        if (typeRegisterTweFragment != null) fragmentTransaction.hide(typeRegisterTweFragment);
    }

    /**
     * 注册结果
     */
    @Override
    public void registerSuccess(XiaoWangBean bean) {
        // Null comes from the presenter's error path, so it signals a network failure rather than
        // a rejected registration.
        if (bean == null) {
            UnifyUtils.showNetworkErrorToast();
        } else if ("registed".equals(bean.getStateCode())) {
            // Only this exact state code counts as success.
            registerFinishLauncher.launch(new Intent(getActivity(), RegisterFinishActivity.class));
        } else {
            showToast(R.string.register_fail);
        }
    }

    /**
     * 注册成功页选择返回登录时（结果码100）显示登录
     */
    ActivityResultLauncher<Intent> registerFinishLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered in a field initializer, before the activity
                    // reaches STARTED, as registerForActivityResult requires; any result code
                    // other than 100 leaves the current page as it is.
                    if (result.getResultCode() == 100) {
                        typeLogin();
                    }
                }
            });
}
