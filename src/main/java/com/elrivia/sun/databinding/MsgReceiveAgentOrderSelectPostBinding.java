/*
 * Declares the view references and the three bindable inputs (adapter, message, view holder) for
 * the order-select-post message row, plus static entry points that inflate or bind that layout.
 * Subclasses implement the setters, and the getters return the field each setter stores. The
 * inflate and bind overloads that take no component use the default one from DataBindingUtil.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class MsgReceiveAgentOrderSelectPostBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor from the mapped layout and never reassigned.
     */
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivDrugImg;
    @NonNull
    public final TextView tvDrugText;
    @NonNull
    public final TextView tvMsgPrice;
    @NonNull
    public final TextView tvMsgStatus;
    @NonNull
    public final TextView tvMsgTime;
    @NonNull
    public final TextView tvMsgTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUName;
    /**
     * Holds the current inputs; the getters read them directly, while writes go through the
     * abstract setters.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected MsgReceiveAgentOrderSelectPostBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, ImageView ivDrugImg, TextView tvDrugText, TextView tvMsgPrice, TextView tvMsgStatus, TextView tvMsgTime, TextView tvMsgTitle, TextView tvName, TextView tvUName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Registers the avatar include as a child binding so it is tracked alongside this one.
        setContainedBinding(this.ivAvatar);
        this.ivDrugImg = ivDrugImg;
        this.tvDrugText = tvDrugText;
        this.tvMsgPrice = tvMsgPrice;
        this.tvMsgStatus = tvMsgStatus;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
        this.tvName = tvName;
        this.tvUName = tvUName;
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

    /**
     * When attachToRoot is true the row is added to root; when false, root only supplies layout
     * parameters, following LayoutInflater.
     */
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAgentOrderSelectPostBinding>inflateInternal(inflater, R.layout.msg_receive_agent_order_select_post, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply.
     */
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentOrderSelectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAgentOrderSelectPostBinding>inflateInternal(inflater, R.layout.msg_receive_agent_order_select_post, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static MsgReceiveAgentOrderSelectPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAgentOrderSelectPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveAgentOrderSelectPostBinding)bind(component, view, R.layout.msg_receive_agent_order_select_post);
    }
}
