/*
 * Declares the public face of the binding for the item_reminder2 layout. Callers inflate or bind
 * the layout through the static factories, each of which passes this layout id to the data binding
 * library. They then supply a SortedListAdapter, an ItemPickDate and a BaseViewHolder through the
 * abstract setters. Each getter returns the protected field a concrete subclass fills in its
 * setter, so it reports the last value set, or null before any set.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickDate;

public abstract class ItemReminder2Binding extends ViewDataBinding {
    /**
     * The one view of the layout exposed to callers; the subclass passes it to the constructor and
     * the field never changes afterwards.
     */
    @NonNull
    public final TextView etOthers;

    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemPickDate mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable objects this
     * binding can watch at once.
     */
    protected ItemReminder2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etOthers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);
    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemPickDate data);
    @Nullable
    public ItemPickDate getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters for the inflated row.
     */
    @NonNull
    public static ItemReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated ones pass the
     * default instead.
     */
    @Deprecated
    @NonNull
    public static ItemReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReminder2Binding>inflateInternal(inflater, R.layout.item_reminder2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReminder2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReminder2Binding>inflateInternal(inflater, R.layout.item_reminder2, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must be the root of an inflated item_reminder2
     * layout.
     */
    public static ItemReminder2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReminder2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReminder2Binding)bind(component, view, R.layout.item_reminder2);
    }
}
