/*
 * Declares the typed binding for a live-list fragment layout: it holds three views, the two
 * bindable variables mData and mVm with getters, and abstract setters that a concrete subclass
 * supplies. All static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_doctor_person_home_live. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrivia.sun.R;

public abstract class FragmentDoctorPersonHomeLiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RecyclerView liveRecyclerView;
    @NonNull
    public final SmartRefreshLayout liveSmartRefreshLayout;
    /**
     * Set through the subclass's setData; getData just returns the current value, which may be
     * null.
     */
    @Bindable
    protected DoctorPersonHomePublishLiveEmptyViewModel mData;
    @Bindable
    protected DoctorPersonHomeLiveFragmentViewModel mVm;

    protected FragmentDoctorPersonHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon, RecyclerView liveRecyclerView, SmartRefreshLayout liveSmartRefreshLayout) {
        // _localFieldCount is how many observable slots the subclass registers; the views arrive
        // already resolved from the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.liveRecyclerView = liveRecyclerView;
        this.liveSmartRefreshLayout = liveSmartRefreshLayout;
    }
    /**
     * Left to the concrete binding, which decides how a new value is scheduled for rebind.
     */
    public abstract void setData(@Nullable DoctorPersonHomePublishLiveEmptyViewModel data);
    @Nullable
    public DoctorPersonHomePublishLiveEmptyViewModel getData() {
        return mData;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeLiveFragmentViewModel vm);
    @Nullable
    public DoctorPersonHomeLiveFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDoctorPersonHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoctorPersonHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDoctorPersonHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects which binding class inflateInternal
        // creates.
        return (FragmentDoctorPersonHomeLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_person_home_live, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentDoctorPersonHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentDoctorPersonHomeLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_person_home_live, parent, attachToParent, bindingComponent);
    }
    public static FragmentDoctorPersonHomeLiveBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDoctorPersonHomeLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDoctorPersonHomeLiveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_doctor_person_home_live);
    }
}
