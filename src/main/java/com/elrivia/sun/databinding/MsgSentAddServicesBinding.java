/*
 * Declares the binding type for the msg_sent_add_services layout: it holds final references to the
 * layout's views and its included time row, plus three bindable variables (message, view holder,
 * adapter) whose setters a subclass must implement. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding, using the default binding component unless one is
 * passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MsgSentAddServicesBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.TextView contentMsg;
    @NonNull
    public final android.widget.TextView ctMsg1;
    @NonNull
    public final android.widget.TextView ctMsg2;
    @NonNull
    public final android.widget.TextView ctMsg3;
    @NonNull
    public final android.widget.TextView ctState;
    @NonNull
    public final android.widget.ImageView ivRecord;
    @NonNull
    public final android.widget.LinearLayout msgContentView;
    @NonNull
    public final android.widget.TextView tvClick;
    /**
     * Included time-row binding, registered as a child binding in the constructor.
     */
    @NonNull
    public final com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;

    /**
     * Receives views already located by a subclass; _localFieldCount is passed on to
     * ViewDataBinding for the fields it observes.
     */
    protected MsgSentAddServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView contentMsg
        , android.widget.TextView ctMsg1
        , android.widget.TextView ctMsg2
        , android.widget.TextView ctMsg3
        , android.widget.TextView ctState
        , android.widget.ImageView ivRecord
        , android.widget.LinearLayout msgContentView
        , android.widget.TextView tvClick
        , com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ctMsg2 = ctMsg2;
        this.ctMsg3 = ctMsg3;
        this.ctState = ctState;
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        // Registering the time row as contained links it to this binding as its parent.
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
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
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static MsgSentAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * Variant taking an explicit binding component; the inflated result is cast to this type.
	 */
	@Deprecated
    @NonNull
    public static MsgSentAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgSentAddServicesBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_sent_add_services, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static MsgSentAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static MsgSentAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgSentAddServicesBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_sent_add_services, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static MsgSentAddServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static MsgSentAddServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the msg_sent_add_services layout id so the view is bound as this layout.
        return (MsgSentAddServicesBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.msg_sent_add_services);
    }

}
