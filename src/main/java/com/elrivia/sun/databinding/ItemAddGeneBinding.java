/*
 * Declares the typed binding for the item_add_gene layout. It exposes the RecyclerView and the
 * record TextView, holds the bindable ItemAddGene in mData, and offers static inflate and bind
 * helpers. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_add_gene, using the default DataBindingComponent when
 * none is passed. The concrete subclass supplies setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.ItemAddGene;
import com.elrivia.sun.R;

public abstract class ItemAddGeneBinding extends ViewDataBinding {

    protected ItemAddGeneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, TextView tvGeneRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tvGeneRecord = tvGeneRecord;
    }

    /**
     * Implementations store the item in mData and schedule a rebind; getData just returns that
     * field.
     */
    public abstract void setData(@Nullable ItemAddGene itemAddGene);

    @Nullable
    public ItemAddGene getData() {
        return mData;
    }

    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvGeneRecord;
    @Bindable
    protected ItemAddGene mData;

    @NonNull
    public static ItemAddGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemAddGeneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Inflates without a parent and never attaches, so layout params from a parent are not
        // applied to the root.
        return (ItemAddGeneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_gene, null, false, bindingComponent);

    }


    @Deprecated
    @NonNull
    public static ItemAddGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAddGeneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_gene, root, attachToRoot, bindingComponent);
    }


    public static ItemAddGeneBinding bind(@NonNull View view) {
        // Binds an already inflated item_add_gene view; the cast assumes the view came from that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemAddGeneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemAddGeneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_add_gene);
    }

}
