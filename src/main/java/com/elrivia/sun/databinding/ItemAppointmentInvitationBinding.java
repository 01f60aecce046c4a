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
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

/**
 * Row binding for an appointment invitation. It carries an order list and its list adapter. The
 * setters are abstract so the concrete class can record each change and request a rebind.
 */
public abstract class ItemAppointmentInvitationBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    @Bindable
    protected BaseListAdapter mAdapter;
    @Bindable
    protected AppointmentOrderList mData;

    /**
     * view2 is the row's bottom view. i is passed to ViewDataBinding as the count of observed
     * fields.
     */
    protected ItemAppointmentInvitationBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.bottom = view2;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    public abstract void setData(@Nullable AppointmentOrderList appointmentOrderList);

    @NonNull
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_invitation, viewGroup, z, obj);
    }

    @NonNull
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_invitation, null, false, obj);
    }

    /**
     * The view must have been inflated from item_appointment_invitation.
     */
    public static ItemAppointmentInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentInvitationBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.bind(obj, view, R.layout.item_appointment_invitation);
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public AppointmentOrderList getData() {
        return this.mData;
    }
}
