/*
 * Declares the binding for the item_pick_hospital layout. It holds three Spinner views and the
 * bound ItemPickHospital, while a subclass supplies setData and the update logic. The static bind
 * and inflate methods hand that layout id to the ViewDataBinding helpers and cast the result. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemPickHospital;

public abstract class ItemPickHospitalBinding extends ViewDataBinding {
    @NonNull
    public final Spinner lv1;

    @NonNull
    public final Spinner lv2;

    @NonNull
    public final Spinner lv3;

    /**
     * Assigned by the subclass's setData and returned by getData; null until set.
     */
    @Bindable
    protected ItemPickHospital mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass will
     * register.
     */
    protected ItemPickHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner lv1, Spinner lv2,
                                      Spinner lv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.lv3 = lv3;
    }

    public abstract void setData(@Nullable ItemPickHospital data);

    @Nullable
    public ItemPickHospital getData() {
        return mData;
    }

    public static ItemPickHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickHospitalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from item_pick_hospital.
        return (ItemPickHospitalBinding)bind(component, view, R.layout.item_pick_hospital);
    }

    @NonNull
    public static ItemPickHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemPickHospitalBinding)inflateInternal(inflater, R.layout.item_pick_hospital,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickHospitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemPickHospitalBinding)inflateInternal(inflater, R.layout.item_pick_hospital, null, false, component);
    }
}
