/*
 * Declares the typed binding for the item_pick_birthday layout. It holds three bindable variables
 * (the list adapter, the ItemTextInput2 data item and the view holder) and the etOthers text view,
 * and offers static bind and inflate factories. The short factories fill in the default binding
 * component from DataBindingUtil and forward to the deprecated overloads. Those overloads look the
 * binding up by R.layout.item_pick_birthday and cast the result to this type. The concrete
 * subclass implements the setters and decides which of them refresh views.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemPickBirthdayBinding extends ViewDataBinding {
    @Bindable
    protected BaseListAdapter mAdapter;
    @Bindable
    protected ItemTextInput2 mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * Found in the layout and handed in by the subclass constructor; final, so it is the same view
     * for the binding's whole life.
     */
    @NonNull
    public final TextView etOthers;

    /**
     * localFieldCount is the number of observable slots the subclass may register; the concrete
     * class passes 1, for the data item.
     */
    protected ItemPickBirthdayBinding(Object bindingComponent, View view, int localFieldCount, TextView etOthers) {
        super(bindingComponent, view, localFieldCount);
        this.etOthers = etOthers;
    }

    /**
     * The view is expected to be the root of item_pick_birthday, because the binding is resolved
     * by that layout id.
     */
    public static ItemPickBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickBirthdayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseListAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public ItemTextInput2 getData() {
        return this.mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return this.mVh;
    }

    /**
     * Left abstract so that each implementation chooses whether a new value marks views for
     * rebinding.
     */
    public abstract void setAdapter(@Nullable BaseListAdapter baseListAdapter);

    public abstract void setData(@Nullable ItemTextInput2 itemTextInput2);

    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);

    @Deprecated
    public static ItemPickBirthdayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPickBirthdayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pick_birthday);
    }

    @Deprecated
    @NonNull
    public static ItemPickBirthdayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemPickBirthdayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_birthday, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemPickBirthdayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickBirthdayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ItemPickBirthdayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_birthday, null, false, bindingComponent);
    }
}
