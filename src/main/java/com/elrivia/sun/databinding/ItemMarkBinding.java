/*
 * Abstract binding for the item_mark layout that holds one Description and offers static
 * factories. Each factory ends in inflateInternal or bind with R.layout.item_mark and casts the
 * result; the concrete subclass supplies setData.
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

import com.elrivia.sun.entity.Description;
import com.elrivia.sun.R;

public abstract class ItemMarkBinding extends ViewDataBinding {
	/**
	 * Written by the subclass's setData and read back by getData; null until a Description is
	 * bound.
	 */
	@Bindable
	protected Description mData;

	protected ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setData(@Nullable Description data);
	@Nullable
	public Description getData() {
		return mData;
	}

	@NonNull
	public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Takes DataBindingUtil's default component, then delegates to the deprecated overload
		// that accepts one explicitly.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Binds to a view that is already inflated; the cast assumes the view came from item_mark.
	 */
	public static ItemMarkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemMarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mark, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates without a parent, so the caller must attach the returned root itself.
		return (ItemMarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mark, null, false, bindingComponent);
	}
	@Deprecated
	public static ItemMarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ItemMarkBinding)bind(bindingComponent, view, R.layout.item_mark);
	}

}
