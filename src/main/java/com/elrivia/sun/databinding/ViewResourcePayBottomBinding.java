/*
 * Gives typed access to the resource pay bar layout: a pay TextView, a price TextView and one
 * bindable VideoPlayer variable held in mData. Subclasses implement setData to store the value and
 * schedule a rebind; getData returns whatever was set last, or null before any call. Static bind
 * and inflate overloads pass DataBindingUtil's default component to the deprecated ones, which
 * supply the fixed layout id.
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

import com.elrivia.sun.entity.VideoPlayer;

public abstract class ViewResourcePayBottomBinding extends ViewDataBinding {

    @Bindable
    protected VideoPlayer mData;

    @NonNull
    public final TextView tvPayClick;

    @NonNull
    public final TextView tvResPrice;

    /**
     * The two views must be passed in this order: pay click first, price second.
     */
    protected ViewResourcePayBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvPayClick, TextView tvResPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayClick = tvPayClick;
        this.tvResPrice = tvResPrice;
    }

    public static ViewResourcePayBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResourcePayBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ViewResourcePayBottomBinding) bind(component, view, com.elrivia.sun.R.layout.view_resource_pay_bottom);
    }

    @Deprecated
    @NonNull
    public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_resource_pay_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewResourcePayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.elrivia.sun.R.layout.view_resource_pay_bottom, null, false, component);
    }

    @Nullable
    public VideoPlayer getData() {
        // Returns the stored reference as is, null until setData is called.
        return mData;
    }

    /**
     * Implementations must store the value in mData and request a rebind so the two TextViews
     * follow it.
     */
    public abstract void setData(@Nullable VideoPlayer data);
}
