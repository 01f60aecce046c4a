/*
 * Declares the typed face of the msg_assistant_intervention_end layout binding: the adapter,
 * message and view holder it can hold, the body TextView, and static ways to create it. The
 * setters are abstract, so the concrete subclass decides how a new value is recorded and redrawn,
 * while the getters here return whatever was last stored. Every inflate and bind factory hands
 * this layout's id to ViewDataBinding and casts the binding it returns to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class MsgAssistantInterventionEndBinding extends ViewDataBinding {
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    /**
     * Set once by the constructor; it is the only view of the layout exposed to callers.
     */
    @NonNull
    public final TextView body;

    /**
     * Receives the body view already located by the subclass; _localFieldCount sizes the table of
     * observed fields.
     */
    protected MsgAssistantInterventionEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
    }
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data);
    @Nullable
    public com.elrivia.sun.entity.im.TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    @NonNull
    public static MsgAssistantInterventionEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @Deprecated
    @NonNull
    public static MsgAssistantInterventionEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgAssistantInterventionEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_assistant_intervention_end, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static MsgAssistantInterventionEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgAssistantInterventionEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MsgAssistantInterventionEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_assistant_intervention_end, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from msg_assistant_intervention_end; the view passed
     * must be that layout's root.
     */
    public static MsgAssistantInterventionEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgAssistantInterventionEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgAssistantInterventionEndBinding) ViewDataBinding.bind(component, view, R.layout.msg_assistant_intervention_end);
    }
}
