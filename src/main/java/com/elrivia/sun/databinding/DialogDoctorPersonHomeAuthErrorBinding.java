/*
 * Declares the views and the bindable DoctorPersonHomeAuthErrorDialogViewModel of the
 * dialog_doctor_person_home_auth_error layout, with static entry points that inflate the layout or
 * bind an existing view. Its views match the auth dialog's binding (text, divider, two buttons),
 * but the model type and layout id differ, so the two bindings cannot be swapped. Convenience
 * overloads add the default component from DataBindingUtil and delegate to the deprecated ones
 * that take a component. setVm is left to a subclass.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final TextView leftButton;
    /**
     * Model for the buttons, stored by the subclass's setVm and returned by getVm; null until set.
     */
    @Bindable
    protected DoctorPersonHomeAuthErrorDialogViewModel mVm;
    @NonNull
    public final TextView rightButton;
    /**
     * The parameter order determines which located view is stored in which field.
     */
    protected DialogDoctorPersonHomeAuthErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, View horizontalLine, TextView leftButton, TextView rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.horizontalLine = horizontalLine;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Deprecated
    public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDoctorPersonHomeAuthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_auth_error, null, false, component);
    }

    public static DialogDoctorPersonHomeAuthErrorBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoctorPersonHomeAuthErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDoctorPersonHomeAuthErrorBinding) bind(component, view, R.layout.dialog_doctor_person_home_auth_error);
    }

    @Nullable
    public DoctorPersonHomeAuthErrorDialogViewModel getVm() {
        return this.mVm;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeAuthErrorDialogViewModel doctorPersonHomeAuthErrorDialogViewModel);
}
