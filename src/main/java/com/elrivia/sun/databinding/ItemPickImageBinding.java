/*
 * Declares the binding for the item_pick_image layout: two ImageViews, two padding views and three
 * bindable variables. The variables are the SortedListAdapter, the ItemPickImages item and the
 * BaseViewHolder; a subclass supplies their setters and the getters return the stored fields. The
 * static bind and inflate methods pass R.layout.item_pick_image to ViewDataBinding and cast the
 * result. The shorter overloads supply DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemPickImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView ivAddBgIcon;

    @NonNull
    public final View leftPadding;

    @NonNull
    public final View rightPadding;

    /**
     * Each of these three fields stays null until the subclass setter for it runs; the getters
     * return them as stored.
     */
    @Bindable
    protected SortedListAdapter mAdapter;

    @Bindable
    protected ItemPickImages mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The subclass passes the four views in this fixed order; _localFieldCount is how many
     * observable objects it will watch.
     */
    protected ItemPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon,
                                   ImageView ivAddBgIcon, View leftPadding, View rightPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.ivAddBgIcon = ivAddBgIcon;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    public abstract void setAdapter(@Nullable SortedListAdapter adapter);

    @Nullable
    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable ItemPickImages data);

    @Nullable
    public ItemPickImages getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public static ItemPickImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_pick_image.
        return (ItemPickImageBinding)bind(component, view, R.layout.item_pick_image);
    }

    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemPickImageBinding)inflateInternal(inflater, R.layout.item_pick_image,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated detached with no parent, so no parent layout params are applied and
        // the caller must attach it.
        return (ItemPickImageBinding)inflateInternal(inflater, R.layout.item_pick_image, null, false, component);
    }
}
