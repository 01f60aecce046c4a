/*
 * Declares the typed binding for a layout with a bg view and an ivImage image view, plus bindable
 * adapter (SimpleAdapter) and data (ItemTextInput) slots whose setters a subclass supplies. The
 * static inflate and bind helpers pass either the default DataBindingComponent or a given one to
 * ViewDataBinding, always with the same layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemGeneTestBinding extends ViewDataBinding {

    @NonNull
    public final View bg;

    @NonNull
    public final ImageView ivImage;

    @Bindable
    protected SimpleAdapter mAdapter;

    @Bindable
    protected ItemTextInput mData;

    /**
     * _localFieldCount tells the base class how many observable registration slots the subclass
     * uses. The two views arrive already cast from the subclass.
     */
    protected ItemGeneTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bg, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivImage = ivImage;
    }

    public abstract void setAdapter(@Nullable SimpleAdapter adapter);

    public abstract void setData(@Nullable ItemTextInput data);

    @Nullable
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ItemTextInput getData() {
        return mData;
    }

    @NonNull
    public static ItemGeneTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(), which is
        // null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGeneTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGeneTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id under root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ItemGeneTestBinding>inflateInternal(inflater, 2131559164, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGeneTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGeneTestBinding>inflateInternal(inflater, 2131559164, null, false, component);
    }

    @Deprecated
    public static ItemGeneTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view. The cast assumes the view came from
        // this same layout id.
        return (ItemGeneTestBinding) bind(component, view, 2131559164);
    }
}
