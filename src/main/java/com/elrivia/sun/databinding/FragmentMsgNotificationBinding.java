/*
 * Declares the abstract binding for the fragment_msg_notification layout. It exposes the included
 * switch-item binding, a SwitchButton and a title TextView as fields, holds the SettingHandler
 * variable, and offers static inflate and bind factories that return the binding for that layout.
 * A subclass supplies setHandler and the update logic.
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
import com.elrivia.sun.ui.handler.SettingHandler;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class FragmentMsgNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ItemSwitchWhiteBinding pushSwitch;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SettingHandler mHandler;

    protected FragmentMsgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemSwitchWhiteBinding pushSwitch, SwitchButton switchButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushSwitch = pushSwitch;
        // Links the included binding to this one as its container.
        setContainedBinding(this.pushSwitch);
        this.switchButton = switchButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(@Nullable SettingHandler handler);

    @Nullable
    public SettingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads fill in the default DataBindingComponent and delegate to the
        // deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_msg_notification with root as parent and returns its
        // binding; with attachToRoot false the view is not added to root.
        return ViewDataBinding.<FragmentMsgNotificationBinding>inflateInternal(inflater, R.layout.fragment_msg_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentMsgNotificationBinding>inflateInternal(inflater, R.layout.fragment_msg_notification, null, false, component);
    }

    @Deprecated
    public static FragmentMsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout; the cast assumes the view was inflated from
        // fragment_msg_notification.
        return (FragmentMsgNotificationBinding)bind(component, view, R.layout.fragment_msg_notification);
    }
}
