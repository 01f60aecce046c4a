/*
 * Declares the binding type for the msg_activity layout. It exposes no views as fields, only three
 * bindable variables, a MessageAdapter, a TextMsg and a BaseViewHolder, whose setters a concrete
 * subclass implements. Instances come from inflate, which builds the layout, or from bind, which
 * attaches to an already inflated msg_activity root. Each overload passes this layout's id and
 * uses the default binding component when none is given.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgActivityBinding extends ViewDataBinding {
    /**
     * These values stay null until their setters run and are what the subclass binds into the
     * layout.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * tracks.
     */
    protected MsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
     * itself.
     */
    @NonNull
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations decide whether a new adapter triggers a rebind.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    public abstract void setData(@Nullable TextMsg data);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Deprecated
    @NonNull
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is true the inflated tree is added to root.
        return ViewDataBinding.<MsgActivityBinding>inflateInternal(inflater, R.layout.msg_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MsgActivityBinding>inflateInternal(inflater, R.layout.msg_activity, null, false, bindingComponent);
    }

    /**
     * The view must be the root of msg_activity, since bind looks it up by that layout id and
     * casts the result.
     */
    public static MsgActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgActivityBinding)bind(bindingComponent, view, R.layout.msg_activity);
    }
}
