/*
 * Abstract binding for the item_scales_result layout that holds one ScalesResult as its data
 * variable. Its inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * this layout id. Each overload without a component argument forwards to its deprecated sibling
 * using DataBindingUtil's default component. The subclass supplies setData and writes the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ScalesResult;

public abstract class ItemScalesResultBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setData; getData returns it unchanged and may return null.
     */
    @Bindable
protected ScalesResult mData;

protected ItemScalesResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
}
public abstract void setData(@Nullable ScalesResult Data);
@Nullable
public ScalesResult getData() {
        return mData;
        }
    @NonNull
public static ItemScalesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
/**
 * With attachToRoot false, LayoutInflater uses the parent only to build the root's layout params
 * and does not add the view to it.
 */
@Deprecated
@NonNull
public static ItemScalesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScalesResultBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_scales_result, root, attachToRoot, bindingComponent);
        }
@NonNull
public static ItemScalesResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
public static ItemScalesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and carries no parent-derived
        // layout params.
        return (ItemScalesResultBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_scales_result, null, false, bindingComponent);
        }
public static ItemScalesResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
public static ItemScalesResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for the given view.
        return (ItemScalesResultBinding)bind(bindingComponent, view, R.layout.item_scales_result);
        }
        }
