/*
 * Declares the binding for the msg_prescription_list layout: three id'd views (name, prescription,
 * time), the bindable adapter and data variables, and static factories. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal and return it cast to this type. The
 * bind overloads wrap an existing view. Setters are abstract, so a subclass decides how a new
 * value reaches the views.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.R;

public abstract class MsgPrescriptionListBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout prescription;

    @NonNull
    public final TextView time;

    /**
     * The subclass setters write these fields; the getters return the last value set, or null
     * before any set.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    /**
     * The local field count is passed to the superclass unchanged; the views come from the
     * subclass's mapped binding slots.
     */
    protected MsgPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, LinearLayout prescription, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.prescription = prescription;
        this.time = time;
    }

    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable TextMsg Data);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static MsgPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (MsgPrescriptionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_prescription_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgPrescriptionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_prescription_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view already inflated from msg_prescription_list, using the default component.
     */
    public static MsgPrescriptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgPrescriptionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgPrescriptionListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_prescription_list);
    }
}
