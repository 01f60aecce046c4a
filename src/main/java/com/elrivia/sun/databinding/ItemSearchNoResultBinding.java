/*
 * Declares the binding contract for a no-result row: it holds the btnAdd TextView from the layout
 * and one bindable Description whose setter subclasses implement, plus inflate and bind factories.
 * Each factory resolves R.layout.item_search_no_result through ViewDataBinding, with the shorter
 * overloads supplying DataBindingUtil's default component.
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
import com.elrivia.sun.entity.Description;

public abstract class ItemSearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  /**
   * May be null; the subclass then passes false as btnAdd's visibility value and true, with null
   * text, for the text line.
   */
  @Bindable
  protected Description mData;

  protected ItemSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  /**
   * Implementations register the given object for change notifications, so whole-object updates on
   * it schedule a rebind.
   */
  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoResultBinding>inflateInternal(inflater, R.layout.item_search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemSearchNoResultBinding>inflateInternal(inflater, R.layout.item_search_no_result, null, false, component);
  }

  public static ItemSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.item_search_no_result.
    return (ItemSearchNoResultBinding)bind(component, view, R.layout.item_search_no_result);
  }
}
