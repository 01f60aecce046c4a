/*
 * Declares the row binding for a sent select-time message. It holds public view fields and three
 * bindable variables (adapter, data and view holder), each exposed through a getter. Static bind
 * and inflate entry points tie it to the layout msg_sent_select_time and pass either the default
 * or a given component to the data binding runtime. The setters are abstract, so storing values
 * and marking them for rebinding is left to a subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public abstract class MsgSentSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final ImageView ivRecord;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final TextView tvName;

    /**
     * Views arrive already resolved; tvMsgTime is registered as a contained binding so it shares
     * this binding's rebinding and lifecycle.
     */
    protected MsgSentSelectTimeBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
        super(bindingComponent, view, localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
    }

    /**
     * Each non-deprecated entry point forwards to its deprecated overload with DataBindingUtil's
     * default component.
     */
    public static MsgSentSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgSentSelectTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from msg_sent_select_time.
        return (MsgSentSelectTimeBinding) bind(bindingComponent, view, R.layout.msg_sent_select_time);
    }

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

    @Deprecated
    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root receives no layout params
        // from a parent.
        return (MsgSentSelectTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_sent_select_time, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgSentSelectTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_sent_select_time, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * The getters return whatever these setters store, and null until a setter is called.
     */
    public abstract void setAdapter(@Nullable MessageAdapter messageAdapter);

    public abstract void setData(@Nullable TextMsg textMsg);

    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);
}
