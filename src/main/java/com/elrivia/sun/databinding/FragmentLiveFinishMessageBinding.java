/*
 * Exposes the empty-state icon and the message RecyclerView of the finish-message fragment layout,
 * and provides inflate and bind factories for R.layout.fragment_live_finish_message.
 * FragmentLiveFinishMessageBindingImpl supplies the views and implements setVm by storing the
 * model and requesting a rebind.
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

import com.elrivia.sun.live.finish.vm.LiveFinishMessageFragmentViewModel;
import com.elrivia.sun.R;

public abstract class FragmentLiveFinishMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RecyclerView messageList;
    @Bindable
    protected LiveFinishMessageFragmentViewModel mVm;

    /**
     * The subclass passes the icon and the list in this order, taken from its mapped-view array.
     */
    protected FragmentLiveFinishMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, RecyclerView messageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.messageList = messageList;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable LiveFinishMessageFragmentViewModel vm);

    /**
     * Returns mVm unchanged, which is null until setVm has run.
     */
    @Nullable
    public LiveFinishMessageFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Adds the default component and forwards. With attachToRoot false, the caller must add the
     * view itself.
     */
    @NonNull
    public static FragmentLiveFinishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveFinishMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveFinishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_finish_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveFinishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_finish_message, root, attachToRoot, component);
    }

    public static FragmentLiveFinishMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveFinishMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class result is cast, so the view must come from this layout.
        return (FragmentLiveFinishMessageBinding)bind(component, view, R.layout.fragment_live_finish_message);
    }
}
