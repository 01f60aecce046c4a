/*
 * Gives typed access to the dialog_edit_rescription_day layout: six views as final fields, plus
 * two bindable variables, a boolean auto flag and an AppUpdateEntity. Every static bind and
 * inflate overload resolves the layout through ViewDataBinding and casts the result to this type.
 * Overloads given no component fill in the default binding component. setAuto and setData are
 * abstract, so the implementation decides whether storing them touches the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.update.AppUpdateEntity;
import com.elrivia.sun.R;

public abstract class DialogEditRescriptionDayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addLy;


    @NonNull
    public final TextView cancel;


    @NonNull
    public final TextView confirm;


    @NonNull
    public final EditText inputEt;


    @NonNull
    public final LinearLayout reduceLy;


    @NonNull
    public final TextView tipsTv;

    /**
     * Defaults to false until setAuto runs; getAuto returns it as stored.
     */
    @Bindable
    protected boolean mAuto;

    /**
     * Null until setData runs; getData returns it as stored.
     */
    @Bindable
    protected AppUpdateEntity mData;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks; the
     * implementation passes 0.
     */
    protected DialogEditRescriptionDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addLy, TextView cancel, TextView confirm, EditText inputEt, LinearLayout reduceLy,
        TextView tipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLy = addLy;
        this.cancel = cancel;
        this.confirm = confirm;
        this.inputEt = inputEt;
        this.reduceLy = reduceLy;
        this.tipsTv = tipsTv;
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static DialogEditRescriptionDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; with attachToRoot true the inflated tree is added to root and still
     * returned through the binding.
     */
    @NonNull
    public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a primitive, so the generic setVariable path must unbox its Object argument before
     * calling this.
     */
    public abstract void setAuto(boolean Auto);

    public boolean getAuto() {
        return this.mAuto;
    }

    /**
     * Accepts null, which clears the stored entity.
     */
    public abstract void setData(@Nullable AppUpdateEntity data);

    @Nullable
    public AppUpdateEntity getData() {
        return this.mData;
    }

    @Deprecated
    public static DialogEditRescriptionDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEditRescriptionDayBinding)bind(component, view, R.layout.dialog_edit_rescription_day);
    }

    @Deprecated
    @NonNull
    public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEditRescriptionDayBinding)inflateInternal(inflater, R.layout.dialog_edit_rescription_day, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditRescriptionDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return (DialogEditRescriptionDayBinding)inflateInternal(inflater, R.layout.dialog_edit_rescription_day, null,
            false, component);
    }
}
