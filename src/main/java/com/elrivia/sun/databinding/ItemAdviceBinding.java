/*
 * Abstract base for the item_advice layout binding. It holds the bindable Advice variable and
 * static factories that inflate or bind that layout and cast the result to this type. No views are
 * exposed as fields, so the layout's views are reachable only inside the implementation.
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
import com.elrivia.sun.entity.Advice;

public abstract class ItemAdviceBinding extends ViewDataBinding {
    @Bindable
    protected Advice mData;

    /**
     * Only the observable slot count is passed up, because this layout hands no views to the base.
     */
    protected ItemAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so the implementation can mark the binding dirty and request a rebind.
     */
    public abstract void setData(@Nullable Advice Data);
    @Nullable
    public Advice getData() {
        return mData;
    }

    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_advice and returns its binding, which is cast to
        // this type.
        return (ItemAdviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ItemAdviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advice, null, false, component);
    }
    public static ItemAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_advice.
        return (ItemAdviceBinding)bind(component, view, R.layout.item_advice);
    }
}
