/*
 * Gives typed access to the two text views of the item_big_button layout, tvConfirm and
 * tvConfirmMin, and holds one bindable ItemButton as data. The short bind and inflate overloads
 * pass DataBindingUtil's default component to the component overloads, which bind or inflate
 * R.layout.item_big_button and cast the result. getData returns the stored object, or null before
 * any set. setData is abstract, so a subclass controls how a new value is stored and rebound.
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
import com.elrivia.sun.vm.ItemButton;

public abstract class ItemBigButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmMin;

  /**
   * Only the subclass's setData writes this field; it is protected so that subclass can read it
   * when binding.
   */
  @Bindable
  protected ItemButton mData;

  protected ItemBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvConfirmMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvConfirmMin = tvConfirmMin;
  }

  public static ItemBigButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  public abstract void setData(@Nullable ItemButton data);

  @Deprecated
  public static ItemBigButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBigButtonBinding)bind(component, view, R.layout.item_big_button);
  }

  @Deprecated
  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBigButtonBinding)inflateInternal(inflater, R.layout.item_big_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false give a detached root.
    return (ItemBigButtonBinding)inflateInternal(inflater, R.layout.item_big_button, null, false, component);
  }
}
