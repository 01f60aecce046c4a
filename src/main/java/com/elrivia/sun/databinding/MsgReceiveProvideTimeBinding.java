/*
 * Declares the abstract binding for layout msg_receive_provide_time: public references to its
 * checkbox, texts, record image, content container and three included layouts, plus bindable
 * adapter, message and view-holder variables. The inflate and bind entry points resolve to that
 * layout and return an instance typed as this class, while a concrete subclass supplies the three
 * setters. Getters return whatever the setters last stored, which is null until a value is set.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveProvideTimeBinding extends ViewDataBinding {
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView contentMsg;

    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout msgContentView;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    @NonNull
    public final IncludeYourNameBinding tvName;

    /**
     * Receives views already located by the concrete subclass; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected MsgReceiveProvideTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // Each of the three includes is registered as a child binding so pending bindings and
        // lifecycle propagate to it.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind; the base class only keeps
     * the field.
     */
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    public abstract void setData(@Nullable TextMsg Data);

    public abstract void setVh(@Nullable BaseViewHolder Vh);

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
    public static MsgReceiveProvideTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; passing attachToRoot true adds the root
        // view to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveProvideTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static MsgReceiveProvideTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgReceiveProvideTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and builds the matching binding; a component other
        // than the default customises which binding adapters are used.
        return ViewDataBinding.<MsgReceiveProvideTimeBinding>inflateInternal(inflater, R.layout.msg_receive_provide_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgReceiveProvideTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveProvideTimeBinding>inflateInternal(inflater, R.layout.msg_receive_provide_time, null, false, component);
    }

    @Deprecated
    public static MsgReceiveProvideTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; binding a different
        // layout's view here fails at the cast.
        return (MsgReceiveProvideTimeBinding)bind(component, view, R.layout.msg_receive_provide_time);
    }
}
