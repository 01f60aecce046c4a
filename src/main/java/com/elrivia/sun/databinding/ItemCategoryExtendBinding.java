/*
 * Holds the views of the item_category_extend layout, which here is just its RecyclerView, and
 * builds that holder in one of two ways: by inflating the layout through
 * ViewDataBinding.inflateInternal, or by binding a view that was already inflated from it. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it to the
 * overloads that take one, so every path ends in one of those two calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class ItemCategoryExtendBinding extends ViewDataBinding {
  /**
   * The layout's RecyclerView, resolved once when the binding is built and never replaced
   * afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemCategoryExtendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryExtendBinding>inflateInternal(inflater, R.layout.item_category_extend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add it to a view group later.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryExtendBinding>inflateInternal(inflater, R.layout.item_category_extend, null, false, component);
  }

  public static ItemCategoryExtendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from the item_category_extend layout.
   */
  @Deprecated
  public static ItemCategoryExtendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryExtendBinding)bind(component, view, R.layout.item_category_extend);
  }
}
