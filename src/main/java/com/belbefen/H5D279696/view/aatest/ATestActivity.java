/*
 * Activity that shows a layout built around a card stack view. The stack is bound by ButterKnife,
 * and the view and data setup hooks do nothing.
 */
package com.belbefen.H5D279696.view.aatest;

import android.os.Bundle;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;

/**
 * 卡片叠放布局的测试页
 */
public class ATestActivity extends BaseActivity<ATestPresenter> implements ATestContract.View {

    @BindView(R.id.tinderStackLayout)
    TinderStackLayout tinderStackLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_atest;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

    }

    @Override
    protected void onBindData() {

    }
}
