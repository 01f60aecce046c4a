/*
 * Declares the binding type for the activity_modify_nickname layout, exposing its EditText
 * etModify. Its static inflate and bind factories pass through ViewDataBinding with either
 * DataBindingUtil's default component or one that the caller supplies.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etModify;

    /**
     * _localFieldCount sets how many observable slots the binding keeps. The EditText comes from
     * the subclass after it maps the view tree.
     */
    protected ActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etModify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etModify = etModify;
    }

    /**
     * Uses the default component. attachToRoot true adds the inflated layout to root.
     */
    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_modify_nickname and casts the result to this type.
        return (ActivityModifyNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ActivityModifyNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_nickname, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityModifyNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyNicknameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityModifyNicknameBinding)bind(bindingComponent, view, R.layout.activity_modify_nickname);
    }
}
