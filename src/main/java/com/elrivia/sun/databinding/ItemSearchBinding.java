/*
 * Declares the binding contract for a search row. It holds four views from the layout (a plain
 * View, a FrameLayout, an ImageView and a LastInputEditText) and one bindable ItemSearch model
 * whose setter subclasses implement. The static inflate and bind overloads resolve
 * R.layout.item_search through ViewDataBinding. The shorter overloads fill in DataBindingUtil's
 * default component, so callers receive the concrete subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemSearch;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LastInputEditText search;

  /**
   * The subclass's text listener and callbacks read this field when an event fires, so replacing
   * it through setData sends later typing, clicks and editor actions to the new model.
   */
  @Bindable
  protected ItemSearch mData;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, FrameLayout flSearch, ImageView ivClear, LastInputEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.search = search;
  }

  /**
   * Implementations also register for change notifications from the given model, so property
   * changes on it schedule rebinds too.
   */
  public abstract void setData(@Nullable ItemSearch data);

  @Nullable
  public ItemSearch getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component; the deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.item_search.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
