/*
 * Declares the typed handle for the item_pick_record_img layout. It holds no views as fields and
 * carries three variables: a view holder, a sorted-list adapter and an ItemPickImages value. Each
 * variable has a getter here and an abstract setter for the concrete subclass. The static inflate
 * and bind methods create the binding, with the short overloads supplying DataBindingUtil's
 * default component.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemPickRecordImgBinding extends ViewDataBinding {
    /**
     * Each getter returns the last value set, or null before any set.
     */
    @Bindable
    protected BaseViewHolder mVh;

    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected ItemPickImages mData;

    /**
     * Only the local field count is passed up; unlike the sibling bindings, no view references are
     * taken.
     */
    protected ItemPickRecordImgBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    /**
     * Takes the same ItemPickImages type as the image item binding, so one data object type can
     * feed both layouts.
     */
    public abstract void setData(@Nullable ItemPickImages Data);
    @Nullable
    public ItemPickImages getData() {
        return mData;
    }
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPickRecordImgBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Passes root and attachToRoot straight to the library's inflateInternal, along with this
        // layout's id.
        return (ItemPickRecordImgBinding)androidx.databinding.ViewDataBinding.<ItemPickRecordImgBinding>inflateInternal(inflater, R.layout.item_pick_record_img, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPickRecordImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemPickRecordImgBinding)androidx.databinding.ViewDataBinding.<ItemPickRecordImgBinding>inflateInternal(inflater, R.layout.item_pick_record_img, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPickRecordImgBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id selects which binding class the library creates for the view.
        return (ItemPickRecordImgBinding)bind(bindingComponent, view, R.layout.item_pick_record_img);
    }
}
