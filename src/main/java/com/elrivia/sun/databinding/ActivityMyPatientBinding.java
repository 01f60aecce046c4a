/*
 * Declares the binding type for the activity_my_patient layout, exposing its SwipeRefreshLayout
 * refreshLayout and RecyclerView rvRecycle. Its static inflate and bind factories pass through
 * ViewDataBinding and cast the result to this type. The factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.R;

public abstract class ActivityMyPatientBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRecycle;

    /**
     * The subclass supplies the two views in this order after it maps the layout's view tree.
     * _localFieldCount sets how many observable slots the binding keeps.
     */
    protected ActivityMyPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout refreshLayout,
        RecyclerView rvRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRecycle = rvRecycle;
    }

    /**
     * attachToRoot true adds the inflated layout to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_patient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ActivityMyPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_patient, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from activity_my_patient, using the default component.
     */
    public static ActivityMyPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyPatientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds by the layout id and casts the result to this type.
        return (ActivityMyPatientBinding)bind(bindingComponent, view, R.layout.activity_my_patient);
    }
}
