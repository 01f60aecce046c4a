/*
 * Declares the typed views, the three included bindings and the bindable variables for the
 * referral message row, leaving the setters abstract for a subclass. The constructor stores each
 * view it is given and registers the three includes as contained bindings. The static inflate and
 * bind methods create or attach a binding for R.layout.msg_receive_referral, using either the
 * default binding component or one passed in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class MsgReceiveReferralBinding extends ViewDataBinding {

    /**
     * These values are written only by the abstract setters declared below; the getters here just
     * read them.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final TextView ctMsg1;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final BezelImageView ivHead;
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

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the views
     * arrive already resolved from the layout.
     */
    protected MsgReceiveReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, TextView contentMsg, TextView ctMsg1, IncludeYourAvatarBinding ivAvatar
        , BezelImageView ivHead, LinearLayout msgContentView, TextView tvClick, TextView tvMsg1
        , TextView tvMsg2, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ivAvatar = ivAvatar;
        // setContainedBinding makes this binding the include's parent, so rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.ivAvatar);
        this.ivHead = ivHead;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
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
    public static MsgReceiveReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil; when attachToRoot is true the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgReceiveReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_referral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgReceiveReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params that a parent would
        // supply are not applied to the root view.
        return (MsgReceiveReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_referral, null, false, bindingComponent);
    }
    public static MsgReceiveReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveReferralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (MsgReceiveReferralBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_receive_referral);
    }
}
