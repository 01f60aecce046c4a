/*
 * Base type for the speed item binding: it has no public view fields, only the bound
 * LiveCustomControlItemViewModel, plus static factories for the item_live_speed layout. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated overload, which inflates or binds and casts to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveCustomControlItemViewModel;

/**
 * The base class for the auto-generated data bindings.
 */
public abstract class ItemLiveSpeedBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
        protected LiveCustomControlItemViewModel mVm;
    public abstract void setVm(@Nullable LiveCustomControlItemViewModel Vm);
    @Nullable
    public LiveCustomControlItemViewModel getVm() {
        return mVm;
    }
    protected ItemLiveSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.elrivia.sun.databinding.ItemLiveSpeedBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_live_speed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the view.
        return (com.elrivia.sun.databinding.ItemLiveSpeedBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_live_speed, null, false, bindingComponent);
    }
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.elrivia.sun.databinding.ItemLiveSpeedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from item_live_speed.
        return (com.elrivia.sun.databinding.ItemLiveSpeedBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_live_speed);
    }
}
