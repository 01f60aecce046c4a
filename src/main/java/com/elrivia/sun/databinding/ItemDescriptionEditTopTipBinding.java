/*
 * Declares the typed handle for the item_description_edit_top_tip layout: it exposes the root
 * LinearLayout and the content TextView, holds the bound Description, and offers static factories.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload then hands the layout id to ViewDataBinding for
 * inflating or binding, and the concrete subclass makes the actual view updates in setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionEditTopTipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parentBox;
    @NonNull
    public final TextView tvContent;
    /**
     * Only the subclass's setData writes this field; getData returns null until a Description is
     * set.
     */
    @Bindable
    protected Description mData;
    protected ItemDescriptionEditTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout parentBox, TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentBox = parentBox;
        this.tvContent = tvContent;
    }
    /**
     * The subclass implements this, and its version also registers the value for change callbacks
     * and schedules a rebind.
     */
    public abstract void setData(@Nullable com.elrivia.sun.entity.Description Data);
    @Nullable
    public com.elrivia.sun.entity.Description getData() {
        return mData;
    }
    @NonNull
    public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the inflated root comes back unattached and
        // gets no layout params from a parent.
        return ViewDataBinding.<ItemDescriptionEditTopTipBinding>inflateInternal(inflater, R.layout.item_description_edit_top_tip, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionEditTopTipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemDescriptionEditTopTipBinding>inflateInternal(inflater, R.layout.item_description_edit_top_tip, parent, attachToParent, component);
    }
    public static ItemDescriptionEditTopTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDescriptionEditTopTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemDescriptionEditTopTipBinding)bind(component, view, R.layout.item_description_edit_top_tip);
    }
}
