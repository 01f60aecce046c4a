/*
 * Declares the binding for the msg_receive_agent_assistant_dr_prescriptions_update layout: public
 * view fields, one included avatar binding, and three bindable inputs (adapter, message and view
 * holder). A concrete subclass must implement the setters for those inputs. The static inflate and
 * bind methods resolve that subclass through ViewDataBinding and fall back to DataBindingUtil's
 * default component when none is passed.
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

public abstract class MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding extends ViewDataBinding {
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
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields by it.
     * Registering ivAvatar with setContainedBinding links the nested binding to this one as its
     * container.
     */
    protected MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                   FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
                                                                   LinearLayout lladd, TextView tvName, TextView tvTitle  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.lladd = lladd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable TextMsg data);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience form uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns its binding. The cast holds as long as the layout maps to a subclass
        // of this type.
        return (MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_dr_prescriptions_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_agent_assistant_dr_prescriptions_update, null, false, bindingComponent);
    }

    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding)bind(bindingComponent, view, R.layout.msg_receive_agent_assistant_dr_prescriptions_update);
    }
}
