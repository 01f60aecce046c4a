/*
 * Declares the binding for the msg_group_appoint_link layout: public view fields, three bindable
 * variables (adapter, data, vh) and static inflate and bind factories. The setters are abstract,
 * so a subclass stores each value and schedules the rebind, while the getters here only return the
 * stored fields. Every factory resolves to the same layout resource, either by inflating it or by
 * binding a view that already exists.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgGroupAppointLinkBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentMsg;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout msgContentView;

    @NonNull
    public final RecyclerView recyclerTag;

    @NonNull
    public final TextView tvClick;

    /**
     * tvMsgTime and tvName are nested bindings for included layouts, not plain views.
     */
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    @NonNull
    public final IncludeYourNameBinding tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass setters write these fields, and the getters below read them back.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    protected MsgGroupAppointLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
        RecyclerView recyclerTag, TextView tvClick, IncludeMsgTimeBinding tvMsgTime,
        IncludeYourNameBinding tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMsg = contentMsg;
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.recyclerTag = recyclerTag;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        // Each included binding is registered as contained so that it is rebound and receives the
        // lifecycle owner together with this one.
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvTitle = tvTitle;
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
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates msg_group_appoint_link with root as the parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MsgGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_group_appoint_link, root, attachToRoot, component);
    }

    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout is inflated unattached.
        return ViewDataBinding.<MsgGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_group_appoint_link, null, false, component);
    }

    public static MsgGroupAppointLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgGroupAppointLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // msg_group_appoint_link.
        return (MsgGroupAppointLinkBinding)bind(component, view, R.layout.msg_group_appoint_link);
    }
}
