/*
 * Declares the binding type for the item_class_choose_drug layout. It holds no view fields and
 * keeps a bound Phrase and SimpleAdapter in protected @Bindable fields. A concrete subclass
 * implements the two setters, and the getters return the fields those setters assign. The static
 * inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with this layout's
 * id, and supply the default binding component when the caller gives none.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemClassChooseDrugBinding extends androidx.databinding.ViewDataBinding {

    /**
     * No views are passed in, since this type holds no view fields; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ItemClassChooseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementing subclass decides whether assigning the adapter schedules a rebind.
     */
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.SimpleAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.entity.Phrase Data);
    @Nullable
    public com.elrivia.sun.entity.Phrase getData() {
        return mData;
    }
    @Bindable
    protected com.elrivia.sun.ui.adapter.SimpleAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.entity.Phrase mData;
    @NonNull
    public static ItemClassChooseDrugBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassChooseDrugBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassChooseDrugBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassChooseDrugBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemClassChooseDrugBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_class_choose_drug, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemClassChooseDrugBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the returned root unattached.
        return androidx.databinding.ViewDataBinding.<ItemClassChooseDrugBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_class_choose_drug, null, false, component);
    }
    @Deprecated
    public static ItemClassChooseDrugBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemClassChooseDrugBinding)bind(component, view, com.elrivia.sun.R.layout.item_class_choose_drug);
    }
}
