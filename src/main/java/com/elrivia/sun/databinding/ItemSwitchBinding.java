/*
 * Declares the binding for the item_switch layout, which holds one bindable ItemSwitch and exposes
 * the layout's switchButton as a TextView. Subclasses implement setData and hand switchButton in
 * through the protected constructor, while getData only reads mData back. All static bind and
 * inflate overloads target R.layout.item_switch, and those without a component fall back to
 * DataBindingUtil's default component.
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

import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.R;

public abstract class ItemSwitchBinding extends ViewDataBinding {
    @Bindable
    protected ItemSwitch mData;

    /**
     * A plain TextView rather than a switch widget, so the concrete binding shows the checked
     * state through its selected state.
     */
    @NonNull
    public final TextView switchButton;

    protected ItemSwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setData(@Nullable ItemSwitch data);

    @Nullable
    public ItemSwitch getData() {
        return mData;
    }

    /**
     * Wraps a view already inflated from item_switch.
     */
    public static ItemSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSwitchBinding)bind(component, view, R.layout.item_switch);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater view, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ItemSwitchBinding)inflateInternal(view, R.layout.item_switch, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the view is returned detached.
        return (ItemSwitchBinding)inflateInternal(inflater, R.layout.item_switch, null,
                false, component);
    }
}
