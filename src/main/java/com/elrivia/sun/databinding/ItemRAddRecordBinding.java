/*
 * Declares the binding type for layout item_r_add_record, exposing its RecyclerView and a bindable
 * DiagnosisRecordList and leaving setData to the implementing class. Every static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.DiagnosisRecordList;

public abstract class ItemRAddRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @Nullable
    @Bindable
    protected DiagnosisRecordList mData;
    /**
     * Subclasses pass in the views they have located, and localFieldCount sizes the observed field
     * slots kept by ViewDataBinding.
     */
    protected ItemRAddRecordBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerview
    ) {
        super((bindingComponent), root, localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setData(@Nullable DiagnosisRecordList Data);

    @Nullable
    public DiagnosisRecordList getData() {
        return mData;
    }

    @NonNull
    public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row is inflated without layout parameters
        // from a parent, and the caller must add it to a container.
        return ViewDataBinding.<ItemRAddRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_add_record, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given but attachToRoot is false, root only supplies layout parameters, and
        // the caller still adds the returned view.
        return ViewDataBinding.<ItemRAddRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_add_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRAddRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRAddRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated; the cast assumes the view
        // came from item_r_add_record.
        return (ItemRAddRecordBinding) bind(bindingComponent, view, com.elrivia.sun.R.layout.item_r_add_record);
    }
}
