/*
 * Abstract binding for the item_error layout, holding an Exception and a String named layout as
 * bindable variables. A concrete subclass implements the two setters, and the getters return the
 * stored fields unchanged. The inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with the item_error layout id. The overloads without a
 * binding component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemErrorBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can assign it in setData.
     */
    @Bindable
    protected Exception mData;
    @Bindable
    protected String mLayout;

    protected ItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both setters are abstract, so whether a new value triggers a rebind depends on the subclass.
     */
    public abstract void setData(@Nullable Exception data);
    @Nullable
    public Exception getData() {
        return mData;
    }

    public abstract void setLayout(@Nullable String layout);
    @Nullable
    public String getLayout() {
        return mLayout;
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the new view is added to root; a non-null root also lends
        // its layout parameters.
        return (ItemErrorBinding)ViewDataBinding.<ItemErrorBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the caller must add the returned root to a view tree for it to be
        // shown.
        return (ItemErrorBinding)ViewDataBinding.<ItemErrorBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_error, null, false, bindingComponent);
    }
    public static ItemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_error, and casts the binding that ViewDataBinding.bind
        // returns for that layout id.
        return (ItemErrorBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_error);
    }
}
