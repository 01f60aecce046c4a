/*
 * Declares the image item binding: public leftPadding and picCover views, three bindable variables
 * (view holder, adapter and ItemPickImages model) and static factories for
 * R.layout.item_r_view_image. The setters are abstract, and the concrete binding decides how each
 * one triggers a rebind. The getters return the stored fields and give null until a setter runs.
 * Each short factory passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * either inflates through ViewDataBinding.inflateInternal or binds an existing view.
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
import com.elrivia.sun.R;

public abstract class ItemRViewImageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View leftPadding;
    @NonNull
    public final android.widget.ImageView picCover;
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    @Bindable
    protected com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter;
    @Bindable
    protected com.elrivia.sun.vm.ItemPickImages mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and it goes straight
     * to ViewDataBinding.
     */
    protected ItemRViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View leftPadding
        , android.widget.ImageView picCover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPadding = leftPadding;
        this.picCover = picCover;
    }
    public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter);
    @Nullable
    public com.elrivia.sun.ui.adapter.core.SortedListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data);
    @Nullable
    public com.elrivia.sun.vm.ItemPickImages getData() {
        return mData;
    }
    @NonNull
    public static ItemRViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new view is added to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemRViewImageBinding>inflateInternal(inflater, R.layout.item_r_view_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is not attached and gets no container layout
        // parameters.
        return ViewDataBinding.<ItemRViewImageBinding>inflateInternal(inflater, R.layout.item_r_view_image, null, false, component);
    }
    @Deprecated
    public static ItemRViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_r_view_image.
        return (ItemRViewImageBinding)bind(component, view, R.layout.item_r_view_image);
    }
}
