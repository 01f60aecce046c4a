/*
 * Defines the public shape of a binding for a received-message row with a FrameLayout body, a
 * checkbox, included avatar and name bindings, and three bindable inputs (adapter, message and
 * view holder). Every inflate and bind factory routes through ViewDataBinding with the
 * msg_receive_medical_insurance_refund layout, and a subclass supplies the three setters.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgReceiveMedicalInsuranceRefundBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout body;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final IncludeYourNameBinding tvName;

    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * Registers both included bindings as contained so they are tied to this parent binding.
     */
    protected MsgReceiveMedicalInsuranceRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    /**
     * Uses the default DataBindingComponent, creating the views without a parent.
     */
    @NonNull
    public static MsgReceiveMedicalInsuranceRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveMedicalInsuranceRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root and attachToRoot arguments follow LayoutInflater; component is passed through
     * untyped.
     */
    @NonNull
    @Deprecated
    public static MsgReceiveMedicalInsuranceRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveMedicalInsuranceRefundBinding>inflateInternal(inflater,
            R.layout.msg_receive_medical_insurance_refund, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MsgReceiveMedicalInsuranceRefundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveMedicalInsuranceRefundBinding>inflateInternal(inflater,
            R.layout.msg_receive_medical_insurance_refund, null, false, component);
    }

    /**
     * The view must be the root of an msg_receive_medical_insurance_refund layout for the cast to
     * hold.
     */
    public static MsgReceiveMedicalInsuranceRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveMedicalInsuranceRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveMedicalInsuranceRefundBinding)bind(component, view, R.layout.msg_receive_medical_insurance_refund);
    }

    /**
     * Each getter returns the last value set, or null before any setter call.
     */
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

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setData(@Nullable TextMsg data);

    public abstract void setVh(@Nullable BaseViewHolder vh);
}
