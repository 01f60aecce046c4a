/*
 * Declares the view references and bindable variables for the sent referral message layout, and
 * leaves the variable setters to a subclass. The constructor receives views already found in the
 * inflated layout and registers the time include as a child binding. The static inflate and bind
 * methods all resolve to R.layout.msg_sent_referral; the shorter overloads pass DataBindingUtil's
 * default component.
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

public abstract class MsgSentReferralBinding extends ViewDataBinding {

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
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvMsg3;

    /**
     * These variables are protected so the subclass setters can write them; each getter returns
     * the last value set, which is null until a setter runs.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks by
     * local id.
     */
    protected MsgSentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CheckBox checkbox, TextView contentMsg, TextView ctMsg1, BezelImageView ivHead, LinearLayout msgContentView, TextView tvClick, TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ivHead = ivHead;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvMsgTime = tvMsgTime;
        // Registering tvMsgTime as a contained binding makes the base class treat it as a child of
        // this binding.
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
    }
    /**
     * A subclass must store the value in the matching protected field and schedule a rebind.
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
    public static MsgSentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgSentReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout parameters are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgSentReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgSentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgSentReferralBinding>inflateInternal(inflater, R.layout.msg_sent_referral, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgSentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgSentReferralBinding>inflateInternal(inflater, R.layout.msg_sent_referral, null, false, component);
    }
    @Deprecated
    public static MsgSentReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type for the given view.
        return (MsgSentReferralBinding)bind(component, view, R.layout.msg_sent_referral);
    }
}
