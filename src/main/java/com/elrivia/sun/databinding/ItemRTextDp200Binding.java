/*
 * Base type for a row bound to the item_r_text_dp200 layout. It holds the etOthers TextView and
 * one bindable ItemTextInput2, leaves setData to a subclass, and offers static inflate and bind
 * factories. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads that name the layout.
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

import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemRTextDp200Binding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Takes only the view; the data variable is the single bindable value for this layout.
   */
  protected ItemRTextDp200Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  /**
   * The subclass decides how a new item is observed and when the view is refreshed.
   */
  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemRTextDp200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRTextDp200Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRTextDp200Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRTextDp200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRTextDp200Binding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_text_dp200, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRTextDp200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRTextDp200Binding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_r_text_dp200, null, false, component);
  }

  @Deprecated
  public static ItemRTextDp200Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRTextDp200Binding)bind(component, view, com.elrivia.sun.R.layout.item_r_text_dp200);
  }
}
