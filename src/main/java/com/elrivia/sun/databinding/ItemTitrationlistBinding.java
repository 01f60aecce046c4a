/*
 * Declares the abstract binding for the item_titrationlist layout. It holds the bound
 * TitrationList in mData and exposes its one named view, tvEstimatePrice. A subclass supplies
 * setData. Every inflate and bind overload here ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_titrationlist, and its result is cast to this type.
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

import com.elrivia.sun.vm.TitrationList;
import com.elrivia.sun.R;

public abstract class ItemTitrationlistBinding extends ViewDataBinding {

    @Bindable
    protected TitrationList mData;
    @NonNull
    public final TextView tvEstimatePrice;

    /**
     * The local field count is forwarded to ViewDataBinding, and the view is kept in the public
     * final field.
     */
    protected ItemTitrationlistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvEstimatePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEstimatePrice = tvEstimatePrice;
    }

    public abstract void setData(@Nullable TitrationList Data);

    @Nullable
    public TitrationList getData() {
        return mData;
    }

    @NonNull
    public static ItemTitrationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitrationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTitrationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_titrationlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTitrationlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitrationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTitrationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_titrationlist,
                null, false, bindingComponent);
    }

    /**
     * Binds a view that already uses this layout rather than inflating a new one, using the
     * default component.
     */
    public static ItemTitrationlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitrationlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTitrationlistBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_titrationlist);
    }
}
