/*
 * Declares the bound views and bindable inputs for the quick-prescription bin message layout, plus
 * the static entry points that inflate or bind it. A subclass implements the three abstract
 * setters, while the fields here hold the views passed to the constructor and the last values set.
 * Every inflate and bind call resolves
 * R.layout.msg_receive_agent_assistant_quick_prescription_bin, and the overloads without a
 * component use the default DataBindingComponent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgReceiveAgentAssistantQuickPrescriptionBinBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final LinearLayout lladd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * These bindable inputs are read back by the getters and written only through the abstract
     * setters a subclass supplies.
     */
    @Bindable
    protected BaseViewHolder mVh;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected MessageAdapter mAdapter;
    protected  MsgReceiveAgentAssistantQuickPrescriptionBinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, LinearLayout lladd
        , TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // ivAvatar is registered as a contained binding, which links it to this binding as its
        // parent.
        setContainedBinding(this.ivAvatar);
        this.lladd = lladd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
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
    @NonNull
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shortcut overloads pass the default component, and the single-argument inflate
        // inflates with no parent and no attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding bind(@NonNull View view) {
        // The view must come from this same layout, because the component overload casts the
        // returned binding to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is true
        // the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_quick_prescription_bin, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_quick_prescription_bin, null, false, component);
    }
    @Deprecated
    public static MsgReceiveAgentAssistantQuickPrescriptionBinBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveAgentAssistantQuickPrescriptionBinBinding)bind(component, view, R.layout.msg_receive_agent_assistant_quick_prescription_bin);
    }
}
