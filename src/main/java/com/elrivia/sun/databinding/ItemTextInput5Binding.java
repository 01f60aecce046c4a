/*
 * Serves as the base for bindings of the item_text_input5 layout. It exposes the input EditText
 * and an error TextView, and holds two bindable variables, a SortedListAdapter and an
 * ItemTextInput2 model. Subclasses implement both setters, and the getters return the stored
 * references. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with item_text_input5; the shorter ones supply DataBindingUtil's default
 * component.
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

public abstract class ItemTextInput5Binding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvError;
    // variables
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemTextInput2 mData;

    /**
     * The views come from the subclass's mapped view array, and _localFieldCount reserves the
     * observable slots the subclass will register.
     */
    protected ItemTextInput5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvError = tvError;
    }
    /**
     * Both setters are abstract, so the subclass decides how each value is observed and rebound.
     * Each getter returns null until its setter has run.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter adapter);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data);
    @Nullable
    public com.elrivia.sun.vm.ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemTextInput5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextInput5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextInput5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextInput5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTextInput5Binding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input5, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTextInput5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached.
        return (ItemTextInput5Binding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input5, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTextInput5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ItemTextInput5Binding)ViewDataBinding.bind(bindingComponent, view, com.elrivia.sun.R.layout.item_text_input5);
    }
}
