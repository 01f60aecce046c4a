/*
 * Declares the binding for the received audio/video call message layout: a body, a selection
 * checkbox and the included avatar and name layouts, plus bindable adapter, message and view
 * holder variables. The static inflate and bind methods create or attach the binding for that
 * layout, and the non-deprecated ones pass the default binding component. The setters are
 * abstract, and the getters return the last value a setter stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveAvchatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * Registers both includes as contained bindings so that lifecycle and rebinds can reach them
     * through this binding.
     */
    protected MsgReceiveAvchatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }
    /**
     * Each implementation must store its value in the matching protected field, because the
     * getters read those fields directly.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);
    public abstract void setData(@Nullable TextMsg data);
    public abstract void setVh(@Nullable BaseViewHolder vh);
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
    @NonNull
    public static MsgReceiveAvchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout parameters come from no
        // container.
        return (MsgReceiveAvchatBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_avchat, null, false, component);
    }
    @NonNull
    public static MsgReceiveAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAvchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgReceiveAvchatBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_avchat, root, attachToRoot, component);
    }
    public static MsgReceiveAvchatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAvchatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the avchat layout; the returned binding is
        // whatever the library creates for that view and layout.
        return (MsgReceiveAvchatBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.msg_receive_avchat);
    }
}
