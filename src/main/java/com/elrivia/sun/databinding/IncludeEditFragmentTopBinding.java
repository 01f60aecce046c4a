/*
 * Declares the views tvCheckbox, tvDefault and tvTitleTip and a bindable AddTemplateScale for the
 * include_edit_fragment_top layout, with static methods that inflate that layout or bind an
 * existing view tree to it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeEditFragmentTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tvCheckbox;
    @NonNull
    public final android.widget.TextView tvDefault;
    @NonNull
    public final android.widget.TextView tvTitleTip;
    /**
     * Written by setScale in the subclass, which also observes it; getScale returns it unchanged
     * and may return null.
     */
    @Bindable
    protected com.elrivia.sun.entity.AddTemplateScale mScale;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots
     * updateRegistration can use.
     */
    protected IncludeEditFragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tvCheckbox
        , android.widget.TextView tvDefault
        , android.widget.TextView tvTitleTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheckbox = tvCheckbox;
        this.tvDefault = tvDefault;
        this.tvTitleTip = tvTitleTip;
    }
    public abstract void setScale(@Nullable com.elrivia.sun.entity.AddTemplateScale Scale);
    @Nullable
    public com.elrivia.sun.entity.AddTemplateScale getScale() {
        return mScale;
    }

    /**
     * Default-component overload; the inflated root has no parent and is not attached.
     */
    @NonNull
    public static IncludeEditFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated; the others pass DataBindingUtil's
     * default component into them.
     */
    @Deprecated
    @NonNull
    public static IncludeEditFragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeEditFragmentTopBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_edit_fragment_top, null, false, component);
    }
    @NonNull
    public static IncludeEditFragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeEditFragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<IncludeEditFragmentTopBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_edit_fragment_top, parent, attachToParent, component);
    }
    /**
     * Binds a view already inflated from include_edit_fragment_top and casts the returned binding
     * to this type.
     */
    public static IncludeEditFragmentTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeEditFragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeEditFragmentTopBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.include_edit_fragment_top);
    }
}
