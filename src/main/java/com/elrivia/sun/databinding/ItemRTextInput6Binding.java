/*
 * Declares the text input item binding: a public etOthers TextView, three bindable variables (view
 * holder, adapter and ItemTextInput2 model) and static factories for R.layout.item_r_text_input6.
 * The setters are abstract, so the concrete binding decides what each one triggers. The getters
 * return the protected fields, which stay null until a setter runs. The short inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component.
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

public abstract class ItemRTextInput6Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etOthers;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.vm.ItemTextInput2 mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and it is passed
     * straight to ViewDataBinding.
     */
    protected ItemRTextInput6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etOthers
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data);
    @Nullable
    public com.elrivia.sun.vm.ItemTextInput2 getData() {
        return mData;
    }
    @NonNull
    public static ItemRTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRTextInput6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRTextInput6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        // Otherwise root, if given, only supplies layout parameters.
        return ViewDataBinding.<ItemRTextInput6Binding>inflateInternal(inflater, R.layout.item_r_text_input6, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<ItemRTextInput6Binding>inflateInternal(inflater, R.layout.item_r_text_input6, null, false, component);
    }
    @Deprecated
    public static ItemRTextInput6Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from item_r_text_input6.
        return (ItemRTextInput6Binding)bind(component, view, R.layout.item_r_text_input6);
    }
}
