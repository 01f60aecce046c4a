/*
 * Declares the binding for the newq_item_options_rect_text_input layout, exposing an EditText and
 * a TextView as public final fields plus bindable adapter and Options variables whose setters a
 * subclass implements. The static inflate and bind overloads supply the default binding component
 * and end in inflateInternal or bind with that layout id, so callers receive the concrete subclass
 * for the layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.R;

public abstract class NewqItemOptionsRectTextInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView tvOption;

    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected Options mData;

    /**
     * The subclass passes its observable slot count and the two views it looked up, which stay
     * fixed for the binding's life.
     */
    protected NewqItemOptionsRectTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText
        , TextView tvOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.tvOption = tvOption;
    }
    /**
     * Setter left to the subclass so it can record a dirty bit and rebind; the getter just returns
     * the stored field.
     */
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
    public static NewqItemOptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false leaves root as a source of layout parameters only.
        return ViewDataBinding.<NewqItemOptionsRectTextInputBinding>inflateInternal(inflater, R.layout.newq_item_options_rect_text_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewqItemOptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewqItemOptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false: the inflated view stays detached.
        return ViewDataBinding.<NewqItemOptionsRectTextInputBinding>inflateInternal(inflater, R.layout.newq_item_options_rect_text_input, null, false, bindingComponent);
    }
    public static NewqItemOptionsRectTextInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewqItemOptionsRectTextInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (NewqItemOptionsRectTextInputBinding)bind(bindingComponent, view, R.layout.newq_item_options_rect_text_input);
    }
}
