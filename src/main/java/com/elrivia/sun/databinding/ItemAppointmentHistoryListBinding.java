/*
 * Declares the binding type for the appointment history row layout, item_appointment_history_list.
 * It holds three bindable variables (a list adapter, an appointment detail and a view holder) plus
 * the non-null bottom view. The static inflate and bind factories all pass that layout id to
 * ViewDataBinding, using the default binding component unless one is given. The setters are
 * abstract. ItemAppointmentHistoryListBindingImpl supplies them and turns each assignment into a
 * rebind of the row's views.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemAppointmentHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    /**
     * The three bindable fields are only read here, through the getters. They are written through
     * the abstract setters, which the subclass pairs with dirty marking and a rebind request.
     */
    @Bindable
    protected BaseListAdapter mAdapter;
    @Bindable
    protected AppointmentOrderDetail mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * bottom is the row's bottom view, found when the layout is mapped. localFieldCount is passed
     * unchanged to ViewDataBinding as the count of observed fields.
     */
    protected ItemAppointmentHistoryListBinding(Object bindingComponent, View view, int localFieldCount, View bottom) {
        super(bindingComponent, view, localFieldCount);
        this.bottom = bottom;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    public abstract void setData(@Nullable AppointmentOrderDetail appointmentOrderDetail);

    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);

    /**
     * Uses the default binding component. viewGroup and attachToRoot are passed on unchanged, so
     * with attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemAppointmentHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAppointmentHistoryListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_history_list, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ItemAppointmentHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ItemAppointmentHistoryListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_history_list, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_appointment_history_list layout, because the
     * layout id is passed along to pick the binding.
     */
    public static ItemAppointmentHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAppointmentHistoryListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_appointment_history_list);
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public AppointmentOrderDetail getData() {
        return this.mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return this.mVh;
    }
}
