/*
 * Declares the typed binding for the item_pick_title2 layout. It holds one ItemRadioDialog
 * variable and exposes no views. An implementing subclass supplies setData and the binding work.
 * The static bind and inflate helpers attach to an existing view or inflate the layout, cast the
 * result to this type, and use the default binding component unless one is given.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemRadioDialog;

public abstract class ItemPickTitle2Binding extends ViewDataBinding {

    /**
     * Read directly by the subclass during binding and in its click handler; getData returns the
     * same reference.
     */
    @Bindable
    protected ItemRadioDialog mData;

    /**
     * Takes no views because this class declares no view fields.
     */
    protected ItemPickTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ItemRadioDialog Data);

    @Nullable
    public ItemRadioDialog getData() {
        return mData;
    }

    public static ItemPickTitle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickTitle2Binding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The layout id tells the base class which layout's binding to create for the view.
        return (ItemPickTitle2Binding) bind(component, view, R.layout.item_pick_title2);
    }

    @NonNull
    public static ItemPickTitle2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTitle2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ItemPickTitle2Binding) inflateInternal(inflater, R.layout.item_pick_title2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTitle2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (ItemPickTitle2Binding)inflateInternal(inflater, R.layout.item_pick_title2, null, false, component);
    }
}
