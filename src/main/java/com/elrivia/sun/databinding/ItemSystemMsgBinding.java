/*
 * Abstract binding for the item_system_msg row. It exposes the ivCount image and three bindables,
 * a SimpleAdapter, a SystemMsg and the hideBottomLineStatus flag, whose setters a subclass
 * implements. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_system_msg, and the short forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.R;

public abstract class ItemSystemMsgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCount;
    
    /**
     * Callers read it through getAdapter. The subclass's setAdapter only stores it, with no
     * rebind, because no view expression reads it.
     */
    @Bindable
    protected SimpleAdapter mAdapter;
    
    @Bindable
    protected SystemMsg mData;
    
    /**
     * Defaults to false, which on the first bind leaves the row clickable and passes true for the
     * bottom line view's visibility.
     */
    @Bindable
    protected boolean mHideBottomLineStatus;
    
    /**
     * The subclass passes a _localFieldCount of 1, because it registers the SystemMsg for change
     * notifications.
     */
    protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCount = ivCount;
    }
    
    public abstract void setAdapter(@Nullable SimpleAdapter adapter);
    
    public abstract void setData(@Nullable SystemMsg data);
    
    /**
     * Implemented to store the flag and request a rebind that updates the bottom line view and
     * whether the row is clickable.
     */
    public abstract void setHideBottomLineStatus(boolean hideBottomLineStatus);
    
    @Nullable
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }
    
    @Nullable
    public SystemMsg getData() {
        return mData;
    }
    
    public boolean getHideBottomLineStatus() {
        return mHideBottomLineStatus;
    }
    
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemSystemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
    }
    
    @Deprecated
    public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_system_msg; the result is cast to this type.
        return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
    }
}
