/*
 * Declares the binding surface for the item_text_input row: the etInput view plus three bindable
 * variables (a view holder, a list adapter and an ItemTextInput model), with getters here and
 * setters left to a subclass. Every static inflate and bind overload ends in the framework's
 * inflateInternal or bind with R.layout.item_text_input, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemTextInputBinding extends ViewDataBinding {

    /**
     * Bindable holders that the subclass setters fill; the getters below simply return them.
     */
    @Bindable
    protected BaseViewHolder mVh;

    @Bindable
    protected BaseListAdapter mAdapter;

    @Bindable
    protected ItemTextInput mData;

    @NonNull
    public final EditText etInput;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and etInput is
     * the view it found in the inflated layout.
     */
    protected ItemTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }

    /**
     * Left abstract so the subclass decides which variables mark views dirty and trigger a rebind.
     */
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    public abstract void setAdapter(@Nullable BaseListAdapter Adapter);
    public abstract void setData(@Nullable ItemTextInput Data);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ItemTextInput getData() {
        return mData;
    }

    @NonNull
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTextInputBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_text_input);
    }
    @NonNull
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated row is not attached to any container.
        return (ItemTextInputBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root as well as returned.
        return (ItemTextInputBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input, root, attachToRoot, bindingComponent);
    }
}
