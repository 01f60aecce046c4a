/*
 * Declares the binding for the include_appointment_status layout. The status FrameLayout, a
 * CountDownTextView and two TextViews are held as final fields, and a JConsulting value is the
 * bindable data. The subclass constructor supplies the views and implements setData. The static
 * bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with this layout
 * and cast the result. They use DataBindingUtil.getDefaultComponent() where no component is
 * passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.ui.widget.CountDownTextView;
import com.elrivia.sun.R;

public abstract class IncludeAppointmentStatusBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStatus;
    /**
     * Typed as CountDownTextView, so callers can use its own methods without a cast.
     */
    @NonNull
    public final CountDownTextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVisiting;
    /**
     * Holds whatever setData last stored; it may be null.
     */
    @Bindable
    protected JConsulting mData;

    /**
     * The view arguments are stored as given; _localFieldCount tells the base class how many
     * observed fields the subclass registers.
     */
    protected IncludeAppointmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStatus, CountDownTextView tvTime, TextView tvType, TextView tvVisiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatus = flStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvVisiting = tvVisiting;
    }


    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static IncludeAppointmentStatusBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value and requests a rebind of the dependent views.
     */
    public abstract void setData(@Nullable JConsulting Data);

    @Nullable
    public JConsulting getData() {
        return mData;
    }

    @Deprecated
    public static IncludeAppointmentStatusBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // Deprecated overload; the component is forwarded unchanged with this layout id.
        return (IncludeAppointmentStatusBinding) bind(bindingComponent, v, R.layout.include_appointment_status);
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeAppointmentStatusBinding) inflateInternal(inflater, R.layout.include_appointment_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller must add the returned root itself.
        return (IncludeAppointmentStatusBinding) inflateInternal(inflater, R.layout.include_appointment_status, null, false, bindingComponent);
    }
}
