/*
 * Abstract binding for the p_item_doctor_info_btn layout: it exposes seven views as public final
 * fields, including two TextViews named as buttons and a title, and holds the bound PItemDoctor in
 * mData. The bind and inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads cast the library's result for this
 * layout resource. Subclasses implement setData and write values into the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class PItemDoctorInfoBtnBinding extends ViewDataBinding {

    /**
     * Set through a subclass's setData; getData returns it as is and it is null before any item is
     * set.
     */
    @Bindable
    protected PItemDoctor mData;

    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final BezelImageView ivAvatar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is the number of observable slots the subclass registers; each view
     * reference is kept as given.
     */
    protected PItemDoctorInfoBtnBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnAdd
            , TextView btnCancel
            , BezelImageView ivAvatar
            , RatingBar ratingBar
            , TextView tvDescription
            , TextView tvName
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.ivAvatar = ivAvatar;
        this.ratingBar = ratingBar;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public @Nullable
    PItemDoctor getData() {
        return mData;
    }

    public abstract void setData(@Nullable PItemDoctor Data);

    public static PItemDoctorInfoBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PItemDoctorInfoBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from p_item_doctor_info_btn.
        return (PItemDoctorInfoBtnBinding) bind(bindingComponent, view, R.layout.p_item_doctor_info_btn);
    }

    @NonNull
    public static PItemDoctorInfoBtnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PItemDoctorInfoBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned without a parent.
        return (PItemDoctorInfoBtnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.p_item_doctor_info_btn, null, false, bindingComponent);
    }

    @NonNull
    public static PItemDoctorInfoBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PItemDoctorInfoBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null viewGroup, the inflated view is added to that
        // group before the binding is returned.
        return (PItemDoctorInfoBtnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.p_item_doctor_info_btn, viewGroup, attachToRoot, bindingComponent);
    }

}
