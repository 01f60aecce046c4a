/*
 * Declares the typed handle for the record-button row. It keeps the displayed ClickMenu in mData
 * and exposes no view fields, so callers act on the row only through that model. The bind methods
 * wrap a view tree already built from R.layout.item_media_record_btn, and the inflate methods
 * build one. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.elrivia.sun.vm.ClickMenu;
import com.elrivia.sun.R;

public abstract class ItemMediaRecordBtnBinding extends ViewDataBinding {
    /**
     * localFieldCount comes from the concrete binding, which reserves one slot for the observed
     * ClickMenu.
     */
    protected ItemMediaRecordBtnBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemMediaRecordBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaRecordBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaRecordBtnBinding)(bind(component, view, R.layout.item_media_record_btn));
    }

    @NonNull
    public static ItemMediaRecordBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaRecordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaRecordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (ItemMediaRecordBtnBinding)inflateInternal(inflater, R.layout.item_media_record_btn, parent,
                attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMediaRecordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the returned root.
        return (ItemMediaRecordBtnBinding)inflateInternal(inflater, R.layout.item_media_record_btn, null, false,
            component);
    }

    /**
     * The concrete binding registers the ClickMenu for change notifications and schedules a
     * rebind; null is allowed.
     */
    public abstract void setData(@Nullable ClickMenu Data);

    @Nullable
    public ClickMenu getData() {
        return mData;
    }

    @Bindable
    protected ClickMenu mData;
}
