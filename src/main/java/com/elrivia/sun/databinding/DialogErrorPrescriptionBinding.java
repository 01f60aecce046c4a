/*
 * Exposes the dialog_error_prescription layout's three TextViews, title, goback and continueSave,
 * as final fields, with no bindable variables. Its static bind and inflate overloads resolve that
 * layout through ViewDataBinding and cast the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class DialogErrorPrescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueSave;


    @NonNull
    public final TextView goback;


    @NonNull
    public final TextView title;

    /**
     * With no variables declared, the implementation passes 0 observable fields.
     */
    protected DialogErrorPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView continueSave, TextView goback, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueSave = continueSave;
        this.goback = goback;
        this.title = title;
    }

    /**
     * Wraps a view already inflated from dialog_error_prescription.
     */
    public static DialogErrorPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogErrorPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogErrorPrescriptionBinding)bind(component, view, R.layout.dialog_error_prescription);
    }

    @Deprecated
    @NonNull
    public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the component yields a binding of another type for
        // this layout.
        return (DialogErrorPrescriptionBinding)inflateInternal(inflater, R.layout.dialog_error_prescription, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with no parent and no attaching.
        return (DialogErrorPrescriptionBinding)inflateInternal(inflater, R.layout.dialog_error_prescription, null,
            false, component);
    }
}
