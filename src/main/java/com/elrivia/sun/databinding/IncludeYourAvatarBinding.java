/*
 * Declares the bound view and the bindable inputs for the include_your_avatar layout: an avatar
 * image plus a MessageAdapter, a data string, a TextMsg and a MsgHandler. A subclass implements
 * the four setters and the rebind logic, while the getters here return the last value stored in
 * the protected fields. The static inflate and bind methods create or attach a binding for that
 * layout and cast it to this type. The short overloads forward to the longer ones with
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

abstract public class IncludeYourAvatarBinding extends ViewDataBinding {
    @NonNull
    public final BezelImageView avatar;

    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected String mData;

    @Bindable
    protected TextMsg mHandler;

    @Bindable
    protected MsgHandler mMsgHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The avatar view is
     * kept final for direct access by callers.
     */
    protected IncludeYourAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BezelImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    /**
     * Returns whatever setAdapter last stored, or null before any call; the same holds for the
     * other three getters.
     */
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable TextMsg Handler);

    @Nullable
    public TextMsg getHandler() {
        return mHandler;
    }

    public abstract void setMsgHandler(@Nullable MsgHandler MsgHandler);

    @Nullable
    public MsgHandler getMsgHandler() {
        return mMsgHandler;
    }

    /**
     * root supplies layout params for the inflated view and becomes its parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static IncludeYourAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeYourAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeYourAvatarBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.include_your_avatar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeYourAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeYourAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (IncludeYourAvatarBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.include_your_avatar, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one; the cast
     * assumes the view belongs to include_your_avatar.
     */
    public static IncludeYourAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeYourAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeYourAvatarBinding) bind(bindingComponent, view, R.layout.include_your_avatar);
    }
}
