/*
 * Abstract base for the item_text_input6 layout binding: it holds the etOthers EditText and three
 * bindable variables (adapter, model and view holder), and leaves the setters to the implementing
 * class. The static inflate and bind methods either fill in DataBindingUtil's default component or
 * take one explicitly. All of them end in ViewDataBinding helpers keyed on
 * R.layout.item_text_input6.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemTextInput6Binding extends ViewDataBinding {

    @NonNull
    public final EditText etOthers;

    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected ItemTextInput2 mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the
     * implementation passes 1, for the model.
     */
    protected ItemTextInput6Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOthers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    /**
     * Each getter returns whatever the matching setter last stored, or null before any call.
     */
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ItemTextInput2 getData() {
        return mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
    public abstract void setData(@Nullable ItemTextInput2 Data);

    public abstract void setVh(@Nullable BaseViewHolder b);

    @NonNull
    public static ItemTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextInput6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTextInput6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<ItemTextInput6Binding>inflateInternal(inflater, R.layout.item_text_input6, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTextInput6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without a container's layout parameters and
        // left detached.
        return ViewDataBinding.<ItemTextInput6Binding>inflateInternal(inflater, R.layout.item_text_input6, null, false, component);
    }

    @Deprecated
    public static ItemTextInput6Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from item_text_input6.
        return (ItemTextInput6Binding)bind(component, view, R.layout.item_text_input6);
    }
}
