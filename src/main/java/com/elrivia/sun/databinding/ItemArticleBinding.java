/*
 * Abstract binding for the R.layout.item_article layout that holds one bindable Article in mData.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setData and the logic that
 * pushes the Article into the views.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Article;

public abstract class ItemArticleBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind. Writing it directly, rather than through setData, sets no
   * dirty flag and sends no change notification, so the views would not refresh.
   */
  @Bindable
  protected Article mData;

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to any
    // parent; the caller adds it.
    return (ItemArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from item_article.
    return (ItemArticleBinding)ViewDataBinding.bind(component, view, R.layout.item_article);
  }

  @Nullable
  public Article getData() {
    return mData;
  }

  /**
   * Implementations store the Article, mark it dirty, notify BR.data and request a rebind.
   */
  public abstract void setData(@Nullable Article data);

  protected ItemArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
