/*
 * Abstract binding for dialog_patient_id_card_photo_error that holds final references to eleven of
 * its views and the PatientIdCardPhotoErrorDialogViewModel variable. Wiring that view model to the
 * views is left to a subclass through setVm. The static inflate and bind methods that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads inflate or bind the layout resource through ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPatientIdCardPhotoErrorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout artificialLayout;
    @NonNull
    public final android.widget.TextView artificialText;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.view.View horizontalLine;
    @NonNull
    public final android.widget.TextView icCardText;
    @NonNull
    public final android.widget.TextView idCardErrorText;
    @NonNull
    public final android.widget.TextView noIdCard;
    @NonNull
    public final android.widget.ImageView patientIdCardRightIcon;
    @NonNull
    public final android.widget.TextView reload;
    @NonNull
    public final android.view.View verticalLine;
    /**
     * The bound view model, null until one is set. The subclass's setVm writes it and getVm reads
     * it.
     */
    @Bindable
    protected com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view arguments come from the subclass's mapped bindings array.
     */
    protected DialogPatientIdCardPhotoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout artificialLayout
        , android.widget.TextView artificialText
        , ConstraintLayout background
        , android.widget.TextView cancel
        , android.view.View horizontalLine
        , android.widget.TextView icCardText
        , android.widget.TextView idCardErrorText
        , android.widget.TextView noIdCard
        , android.widget.ImageView patientIdCardRightIcon
        , android.widget.TextView reload
        , android.view.View verticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artificialLayout = artificialLayout;
        this.artificialText = artificialText;
        this.background = background;
        this.cancel = cancel;
        this.horizontalLine = horizontalLine;
        this.icCardText = icCardText;
        this.idCardErrorText = idCardErrorText;
        this.noIdCard = noIdCard;
        this.patientIdCardRightIcon = patientIdCardRightIcon;
        this.reload = reload;
        this.verticalLine = verticalLine;
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind, so views
     * change on the next binding pass and not at once.
     */
    public abstract void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel Vm);
    @Nullable
    public com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload below passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPatientIdCardPhotoErrorBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a view inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPatientIdCardPhotoErrorBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_patient_id_card_photo_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogPatientIdCardPhotoErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogPatientIdCardPhotoErrorBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_patient_id_card_photo_error, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogPatientIdCardPhotoErrorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view. The result is then
        // cast to this type.
        return (DialogPatientIdCardPhotoErrorBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_patient_id_card_photo_error);
    }
}
