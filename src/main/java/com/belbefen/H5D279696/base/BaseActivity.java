/*
 * Gives subclass activities a shared setup: onCreate registers the activity with the shared
 * ActivityUtil, sets the subclass layout, binds ButterKnife fields, asks PresenterFactory for the
 * presenter named by the class's type argument and attaches this activity as its view, then runs
 * the two hooks. onDestroy detaches the presenter, releases the bindings and unregisters the
 * activity, so the ActivityUtil entry and the presenter link last as long as the activity.
 */
package com.belbefen.H5D279696.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belbefen.H5D279696.utils.ActivityUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：加载布局、绑定控件、创建业务类，再依次调用 onBindView 和 onBindData
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Null when no class in the hierarchy names a BasePresenter type argument, so getPresenter()
     * can return null.
     */
    private P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, or the annotated views are not yet in the hierarchy to be
        // found.
        unbinder = ButterKnife.bind(this);
        mPresenter = PresenterFactory.create(getClass());
        if (mPresenter != null) {
            // Attached before the hooks below, so onBindView and onBindData can already use the
            // presenter.
            mPresenter.attachView(this);
        }
        onBindView(savedInstanceState);
        onBindData();
    }

    /**
     * 绑定activity的xml，子类重写该方法
     * @return 页面layoutID
     */
    protected abstract int getLayoutId();

    /**
     * 绑定视图时调用
     */
    protected abstract void onBindView(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    protected abstract void onBindData();

    public P getPresenter() {
        return mPresenter;
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first disposes pending requests before the views they would update are
        // unbound.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityUtil.getInstance().removeActivity(this);
    }
}
