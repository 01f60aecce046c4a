/*
 * Holds typed references to the views of the activity_patient_upload_identity layout and to the
 * view model bound to it. It also provides static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory passes the layout id to
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The view fields are final and set once in
 * the constructor, while the model lives in mVm and changes only through setVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.PatientUploadIdCardViewModel;

public abstract class ActivityPatientUploadIdentityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clIdentityTempLayout;
    @NonNull
    public final NestedScrollView contentLayout;
    @NonNull
    public final TextView errorTips;
    @NonNull
    public final ImageView identityArtificialIcon;
    @NonNull
    public final TextView identityArtificialText;
    @NonNull
    public final TextView identityArtificialTextLeft;
    @NonNull
    public final ImageView identityIcon;
    @NonNull
    public final TextView identityIconText;
    @NonNull
    public final ConstraintLayout identityInfoLayout;
    @NonNull
    public final TextView identityWarm;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView save;
    @NonNull
    public final View topBackground;
    @NonNull
    public final TextView topTips;
    @NonNull
    public final ImageView tvTempFail;
    @NonNull
    public final ImageView tvTempSucc;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView uploadTitle;
    @NonNull
    public final TextView userDate;
    @NonNull
    public final TextView userDate2;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userName2;
    @NonNull
    public final TextView userNumber;
    @NonNull
    public final TextView userNumber2;
    @NonNull
    public final TextView userSex;
    @NonNull
    public final TextView userSex2;
    @NonNull
    public final TextView userText;
    @Bindable
    protected PatientUploadIdCardViewModel mVm;

    @Nullable
    public PatientUploadIdCardViewModel getVm() {
        // Returns the field as is, so callers get null until a model has been set or after null
        // was passed to setVm.
        return this.mVm;
    }

    public abstract void setVm(@Nullable PatientUploadIdCardViewModel patientUploadIdCardViewModel);

    protected ActivityPatientUploadIdentityBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clIdentityTempLayout, NestedScrollView contentLayout, TextView errorTips, ImageView identityArtificialIcon, TextView identityArtificialText, TextView identityArtificialTextLeft, ImageView identityIcon, TextView identityIconText, ConstraintLayout identityInfoLayout, TextView identityWarm, TextView redDot, TextView ruleText, TextView save, View topBackground, TextView topTips, ImageView tvTempFail, ImageView tvTempSucc, TextView tvTempTitle, TextView tvTitle, TextView uploadTitle, TextView userDate, TextView userDate2, TextView userName, TextView userName2, TextView userNumber, TextView userNumber2, TextView userSex, TextView userSex2, TextView userText) {
        // Must run before the view fields are assigned: the superclass records the root view and
        // uses localFieldCount to size its tracking of observed fields.
        super(bindingComponent, view, localFieldCount);
        // Arguments arrive in a fixed order matching the fields, so a caller that swaps two views
        // of the same type would bind them to the wrong names without any error.
        this.clIdentityTempLayout = clIdentityTempLayout;
        this.contentLayout = contentLayout;
        this.errorTips = errorTips;
        this.identityArtificialIcon = identityArtificialIcon;
        this.identityArtificialText = identityArtificialText;
        this.identityArtificialTextLeft = identityArtificialTextLeft;
        this.identityIcon = identityIcon;
        this.identityIconText = identityIconText;
        this.identityInfoLayout = identityInfoLayout;
        this.identityWarm = identityWarm;
        this.redDot = redDot;
        this.ruleText = ruleText;
        this.save = save;
        this.topBackground = topBackground;
        this.topTips = topTips;
        this.tvTempFail = tvTempFail;
        this.tvTempSucc = tvTempSucc;
        this.tvTempTitle = tvTempTitle;
        this.tvTitle = tvTitle;
        this.uploadTitle = uploadTitle;
        this.userDate = userDate;
        this.userDate2 = userDate2;
        this.userName = userName;
        this.userName2 = userName2;
        this.userNumber = userNumber;
        this.userNumber2 = userNumber2;
        this.userSex = userSex;
        this.userSex2 = userSex2;
        this.userText = userText;
    }

    public static ActivityPatientUploadIdentityBinding bind(@NonNull View view) {
        // Same as the two-argument form, but with the application-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatientUploadIdentityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, because the result is looked up by the layout id
        // and then cast to this type.
        return (ActivityPatientUploadIdentityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_patient_upload_identity);
    }

    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // supplies layout parameters for the root, and a null viewGroup leaves it without them.
        return (ActivityPatientUploadIdentityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_patient_upload_identity, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form for callers that have no parent, such as an activity that will set the
        // root as its content view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientUploadIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is detached and the
        // caller must place it in the hierarchy itself.
        return (ActivityPatientUploadIdentityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_patient_upload_identity, null, false, bindingComponent);
    }
}
