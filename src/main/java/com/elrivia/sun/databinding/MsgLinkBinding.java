/*
 * Declares the typed binding for the msg_link layout: three bindable variables for the message,
 * its adapter and its view holder, plain getters for them, and static entry points to inflate or
 * bind that layout. The concrete subclass implements the setters and does the view updates. The
 * short inflate and bind overloads pass DataBindingUtil's default component into the deprecated
 * overloads, which call inflateInternal or bind with R.layout.msg_link.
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

public abstract class MsgLinkBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it in its setter; the getters return these fields as
     * they are, whether or not a binding pass has run yet.
     */
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    
    /**
     * The local field count is the number of observable fields the binding watches; the subclass
     * passes 0.
     */
    protected MsgLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value and schedule a rebind rather than updating views at once.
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
    public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from msg_link, using the default component.
     */
    public static MsgLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MsgLinkBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_link, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the view itself.
        return ViewDataBinding.<MsgLinkBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_link, null, false, bindingComponent);
    }
    @Deprecated
    public static MsgLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the base bind call returns ViewDataBinding.
        return (MsgLinkBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.msg_link);
    }
}
