/*
 * Declares the bindable shape of the referral-success message row. Its parts are the public view
 * fields supplied by a subclass constructor, three bindable variables (data, adapter, vh) with
 * getters, and static inflate and bind helpers tied to the msg_sent_referral_success layout. The
 * setters are abstract, so the concrete binding decides how each variable marks dirty state and
 * triggers a rebind. Its protected fields back the getters and are what a subclass reads when it
 * binds.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class MsgSentReferralSuccessBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final TextView ctMsg1;
    @NonNull
    public final BezelImageView ivHead;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvMsg3;
    @Bindable
    protected TextMsg mData;
    /**
     * Binding of the included time block. The constructor registers it as a contained binding.
     */
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * Views arrive already resolved by the subclass. _localFieldCount is passed up so the base
     * class can track that many observed fields.
     */
    protected MsgSentReferralSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , CheckBox checkbox, TextView contentMsg, TextView ctMsg1, BezelImageView ivHead,
        LinearLayout msgContentView, TextView tvClick, TextView tvMsg3
        , IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ivHead = ivHead;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg3 = tvMsg3;
        this.tvMsgTime = tvMsgTime;
        // Ties the time binding to this one as its parent.
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
    }
    public abstract void setData(@Nullable TextMsg Data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgSentReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgSentReferralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgSentReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgSentReferralSuccessBinding>inflateInternal(inflater, R.layout.msg_sent_referral_success, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MsgSentReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated forms accept an explicit component. A null root with attachToRoot false
        // returns a detached view.
        return ViewDataBinding.<MsgSentReferralSuccessBinding>inflateInternal(inflater, R.layout.msg_sent_referral_success, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static MsgSentReferralSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgSentReferralSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can check that the view belongs to this layout
        // before the cast.
        return (MsgSentReferralSuccessBinding)bind(component, view, R.layout.msg_sent_referral_success);
    }
}
