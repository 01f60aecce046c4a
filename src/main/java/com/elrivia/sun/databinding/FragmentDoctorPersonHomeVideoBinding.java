/*
 * Declares the base binding for a video-list fragment layout. It holds the empty icon, the refresh
 * layout and the recycler view, plus two bindable view-model fields, and offers static inflate and
 * bind factories. The setters are abstract, so a concrete subclass supplies the change tracking.
 * The shorter factory overloads pass DataBindingUtil's default component to the component-taking
 * ones, which inflate or bind against R.layout.fragment_doctor_person_home_video.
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

import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrivia.sun.R;

public abstract class FragmentDoctorPersonHomeVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final SmartRefreshLayout liveSmartRefreshLayout;
    @NonNull
    public final RecyclerView videoRecyclerView;

    /**
     * The protected fields back the getters and are written by the subclass's setters.
     */
    @Bindable
    protected DoctorPersonHomePublishVideoEmptyViewModel mData;
    @Bindable
    protected DoctorPersonHomeVideoFragmentViewModel mVm;

    /**
     * The view arguments come from the subclass after it maps the layout, and _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected FragmentDoctorPersonHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, SmartRefreshLayout liveSmartRefreshLayout, RecyclerView videoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.liveSmartRefreshLayout = liveSmartRefreshLayout;
        this.videoRecyclerView = videoRecyclerView;
    }

    public abstract void setData(@Nullable DoctorPersonHomePublishVideoEmptyViewModel Data);

    @Nullable
    public DoctorPersonHomePublishVideoEmptyViewModel getData() {
        return mData;
    }

    public abstract void setVm(@Nullable DoctorPersonHomeVideoFragmentViewModel Vm);

    @Nullable
    public DoctorPersonHomeVideoFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, adding only the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoctorPersonHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type.
        return ViewDataBinding.<FragmentDoctorPersonHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_doctor_person_home_video, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, for callers that add it to a container
        // themselves.
        return ViewDataBinding.<FragmentDoctorPersonHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_doctor_person_home_video, null, false, component);
    }
    @Deprecated
    public static FragmentDoctorPersonHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // binding type.
        return (FragmentDoctorPersonHomeVideoBinding)bind(component, view, R.layout.fragment_doctor_person_home_video);
    }
}
