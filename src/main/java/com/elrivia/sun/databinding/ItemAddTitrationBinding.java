/*
 * Provides the typed binding for the item_add_titration layout. It holds the item's data, adapter
 * and view-holder variables as bindable fields and leaves their setters to a subclass that updates
 * the views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_add_titration, and uses the default binding component when none is
 * supplied. Callers inflate or bind first, then set the variables through the abstract setters.
 * The getters only return whatever was last stored.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddTitration;
import com.elrivia.sun.R;

public abstract class ItemAddTitrationBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the concrete
     * subclass passes 1, for the data item.
     */
    protected ItemAddTitrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mData and schedule a rebind; getData only reads the field
     * and never triggers binding.
     */
    public abstract void setData(@Nullable ItemAddTitration data);

    @Nullable
    public ItemAddTitration getData() {
        return mData;
    }

    @Bindable
    protected ItemAddTitration mData;
    /**
     * Kept for layout expressions; in the concrete subclass, setting it marks nothing dirty and
     * requests no rebind.
     */
    @Bindable
    protected BaseViewHolder mVh;
    @Bindable
    protected SortedListAdapter mAdapter;

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @NonNull
    public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the inflated view gets no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Deprecated
    @NonNull
    public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, no parent supplies layout parameters, so the caller must add
        // the returned root view to a container itself.
        return (ItemAddTitrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_titration, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddTitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root during inflation; with false, root only
        // supplies layout parameters.
        return (ItemAddTitrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_titration, root, attachToRoot, bindingComponent);
    }

    public static ItemAddTitrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddTitrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_add_titration.
        return (ItemAddTitrationBinding)bind(bindingComponent, view, R.layout.item_add_titration);
    }
}
