/*
 * Declares the binding type for the msg_appointment_count layout, with two bindable variables: a
 * MessageAdapter and a TextMsg. A concrete subclass implements the setters and exposes no views
 * here. Instances come from inflate, which builds the layout, or from bind, which attaches to an
 * inflated msg_appointment_count root. Each overload passes this layout's id and uses the default
 * binding component when none is given.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

public abstract class MsgAppointmentCountBinding extends ViewDataBinding {
    /**
     * Both values stay null until set, and the subclass reads them when it binds.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;

    /**
     * _localFieldCount comes from the subclass; zero means nothing inside the values is observed.
     */
    protected MsgAppointmentCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MsgAppointmentCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the returned root is not yet in any hierarchy.
     */
    @NonNull
    public static MsgAppointmentCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    /**
     * Implementations store the message and schedule a rebind so its text reaches the view.
     */
    public abstract void setData(@Nullable TextMsg data);
    @Deprecated
    @NonNull
    public static MsgAppointmentCountBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is true the inflated tree is added to root.
        return ViewDataBinding.<MsgAppointmentCountBinding>inflateInternal(inflater, R.layout.msg_appointment_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MsgAppointmentCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MsgAppointmentCountBinding>inflateInternal(inflater, R.layout.msg_appointment_count, null, false, bindingComponent);
    }

    /**
     * The view must be the root of msg_appointment_count, or the cast to this type does not hold.
     */
    public static MsgAppointmentCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgAppointmentCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgAppointmentCountBinding)bind(bindingComponent, view, R.layout.msg_appointment_count);
    }
}
