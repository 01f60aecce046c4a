/*
 * Declares the binding type for the received appointment info-card row of layout
 * msg_receive_appointment_info_card. It exposes the FrameLayout body, the selection checkbox and
 * the avatar and name includes, and keeps the adapter, message and view-holder variables in
 * protected fields with getters. The abstract setters leave dirty tracking and rebinding to a
 * concrete subclass. Instances come from inflate or bind, and the overloads without a component
 * use DataBindingUtil's default.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveAppointmentInfoCardBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * Both included bindings are registered as contained, so their rebind requests route through
     * this binding. _localFieldCount tells the base class how many observed slots the subclass
     * uses.
     */
    protected MsgReceiveAppointmentInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The getter returns the last stored message, or null; reading it never triggers binding.
     */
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
    public static MsgReceiveAppointmentInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveAppointmentInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MsgReceiveAppointmentInfoCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAppointmentInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAppointmentInfoCardBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_appointment_info_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAppointmentInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAppointmentInfoCardBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_appointment_info_card, null, false, component);
    }

    @Deprecated
    public static MsgReceiveAppointmentInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the info-card layout id on the given view and casts it to this
        // type.
        return (MsgReceiveAppointmentInfoCardBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_appointment_info_card);
    }
}
