/*
 * Declares the binding for the referral-doctor list item layout. It holds the doctor row view and
 * four bindable inputs: a consultation view model, a doctor entity, a referral flag and a
 * read-only flag. Getters return the stored fields, while the setters are abstract, so a subclass
 * decides how each change reaches the views. Static inflate and bind methods create or attach an
 * instance through ViewDataBinding for the item_question_referral_doctor layout.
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

public abstract class ItemQuestionReferralDoctorBinding extends ViewDataBinding
{
    /**
     * The doctor row container comes in through the constructor and is final, so it stays fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout llyDoctor;
    /**
     * Bindable state lives in these fields but is written only through the abstract setters. Until
     * a setter runs, the getters return the field defaults, false or null.
     */
    @Bindable
    protected boolean mIsReferral;
    
    @Bindable
    protected FurtherConsultationVM mData;
    
    @Bindable
    protected PItemDoctor mDoctor;
    
    @Bindable
    protected boolean mOnlyRead;
    
    protected ItemQuestionReferralDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyDoctor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyDoctor = llyDoctor;
    }
    
    public abstract void setIsReferral(boolean isReferral);
    
    @Nullable
    public FurtherConsultationVM getData() {
        return mData;
    }
    
    public abstract void setData(@Nullable FurtherConsultationVM data);
    
    @Nullable
    public PItemDoctor getDoctor() {
        return mDoctor;
    }
    
    public abstract void setDoctor(@Nullable PItemDoctor doctor);
    
    public boolean getOnlyRead() {
        return mOnlyRead;
    }
    
    public abstract void setOnlyRead(boolean onlyRead);
    
    /**
     * Uses the library's default binding component. With attachToParent true the inflated root is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemQuestionReferralDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Casts whatever inflateInternal returns for this layout, so the layout must map to this
     * binding type or the cast throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionReferralDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemQuestionReferralDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_question_referral_doctor, root, attachToParent, component);
    }
    
    @NonNull
    public static ItemQuestionReferralDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemQuestionReferralDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ItemQuestionReferralDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_question_referral_doctor, null, false, component);
    }
    
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemQuestionReferralDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemQuestionReferralDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuestionReferralDoctorBinding) ViewDataBinding.bind(component, view, R.layout.item_question_referral_doctor);
    }
    
    public boolean getIsReferral() {
        return mIsReferral;
    }
}
