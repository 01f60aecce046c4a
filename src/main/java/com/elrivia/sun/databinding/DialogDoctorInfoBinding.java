/*
 * Declares the views and the bindable PItemDoctor of the dialog_doctor_info layout, and provides
 * static entry points that inflate that layout or bind an existing view to it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_doctor_info.
 * The returned object is therefore the binding class the data binding library registers for that
 * layout. setData is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;

public abstract class DialogDoctorInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogout;
    /**
     * Current doctor item; written by the subclass's setData and returned by getData, null until
     * set.
     */
    @Bindable
    protected PItemDoctor mData;
    /**
     * Binding of the included doctor-info layout, nested inside this one.
     */
    @NonNull
    public final PItemDoctorInfoBinding layoutDoctor;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    protected DialogDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogout, PItemDoctorInfoBinding layoutDoctor, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogout = ivLogout;
        this.layoutDoctor = layoutDoctor;
        // Registers the included binding as a child, so a rebind that the child requests is routed
        // through this binding.
        setContainedBinding(this.layoutDoctor);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_info, null, false, component);
    }

    public static DialogDoctorInfoBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from dialog_doctor_info instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDoctorInfoBinding) bind(component, view, R.layout.dialog_doctor_info);
    }

    @Nullable
    public PItemDoctor getData() {
        return this.mData;
    }

    public abstract void setData(@Nullable PItemDoctor pItemDoctor);
}
