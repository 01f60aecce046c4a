/*
 * Abstract base binding for the `msg_receive_record` row layout. It exposes final references to
 * its views and to three included bindings (avatar, time and name), plus three bindable variables:
 * message, view holder and adapter. Getters return the stored variables, while the setters are
 * left to a subclass that also triggers rebinding. Static `inflate` and `bind` factories create or
 * attach the binding, supplying the default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveRecordBinding extends ViewDataBinding {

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
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvMsg3;

    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    @NonNull
    public final IncludeYourNameBinding tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclass setters assign these fields. The getters below read them without causing any
     * rebind.
     */
    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    @Bindable
    protected MessageAdapter mAdapter;

    /**
     * `_localFieldCount` tells the base class how many observed field slots to reserve for change
     * tracking.
     */
    protected MsgReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // Links each included binding to this one as its container, so its updates run together
        // with this binding's.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvTitle = tvTitle;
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

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static MsgReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use `DataBindingUtil`'s default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MsgReceiveRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `msg_receive_record` into `root`, attaching it only when `attachToRoot` is
        // true.
        return ViewDataBinding.<MsgReceiveRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<MsgReceiveRecordBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_record, null, false, component);
    }

    @Deprecated
    public static MsgReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from `msg_receive_record`, creating it
        // with the given component if needed.
        return (MsgReceiveRecordBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_record);
    }
}
