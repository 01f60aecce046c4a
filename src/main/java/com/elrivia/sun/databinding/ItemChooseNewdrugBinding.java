/*
 * Abstract binding base that holds one bindable Description and builds itself from one fixed
 * numeric resource id, either by inflating a new view tree or by wrapping an existing view. The
 * concrete subclass supplies setData, which stores the value in mData and schedules a view
 * refresh, while getData only reads mData back.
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

import com.elrivia.sun.entity.Description;

public abstract class ItemChooseNewdrugBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData; null is accepted, and getData then returns null.
   */
  @Bindable
  protected Description mData;

  protected ItemChooseNewdrugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemChooseNewdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component and delegate
    // to the forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseNewdrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseNewdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses the same numeric id as every other overload here; the view is inflated detached, with
    // no parent and attachToRoot false.
    return (ItemChooseNewdrugBinding)inflateInternal(inflater, 2131559024, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChooseNewdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChooseNewdrugBinding)inflateInternal(inflater, 2131559024, root, attachToRoot, bindingComponent);
  }

  public static ItemChooseNewdrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseNewdrugBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The generic result is cast to this type, which assumes the view was inflated from the layout
    // with this same id.
    return (ItemChooseNewdrugBinding)bind(bindingComponent, view, 2131559024);
  }
}
