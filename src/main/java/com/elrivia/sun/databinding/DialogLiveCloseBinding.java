/*
 * Declares the binding type for the dialog_live_close layout, exposing four TextViews and a
 * bindable LiveCloseDialogViewModel. Its static inflate and bind methods build instances through
 * ViewDataBinding, using the default binding component unless one is given.
 * DialogLiveCloseBindingImpl supplies setVm and the actual view updates.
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

import com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel;

public abstract class DialogLiveCloseBinding extends ViewDataBinding {

    @Bindable
    protected LiveCloseDialogViewModel mVm;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, which is 2 in
     * DialogLiveCloseBindingImpl.
     */
    protected DialogLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView close, TextView tip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.tip = tip;
        this.title = title;
    }

    public abstract void setVm(@Nullable LiveCloseDialogViewModel Vm);
    @Nullable
    public LiveCloseDialogViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent() and forward
        // to the deprecated variants, which do the work.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLiveCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_live_close, attaching it to parent only when
        // attachToParent is true, and returns the layout's binding.
        return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_close, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller places the returned
        // root.
        return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_close, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogLiveCloseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from dialog_live_close.
        return (DialogLiveCloseBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_live_close);
    }
}
