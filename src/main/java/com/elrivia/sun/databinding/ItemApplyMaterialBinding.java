/*
 * Holds the views of the item_apply_material layout and provides static factories that inflate
 * that layout or bind an existing view to it. Seven views are exposed as final fields. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which hand the layout id to the library; the library returns the concrete
 * binding for that layout. The layout declares no variables, so there are no variable setters or
 * getters.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemApplyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView decrease;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCustomTip;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views already located in the inflated tree; _localFieldCount is the
   * number of observable objects the subclass watches.
   */
  protected ItemApplyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decrease, LinearLayout llNumber, TextView number, TextView tvAdd,
      TextView tvCustomTip, TextView tvNumberTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.llNumber = llNumber;
    this.number = number;
    this.tvAdd = tvAdd;
    this.tvCustomTip = tvCustomTip;
    this.tvNumberTip = tvNumberTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyMaterialBinding>inflateInternal(inflater, R.layout.item_apply_material, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyMaterialBinding>inflateInternal(inflater, R.layout.item_apply_material, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemApplyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyMaterialBinding)bind(component, view, R.layout.item_apply_material);
  }
}
