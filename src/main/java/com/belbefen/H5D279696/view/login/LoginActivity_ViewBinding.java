/*
 * Routes clicks on the login and register tabs to the activity's onClick through debouncing
 * listeners, and removes them in unbind, which may run only once.
 */
package com.belbefen.H5D279696.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewTypeLogin;

    private View viewTypeRegister;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException at bind time if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.login_tv_typelogin, "method 'onClick'");
        viewTypeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_typeregister, "method 'onClick'");
        viewTypeRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first turns a repeated unbind into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners releases the wrappers' references to the activity.
        viewTypeLogin.setOnClickListener(null);
        viewTypeLogin = null;
        viewTypeRegister.setOnClickListener(null);
        viewTypeRegister = null;
    }
}
