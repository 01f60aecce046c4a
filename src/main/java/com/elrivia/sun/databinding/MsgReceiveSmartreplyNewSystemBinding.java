/*
 * Base type for the new-system smart-reply received message layout. It holds that layout's views,
 * the included avatar and name bindings, and the three bindable variables with their getters. The
 * setters are abstract, so a subclass stores the variables and performs the binding. The static
 * inflate and bind overloads all resolve to the msg_receive_smartreply_new_system layout; the
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgReceiveSmartreplyNewSystemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final LinearLayout lladd;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected MsgReceiveSmartreplyNewSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, LinearLayout lladd, TextView tvContent,
            IncludeYourNameBinding tvName) {
        // _localFieldCount sizes the set of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // The avatar and name bindings are registered as children, so they are linked to this
        // binding rather than standing alone.
        setContainedBinding(this.ivAvatar);
        this.lladd = lladd;
        this.tvContent = tvContent;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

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
    public static MsgReceiveSmartreplyNewSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveSmartreplyNewSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MsgReceiveSmartreplyNewSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveSmartreplyNewSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<MsgReceiveSmartreplyNewSystemBinding>inflateInternal(inflater, R.layout.msg_receive_smartreply_new_system, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveSmartreplyNewSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MsgReceiveSmartreplyNewSystemBinding>inflateInternal(inflater, R.layout.msg_receive_smartreply_new_system, null, false, component);
    }

    @Deprecated
    public static MsgReceiveSmartreplyNewSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (MsgReceiveSmartreplyNewSystemBinding)bind(component, view, R.layout.msg_receive_smartreply_new_system);
    }
}
