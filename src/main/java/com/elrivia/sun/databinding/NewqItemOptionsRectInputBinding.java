/*
 * Declares the binding for the newq_item_options_rect_input layout: a public EditText plus
 * bindable adapter and Options variables, whose setters a subclass implements so it can mark
 * itself dirty and rebind. The static inflate and bind overloads fill in the default binding
 * component and end in inflateInternal or bind with that layout id, so the object returned is the
 * concrete subclass built for the layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.R;

public abstract class NewqItemOptionsRectInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputText;

    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected Options mData;

    /**
     * _localFieldCount is how many observable slots the subclass uses; the EditText arrives
     * already found by the subclass's mapBindings call and stays fixed for the binding's life.
     */
    protected NewqItemOptionsRectInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
    }
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter);

    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable Options data);

    @Nullable
    public Options getData() {
        return mData;
    }

    @NonNull
    public static NewqItemOptionsRectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsRectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<NewqItemOptionsRectInputBinding>inflateInternal(inflater, R.layout.newq_item_options_rect_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewqItemOptionsRectInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsRectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is left detached.
        return ViewDataBinding.<NewqItemOptionsRectInputBinding>inflateInternal(inflater, R.layout.newq_item_options_rect_input, null, false, bindingComponent);
    }
    public static NewqItemOptionsRectInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewqItemOptionsRectInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout; the cast assumes the binding found for it
        // is of this type.
        return (NewqItemOptionsRectInputBinding)bind(bindingComponent, view, R.layout.newq_item_options_rect_input);
    }
}
