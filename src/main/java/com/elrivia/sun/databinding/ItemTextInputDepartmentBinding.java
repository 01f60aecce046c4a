/*
 * Declares the binding surface for the item_text_input_department row: two TextViews, etInput and
 * tvError, plus bindable SortedListAdapter and ItemTextInput2 variables, with getters here and
 * setters left to a subclass. Unlike the plain text-input row, etInput is typed as a TextView
 * rather than an EditText. Every static inflate and bind overload ends in the framework's
 * inflateInternal or bind with R.layout.item_text_input_department, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInputDepartmentBinding extends ViewDataBinding {

    /**
     * Bindable holders that the subclass setters fill; the getters below simply return them.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected ItemTextInput2 mData;

    @NonNull
    public final TextView etInput;

    @NonNull
    public final TextView tvError;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; both views come
     * from the inflated layout.
     */
    protected ItemTextInputDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etInput, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvError = tvError;
    }

    /**
     * Left abstract so the subclass decides which variable changes mark views dirty.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    public abstract void setData(@Nullable ItemTextInput2 Data);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemTextInputDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextInputDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextInputDepartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTextInputDepartmentBinding)bind(bindingComponent, view, R.layout.item_text_input_department);
    }
    @NonNull
    public static ItemTextInputDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextInputDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated row is not attached to any container.
        return (ItemTextInputDepartmentBinding)inflateInternal(inflater, R.layout.item_text_input_department, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTextInputDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root as well as returned.
        return (ItemTextInputDepartmentBinding)inflateInternal(inflater, R.layout.item_text_input_department, root, attachToRoot, bindingComponent);
    }
}
