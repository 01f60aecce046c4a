/*
 * Declares the views and the single bindable JDrugOrderList variable of the p_item_drug layout,
 * with factories that inflate or bind it. The constructor stores two FrameLayouts and two
 * TextViews passed in by a subclass, which also implements setData; getData just returns the
 * stored field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.JDrugOrderList;
import com.elrivia.sun.R;

/**
 * The base class for data-bindings.
 */
public abstract class PItemDrugBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flLogistics;
    @NonNull
    public final FrameLayout flPay;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRecord;

    // variables
    @Bindable
    protected JDrugOrderList mData;
    // Generated constructor
    protected PItemDrugBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flLogistics
        , FrameLayout flPay
        , TextView tvMoney
        , TextView tvRecord
        ) {
        // The superclass is set up with the root and the observable slot count before the four
        // view references are stored. The fields are final, so these stay the binding's views for
        // its whole life.
        super(bindingComponent, root, localFieldCount);
        this.flLogistics = flLogistics;
        this.flPay = flPay;
        this.tvMoney = tvMoney;
        this.tvRecord = tvRecord;
    }
    /**
     * Subclasses store the order list and schedule a rebind; null is allowed.
     */
    public abstract void setData(@Nullable JDrugOrderList Data);
    @Nullable
    public JDrugOrderList getData() {
        return mData;
    }
    @NonNull
    public static PItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates p_item_drug under root, attaching only when attachToRoot is true;
        // bindingComponent is passed through unchanged.
        return ViewDataBinding.<PItemDrugBinding>inflateInternal(inflater, R.layout.p_item_drug, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<PItemDrugBinding>inflateInternal(inflater, R.layout.p_item_drug, null, false, bindingComponent);
    }
    public static PItemDrugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PItemDrugBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from p_item_drug and casts the result to this type.
        return (PItemDrugBinding)bind(bindingComponent, view, R.layout.p_item_drug);
    }
}
