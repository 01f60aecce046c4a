/*
 * Declares the binding for the total money row layout. It holds the data variable and the two
 * views the layout names, tvDivider and tvTitle, and leaves the binding work to the concrete
 * class. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_total_money; the variants without a component pass the default one from
 * DataBindingUtil.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTotalMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * The subclass passes the two id-mapped views from its bindings array, so both fields are set
   * once and never change.
   */
  protected ItemTotalMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDivider, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation also registers the object so its title changes trigger a rebind.
   */
  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag are passed straight through, and root may be null.
    return ViewDataBinding.<ItemTotalMoneyBinding>inflateInternal(inflater, R.layout.item_total_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTotalMoneyBinding>inflateInternal(inflater, R.layout.item_total_money, null, false, bindingComponent);
  }

  public static ItemTotalMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an item_total_money layout.
    return (ItemTotalMoneyBinding)bind(bindingComponent, view, R.layout.item_total_money);
  }
}
