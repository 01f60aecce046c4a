/*
 * Provides the typed binding for the item_add_visit_fee layout. It exposes two LastInputEditText
 * fields and a LinearLayout as public final views, alongside bindable data and adapter variables
 * whose setters a subclass implements. The constructor stores views the subclass has already
 * looked up, so they are usable as soon as construction finishes. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_add_visit_fee, using the
 * default component when none is supplied.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.R;

public abstract class ItemAddVisitFeeBinding extends ViewDataBinding {

    /**
     * The subclass passes bindings[3], [2] and [0] as etMoney, etNetMinute and llMoney, in that
     * order.
     */
    protected ItemAddVisitFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LastInputEditText etMoney
        , LastInputEditText etNetMinute
        , LinearLayout llMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.etNetMinute = etNetMinute;
        this.llMoney = llMoney;
    }


    /**
     * The subclass binds this field two-way to data.result and enables it only when data.isEnabled
     * is true.
     */
    @NonNull
    public final LastInputEditText etMoney;
    /**
     * Bound two-way to data.title, not to a minute value; it shares the enabled flag with etMoney.
     */
    @NonNull
    public final LastInputEditText etNetMinute;
    @NonNull
    public final LinearLayout llMoney;
    @Nullable
    public BaseItem getData() {
        return mData;
    }

    /**
     * Implementations register the item for change notifications, so later notifications from it
     * refresh the views.
     */
    public abstract void setData(@Nullable BaseItem data);

    @Bindable
    protected BaseItem mData;
    /**
     * Also read during binding to find the item's position, which drives the row label and the
     * remove control.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @NonNull
    public static ItemAddVisitFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddVisitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddVisitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAddVisitFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_visit_fee, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddVisitFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (ItemAddVisitFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_visit_fee, root, attachToRoot, bindingComponent);
    }

    public static ItemAddVisitFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddVisitFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_add_visit_fee.
        return (ItemAddVisitFeeBinding)bind(bindingComponent, view, R.layout.item_add_visit_fee);
    }
}
