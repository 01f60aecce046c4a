/*
 * Declares the view references and three bindable variables (message, adapter, view holder) for
 * the received-image message layout, leaving the setters abstract for a concrete subclass that
 * performs the view updates. The static inflate and bind methods create or attach that subclass
 * through ViewDataBinding using the msg_receive_image layout id. The constructor registers the
 * avatar and name includes as contained bindings so that the base class treats them as part of
 * this binding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout body;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.LinearLayout checkboxLy;
    /**
     * Holds the message last passed to setData; getData returns this field as is, so it may be
     * null.
     */
    @Bindable
    protected TextMsg mData;
    @NonNull
    public final com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar;
    @Bindable
    protected MessageAdapter mAdapter;
    @NonNull
    public final com.elrivia.sun.databinding.IncludeYourNameBinding tvName;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgReceiveImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout body
        , android.widget.CheckBox checkbox
        , android.widget.LinearLayout checkboxLy
        , com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar
        , com.elrivia.sun.databinding.IncludeYourNameBinding tvName
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.checkboxLy = checkboxLy;
        this.ivAvatar = ivAvatar;
        // Each include is registered with the base class as a contained binding of this one.
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data);
    @Nullable
    public com.elrivia.sun.entity.im.TextMsg getData() {
        return mData;
    }
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component with no parent view and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id resolves to a binding that extends this type.
        return (MsgReceiveImageBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_image, null, false, bindingComponent);
    }
    @NonNull
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgReceiveImageBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_image, root, attachToRoot, bindingComponent);
    }
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding bind(@NonNull android.view.View view) {
        // Attaches to an existing view; the result is this type only when the view was inflated
        // from msg_receive_image.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.elrivia.sun.databinding.MsgReceiveImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (MsgReceiveImageBinding)ViewDataBinding.bind(bindingComponent, view, com.elrivia.sun.R.layout.msg_receive_image);
    }
}
