/*
 * Serves as the base for bindings of the item_text_input4 layout. It holds the scrolling input
 * view and the bound ItemTextInput2 model, and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and
 * casts the result to this type.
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

import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInput4Binding extends ViewDataBinding {

    // views
    @NonNull
    public final EditTextWithScrollView etInput;
    // variables
    @Bindable
    protected ItemTextInput2 mData;

    /**
     * _localFieldCount tells the base how many observable slots to reserve. etInput comes from the
     * subclass's mapped view array.
     */
    protected ItemTextInput4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextWithScrollView etInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }
    /**
     * The subclass stores, observes and rebinds the model; getData returns the stored reference,
     * which is null until it is set.
     */
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data);
    @Nullable
    public com.elrivia.sun.vm.ItemTextInput2 getData() {
        return mData;
    }

    @NonNull
    public static ItemTextInput4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads pass DataBindingUtil's default component, which is null when none
        // has been configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextInput4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextInput4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextInput4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTextInput4Binding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input4, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTextInput4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return (ItemTextInput4Binding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.item_text_input4, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTextInput4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_text_input4 view tree instead of inflating a new one.
        return (ItemTextInput4Binding)ViewDataBinding.bind(bindingComponent, view, com.elrivia.sun.R.layout.item_text_input4);
    }
}
