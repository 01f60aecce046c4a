/*
 * Declares the typed handle etOthers and three bindable variables (a BaseListAdapter, an
 * ItemPickDSchedule model and a view holder) for the item_pick_doctor_schedule layout, leaving the
 * setters to the concrete binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemPickDoctorScheduleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseListAdapter mAdapter;

    @NonNull
    public final TextView etOthers;
    @Bindable
    protected com.elrivia.sun.vm.ItemPickDSchedule mData;

    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected ItemPickDoctorScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etOthers
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public com.elrivia.sun.vm.ItemPickDSchedule getData() {
        return mData;
    }
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter Adapter);
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemPickDSchedule Data);
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static ItemPickDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPickDoctorScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_pick_doctor_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPickDoctorScheduleBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_pick_doctor_schedule, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPickDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ItemPickDoctorScheduleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPickDoctorScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPickDoctorScheduleBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_pick_doctor_schedule);
    }
}
