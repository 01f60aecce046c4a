/*
 * Abstract binding for the p_item_doctor_info layout: it exposes the layout's five views as public
 * final fields and holds the bound PItemDoctor in mData. Each bind and inflate overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload casts the result of the library's bind or inflateInternal for this layout resource.
 * PItemDoctorInfoBindingImpl provides setData and the work of writing values into the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class PItemDoctorInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData; null until an item is set.
     */
    @Bindable
    protected PItemDoctor mData;

    @NonNull
    public final BezelImageView ivAvatar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount tells the library how many observable slots the subclass registers through
     * updateRegistration.
     */
    protected PItemDoctorInfoBinding(Object bindingComponent, View root, int localFieldCount
            , BezelImageView ivAvatar
            , RatingBar ratingBar
            , RelativeLayout rlRoot
            , TextView tvDescription
            , TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ratingBar = ratingBar;
        this.rlRoot = rlRoot;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    public @Nullable
    PItemDoctor getData() {
        return mData;
    }

    public abstract void setData(@Nullable PItemDoctor Data);

    public static PItemDoctorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemDoctorInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from p_item_doctor_info, so the library
        // returns a binding of this type.
        return (PItemDoctorInfoBinding) bind(bindingComponent, view, R.layout.p_item_doctor_info);
    }

    @NonNull
    public static PItemDoctorInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PItemDoctorInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached from any
        // parent.
        return (PItemDoctorInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.p_item_doctor_info, null, false, bindingComponent);
    }

    @NonNull
    public static PItemDoctorInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PItemDoctorInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to viewGroup before the binding is
        // returned.
        return (PItemDoctorInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.p_item_doctor_info, viewGroup, attachToRoot, bindingComponent);
    }

}
