/*
 * Gives typed access to the live variant of the pay bar: the same pay and price TextViews, but its
 * bindable variable is a LiveDetailFragmentViewModel held in mVm instead of a VideoPlayer.
 * Subclasses implement setVm to store the model and schedule a rebind, and getVm returns the last
 * value set. Static bind and inflate overloads pass DataBindingUtil's default component to the
 * deprecated ones, which supply the view_resource_pay_bottom_live layout id.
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

import com.elrivia.sun.live.detail.vm.LiveDetailFragmentViewModel;

public abstract class ViewResourcePayBottomLiveBinding extends ViewDataBinding {

    @Bindable
    protected LiveDetailFragmentViewModel mVm;

    @NonNull
    public final TextView tvPayClick;

    @NonNull
    public final TextView tvResPrice;

    /**
     * Views are received in a fixed order, pay click first and price second, which subclasses must
     * follow when casting their slots.
     */
    protected ViewResourcePayBottomLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvPayClick, TextView tvResPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayClick = tvPayClick;
        this.tvResPrice = tvResPrice;
    }

    public static ViewResourcePayBottomLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResourcePayBottomLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ViewResourcePayBottomLiveBinding) bind(component, view, com.elrivia.sun.R.layout.view_resource_pay_bottom_live);
    }

    @Deprecated
    @NonNull
    public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_resource_pay_bottom_live, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewResourcePayBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_resource_pay_bottom_live, null, false, component);
    }

    @Nullable
    public LiveDetailFragmentViewModel getVm() {
        // Returns the stored reference as is, null until setVm is called.
        return mVm;
    }

    /**
     * Implementations must store the model in mVm and request a rebind so both TextViews reflect
     * it.
     */
    public abstract void setVm(@Nullable LiveDetailFragmentViewModel vm);
}
