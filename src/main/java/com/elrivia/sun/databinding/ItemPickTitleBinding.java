/*
 * Declares the typed binding for the item_pick_title layout, exposing the tvError text view and
 * one ItemRadioDialog variable. An implementing subclass provides setData and the binding logic.
 * The static bind and inflate helpers wrap a view or inflate the layout through the data binding
 * base class and cast to this type, falling back to the default binding component.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemRadioDialog;

public abstract class ItemPickTitleBinding extends ViewDataBinding {
    /**
     * Resolved from the layout by the subclass and passed into the constructor. It is final, so it
     * always refers to the same view.
     */
    @NonNull
    public final TextView tvError;

    /**
     * Protected so the subclass can read it while binding; getData returns the same reference.
     */
    @Bindable
    protected ItemRadioDialog mData;

    /**
     * _localFieldCount sizes the table of observable objects the subclass may register for change
     * tracking.
     */
    protected ItemPickTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
    }

    public abstract void setData(@Nullable ItemRadioDialog Data);

    @Nullable
    public ItemRadioDialog getData() {
        return mData;
    }

    public static ItemPickTitleBinding bind(@NonNull View view) {
        // Uses the application-wide default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickTitleBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The layout id tells the base class which layout's binding to create for the view.
        return (ItemPickTitleBinding) bind(component, view, R.layout.item_pick_title);
    }

    @NonNull
    public static ItemPickTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // supplies only layout parameters.
        return (ItemPickTitleBinding) inflateInternal(inflater, R.layout.item_pick_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent, so the caller gets a detached root view without container
        // layout parameters.
        return (ItemPickTitleBinding)inflateInternal(inflater, R.layout.item_pick_title, null, false, component);
    }
}
