/*
 * Declares the typed handles for the item_pick_gender layout (two buttons, rbMale and rbFemale,
 * and an error text view, tvError) and its single bindable ItemRadioGroup variable, leaving
 * setData to the concrete binding. The inflate and bind overloads resolve through ViewDataBinding
 * with this layout id and cast the result to this type. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemRadioGroup;

public abstract class ItemPickGenderBinding extends ViewDataBinding {

    @NonNull
    public final Button rbFemale;
    @NonNull
    public final Button rbMale;
    @NonNull
    public final TextView tvError;
    // variables
    @Bindable
    protected ItemRadioGroup mData;

    /**
     * The view arguments are supplied by the subclass from its mapped bindings array and stored in
     * final fields.
     */
    protected ItemPickGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button rbFemale, Button rbMale, TextView tvError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.tvError = tvError;
    }

    @Nullable
    public ItemRadioGroup getData() {
        return mData;
    }

    public abstract void setData(@Nullable ItemRadioGroup Data);

    @Deprecated
    @NonNull
    public static ItemPickGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPickGenderBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_pick_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPickGenderBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_pick_gender, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPickGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemPickGenderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPickGenderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPickGenderBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_pick_gender);
    }
}
