/*
 * Declares the typed view fields and the bindable variables (adapter, data, vh) for the
 * msg_receive_referral_success layout, and leaves the setters to a concrete subclass. The
 * constructor only stores the views and registers the three included bindings as contained in this
 * one. The static inflate and bind methods delegate to ViewDataBinding and cast the result to this
 * type. They use DataBindingUtil's default component unless a component is passed in.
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

public abstract class MsgReceiveReferralSuccessBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final TextView ctMsg1;
    /**
     * The subclass setters write these bindable fields, and the getters below return them as they
     * are.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final BezelImageView ivHead;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvMsg3;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments arrive already cast from the mapped binding array.
     */
    protected MsgReceiveReferralSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, TextView ctMsg1, IncludeYourAvatarBinding ivAvatar, BezelImageView ivHead, LinearLayout msgContentView, TextView tvClick, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ivAvatar = ivAvatar;
        // Registers each include as contained by this binding, so that it is treated as part of
        // this row and not as a standalone binding.
        setContainedBinding(this.ivAvatar);
        this.ivHead = ivHead;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg3 = tvMsg3;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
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
    public static MsgReceiveReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, optionally under root, and returns its binding,
        // which is cast to this type.
        return (MsgReceiveReferralSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_referral_success, root, attachToRoot, component);
    }

    @NonNull
    public static MsgReceiveReferralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveReferralSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (MsgReceiveReferralSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_referral_success, null, false, component);
    }

    public static MsgReceiveReferralSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveReferralSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout and casts the binding to this
        // type.
        return (MsgReceiveReferralSuccessBinding) ViewDataBinding.bind(component, view, R.layout.msg_receive_referral_success);
    }
}
