/*
 * Abstract base for the item_address layout binding. It holds the EditText and error TextView, the
 * bindable adapter and ItemTextInput2 variables, and static factories that inflate or bind the
 * layout and cast the result to this type. The setters are abstract, so the implementing class can
 * set dirty bits and request rebinds, while the getters return the stored fields directly.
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

import com.elrivia.sun.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvError;

    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;

    @Bindable
    protected com.elrivia.sun.vm.ItemTextInput2 mData;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The two views
     * come from the subclass's mapped binding array.
     */
    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , TextView tvError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvError = tvError;
    }
    /**
     * The adapter setter is abstract because only the implementation knows whether a change needs
     * a rebind.
     */
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data);
    @Nullable
    public com.elrivia.sun.vm.ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated. The non-deprecated ones pass
     * DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_address and returns the binding created for that
        // layout, which is cast to this type.
        return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, component);
    }
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_address instead of inflating a new one.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
