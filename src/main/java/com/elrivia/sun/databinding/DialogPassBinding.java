/*
 * Holds typed references to the six views of the dialog_pass layout and one bindable ClickMenu in
 * mData. The static inflate and bind methods pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given. DialogPassBindingImpl implements setData and copies the
 * ClickMenu's title and subtitle into tvTitle and tvReason.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ClickMenu;
import com.elrivia.sun.R;

public abstract class DialogPassBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLine;

    /**
     * tvReason receives the ClickMenu subtitle and tvTitle its title; the other four views are
     * only exposed for callers to wire up.
     */
    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTitle;

    /**
     * Last ClickMenu given to setData, possibly null; getData returns it unchanged.
     */
    @Bindable
    protected ClickMenu mData;

    /**
     * DialogPassBindingImpl passes _localFieldCount as 1: one observable slot, used for mData.
     */
    protected DialogPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout llBtn, TextView tvCancel, TextView tvConfirm, TextView tvLine,
                                TextView tvReason, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvLine = tvLine;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation registers the ClickMenu for change notifications, stores it and schedules
     * a rebind.
     */
    public abstract void setData(@Nullable ClickMenu data);

    @Nullable
    public ClickMenu getData() {
        return mData;
    }

    /**
     * Both short inflate overloads supply the default component; only the deprecated overloads
     * below name R.layout.dialog_pass.
     */
    @NonNull
    public static DialogPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPassBinding>inflateInternal(inflater, R.layout.dialog_pass, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPassBinding>inflateInternal(inflater, R.layout.dialog_pass, null, false, component);
    }

    @Deprecated
    public static DialogPassBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPassBinding)bind(component, view, R.layout.dialog_pass);
    }
}
