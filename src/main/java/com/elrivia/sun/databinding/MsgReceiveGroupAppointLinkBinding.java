/*
 * Declares the common form of the binding for layout msg_receive_group_appoint_link. It holds
 * final references to the layout's views and three included layouts, three bindable variables with
 * getters, and static factories that inflate that layout or bind an existing view. The setters are
 * abstract, so storing variables and pushing them into views is left to a subclass. The
 * constructor receives every view already resolved.
 */
package com.elrivia.sun.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class MsgReceiveGroupAppointLinkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
	public final android.widget.TextView contentMsg;
    @NonNull
	public final com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar;
    @NonNull
	public final android.widget.ImageView ivRecord;
    @NonNull
	public final android.widget.LinearLayout msgContentView;
    @NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerTag;
    @NonNull
	public final android.widget.TextView tvClick;
    @NonNull
	public final com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime;
    @NonNull
	public final com.elrivia.sun.databinding.IncludeYourNameBinding tvName;
    @NonNull
	public final android.widget.TextView tvTitle;
    /**
     * Written only through the abstract setters; the getters return the last stored value, which
     * is null until a setter runs.
     */
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;

    /**
     * Callers pass views already found in the layout; _localFieldCount tells the base class how
     * many observed fields to make room for.
     */
    protected MsgReceiveGroupAppointLinkBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView contentMsg
        , com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar
        , android.widget.ImageView ivRecord
        , android.widget.LinearLayout msgContentView
        , androidx.recyclerview.widget.RecyclerView recyclerTag
        , android.widget.TextView tvClick
        , com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime
        , com.elrivia.sun.databinding.IncludeYourNameBinding tvName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // Each included layout binding is registered as contained in this one so the base class
        // links it to this parent; plain views need no such step.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.recyclerTag = recyclerTag;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the adapter in mAdapter; getAdapter only reads it back.
     */
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data);
    @Nullable
    public com.elrivia.sun.entity.im.TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses the default binding component; the result is not attached to any parent, because the
     * inner call passes null and false.
     */
    @NonNull
    public static MsgReceiveGroupAppointLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveGroupAppointLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads that take an explicit component; both inflate the same layout id
     * through inflateInternal, and the cast relies on that layout producing this binding type.
     */
    @NonNull
	@Deprecated
    public static MsgReceiveGroupAppointLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (MsgReceiveGroupAppointLinkBinding)androidx.databinding.ViewDataBinding.<MsgReceiveGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_receive_group_appoint_link, null, false, bindingComponent);
    }
    @NonNull
	@Deprecated
    public static MsgReceiveGroupAppointLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (MsgReceiveGroupAppointLinkBinding)androidx.databinding.ViewDataBinding.<MsgReceiveGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_receive_group_appoint_link, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component; the view should be the root of
     * msg_receive_group_appoint_link so the cast to this type holds.
     */
    public static MsgReceiveGroupAppointLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static MsgReceiveGroupAppointLinkBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (MsgReceiveGroupAppointLinkBinding)androidx.databinding.ViewDataBinding.<MsgReceiveGroupAppointLinkBinding>bind(bindingComponent, view, R.layout.msg_receive_group_appoint_link);
    }
}
