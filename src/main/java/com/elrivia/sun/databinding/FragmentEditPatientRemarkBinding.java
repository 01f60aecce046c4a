/*
 * Declares the binding for the fragment_edit_patient_remark layout. It holds two LastInputEditText
 * fields, an ImageView and a RecyclerView supplied by a subclass, plus the bindable DPatientInfo
 * that the subclass's setData stores. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.ui.widget.LastInputEditText;

public abstract class FragmentEditPatientRemarkBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setData; getData returns it as is, so it may be null.
     */
    @Bindable
    protected DPatientInfo mData;

    @NonNull
    public final LastInputEditText etRemark;

    @NonNull
    public final LastInputEditText etRemarkDesc;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views are stored exactly as passed.
     */
    protected FragmentEditPatientRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LastInputEditText etRemark
        , LastInputEditText etRemarkDesc
        , ImageView ivClear
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.etRemarkDesc = etRemarkDesc;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
    }

    public abstract void setData(@Nullable DPatientInfo data);

    @Nullable
    public DPatientInfo getData() {
        return this.mData;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentEditPatientRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentEditPatientRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPatientRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEditPatientRemarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_patient_remark, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditPatientRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEditPatientRemarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_patient_remark, root, attachToRoot, component);
    }

    /**
     * Wraps a view of this layout that is already inflated rather than inflating a new one, using
     * the default component.
     */
    public static FragmentEditPatientRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPatientRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditPatientRemarkBinding)bind(component, view, R.layout.fragment_edit_patient_remark);
    }
}
