/*
 * Base binding for the item_blue_text layout: it holds a single TextView, tvText, and a bindable
 * ItemButton that the implementing subclass displays. The inflate overloads resolve to
 * inflateInternal with the item_blue_text layout id, and bind wraps a view that was already
 * inflated. Forms without a component fall back to DataBindingUtil's default component.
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

import com.elrivia.sun.vm.ItemButton;
import com.elrivia.sun.R;

public abstract class ItemBlueTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Exposed through getData and assigned by the subclass's setData, which also schedules the
   * rebind.
   */
  @Bindable
  protected ItemButton mData;

  /**
   * _localFieldCount is the number of observable objects the subclass registers.
   */
  protected ItemBlueTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable ItemButton data);

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attaching follows LayoutInflater's root and
    // attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlueTextBinding>inflateInternal(inflater, R.layout.item_blue_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemBlueTextBinding>inflateInternal(inflater, R.layout.item_blue_text, null, false, component);
  }

  public static ItemBlueTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlueTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_blue_text.
    return (ItemBlueTextBinding)bind(component, view, R.layout.item_blue_text);
  }
}
