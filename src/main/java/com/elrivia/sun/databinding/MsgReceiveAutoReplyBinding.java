/*
 * Declares the views and bindable variables of the received auto-reply row, and creates instances
 * by inflating or binding the msg_receive_auto_reply layout. Subclasses supply the three abstract
 * setters; the getters just return the protected fields mAdapter, mData and mVh. Each static
 * factory without a component argument uses DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Holds four views, two of which are included bindings. The constructor only stores what it is
 * given, so the caller must pass views that match this layout.
 */
public abstract class MsgReceiveAutoReplyBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgReceiveAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, TextView tvContent, IncludeYourNameBinding tvName) {
        // _localFieldCount tells the superclass how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // The avatar and name includes are registered as child bindings so they follow this
        // binding's rebinds; the checkbox and content text are plain views.
        setContainedBinding(this.ivAvatar);
        this.tvContent = tvContent;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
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
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience form passes DataBindingUtil's default component to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgReceiveAutoReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false
        // the view is not added to root, which may be null.
        return ViewDataBinding.<MsgReceiveAutoReplyBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_auto_reply, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAutoReplyBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_auto_reply, null, false, component);
    }
    @Deprecated
    public static MsgReceiveAutoReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // msg_receive_auto_reply.
        return (MsgReceiveAutoReplyBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_auto_reply);
    }
}
