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

/**
 * Base binding for the msg_sent_select_time layout. It exposes the named views plus the adapter,
 * message and view-holder variables that subclasses bind.
 */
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
     * The int is the number of observed child fields, passed straight to ViewDataBinding.
     */
    protected MsgSentSelectTimeBinding(Object obj, View view, int i, CheckBox checkBox, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, IncludeMsgTimeBinding includeMsgTimeBinding, TextView textView3) {
        super(obj, view, i);
        this.checkbox = checkBox;
        this.contentMsg = textView;
        this.ivRecord = imageView;
        this.msgContentView = linearLayout;
        this.tvClick = textView2;
        this.tvMsgTime = includeMsgTimeBinding;
        // Registers the time include as a child, so its lifecycle and pending bindings follow this
        // binding.
        setContainedBinding(this.tvMsgTime);
        this.tvName = textView3;
    }

    /**
     * Binds a view already inflated from msg_sent_select_time, using the default binding
     * component.
     */
    public static MsgSentSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgSentSelectTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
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
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return (MsgSentSelectTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_sent_select_time, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MsgSentSelectTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MsgSentSelectTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.msg_sent_select_time, viewGroup, z, obj);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. A null value is
     * allowed.
     */
    public abstract void setAdapter(@Nullable MessageAdapter messageAdapter);

    public abstract void setData(@Nullable TextMsg textMsg);

    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);
}
