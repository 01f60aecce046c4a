/*
 * Gives typed access to the views and variables of the item_after_service_detail layout: a public
 * reference to the address EditText, plus follow-up data and view-holder variables whose setters a
 * concrete subclass supplies. The static bind and inflate methods pass a view or inflater to the
 * ViewDataBinding base with this layout id and cast the result, so callers receive this type
 * directly.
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

import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * The getters here only read mData and mVh back, so a subclass's setters must write those fields
 * for the getters to return anything but null.
 */
public abstract class ItemAfterServiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;

    @Bindable
    protected FollowUpInfo mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The base receives the binding component, the root view and the count of observed fields;
     * etAddress is kept as the view already located, so callers can reach it without a lookup.
     */
    protected ItemAfterServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
    }

    public abstract void setData(@Nullable FollowUpInfo data);
    @Nullable
    public FollowUpInfo getData() {
        return mData;
    }

    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Uses DataBindingUtil's default component; the cast below assumes the view was inflated from
     * item_after_service_detail.
     */
    public static ItemAfterServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAfterServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterServiceDetailBinding)bind(component, view, R.layout.item_after_service_detail);
    }

    @NonNull
    public static ItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAfterServiceDetailBinding)inflateInternal(inflater, R.layout.item_after_service_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload it reaches passes a null root and attachToRoot false.
     */
    @NonNull
    public static ItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAfterServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAfterServiceDetailBinding)inflateInternal(inflater, R.layout.item_after_service_detail, null, false, component);
    }
}
