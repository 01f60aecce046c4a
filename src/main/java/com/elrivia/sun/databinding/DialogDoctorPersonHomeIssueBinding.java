/*
 * Declares the views and the view model slot for the dialog_doctor_person_home_issue layout's
 * binding, plus static factories that inflate or bind that layout. The overloads without a
 * component delegate to the ones taking DataBindingUtil.getDefaultComponent(), which call the
 * ViewDataBinding helpers with this layout id. A concrete subclass implements setVm and decides
 * how these views react to the view model.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel;

public abstract class DialogDoctorPersonHomeIssueBinding extends ViewDataBinding {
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
    protected DoctorPersonHomeIssueDialogViewModel mVm;

    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable slots it must track.
     */
    protected DialogDoctorPersonHomeIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, View cancelLine, TextView cancelText, TextView deleteText, TextView editText, TextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelLine = cancelLine;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.topText = topText;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeIssueDialogViewModel vm);

    @Nullable
    public DoctorPersonHomeIssueDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogDoctorPersonHomeIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDoctorPersonHomeIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the issue dialog layout and returns its binding, adding the inflated root to
        // root only when attachToRoot is true.
        return ViewDataBinding.<DialogDoctorPersonHomeIssueBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_issue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDoctorPersonHomeIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDoctorPersonHomeIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view in a container or dialog itself.
        return ViewDataBinding.<DialogDoctorPersonHomeIssueBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_issue, null, false, bindingComponent);
    }

    public static DialogDoctorPersonHomeIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoctorPersonHomeIssueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast holds only if that view was inflated from this
        // layout.
        return (DialogDoctorPersonHomeIssueBinding)bind(bindingComponent, view, R.layout.dialog_doctor_person_home_issue);
    }
}
