/*
 * Declares the binding for the item_report_view_image layout, which exposes no views of its own.
 * It carries three variables: a SortedListAdapter, an ItemPickImages item and a BaseViewHolder.
 * Callers get an instance from the static inflate or bind factories, each passing this layout id
 * to the data binding library, and set the variables through the abstract setters. Each getter
 * returns what the last setter stored, or null before any set.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemReportViewImageBinding extends ViewDataBinding {

    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemPickImages mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * Takes no view arguments, since this layout has no view exposed as a field.
     */
    protected ItemReportViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is handed to ViewDataBinding and sets how many observable objects this
        // binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Any subclass must implement this setter; the getter below only reads mData.
     */
    public abstract void setData(@Nullable ItemPickImages data);
    @Nullable
    public ItemPickImages getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * With attachToRoot true, the inflated row is added to root at once; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated ones pass the
     * library default.
     */
    @Deprecated
    @NonNull
    public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportViewImageBinding>inflateInternal(inflater, R.layout.item_report_view_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout's root attributes meant for a parent are not applied
     * until the view is added somewhere.
     */
    @Deprecated
    @NonNull
    public static ItemReportViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReportViewImageBinding>inflateInternal(inflater, R.layout.item_report_view_image, null, false, component);
    }
    public static ItemReportViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must be the root of an inflated
     * item_report_view_image layout.
     */
    @Deprecated
    public static ItemReportViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReportViewImageBinding)bind(component, view, R.layout.item_report_view_image);
    }
}
