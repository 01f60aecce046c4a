/*
 * Declares the view fields and bindable variables for the msg_time_guide layout, plus the static
 * entry points that inflate that layout or bind an existing view to it. A concrete subclass
 * implements the three setters, and the getters return whatever value was last stored. The avatar
 * and name fields hold nested bindings for included layouts, not views, and the constructor
 * registers both as contained bindings. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgTimeGuideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView contentMsg;

    /**
     * This is a nested binding for an included layout, not a view. The implementation passes it
     * the adapter, the avatar string, the handler and the data.
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * These fields are written only through the subclass setters, which also mark the binding
     * dirty and request a rebind.
     */
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected BaseViewHolder mVh;

    protected MsgTimeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout body, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar,
            IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // Registering the included binding as contained links it to this binding before the
        // subclass starts driving it.
        setContainedBinding(ivAvatar);
        this.tvName = tvName;
        setContainedBinding(tvName);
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

    /**
     * Implementations store the value, set a dirty bit, notify the property id and request a
     * rebind, so the views change only on the next executeBindings.
     */
    public abstract void setData(@Nullable TextMsg data);
    public abstract void setVh(@Nullable BaseViewHolder vh);
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @NonNull
    public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgTimeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates msg_time_guide into the given parent (attached only if
        // attachToRoot is true) and returns the binding created for it.
        return ViewDataBinding.<MsgTimeGuideBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_time_guide, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it, so the caller must add the
        // returned root view to a parent.
        return ViewDataBinding.<MsgTimeGuideBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_time_guide, null, false, component);
    }
    @Deprecated
    public static MsgTimeGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgTimeGuideBinding)bind(component, view, com.elrivia.sun.R.layout.msg_time_guide);
    }
}
