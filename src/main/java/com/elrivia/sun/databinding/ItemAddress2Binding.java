/*
 * Provides the typed binding for the item_address_2 layout. It exposes an EditText for input and a
 * TextView named for errors as public final views, with bindable data and adapter variables whose
 * setters a subclass implements. The constructor stores views the subclass already looked up, and
 * the getters just return the last stored variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_address_2, supplying the default
 * binding component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemAddress2Binding extends ViewDataBinding {

    /**
     * Receives views already found by a subclass; each is assigned once and never replaced.
     */
    protected ItemAddress2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvError = tvError;
    }


    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvError;
    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    /**
     * Takes the item the layout shows; getData returns only what was last passed here.
     */
    public abstract void setData(@Nullable ItemTextInput2 data);

    @Bindable
    protected ItemTextInput2 mData;
    @Bindable
    protected SortedListAdapter mAdapter;

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The adapter is stored for layout expressions; getAdapter returns only the last value set.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @NonNull
    public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAddress2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_2, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root during inflation; with false, root only
        // supplies layout parameters.
        return (ItemAddress2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_2, root, attachToRoot, bindingComponent);
    }

    public static ItemAddress2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddress2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_address_2.
        return (ItemAddress2Binding)bind(bindingComponent, view, R.layout.item_address_2);
    }
}
