/*
 * Declares the base binding for the received-file message layout: views taken from the layout plus
 * three bindable variables, with the setters left abstract for a subclass. The static inflate and
 * bind methods resolve R.layout.msg_receive_file through ViewDataBinding. The shorter overloads
 * forward to the longer ones with the default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveFileBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final IncludeYourNameBinding tvName;
    /**
     * Written only by subclass setters; the getters return them unchanged, null until set.
     */
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected BaseViewHolder mVh;

    protected MsgReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout body
            , CheckBox checkbox
            , IncludeYourAvatarBinding ivAvatar
            , ImageView ivIcon
            , IncludeYourNameBinding tvName
    ) {
        // The avatar and name includes are registered as contained child bindings of this one.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    @NonNull
    public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MsgReceiveFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants take an explicit component; every inflate path ends in
     * inflateInternal with this layout id.
     */
    @Deprecated
    @NonNull
    public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgReceiveFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the inflated view is returned unattached.
        return (MsgReceiveFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_file, null, false, component);
    }

    @Deprecated
    public static MsgReceiveFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (MsgReceiveFileBinding)ViewDataBinding.bind(component, view, R.layout.msg_receive_file);
    }

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable TextMsg Data);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

}
