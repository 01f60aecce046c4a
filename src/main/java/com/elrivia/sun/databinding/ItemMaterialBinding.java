/*
 * Abstract binding for the item_material layout: it holds the bound MaterialEntity and exposes the
 * icon frame, the apply button and the description text as public views. The subclass fills these
 * fields through the constructor and supplies setData. The static factories inflate or bind
 * R.layout.item_material and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.R;

public abstract class ItemMaterialBinding extends ViewDataBinding {
	@Bindable
	protected MaterialEntity mData;
	// views
	@NonNull
	public final FrameLayout flIcon;
	@NonNull
	public final TextView tvApply;
	@NonNull
	public final TextView tvDescription;

	/**
	 * The three views arrive from the subclass already looked up, in the order flIcon, tvApply,
	 * tvDescription.
	 */
	protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout flIcon
		, TextView tvApply
		, TextView tvDescription) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flIcon = flIcon;
		this.tvApply = tvApply;
		this.tvDescription = tvDescription;
	}

	public abstract void setData(@Nullable MaterialEntity data);
	@Nullable
	public MaterialEntity getData() {
		return mData;
	}

	@NonNull
	public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to DataBindingUtil's default component and delegates to the overload that
		// takes one explicitly.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMaterialBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true, the inflated view is added to root; with false, root only
		// supplies layout parameters.
		return (ItemMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ItemMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material, null, false, bindingComponent);
	}
	@Deprecated
	public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must come from item_material for the cast to succeed.
		return (ItemMaterialBinding)bind(bindingComponent, view, R.layout.item_material);
	}

}
