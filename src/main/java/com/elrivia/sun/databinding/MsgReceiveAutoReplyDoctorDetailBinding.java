/*
 * Declares the abstract binding for the doctor-detail variant of the received auto-reply row: a
 * body frame, a checkbox, included avatar and name bindings, and adapter, message and view-holder
 * variables. Subclasses implement the three setters, and the getters only return the protected
 * fields those setters store. The static inflate and bind methods create or attach the
 * msg_receive_auto_reply_doctor_detail layout, using the default binding component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgReceiveAutoReplyDoctorDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * The local field count is left to the subclass; the avatar and name includes are registered
     * as children so their pending bindings and lifecycle follow this one.
     */
    protected MsgReceiveAutoReplyDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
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
    public static MsgReceiveAutoReplyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveAutoReplyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgReceiveAutoReplyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<MsgReceiveAutoReplyDoctorDetailBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply_doctor_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MsgReceiveAutoReplyDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAutoReplyDoctorDetailBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply_doctor_detail, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static MsgReceiveAutoReplyDoctorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAutoReplyDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveAutoReplyDoctorDetailBinding)bind(component, view, R.layout.msg_receive_auto_reply_doctor_detail);
    }
}
