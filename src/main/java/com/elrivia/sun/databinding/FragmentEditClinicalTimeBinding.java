/*
 * Declares the typed binding for the fragment_edit_clinical_time layout. It holds two
 * LastInputEditText fields, seven ImageView fields and a TextView, plus a bindable
 * ClinicalTimeEntity that getData reads back. A concrete subclass supplies the views through the
 * constructor and implements setData. Each inflate and bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to its overload that takes a
 * component, which passes R.layout.fragment_edit_clinical_time to ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ClinicalTimeEntity;
import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class FragmentEditClinicalTimeBinding extends ViewDataBinding {

    @NonNull
    public final LastInputEditText etAddress;

    @NonNull
    public final LastInputEditText etClinical;

    @NonNull
    public final ImageView ivDay1RedPoint;

    @NonNull
    public final ImageView ivDay2RedPoint;

    @NonNull
    public final ImageView ivDay3RedPoint;

    @NonNull
    public final ImageView ivDay4RedPoint;

    @NonNull
    public final ImageView ivDay5RedPoint;

    @NonNull
    public final ImageView ivDay6RedPoint;

    @NonNull
    public final ImageView ivDay7RedPoint;

    @NonNull
    public final TextView tvSave;

    /**
     * Only a subclass's setData is expected to write this field. getData returns it as is, so it
     * is null until data is set.
     */
    @Bindable
    protected ClinicalTimeEntity mData;

    /**
     * The views must arrive in this parameter order. _localFieldCount is forwarded to
     * ViewDataBinding to size its table of observed fields.
     */
    protected FragmentEditClinicalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LastInputEditText etAddress, LastInputEditText etClinical, ImageView ivDay1RedPoint,
            ImageView ivDay2RedPoint, ImageView ivDay3RedPoint, ImageView ivDay4RedPoint, ImageView ivDay5RedPoint,
            ImageView ivDay6RedPoint, ImageView ivDay7RedPoint, TextView tvSave) {
        // The superclass must be built first, because the view fields are final and are assigned
        // only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etClinical = etClinical;
        this.ivDay1RedPoint = ivDay1RedPoint;
        this.ivDay2RedPoint = ivDay2RedPoint;
        this.ivDay3RedPoint = ivDay3RedPoint;
        this.ivDay4RedPoint = ivDay4RedPoint;
        this.ivDay5RedPoint = ivDay5RedPoint;
        this.ivDay6RedPoint = ivDay6RedPoint;
        this.ivDay7RedPoint = ivDay7RedPoint;
        this.tvSave = tvSave;
    }

    public abstract void setData(@Nullable ClinicalTimeEntity data);

    @Nullable
    public ClinicalTimeEntity getData() {
        return mData;
    }

    @NonNull
    public static FragmentEditClinicalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditClinicalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, for example a view a fragment
     * got elsewhere.
     */
    public static FragmentEditClinicalTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditClinicalTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All three-argument and four-argument inflate calls end here, with the layout id fixed to
        // fragment_edit_clinical_time.
        return ViewDataBinding.<FragmentEditClinicalTimeBinding>inflateInternal(inflater, R.layout.fragment_edit_clinical_time, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEditClinicalTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and attachToRoot false leave the returned view detached, for the caller to
        // add to a container.
        return ViewDataBinding.<FragmentEditClinicalTimeBinding>inflateInternal(inflater, R.layout.fragment_edit_clinical_time, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentEditClinicalTimeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so the view should be the root of the
        // fragment_edit_clinical_time layout.
        return (FragmentEditClinicalTimeBinding)bind(bindingComponent, view, R.layout.fragment_edit_clinical_time);
    }
}
