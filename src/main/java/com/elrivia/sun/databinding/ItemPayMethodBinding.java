/*
 * Declares the binding for the item_pay_method layout, which exposes no view fields and holds one
 * bindable ItemButton with a getter and an abstract setter. The static bind and inflate overloads
 * attach a view or inflater to that layout and cast the result. They fill in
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

import com.elrivia.sun.vm.ItemButton;
import com.elrivia.sun.R;

public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @Bindable
  protected ItemButton mData;

  /**
   * Only the observed field count is forwarded; the implementation keeps its views in private
   * fields.
   */
  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemButton data);

  @Nullable
  public ItemButton getData() {
    return mData;
  }

  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from item_pay_method.
    return (ItemPayMethodBinding)bind(bindingComponent, view, R.layout.item_pay_method);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPayMethodBinding)inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root is left unattached for the caller to
    // place.
    return (ItemPayMethodBinding)inflateInternal(inflater, R.layout.item_pay_method, null, false, bindingComponent);
  }
}
