/*
 * Gives typed access to the dialog_doctor_upload_cert_select layout. It exposes the layout's views
 * as final fields and holds the view model as a bindable property. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with that layout id, then casts the
 * result to this type. The binding component must therefore produce a subclass of it for this
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogDoctorUploadCertSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;


    @NonNull
    public final View cancelLine;

    @NonNull
    public final TextView cancelText;


    @NonNull
    public final TextView secondText;


    @NonNull
    public final TextView showPhotoText;


    @NonNull
    public final TextView topText;

    /**
     * Current view model. getVm reads it and the implementation's setVm writes it, and setVm also
     * schedules a rebind.
     */
    @Bindable
    protected DoctorUploadCertSelectDialogViewModel mVm;

    /**
     * Receives views that have already been found in the inflated tree. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the implementation passes 0.
     */
    protected DialogDoctorUploadCertSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout background, View cancelLine, TextView cancelText, TextView secondText, TextView showPhotoText,
        TextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelLine = cancelLine;
        this.cancelText = cancelText;
        this.secondText = secondText;
        this.showPhotoText = showPhotoText;
        this.topText = topText;
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static DialogDoctorUploadCertSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static DialogDoctorUploadCertSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores vm, marks the model bit dirty and requests a rebind, so the click
     * handlers and show flag follow the new model.
     */
    public abstract void setVm(@Nullable DoctorUploadCertSelectDialogViewModel vm);

    @Nullable
    public DoctorUploadCertSelectDialogViewModel getVm() {
        return this.mVm;
    }

    @Deprecated
    public static DialogDoctorUploadCertSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the component yields a binding of another type for
        // this layout.
        return (DialogDoctorUploadCertSelectBinding)bind(component, view, R.layout.dialog_doctor_upload_cert_select);
    }

    @Deprecated
    @NonNull
    public static DialogDoctorUploadCertSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDoctorUploadCertSelectBinding)inflateInternal(inflater, R.layout.dialog_doctor_upload_cert_select,
            root, attachToRoot, component);
    }

    @NonNull
    public static DialogDoctorUploadCertSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDoctorUploadCertSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return (DialogDoctorUploadCertSelectBinding)inflateInternal(inflater, R.layout.dialog_doctor_upload_cert_select,
            null, false, component);
    }
}
