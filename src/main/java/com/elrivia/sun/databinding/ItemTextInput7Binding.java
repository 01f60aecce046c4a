/*
 * Abstract base for the item_text_input7 layout binding: it exposes the etInput EditText and the
 * tvAreaPhone TextView, and holds an adapter and an ItemTextInput2 model as bindable variables
 * whose setters are left abstract. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then hand off to ViewDataBinding with
 * R.layout.item_text_input7.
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

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemTextInput7Binding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvAreaPhone;

    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected ItemTextInput2 mData;

    /**
     * The subclass passes in the views after mapBindings has located them; _localFieldCount sizes
     * the observed-field slots.
     */
    protected ItemTextInput7Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, TextView tvAreaPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvAreaPhone = tvAreaPhone;
    }

    /**
     * Both getters return the last value passed to the matching setter, or null until then.
     */
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    public abstract void setData(@Nullable ItemTextInput2 Data);

    @NonNull
    public static ItemTextInput7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextInput7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTextInput7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextInput7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<ItemTextInput7Binding>inflateInternal(inflater, R.layout.item_text_input7, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTextInput7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without a container's layout parameters and
        // left detached.
        return ViewDataBinding.<ItemTextInput7Binding>inflateInternal(inflater, R.layout.item_text_input7, null, false, component);
    }

    @Deprecated
    public static ItemTextInput7Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from item_text_input7.
        return (ItemTextInput7Binding)bind(component, view, R.layout.item_text_input7);
    }
}
