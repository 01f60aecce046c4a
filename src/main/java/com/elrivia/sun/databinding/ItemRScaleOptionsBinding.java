/*
 * Declares the binding for the item_r_scale_options layout. It exposes three TextViews (inputText,
 * remaining, tvOption) as final public fields and two nullable variables, a SortedListAdapter and
 * an Options entity. A subclass supplies the views through the constructor and implements the
 * abstract setters; the getters return the protected fields those setters write. The static
 * inflate and bind methods create or attach the binding, and the short forms pass
 * DataBindingUtil's default component to the deprecated forms.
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

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemRScaleOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView tvOption;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * The views arrive already located by the subclass; the order of the three TextView parameters
   * decides which field each fills.
   */
  protected ItemRScaleOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputText, TextView remaining, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.remaining = remaining;
    this.tvOption = tvOption;
  }

  /**
   * Abstract so the subclass chooses whether a new adapter triggers any view update.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static ItemRScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRScaleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRScaleOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRScaleOptionsBinding>inflateInternal(inflater, R.layout.item_r_scale_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRScaleOptionsBinding>inflateInternal(inflater, R.layout.item_r_scale_options, null, false, component);
  }

  @Deprecated
  public static ItemRScaleOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return (ItemRScaleOptionsBinding)bind(component, view, R.layout.item_r_scale_options);
  }
}
