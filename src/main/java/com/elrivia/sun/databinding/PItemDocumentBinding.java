/*
 * Declares the views and bindable variables of the p_item_document layout, plus the factories that
 * inflate or bind it. Each setter is left to a subclass, which records the change and schedules a
 * rebind. ivSelect is the only exposed view, while adapter, data and vh are held in fields that
 * the getters return unchanged.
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

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * The base class for data-bindings.
 */
public abstract class PItemDocumentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivSelect;

    // variables
    @Bindable
    protected SimpleAdapter mAdapter;
    @Bindable
    protected PItemDoctor mData;
    @Bindable
    protected BaseViewHolder mVh;
    // Generated constructor
    protected PItemDocumentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivSelect
        ) {
        // localFieldCount is the number of observable slots the subclass may register; the view
        // reference is stored after the superclass has set up the root.
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
    }
    /**
     * Implementations must store the value and request a rebind; the getter below only returns the
     * field.
     */
    public abstract void setData(@Nullable PItemDoctor Data);
    @Nullable
    public PItemDoctor getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    public abstract void setAdapter(@Nullable SimpleAdapter Adapter);
    @Nullable
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static PItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Uses the process-wide default binding component; the overloads that take no parent
        // inflate with a null parent and never attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PItemDocumentBinding>inflateInternal(inflater, R.layout.p_item_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is created detached and without parent layout
        // params.
        return ViewDataBinding.<PItemDocumentBinding>inflateInternal(inflater, R.layout.p_item_document, null, false, bindingComponent);
    }
    public static PItemDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PItemDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that already has the p_item_document hierarchy and casts the
        // result to this type.
        return (PItemDocumentBinding)bind(bindingComponent, view, R.layout.p_item_document);
    }
}
