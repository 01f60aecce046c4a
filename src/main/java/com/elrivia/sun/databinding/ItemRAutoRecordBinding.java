/*
 * Declares the binding type for layout item_r_auto_record. It exposes two TextViews, etInput and
 * tagTv, and a LinearLayout, llyRoot, plus a bindable ItemAutoInputRecord whose setter is left to
 * the implementing class. The static inflate and bind overloads all resolve to item_r_auto_record
 * and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemAutoInputRecord;

public abstract class ItemRAutoRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView etInput;
    @NonNull
    public final android.widget.LinearLayout llyRoot;
    @NonNull
    public final android.widget.TextView tagTv;
    // variables
    @Nullable
    @Bindable
    protected ItemAutoInputRecord mData;
    /**
     * Subclasses pass the three located views in this order; they are stored in final fields and
     * cannot change after construction.
     */
    protected ItemRAutoRecordBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView etInput
            , android.widget.LinearLayout llyRoot
            , android.widget.TextView tagTv
    ) {
        super((bindingComponent), root, localFieldCount);
        this.etInput = etInput;
        this.llyRoot = llyRoot;
        this.tagTv = tagTv;
    }

    public abstract void setData(@Nullable ItemAutoInputRecord Data);

    @Nullable
    public ItemAutoInputRecord getData() {
        return mData;
    }

    @NonNull
    public static ItemRAutoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAutoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller adds the returned root view itself.
        return ViewDataBinding.<ItemRAutoRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_auto_record, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRAutoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAutoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemRAutoRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_auto_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRAutoRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRAutoRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_r_auto_record.
        return (ItemRAutoRecordBinding) bind(bindingComponent, view, com.elrivia.sun.R.layout.item_r_auto_record);
    }
}
