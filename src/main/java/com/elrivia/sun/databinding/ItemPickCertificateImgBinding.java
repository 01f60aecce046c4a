/*
 * Declares the typed binding for the item_pick_certificate_img layout. It carries three bindable
 * variables (a SortedListAdapter, an ItemPickImage data item and a BaseViewHolder) and the vvBelow
 * view. bind and inflate without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads resolve R.layout.item_pick_certificate_img and cast
 * the binding to this type. The abstract setters are implemented by the concrete subclass, which
 * also owns all view updates.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImage;

public abstract class ItemPickCertificateImgBinding extends ViewDataBinding {
    @Bindable
    protected SortedListAdapter mAdapter;
    @Bindable
    protected ItemPickImage mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * A plain View, not a text view. It is taken from the mapped views by the subclass constructor
     * and is the view that receives the click listener.
     */
    @NonNull
    public final View vvBelow;

    /**
     * localFieldCount sizes the observer slots; the subclass passes 1, for the data item.
     */
    protected ItemPickCertificateImgBinding(Object bindingComponent, View view, int localFieldCount, View vvBelow) {
        super(bindingComponent, view, localFieldCount);
        this.vvBelow = vvBelow;
    }

    /**
     * Expects the root view of item_pick_certificate_img, since the binding is resolved by that
     * layout id.
     */
    public static ItemPickCertificateImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickCertificateImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SortedListAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public ItemPickImage getData() {
        return this.mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return this.mVh;
    }

    /**
     * Abstract so the subclass chooses whether each new value marks the binding dirty.
     */
    public abstract void setAdapter(@Nullable SortedListAdapter sortedListAdapter);

    public abstract void setData(@Nullable ItemPickImage itemPickImage);

    public abstract void setVh(@Nullable BaseViewHolder baseViewHolder);

    @Deprecated
    public static ItemPickCertificateImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPickCertificateImgBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pick_certificate_img);
    }

    @Deprecated
    @NonNull
    public static ItemPickCertificateImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemPickCertificateImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_certificate_img, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemPickCertificateImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickCertificateImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ItemPickCertificateImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_certificate_img, null, false, bindingComponent);
    }
}
