/*
 * Holds the four views and the bindable DoctorPersonHomeAuthDialogViewModel of the
 * dialog_doctor_person_home_auth layout, and offers static inflate and bind entry points for it.
 * The deprecated overloads take an explicit binding component. The others fetch the default
 * component from DataBindingUtil and forward to them, so every path reaches inflateInternal or
 * bind with the same layout id. The subclass supplies setVm, which decides how the model drives
 * the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final TextView leftButton;
    /**
     * Model that drives the buttons; only the subclass writes it through setVm, and getVm returns
     * it as stored, null before the first setVm.
     */
    @Bindable
    protected DoctorPersonHomeAuthDialogViewModel mVm;
    @NonNull
    public final TextView rightButton;
    /**
     * The subclass passes the views it located in the layout in this parameter order, and each is
     * stored in the matching field.
     */
    protected DialogDoctorPersonHomeAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, View horizontalLine, TextView leftButton, TextView rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.horizontalLine = horizontalLine;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Deprecated
    public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDoctorPersonHomeAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth, null, false, component);
    }

    public static DialogDoctorPersonHomeAuthBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoctorPersonHomeAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthBinding) bind(component, view, R.layout.dialog_doctor_person_home_auth);
    }

    @Nullable
    public DoctorPersonHomeAuthDialogViewModel getVm() {
        return this.mVm;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeAuthDialogViewModel doctorPersonHomeAuthDialogViewModel);
}
