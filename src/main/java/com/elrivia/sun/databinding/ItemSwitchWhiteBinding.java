/*
 * Declares the binding for the item_switch_white layout, which holds one bindable ItemSwitch and
 * exposes the layout's SwitchButton as a public field. setData is left to a subclass, which also
 * passes the widget through the protected constructor, and getData returns the stored mData. The
 * static bind and inflate overloads all end in the base class with R.layout.item_switch_white, and
 * those without a component pass DataBindingUtil's default.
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

import com.elrivia.sun.vm.ItemSwitch;
import com.kyleduo.switchbutton.SwitchButton;
import com.elrivia.sun.R;

public abstract class ItemSwitchWhiteBinding extends ViewDataBinding {
    @Bindable
    protected ItemSwitch mData;

    /**
     * The SwitchButton from the layout, exposed so callers can reach the widget directly.
     */
    @NonNull
    public final SwitchButton switchButton;

    protected ItemSwitchWhiteBinding(Object bindingComponent, View root, int localFieldCount, SwitchButton switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setData(@Nullable ItemSwitch data);

    @Nullable
    public ItemSwitch getData() {
        return mData;
    }

    /**
     * Attaches to a view already inflated from item_switch_white.
     */
    public static ItemSwitchWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSwitchWhiteBinding)bind(component, view, R.layout.item_switch_white);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater view, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ItemSwitchWhiteBinding)inflateInternal(view, R.layout.item_switch_white, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the view is returned on its own.
        return (ItemSwitchWhiteBinding)inflateInternal(inflater, R.layout.item_switch_white, null,
                false, component);
    }
}
