/*
 * Declares the typed binding for the item_pick_time layout. It exposes the etOthers text view and
 * holds the adapter, ItemPickTime data and view holder variables that an implementing subclass
 * binds. The static bind and inflate helpers wrap an existing view or inflate the layout through
 * the data binding base class. They cast the result to this type and use the default binding
 * component unless one is passed in.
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
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemPickTime;

public abstract class ItemPickTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView etOthers;
    @Bindable
    protected BaseListAdapter mAdapter;

    @Bindable
    protected ItemPickTime mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is the number of observable objects the subclass can register for change
     * tracking.
     */
    protected ItemPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView etOthers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOthers = etOthers;
    }

    /**
     * The implementation decides whether setting the adapter marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setAdapter(@Nullable BaseListAdapter Adapter);

    @Nullable
    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemPickTime Data);

    @Nullable
    public ItemPickTime getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public static ItemPickTimeBinding bind(@NonNull View view) {
        // Uses the application-wide default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickTimeBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The layout id tells the base class which layout's binding to create for this view.
        return (ItemPickTimeBinding) bind(component, view, R.layout.item_pick_time);
    }

    @NonNull
    public static ItemPickTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // supplies only layout parameters.
        return (ItemPickTimeBinding) inflateInternal(inflater, R.layout.item_pick_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // the caller must attach it.
        return (ItemPickTimeBinding)inflateInternal(inflater, R.layout.item_pick_time, null, false, component);
    }
}
