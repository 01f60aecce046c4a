/*
 * Exposes the item_function_link layout as a typed binding with one directly reachable text view,
 * tvFunctionLink, and a bound FunctionLink kept in mData. The static inflate and bind overloads
 * create or attach a binding for that layout and cast it to this type, and the overloads without a
 * component pass DataBindingUtil's default. A subclass supplies setData and hands the view to the
 * constructor.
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
import com.elrivia.sun.entity.FunctionLink;

public abstract class ItemFunctionLinkBinding extends ViewDataBinding {
    @NonNull
    public static ItemFunctionLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFunctionLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFunctionLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_function_link, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFunctionLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFunctionLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Uses no parent and does not attach, so the caller adds the returned root itself.
        return (ItemFunctionLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_function_link, null, false, component);
    }

    public static ItemFunctionLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFunctionLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever bind returns for this layout id to this type.
        return (ItemFunctionLinkBinding)bind(component, view, R.layout.item_function_link);
    }

    @NonNull
    public final TextView tvFunctionLink;

    @Bindable
    protected FunctionLink mData;

    protected ItemFunctionLinkBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvFunctionLink
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFunctionLink = tvFunctionLink;
    }
    public abstract void setData(@Nullable FunctionLink Data);

    @Nullable
    public FunctionLink getData() {
        return mData;
    }
}
