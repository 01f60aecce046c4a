/*
 * Declares the bindable variables and factory methods for the item_vp_indicator layout: an
 * indicator adapter, a layout provider and a view holder. These are held in protected fields that
 * a concrete subclass fills through the abstract setters. The static inflate and bind methods
 * create the view hierarchy or attach to an existing one, and return it cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take it explicitly.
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

import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.vm.DefaultLayoutProvider;
import com.elrivia.sun.R;

public abstract class ItemVpIndicatorBinding extends ViewDataBinding {

  // variables
  @Bindable protected VpIndicatorAdapter mAdapter;
  /**
   * Written only by a subclass's setters; the getters return whatever was last set, or null before
   * that.
   */
  @Bindable protected DefaultLayoutProvider mData;
  @Bindable protected BaseViewHolder mVh;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register.
   */
  protected ItemVpIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //binding
  public abstract void setAdapter(@Nullable VpIndicatorAdapter adapter);
  public abstract void setData(@Nullable DefaultLayoutProvider data);
  public abstract void setVh(@Nullable BaseViewHolder vh);

  //getters
  @Nullable
  public VpIndicatorAdapter getAdapter() {
      return mAdapter;
        }
  @Nullable
  public DefaultLayoutProvider getData() {
      return mData;
        }
  @Nullable
  public BaseViewHolder getVh() {
      return mVh;
        }

  //static bind methods
  @Deprecated
  public static ItemVpIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vp_indicator.
    return (ItemVpIndicatorBinding) bind(component, view, R.layout.item_vp_indicator);
  }

  @Deprecated
  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVpIndicatorBinding) inflateInternal(layoutInflater, R.layout.item_vp_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (ItemVpIndicatorBinding) inflateInternal(layoutInflater, R.layout.item_vp_indicator, null, false, component);
  }

  public static ItemVpIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVpIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root immediately.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
