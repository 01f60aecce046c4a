/*
 * Abstract binding for the item_system_druginfo row layout. It holds six of the row's views as
 * public final fields and a bindable SysDruginfo in mData, and leaves setData to a subclass that
 * turns the value into view updates. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_system_druginfo. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.SysDruginfo;
import com.elrivia.sun.R;

public abstract class ItemSystemDruginfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView drugname;
    
    @NonNull
    public final FrameLayout flImg;
    
    @NonNull
    public final LinearLayout llDrugInfo;
    
    @NonNull
    public final TextView price;
    
    @NonNull
    public final TextView tvDivider;
    
    @NonNull
    public final TextView tvSpec;
    
    /**
     * Read by getData and written only through setData, which also flags a rebind. Assigning the
     * field directly leaves the views stale until something else triggers a bind.
     */
    @Bindable
    protected SysDruginfo mData;
    
    /**
     * The views arrive already located in the inflated hierarchy. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass listens to.
     */
    protected ItemSystemDruginfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView drugname,
            FrameLayout flImg, LinearLayout llDrugInfo, TextView price, TextView tvDivider, TextView tvSpec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drugname = drugname;
        this.flImg = flImg;
        this.llDrugInfo = llDrugInfo;
        this.price = price;
        this.tvDivider = tvDivider;
        this.tvSpec = tvSpec;
    }
    
    public abstract void setData(@Nullable SysDruginfo data);
    
    @Nullable
    public SysDruginfo getData() {
        return mData;
    }
    
    @NonNull
    public static ItemSystemDruginfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument inflate, which
        // attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSystemDruginfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemSystemDruginfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemDruginfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemDruginfoBinding>inflateInternal(inflater, R.layout.item_system_druginfo, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static ItemSystemDruginfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere and the caller
        // must place it.
        return ViewDataBinding.<ItemSystemDruginfoBinding>inflateInternal(inflater, R.layout.item_system_druginfo, null, false, component);
    }
    
    @Deprecated
    public static ItemSystemDruginfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_system_druginfo; the result is cast to this type.
        return (ItemSystemDruginfoBinding)bind(component, view, R.layout.item_system_druginfo);
    }
}
