/*
 * Declares the binding type for the item_r_red_text layout. It holds the ItemTextInput2 view model
 * in mData and leaves setData to the concrete subclass. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout resource, and the overloads without a
 * component use the default DataBindingComponent.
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

import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemRRedTextBinding extends ViewDataBinding {
    @Bindable
    protected ItemTextInput2 mData;

    protected ItemRRedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable ItemTextInput2 Data);

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemRRedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument overload below passes no parent and never attaches.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRRedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRRedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRRedTextBinding)ViewDataBinding.<ItemRRedTextBinding>inflateInternal(inflater, R.layout.item_r_red_text, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemRRedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRRedTextBinding)ViewDataBinding.<ItemRRedTextBinding>inflateInternal(inflater, R.layout.item_r_red_text, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated; the view must come from item_r_red_text.
     */
    public static ItemRRedTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRRedTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRRedTextBinding)ViewDataBinding.bind(component, view, R.layout.item_r_red_text);
    }
}
