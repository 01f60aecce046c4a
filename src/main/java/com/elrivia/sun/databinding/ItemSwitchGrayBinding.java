/*
 * Declares the binding for the item_switch_gray layout, which holds one bindable ItemSwitch and
 * exposes the layout's SwitchButton widget. A subclass implements setData and hands the widget in
 * through the protected constructor, while getData just returns mData. Each static bind and
 * inflate overload resolves to the base class's bind or inflateInternal with
 * R.layout.item_switch_gray. Overloads that take no component use DataBindingUtil's default.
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

public abstract class ItemSwitchGrayBinding extends ViewDataBinding {
    @Bindable
    protected ItemSwitch mData;

    /**
     * A SwitchButton widget, unlike the TextView that ItemSwitchBinding exposes. Callers can reach
     * it directly.
     */
    @NonNull
    public final SwitchButton switchButton;

    protected ItemSwitchGrayBinding(Object bindingComponent, View root, int localFieldCount, SwitchButton switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setData(@Nullable ItemSwitch data);

    @Nullable
    public ItemSwitch getData() {
        return mData;
    }

    /**
     * Attaches to a view already inflated from item_switch_gray.
     */
    public static ItemSwitchGrayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view joins root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchGrayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSwitchGrayBinding)bind(component, view, R.layout.item_switch_gray);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater view, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ItemSwitchGrayBinding)inflateInternal(view, R.layout.item_switch_gray, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSwitchGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the view comes back detached and without parent layout
        // params.
        return (ItemSwitchGrayBinding)inflateInternal(inflater, R.layout.item_switch_gray, null,
                false, component);
    }
}
