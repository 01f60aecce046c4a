/*
 * Declares the binding for the doctor-or-consultant variant of the referral item. It has a doctor
 * row view and four bindable inputs: a consultation view model, a doctor entity, a referral flag
 * and a read-only flag. Getters return the stored fields, and the setters are abstract, so a
 * subclass must store the values and schedule rebinding. Static bind and inflate methods obtain an
 * instance through ViewDataBinding for the item_question_referral_doctor_or_consultant layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.R;

public abstract class ItemQuestionReferralDoctorOrConsultantBinding extends ViewDataBinding
{
    /**
     * The doctor row container is supplied through the constructor and cannot be replaced
     * afterwards.
     */
    @NonNull
    public final LinearLayout llyDoctor;
    /**
     * These fields change only through subclass setter implementations. Until then, the getters
     * return null or false.
     */
    @Bindable
    protected FurtherConsultationVM mData;
    @Bindable
    protected PItemDoctor mDoctor;
    @Bindable
    protected boolean mIsReferral;
    @Bindable
    protected boolean mOnlyRead;
    
    protected ItemQuestionReferralDoctorOrConsultantBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout llyDoctor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyDoctor = llyDoctor;
    }
    
    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view must come from this
     * layout.
     */
    public static ItemQuestionReferralDoctorOrConsultantBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemQuestionReferralDoctorOrConsultantBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (ItemQuestionReferralDoctorOrConsultantBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_referral_doctor_or_consultant);
    }
    
    @Nullable
    public FurtherConsultationVM getData() {
        return this.mData;
    }
    
    @Nullable
    public PItemDoctor getDoctor() {
        return this.mDoctor;
    }
    
    public boolean getIsReferral() {
        return this.mIsReferral;
    }
    
    public boolean getOnlyRead() {
        return this.mOnlyRead;
    }
    
    @NonNull
    public static ItemQuestionReferralDoctorOrConsultantBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the default binding component and inflates without a parent, so the caller attaches
        // the root view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemQuestionReferralDoctorOrConsultantBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // With attachToRoot true the new root is added to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemQuestionReferralDoctorOrConsultantBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Casts the result of inflateInternal for this layout, so the layout must resolve to this
        // binding type.
        return (ItemQuestionReferralDoctorOrConsultantBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_question_referral_doctor_or_consultant, viewGroup, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    @NonNull
    public static ItemQuestionReferralDoctorOrConsultantBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        return (ItemQuestionReferralDoctorOrConsultantBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_question_referral_doctor_or_consultant, null, false, bindingComponent);
    }
    
    /**
     * These abstract setters pair with the four getters above, one per bindable input.
     */
    public abstract void setData(@Nullable final FurtherConsultationVM data);
    
    public abstract void setDoctor(@Nullable final PItemDoctor doctor);
    
    public abstract void setIsReferral(final boolean isReferral);
    
    public abstract void setOnlyRead(final boolean onlyRead);
}
