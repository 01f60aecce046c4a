/*
 * Declares the typed binding for the item_pick_city layout. It exposes the etOthers TextView and
 * holds three bindable variables: a BaseListAdapter, an ItemTextInput2 model and a BaseViewHolder.
 * The inflate overloads create the tree from item_pick_city through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). All three setters are abstract, so the
 * subclass decides which of them cause a rebind.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemPickCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * Returned by getAdapter; stays null until the subclass's setAdapter stores a value.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * The model whose fields the row shows. The subclass's setData fills it, and getData returns it.
   */
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Returned by getVh; null until the subclass's setVh stores a value.
   */
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * etOthers must be the TextView from the inflated item_pick_city tree. _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected ItemPickCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_pick_city; attachment follows LayoutInflater rules for root and
    // attachToRoot.
    return ViewDataBinding.<ItemPickCityBinding>inflateInternal(inflater, R.layout.item_pick_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<ItemPickCityBinding>inflateInternal(inflater, R.layout.item_pick_city, null, false, component);
  }

  public static ItemPickCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a tree inflated from item_pick_city.
    return (ItemPickCityBinding)bind(component, view, R.layout.item_pick_city);
  }
}
