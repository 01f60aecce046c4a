/*
 * Declares the binding type for the item_emoji_category layout, with three bindable inputs: the
 * ClickMenu data, the SingleSelectAdapter and the row's BaseViewHolder. Each input has an abstract
 * setter for the implementation and a getter that returns the last stored value. The static
 * inflate and bind methods create or attach a binding for the layout. The overloads without a
 * component pass DataBindingUtil's default component on.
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

import com.elrivia.sun.ui.adapter.SingleSelectAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemEmojiCategoryBinding extends ViewDataBinding {
    @Bindable
    protected SingleSelectAdapter mAdapter;
    @Bindable
    protected ClickMenu mData;
    @Bindable
    protected BaseViewHolder mVh;

    protected ItemEmojiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable ClickMenu Data);

    @Nullable
    public ClickMenu getData() {
        return mData;
    }

    /**
     * The adapter and view holder work as a pair: ItemEmojiCategoryBindingImpl passes both to
     * onItemClick and isSelected.
     */
    public abstract void setAdapter(@Nullable SingleSelectAdapter Adapter);

    @Nullable
    public SingleSelectAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVh(@Nullable BaseViewHolder Vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated

    public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_emoji_category through inflateInternal and attaches it to root only when
        // attachToRoot is true.
        return (ItemEmojiCategoryBinding)ViewDataBinding.<ItemEmojiCategoryBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_category, root, attachToRoot, bindingComponent);
    }
    @NonNull

    @Deprecated

    public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEmojiCategoryBinding)ViewDataBinding.<ItemEmojiCategoryBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_category, null, false, bindingComponent);
    }

    @Deprecated

    public static ItemEmojiCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_emoji_category rather than creating one.
        return (ItemEmojiCategoryBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_emoji_category);
    }

}
