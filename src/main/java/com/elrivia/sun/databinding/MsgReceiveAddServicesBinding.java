/*
 * Declares the binding for the msg_receive_add_services layout. It exposes a checkbox, several
 * text views, a record image, the content layout and three included bindings (avatar, time, name),
 * along with the bindable adapter, data and vh variables. The constructor stores each view and
 * registers each included binding as a contained child of this one. Static inflate and bind
 * factories return the layout's binding cast to this type, and a subclass implements the abstract
 * setters.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.elrivia.sun.R;

public abstract class MsgReceiveAddServicesBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView contentMsg;

    @NonNull
    public final TextView ctMsg1;

    @NonNull
    public final TextView ctMsg2;

    @NonNull
    public final TextView ctMsg3;

    @NonNull
    public final TextView ctState;

    /**
     * Included avatar binding; this is a binding object, not a plain view.
     */
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout msgContentView;

    @NonNull
    public final TextView tvClick;

    /**
     * The included time and name bindings are, like the avatar, registered as children in the
     * constructor.
     */
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * The subclass setters write these three fields; the getters return the last value set, or
     * null before any set.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The argument order must match how the subclass passes its binding slots, since each view is
     * assigned by position.
     */
    protected MsgReceiveAddServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, TextView ctMsg1, TextView ctMsg2, TextView ctMsg3, TextView ctState, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ctMsg1 = ctMsg1;
        this.ctMsg2 = ctMsg2;
        this.ctMsg3 = ctMsg3;
        this.ctState = ctState;
        this.ivAvatar = ivAvatar;
        // Registering an included binding as contained makes it a child of this one.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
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

    /**
     * Abstract like the other setters, so the subclass decides which views a new holder reaches.
     */
    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses DataBindingUtil's default component and then delegates to the four-argument overload.
     */
    @NonNull
    public static MsgReceiveAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (MsgReceiveAddServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_add_services, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgReceiveAddServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgReceiveAddServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_add_services, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view already inflated from msg_receive_add_services, using the default component.
     */
    public static MsgReceiveAddServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveAddServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgReceiveAddServicesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_receive_add_services);
    }
}
