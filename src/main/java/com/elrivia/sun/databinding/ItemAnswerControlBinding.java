/*
 * Binds the item_answer_control layout to one ItemSwitch variable, holding it for a concrete
 * subclass that implements setData. The static bind and inflate methods pass this layout id to the
 * ViewDataBinding base and cast the result to this type. It exposes no view fields, so callers
 * reach the layout only through the root view or the bound data.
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

import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.R;

public abstract class ItemAnswerControlBinding extends ViewDataBinding {
    @Bindable
    protected ItemSwitch mData;

    /**
     * Takes no view arguments, so there are no public view fields; _localFieldCount sets how many
     * observable slots the base tracks.
     */
    protected ItemAnswerControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ItemSwitch data);
    @Nullable
    public ItemSwitch getData() {
        return mData;
    }

    public static ItemAnswerControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The variants with an explicit component are deprecated; the one-argument forms supply
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    public static ItemAnswerControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAnswerControlBinding)bind(component, view, R.layout.item_answer_control);
    }

    @NonNull
    public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAnswerControlBinding)inflateInternal(inflater, R.layout.item_answer_control, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAnswerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAnswerControlBinding)inflateInternal(inflater, R.layout.item_answer_control, null, false, component);
    }
}
