/*
 * Declares the binding type for layout item_r_add_reminder. It exposes no child views and holds
 * three bindable variables: an ItemAddReminder, a BaseViewHolder and a SortedListAdapter. Each
 * getter returns its protected field, and each setter is left to the implementing class. The
 * static inflate and bind overloads resolve to item_r_add_reminder and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddReminder;

public abstract class ItemRAddReminderBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected ItemAddReminder mData;
    @Nullable
    @Bindable
    protected BaseViewHolder mVh;
    @Nullable
    @Bindable
    protected SortedListAdapter mAdapter;
    /**
     * Only the root view is passed up, and localFieldCount sizes the observed field slots kept by
     * ViewDataBinding.
     */
    protected ItemRAddReminderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((bindingComponent), root, localFieldCount);
    }

    public abstract void setData(@Nullable ItemAddReminder Data);

    @Nullable
    public ItemAddReminder getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // view.
        return ViewDataBinding.<ItemRAddReminderBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_add_reminder, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemRAddReminderBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_add_reminder, root, attachToRoot, bindingComponent);
    }

    public static ItemRAddReminderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRAddReminderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_r_add_reminder.
        return (ItemRAddReminderBinding) bind(bindingComponent, view, com.elrivia.sun.R.layout.item_r_add_reminder);
    }
}
