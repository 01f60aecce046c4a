/*
 * Abstract binding for the item_system_msg_helper layout. It exposes no view fields, only a
 * bindable SimpleAdapter and SystemMsg whose setters a subclass must implement. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_system_msg_helper, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.R;

public abstract class ItemSystemMsgHelperBinding extends ViewDataBinding {
    @Bindable
    protected SimpleAdapter mAdapter;
    
    @Bindable
    protected SystemMsg mData;
    
    /**
     * Takes no view arguments, so this type offers the layout's views only through getRoot().
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ItemSystemMsgHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setAdapter(@Nullable SimpleAdapter adapter);
    
    /**
     * A subclass decides how a new SystemMsg reaches the views; getData returns whatever it last
     * stored in mData.
     */
    public abstract void setData(@Nullable SystemMsg data);
    
    @Nullable
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }
    
    @Nullable
    public SystemMsg getData() {
        return mData;
    }
    
    @NonNull
    public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default component and then the four-argument inflate,
        // which attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemSystemMsgHelperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMsgHelperBinding>inflateInternal(inflater, R.layout.item_system_msg_helper, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemMsgHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return ViewDataBinding.<ItemSystemMsgHelperBinding>inflateInternal(inflater, R.layout.item_system_msg_helper, null, false, component);
    }
    
    @Deprecated
    public static ItemSystemMsgHelperBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_system_msg_helper; the result is cast to this type.
        return (ItemSystemMsgHelperBinding)bind(component, view, R.layout.item_system_msg_helper);
    }
}
