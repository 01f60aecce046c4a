/*
 * Declares the binding for the item_switch_appointment_type layout, which holds one bindable
 * AppointmentTypeOpen and gives static ways to inflate or attach the layout. setData is abstract,
 * so a subclass decides how the value reaches the views. getData returns whatever was last stored
 * in mData. Every bind and inflate overload ends in the base class's bind or inflateInternal with
 * the same layout id, and overloads without a component use DataBindingUtil's default.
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

import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.R;

public abstract class ItemSwitchAppointmentTypeBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged with the data id can reach listeners of this binding; it
     * stays null until setData runs.
     */
    @Bindable
    protected AppointmentTypeOpen mData;

    protected ItemSwitchAppointmentTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(@Nullable AppointmentTypeOpen data);

    @Nullable
    public AppointmentTypeOpen getData() {
        return mData;
    }

    /**
     * Attaches to a view that was already inflated from item_switch_appointment_type, using the
     * default component.
     */
    public static ItemSwitchAppointmentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchAppointmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSwitchAppointmentTypeBinding)bind(component, view, R.layout.item_switch_appointment_type);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater view, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ItemSwitchAppointmentTypeBinding)inflateInternal(view, R.layout.item_switch_appointment_type, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSwitchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSwitchAppointmentTypeBinding)inflateInternal(inflater, R.layout.item_switch_appointment_type, null,
                false, component);
    }
}
