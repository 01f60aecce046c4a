/*
 * Declares the views and the view model slot for the dialog_doctor_person_home_operation layout's
 * binding, along with static factories to inflate or bind that layout. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent() and then call the ViewDataBinding
 * helpers with this layout id. A concrete subclass supplies setVm and wires these views to the
 * view model.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel;

public abstract class DialogDoctorPersonHomeOperationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final View cancelLine;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView topText;
    /**
     * Assigned by subclasses in setVm; getVm returns it as stored, possibly null.
     */
    @Bindable
    protected DoctorPersonHomeOperationDialogViewModel mVm;

    /**
     * Takes views already located by the subclass; _localFieldCount sets how many observable slots
     * the base class tracks for this binding.
     */
    protected DialogDoctorPersonHomeOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, View cancelLine, TextView cancelText, TextView deleteText, TextView editText, TextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelLine = cancelLine;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.topText = topText;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeOperationDialogViewModel vm);

    @Nullable
    public DoctorPersonHomeOperationDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogDoctorPersonHomeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDoctorPersonHomeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the operation dialog layout, adding it to root only when attachToRoot is true,
        // and returns the binding.
        return ViewDataBinding.<DialogDoctorPersonHomeOperationBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDoctorPersonHomeOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDoctorPersonHomeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<DialogDoctorPersonHomeOperationBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_operation, null, false, bindingComponent);
    }

    public static DialogDoctorPersonHomeOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoctorPersonHomeOperationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast holds only if that view came from this
        // layout.
        return (DialogDoctorPersonHomeOperationBinding)bind(bindingComponent, view, R.layout.dialog_doctor_person_home_operation);
    }
}
