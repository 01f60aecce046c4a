/*
 * Declares the abstract binding type for the layout_baseitem_healthinfo_read layout. Its static
 * factories either inflate that layout or bind a view already built from it, and it holds the
 * bindable HealthInfo that implementations fill through setData.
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

import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemHealthinfoReadBinding extends ViewDataBinding {
    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBaseitemHealthinfoReadBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent's layout parameters are applied.
     */
    @NonNull
    public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBaseitemHealthinfoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBaseitemHealthinfoReadBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read, null, false, component);
    }
    /**
     * The view must have been inflated from layout_baseitem_healthinfo_read.
     */
    public static LayoutBaseitemHealthinfoReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBaseitemHealthinfoReadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBaseitemHealthinfoReadBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read);
    }
    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register.
     */
    protected LayoutBaseitemHealthinfoReadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * In LayoutBaseitemHealthinfoReadBindingImpl this stores the object in mData, observes it and
     * schedules a rebind.
     */
    public abstract void setData(@Nullable HealthInfo data);
    @Nullable
    public HealthInfo getData() { return mData;}
    /**
     * Marked bindable so changes can be announced through notifyPropertyChanged; getData returns
     * this field directly.
     */
    @Bindable
    protected HealthInfo mData;
}
