/*
 * Abstract binding for the item_scales_result_list layout. It exposes four text views as public
 * fields and holds two bindable variables: a ScaleResult item and the SortedListAdapter that lists
 * it. The subclass passes the views in through the constructor and implements both setters. The
 * static inflate and bind overloads either add DataBindingUtil's default component or call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ScaleResult;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemScalesResultListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvResultText;
    /**
     * Read by the subclass during executeBindings: mData supplies the row texts, and mAdapter
     * finds the item's position for the row number.
     */
    @Bindable
	protected ScaleResult mData;
    @Bindable
protected SortedListAdapter mAdapter;
    @NonNull
public final android.widget.TextView tvScoreText;

/**
 * The parameter order must match the subclass's super call, which fills these views from bindings
 * slots 2, 1, 4 and 5.
 */
protected ItemScalesResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvResultText
        , android.widget.TextView tvScoreText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvName = tvName;
            this.tvNumber = tvNumber;
            this.tvResultText = tvResultText;
            this.tvScoreText = tvScoreText;
}
public abstract void setData(@Nullable ScaleResult Data);
@Nullable
public ScaleResult getData() {
        return mData;
        }
/**
 * Implemented by the subclass, which stores the adapter and flags the row number for a rebind.
 */
public abstract void setAdapter(@Nullable SortedListAdapter Adapter);
@Nullable
public SortedListAdapter getAdapter() {
        return mAdapter;
        }
    @NonNull
public static ItemScalesResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
public static ItemScalesResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScalesResultListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_scales_result_list, root, attachToRoot, bindingComponent);
        }
@NonNull
public static ItemScalesResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
public static ItemScalesResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return (ItemScalesResultListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_scales_result_list, null, false, bindingComponent);
        }
public static ItemScalesResultListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
public static ItemScalesResultListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for the view.
        return (ItemScalesResultListBinding)bind(bindingComponent, view, R.layout.item_scales_result_list);
        }
        }
