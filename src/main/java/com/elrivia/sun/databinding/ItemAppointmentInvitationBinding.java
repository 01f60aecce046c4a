/*
 * Declares the binding type for the appointment invitation row layout,
 * item_appointment_invitation, with a list adapter and an AppointmentOrderList as its bindable
 * variables, plus the non-null bottom view. Every inflate and bind factory passes that layout id
 * to ViewDataBinding, using the default binding component unless the caller supplies one. The
 * setters are abstract, so applying a variable to views is left to a subclass.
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
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemAppointmentInvitationBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    /**
     * Both bindable fields are read through the getters below and written only through the
     * abstract setters.
     */
    @Bindable
    protected BaseListAdapter mAdapter;
    @Bindable
    protected AppointmentOrderList mData;

    /**
     * bottom is the row's bottom view. localFieldCount is passed to ViewDataBinding as the count
     * of observed fields.
     */
    protected ItemAppointmentInvitationBinding(Object bindingComponent, View view, int localFieldCount, View bottom) {
        super(bindingComponent, view, localFieldCount);
        this.bottom = bottom;
    }

    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    public abstract void setData(@Nullable AppointmentOrderList appointmentOrderList);

    /**
     * Uses the default binding component. The parent and attachToRoot are passed on unchanged, so
     * with attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_invitation, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to its hierarchy.
     */
    @NonNull
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_appointment_invitation, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_appointment_invitation layout, because that
     * layout id is passed with it to select the binding.
     */
    public static ItemAppointmentInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentInvitationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAppointmentInvitationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_appointment_invitation);
    }

    /**
     * Returns the adapter last passed to setAdapter, or null if none has been set.
     */
    @Nullable
    public BaseListAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public AppointmentOrderList getData() {
        return this.mData;
    }
}
