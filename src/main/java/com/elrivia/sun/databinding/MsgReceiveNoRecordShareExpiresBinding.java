/*
 * Declares the binding surface for the msg_receive_no_record_share_expires layout: the public
 * body, the checkbox, and the avatar and name includes. It also holds the bindable adapter,
 * message and view holder variables, whose setters a subclass implements. Static inflate and bind
 * methods create or attach an instance for that layout, and the shorter forms fill in the default
 * data binding component.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveNoRecordShareExpiresBinding extends ViewDataBinding {

    /**
     * These variables are written by the subclass setters; the getters below only return them,
     * null until set.
     */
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
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Both
     * includes are registered as children so their rebind requests go through this binding.
     */
    protected MsgReceiveNoRecordShareExpiresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout body
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , IncludeYourNameBinding tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    public abstract void setData(@Nullable TextMsg data);
    public abstract void setAdapter(@Nullable MessageAdapter adapter);
    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Inflates into the given parent; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static MsgReceiveNoRecordShareExpiresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component, which the non-deprecated overloads fill in from
     * DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    @Deprecated
    public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgReceiveNoRecordShareExpiresBinding)ViewDataBinding.<MsgReceiveNoRecordShareExpiresBinding>inflateInternal(inflater, R.layout.msg_receive_no_record_share_expires, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MsgReceiveNoRecordShareExpiresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MsgReceiveNoRecordShareExpiresBinding)ViewDataBinding.<MsgReceiveNoRecordShareExpiresBinding>inflateInternal(inflater, R.layout.msg_receive_no_record_share_expires, null, false, component);
    }
    @Deprecated
    public static MsgReceiveNoRecordShareExpiresBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveNoRecordShareExpiresBinding)bind(component, view, R.layout.msg_receive_no_record_share_expires);
    }
}
