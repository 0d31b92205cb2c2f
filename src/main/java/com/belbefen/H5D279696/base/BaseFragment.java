/*
 * Mirrors the activity base for fragments but spreads setup over two callbacks: onCreateView
 * inflates the layout, binds fields, builds and attaches the presenter and calls onBindView, while
 * onBindData waits for onViewCreated. Teardown happens in onDestroyView, so the presenter and
 * bindings last only as long as the fragment's view, and a recreated view gets a fresh presenter.
 * Unlike the activity, nothing is registered with ActivityUtil.
 */
package com.belbefen.H5D279696.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局、绑定控件、创建业务类，再依次调用 onBindView 和 onBindData
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    private P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; the container
        // only supplies layout params.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = PresenterFactory.create(getClass());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        onBindView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindData();
    }

    /**
     * 绑定Fragment的xml，子类重写该方法
     * @return 页面layoutID
     */
    protected abstract int getLayoutId();

    /**
     * 绑定视图时调用
     */
    protected abstract void onBindView(View view, Bundle savedInstanceState);

    /**
     * 加载数据获取方法
     */
    protected abstract void onBindData();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void showToast(String msg) {
        // getContext() is null once the fragment is detached, for example when a request finishes
        // later; the toast is then dropped.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
