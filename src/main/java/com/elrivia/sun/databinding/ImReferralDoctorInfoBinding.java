/*
 * Declares the binding for the im_referral_doctor_info layout. It holds four view fields that the
 * subclass constructor fills, an observable PItemDoctor data slot, and static bind and inflate
 * entry points. Every entry point ends in ViewDataBinding.bind or inflateInternal with that layout
 * and casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class ImReferralDoctorInfoBinding extends ViewDataBinding {
    @NonNull
    public final BezelImageView ivAvatar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    /**
     * Written through the subclass's setData; getData returns it unchanged and it may be null.
     */
    @Bindable
    protected PItemDoctor mData;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    protected ImReferralDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, BezelImageView ivAvatar, TextView tvDescription, TextView tvLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDescription = tvDescription;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }


    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ImReferralDoctorInfoBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImReferralDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value, registers it for change callbacks, marks it dirty and
     * requests a rebind.
     */
    public abstract void setData(@Nullable PItemDoctor Data);

    @Nullable
    public PItemDoctor getData() {
        return mData;
    }

    @Deprecated
    public static ImReferralDoctorInfoBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // Deprecated overload; the given component is passed through unchanged with this layout
        // id.
        return (ImReferralDoctorInfoBinding) bind(bindingComponent, v, R.layout.im_referral_doctor_info);
    }

    @Deprecated
    @NonNull
    public static ImReferralDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImReferralDoctorInfoBinding) inflateInternal(inflater, R.layout.im_referral_doctor_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImReferralDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImReferralDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root itself.
        return (ImReferralDoctorInfoBinding) inflateInternal(inflater, R.layout.im_referral_doctor_info, null, false, bindingComponent);
    }
}
