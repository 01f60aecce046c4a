/*
 * Exposes the item_frequency_necessary layout as a typed binding with three views that callers can
 * reach directly: two text inputs and an error label. The static inflate and bind overloads build
 * or attach a binding for that layout and cast it to this type, and the overloads without a
 * component pass DataBindingUtil's default. The bound ItemTitrationTextInput lives in mData, which
 * a subclass's setData writes and getData returns.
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

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemTitrationTextInput;

public abstract class ItemFrequencyNecessaryBinding extends ViewDataBinding {
    @NonNull
    public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return (ItemFrequencyNecessaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frequency_necessary, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrequencyNecessaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Uses no parent and does not attach, so the caller places the returned root.
        return (ItemFrequencyNecessaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frequency_necessary, null, false, component);
    }

    public static ItemFrequencyNecessaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrequencyNecessaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever bind returns for this layout id to this type.
        return (ItemFrequencyNecessaryBinding)bind(component, view, R.layout.item_frequency_necessary);
    }

    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etInputNum;
    @NonNull
    public final TextView tvError;

    @Bindable
    protected ItemTitrationTextInput mData;

    protected ItemFrequencyNecessaryBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etInput
        , EditText etInputNum
        , TextView tvError
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.etInputNum = etInputNum;
        this.tvError = tvError;
    }
    public abstract void setData(@Nullable ItemTitrationTextInput Data);

    @Nullable
    public ItemTitrationTextInput getData() {
        return mData;
    }
}
