/*
 * Declares the binding type for the received-appointment message row of layout
 * msg_receive_appointment. Public final fields expose the row's views and two included bindings
 * (avatar and name). Three bindable variables (adapter, message, view holder) are kept in
 * protected fields and read back through getters, while the setters are abstract so a concrete
 * subclass can turn each assignment into a rebind. Callers get an instance from inflate, which
 * builds the view tree, or from bind, which wraps an existing view; the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveAppointmentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * The view fields are final and non-null, fixed once when the binding is constructed.
     */
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final TextView tvMsg2;
    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * Receives views already located in the inflated tree. Both included bindings are registered
     * with setContainedBinding, so a rebind they request is routed through this binding.
     * _localFieldCount tells the base class how many observed slots the subclass uses.
     */
    protected MsgReceiveAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout body, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, TextView tvMsg2, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.tvMsg2 = tvMsg2;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    /**
     * Abstract so the subclass can mark the adapter dirty and schedule a rebind; the getter below
     * only returns the last stored value, which is null until set.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable TextMsg data);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static MsgReceiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from msg_receive_appointment, using the default
     * component.
     */
    public static MsgReceiveAppointmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAppointmentBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_appointment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAppointmentBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_appointment, null, false, component);
    }

    @Deprecated
    public static MsgReceiveAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveAppointmentBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_appointment);
    }
}
