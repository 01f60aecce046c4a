/*
 * Declares the typed handle for the item_description_input layout, exposing its EditText and the
 * ItemTextInput it shows. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which pass the
 * layout id to ViewDataBinding. setData is left to the subclass, which writes the input and the
 * title into the field.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemTextInput;

public abstract class ItemDescriptionInputBinding extends ViewDataBinding {
    @Bindable
    protected ItemTextInput mData;
    @NonNull
    public final EditText etOthers;
    protected ItemDescriptionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText etOthers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root LinearLayout is not exposed here; the subclass keeps it privately.
        this.etOthers = etOthers;
    }
    public abstract void setData(@Nullable ItemTextInput Data);
    @Nullable
    public ItemTextInput getData() {
        return mData;
    }
    @NonNull
    public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller places the root itself.
        return ViewDataBinding.<ItemDescriptionInputBinding>inflateInternal(inflater, R.layout.item_description_input, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemDescriptionInputBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to parent during inflation.
        return ViewDataBinding.<ItemDescriptionInputBinding>inflateInternal(inflater, R.layout.item_description_input, parent, attachToParent, component);
    }
    public static ItemDescriptionInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDescriptionInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemDescriptionInputBinding)bind(component, view, R.layout.item_description_input);
    }
}
