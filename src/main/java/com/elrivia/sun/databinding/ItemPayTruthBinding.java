/*
 * Declares the binding for the item_pay_truth layout, with no view fields and one bindable
 * ItemTextInput2, read through getData and set through the abstract setData. The static bind and
 * inflate overloads tie a view or inflater to that layout and cast the result. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemPayTruthBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Forwards only the observed field count; this class exposes no views.
   */
  protected ItemPayTruthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public static ItemPayTruthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTruthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns a binding only for a view inflated from item_pay_truth; the cast relies on that.
    return (ItemPayTruthBinding)bind(bindingComponent, view, R.layout.item_pay_truth);
  }

  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses between adding the root to the given parent and only taking layout
    // params from it.
    return (ItemPayTruthBinding)inflateInternal(inflater, R.layout.item_pay_truth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // container.
    return (ItemPayTruthBinding)inflateInternal(inflater, R.layout.item_pay_truth, null, false, bindingComponent);
  }
}
