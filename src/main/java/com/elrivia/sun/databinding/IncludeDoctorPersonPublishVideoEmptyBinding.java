/*
 * Declares the three public views and the bindable ViewModel field for the
 * include_doctor_person_publish_video_empty layout, and offers static methods that inflate that
 * layout or bind a view tree already inflated from it. A subclass supplies setData and the binding
 * logic, while getData and the factories are shared here.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeDoctorPersonPublishVideoEmptyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyTitle;
    /**
     * Holds the current ViewModel; the subclass writes it in setData and getData returns it as is,
     * possibly null.
     */
    @Bindable
    protected com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel mData;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed straight to
     * ViewDataBinding as the number of observable slots the subclass may register.
     */
    protected IncludeDoctorPersonPublishVideoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvEmptyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvEmptyTitle = tvEmptyTitle;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel Data);
    @Nullable
    public com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel getData() {
        return mData;
    }

    /**
     * Inflates with no parent and without attaching, using the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated; the others pass DataBindingUtil's
     * default component into them.
     */
    @Deprecated
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDoctorPersonPublishVideoEmptyBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty, null, false, component);
    }
    /**
     * parent is handed to the inflater together with attachToParent; the root is added to parent
     * only when attachToParent is true.
     */
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeDoctorPersonPublishVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<IncludeDoctorPersonPublishVideoEmptyBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty, parent, attachToParent, component);
    }
    /**
     * Binds a view tree already inflated from include_doctor_person_publish_video_empty and casts
     * the binding that ViewDataBinding.bind returns to this type.
     */
    public static IncludeDoctorPersonPublishVideoEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDoctorPersonPublishVideoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeDoctorPersonPublishVideoEmptyBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty);
    }
}
