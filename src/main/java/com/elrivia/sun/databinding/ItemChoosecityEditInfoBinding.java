/*
 * Declares the binding type for the item_choosecity_edit_info layout. It exposes the etInput and
 * tvError views, keeps the bound ItemTextInput2 and SortedListAdapter in protected fields, and
 * leaves both setters to a concrete subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and use the default binding
 * component when the caller gives none.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemChoosecityEditInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView etInput;
    @NonNull
    public final android.widget.TextView tvError;

    /**
     * The subclass passes the views in already cast, together with the number of observed local
     * fields for ViewDataBinding.
     */
    protected ItemChoosecityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etInput
        , android.widget.TextView tvError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvError = tvError;
    }
    /**
     * The subclass decides whether a new adapter or data object marks views dirty; the getters
     * below only return the fields those setters assign.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data);
    @Nullable
    public com.elrivia.sun.vm.ItemTextInput2 getData() {
        return mData;
    }
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.vm.ItemTextInput2 mData;
    @NonNull
    public static ItemChoosecityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChoosecityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoosecityEditInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChoosecityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChoosecityEditInfoBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_choosecity_edit_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemChoosecityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root is not attached to
        // any view group.
        return androidx.databinding.ViewDataBinding.<ItemChoosecityEditInfoBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_choosecity_edit_info, null, false, component);
    }
    @Deprecated
    public static ItemChoosecityEditInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemChoosecityEditInfoBinding)bind(component, view, com.elrivia.sun.R.layout.item_choosecity_edit_info);
    }
}
