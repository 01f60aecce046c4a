/*
 * Declares the views and bindable variables for the msg_receive_agent_assistant_recommend_scales
 * layout. Turning setAdapter, setData and setVh into view updates is left to a concrete subclass.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is given.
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

public abstract class MsgReceiveAgentAssistantRecommendScalesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout body;

    @NonNull
    public final CheckBox checkbox;

    /**
     * The included avatar layout is exposed as its own binding rather than as a View.
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final LinearLayout lladd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Backing fields for the three variables. They stay null until a subclass setter stores them,
     * and the getters below return them unchanged.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes the observable slots the
     * subclass tracks.
     */
    protected MsgReceiveAgentAssistantRecommendScalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout body, CheckBox checkbox,
        IncludeYourAvatarBinding ivAvatar, LinearLayout lladd,
        TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Links the included avatar binding to this binding as its container.
        setContainedBinding(this.ivAvatar);
        this.lladd = lladd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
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

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setData(@Nullable TextMsg data);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads accept the component as a plain Object and pass it straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (MsgReceiveAgentAssistantRecommendScalesBinding) ViewDataBinding.<MsgReceiveAgentAssistantRecommendScalesBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_scales, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MsgReceiveAgentAssistantRecommendScalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgReceiveAgentAssistantRecommendScalesBinding) ViewDataBinding.<MsgReceiveAgentAssistantRecommendScalesBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_scales, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static MsgReceiveAgentAssistantRecommendScalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgReceiveAgentAssistantRecommendScalesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the data-binding library which binding class to create for the view.
        return (MsgReceiveAgentAssistantRecommendScalesBinding)bind(bindingComponent, view, R.layout.msg_receive_agent_assistant_recommend_scales);
    }
}
