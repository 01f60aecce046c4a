/*
 * Declares the binding for the include_appointment_reminder layout, whose only bindable value is a
 * String. It exposes no view fields. The static bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with that layout and cast the result to this type. Where
 * no component is given, they fill in DataBindingUtil.getDefaultComponent().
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

public abstract class IncludeAppointmentReminderBinding extends ViewDataBinding {
    /**
     * A plain String cannot be observed, so the text changes only through setData.
     */
    @Bindable
    protected String mData;

    /**
     * No views are passed in because this binding exposes none; the subclass supplies the observed
     * field count.
     */
    protected IncludeAppointmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static IncludeAppointmentReminderBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value and requests a rebind.
     */
    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @Deprecated
    public static IncludeAppointmentReminderBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // Deprecated overload; the component is forwarded unchanged with this layout id.
        return (IncludeAppointmentReminderBinding) bind(bindingComponent, v, R.layout.include_appointment_reminder);
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeAppointmentReminderBinding) inflateInternal(inflater, R.layout.include_appointment_reminder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller must attach the returned root.
        return (IncludeAppointmentReminderBinding) inflateInternal(inflater, R.layout.include_appointment_reminder, null, false, bindingComponent);
    }
}
