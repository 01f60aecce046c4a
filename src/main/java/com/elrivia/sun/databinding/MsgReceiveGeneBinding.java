/*
 * Abstract base for the msg_receive_gene row binding: it holds the body frame, the checkbox and
 * the two included avatar and name bindings, plus the three bindable variables a concrete subclass
 * reads when binding. Static inflate and bind helpers load R.layout.msg_receive_gene through
 * ViewDataBinding and cast the result; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveGeneBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * Written by the subclass setters and read back unchanged by the getters below.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected MsgReceiveGeneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout body
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , IncludeYourNameBinding tvName
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass reports through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Each include is registered as a child so its rebind requests go through this binding.
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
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
    public static MsgReceiveGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast expects the layout
        // to map to this binding type.
        return (MsgReceiveGeneBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_gene, root, attachToRoot, component);
    }
    @NonNull
    public static MsgReceiveGeneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return (MsgReceiveGeneBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_gene, null, false, component);
    }
    public static MsgReceiveGeneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveGeneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MsgReceiveGeneBinding) ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.msg_receive_gene);
    }
}
