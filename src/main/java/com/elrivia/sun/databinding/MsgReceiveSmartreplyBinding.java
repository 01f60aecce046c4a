/*
 * Declares the typed base binding for the msg_receive_smartreply layout: the views with ids, the
 * two included bindings, and the three bindable variables (adapter, message and view holder).
 * Setters are left abstract for a concrete subclass. The static inflate and bind methods create or
 * attach that layout and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveSmartreplyBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final LinearLayout lladd;
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final IncludeYourNameBinding tvName;

    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The view references come from the subclass, which maps them out of the inflated tree.
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    protected MsgReceiveSmartreplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout body
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , LinearLayout lladd
        , IncludeYourNameBinding tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Registering the include as contained makes it part of this binding's lifecycle, so it
        // follows this binding's rebinds.
        setContainedBinding(this.ivAvatar);
        this.lladd = lladd;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }
    /**
     * Implementations store the value in the protected field and schedule a rebind; the getter
     * only returns that field.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable TextMsg data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static MsgReceiveSmartreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveSmartreplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveSmartreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgReceiveSmartreplyBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_smartreply, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgReceiveSmartreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgReceiveSmartreplyBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_smartreply, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated msg_receive_smartreply view using the default component, and casts
     * the result to this type.
     */
    public static MsgReceiveSmartreplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveSmartreplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgReceiveSmartreplyBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.msg_receive_smartreply);
    }
}
