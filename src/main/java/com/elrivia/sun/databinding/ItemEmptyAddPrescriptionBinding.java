/*
 * Abstract binding for the item_empty_add_prescription layout, holding three bindable variables: a
 * SortedListAdapter, an ItemAddPrescription2 and a BaseViewHolder. The concrete subclass
 * implements the setters and decides which of them affect the view, while the getters return the
 * stored fields as they are. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with the layout id, and the shorter overloads fill in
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddPrescription2;

public abstract class ItemEmptyAddPrescriptionBinding extends ViewDataBinding {
    /**
     * The subclass passes this adapter to data.inBetweenItemCount when it decides the view's
     * visibility.
     */
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemAddPrescription2 mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected ItemEmptyAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemAddPrescription2 data);
    @Nullable
    public ItemAddPrescription2 getData() {
        return mData;
    }

    /**
     * Unlike the other two setters, the subclass's setVh only stores the holder and schedules no
     * rebind.
     */
    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and a non-null root
        // also supplies the view's layout parameters.
        return (ItemEmptyAddPrescriptionBinding)ViewDataBinding.<ItemEmptyAddPrescriptionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_empty_add_prescription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEmptyAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is neither attached nor given parent layout parameters.
        return (ItemEmptyAddPrescriptionBinding)ViewDataBinding.<ItemEmptyAddPrescriptionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_empty_add_prescription, null, false, bindingComponent);
    }
    public static ItemEmptyAddPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptyAddPrescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which layout
        // the view is expected to come from.
        return (ItemEmptyAddPrescriptionBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_empty_add_prescription);
    }
}
