/*
 * Abstract binding for a radio-button option row. It holds the RadioButton view and the adapter
 * and Options variables that a concrete subclass binds, and offers static inflate and bind helpers
 * that all target the newq_item_options_selection layout. The shorter helpers pass the default
 * binding component on to the longer ones. Each helper casts the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class NewqItemOptionsSelectionBinding extends ViewDataBinding {
  // views
    @NonNull
    public final RadioButton tvOption;
    // variables
    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.entity.Options mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the view arrives
     * already located in the layout.
     */
    protected NewqItemOptionsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton tvOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    //getters and abstract setters
    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        // Returns the value last given to setAdapter, or null if setAdapter was never called.
        return mAdapter;
    }
    public abstract void setData(@Nullable Options Data);
    @Nullable
    public com.elrivia.sun.entity.Options getData() {
        // Returns the value last given to setData, or null before any data is set.
        return mData;
    }

    //static methods
    @NonNull
    public static NewqItemOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewqItemOptionsSelectionBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.newq_item_options_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewqItemOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewqItemOptionsSelectionBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.newq_item_options_selection, null, false, bindingComponent);
    }
    public static NewqItemOptionsSelectionBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the newq_item_options_selection layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewqItemOptionsSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for that layout is of this type.
        return (NewqItemOptionsSelectionBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.newq_item_options_selection);
    }
}
