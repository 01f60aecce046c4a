/*
 * Declares the typed view fields and the bindable vm for the subscribe-success dialog layout,
 * leaving setVm to a subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_live_subscribe_success, and they cast the result to this type. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel;

public abstract class DialogLiveSubscribeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final TextView left;
    @NonNull
    public final ImageView noLongerIcon;
    @NonNull
    public final TextView noLongerText;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @Bindable
    protected LiveSubscribeSuccessDialogViewModel mVm;

    /**
     * Stores the views located by the concrete binding. _localFieldCount is handed to
     * ViewDataBinding to size its observable listener slots.
     */
    protected DialogLiveSubscribeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, TextView left, ImageView noLongerIcon, TextView noLongerText, TextView right, TextView tip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.left = left;
        this.noLongerIcon = noLongerIcon;
        this.noLongerText = noLongerText;
        this.right = right;
        this.tip = tip;
        this.title = title;
    }

    @Nullable
    public LiveSubscribeSuccessDialogViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LiveSubscribeSuccessDialogViewModel Vm);

    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload, so these inflation paths end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLiveSubscribeSuccessBinding>inflateInternal(inflater, R.layout.dialog_live_subscribe_success, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogLiveSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view gets no layout params from a parent and is
        // not attached anywhere.
        return ViewDataBinding.<DialogLiveSubscribeSuccessBinding>inflateInternal(inflater, R.layout.dialog_live_subscribe_success, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that was already inflated, instead of inflating a new one.
     */
    public static DialogLiveSubscribeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveSubscribeSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLiveSubscribeSuccessBinding)bind(bindingComponent, view, R.layout.dialog_live_subscribe_success);
    }
}
