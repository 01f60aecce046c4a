/*
 * Declares the binding for the item_account layout: a single text view, tvText, and one bindable
 * BaseMenu value. A subclass implements setData and the actual view updates, while getData returns
 * the last stored value. The static inflate and bind methods create or attach a binding for that
 * layout and cast it to this type. The overloads without a component pass DataBindingUtil's
 * default one.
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
import com.elrivia.sun.vm.BaseMenu;

abstract public class ItemAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    @Bindable
    protected BaseMenu mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; tvText is stored
     * final for direct access.
     */
    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setData(@Nullable BaseMenu Data);

    /**
     * Returns the BaseMenu last passed to setData, or null before any call.
     */
    @Nullable
    public BaseMenu getData() {
        return mData;
    }

    /**
     * root supplies layout params for the inflated view and becomes its parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAccountBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        return (ItemAccountBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_account, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_account; the cast assumes the view belongs to that
     * layout.
     */
    public static ItemAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAccountBinding) bind(bindingComponent, view, R.layout.item_account);
    }
}
