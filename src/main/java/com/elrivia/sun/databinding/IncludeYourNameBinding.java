/*
 * Declares the two bound text views, name and nameTip, and the four bindable inputs for the
 * include_your_name layout: a MessageAdapter, a data string, a TextMsg and a MsgHandler. A
 * subclass implements the setters and decides which of them trigger a redraw, while the getters
 * here return the last stored value. The static inflate and bind methods create or attach a
 * binding for that layout and cast it to this type. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

abstract public class IncludeYourNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameTip;

    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected String mData;

    @Bindable
    protected TextMsg mHandler;

    @Bindable
    protected MsgHandler mMsgHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two text views
     * are stored final so callers can reach them directly.
     */
    protected IncludeYourNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView name, TextView nameTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.nameTip = nameTip;
    }

    public abstract void setAdapter(@Nullable MessageAdapter Adapter);

    /**
     * Returns whatever setAdapter last stored, or null before any call; the other getters behave
     * the same way for their fields.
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
    public static IncludeYourNameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeYourNameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeYourNameBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.include_your_name, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the new view is never attached and gets no container layout
     * params.
     */
    @NonNull
    public static IncludeYourNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeYourNameBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (IncludeYourNameBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.include_your_name, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from include_your_name; the cast assumes the view belongs to
     * that layout.
     */
    public static IncludeYourNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeYourNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeYourNameBinding) bind(bindingComponent, view, R.layout.include_your_name);
    }
}
