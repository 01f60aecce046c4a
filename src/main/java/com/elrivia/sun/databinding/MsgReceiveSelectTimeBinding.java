/*
 * Declares the typed view fields and three bindable variables (a message, a view holder and an
 * adapter) for the msg_receive_select_time layout, leaving the setters to a subclass. Every
 * inflate and bind factory ends in a ViewDataBinding call with this layout's resource id, and the
 * result is cast to this type.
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

public abstract class MsgReceiveSelectTimeBinding extends  ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final IncludeYourNameBinding tvName;
    /**
     * Protected so subclass setters can assign them; each getter returns the last value set, null
     * until then.
     */
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    @Bindable
    protected MessageAdapter mAdapter;
    /**
     * Each include binding is registered as a contained binding right after assignment, so its
     * rebind requests are routed through this binding.
     */
    protected MsgReceiveSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);;
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);;
        this.tvName = tvName;
        setContainedBinding(this.tvName);;
    }
    public abstract void setData(@Nullable TextMsg Data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload lets a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (MsgReceiveSelectTimeBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_select_time, root, attachToRoot, component);
    }
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MsgReceiveSelectTimeBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_select_time, null, false, component);
    }
    public static MsgReceiveSelectTimeBinding bind(@NonNull View view) {
        // Builds a binding over a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveSelectTimeBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.msg_receive_select_time);
    }
}
