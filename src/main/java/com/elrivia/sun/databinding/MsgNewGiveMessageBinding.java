/*
 * Declares the typed binding for the msg_new_give_message layout: a public body TextView, three
 * bindable variables for the message, its adapter and its view holder, and static entry points
 * that inflate or bind that layout. The concrete subclass implements the setters and the view
 * updates. The short overloads pass DataBindingUtil's default component into the deprecated
 * overloads, which call inflateInternal or bind with R.layout.msg_new_give_message. Unlike the
 * link row, this type exposes one view directly so callers can reach it.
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

public abstract class MsgNewGiveMessageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's mapped slot; the subclass also uses it as
     * the anchor for its long-click action.
     */
    @NonNull
    public final android.widget.TextView body;
    
    /**
     * Protected so the subclass setter can assign it; getAdapter returns it directly.
     */
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    
    /**
     * The subclass passes 0 local fields and the TextView found at slot 2.
     */
    protected MsgNewGiveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView body
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
    }
    /**
     * Implementations record the value and schedule a rebind; the views change on the next binding
     * pass.
     */
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.im.TextMsg data);
    @Nullable
    public com.elrivia.sun.entity.im.TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MsgNewGiveMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MsgNewGiveMessageBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_new_give_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgNewGiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the view itself.
        return ViewDataBinding.<MsgNewGiveMessageBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_new_give_message, null, false, bindingComponent);
    }
    @Deprecated
    public static MsgNewGiveMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind call returns ViewDataBinding.
        return (MsgNewGiveMessageBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.msg_new_give_message);
    }
}
