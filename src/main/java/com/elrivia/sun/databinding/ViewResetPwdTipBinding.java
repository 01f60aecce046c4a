/*
 * Gives typed access to the reset-password tip layout, exposing no view fields and no variables,
 * only static bind and inflate entry points. Each convenience overload passes DataBindingUtil's
 * default component to a deprecated overload, which supplies the fixed layout id to
 * ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewResetPwdTipBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root view and observed-field count to ViewDataBinding.
     */
    protected ViewResetPwdTipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewResetPwdTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResetPwdTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ViewResetPwdTipBinding) bind(component, view, com.elrivia.sun.R.layout.view_reset_pwd_tip);
    }

    @Deprecated
    @NonNull
    public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths converge here with the view_reset_pwd_tip layout id.
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_reset_pwd_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_reset_pwd_tip, null, false, component);
    }
}
