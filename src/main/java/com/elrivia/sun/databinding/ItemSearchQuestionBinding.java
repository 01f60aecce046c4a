/*
 * Abstract binding for the item_search_question row. It exposes a LinearLayout, the clear icon and
 * the search text view, and keeps the bound ItemSearch set through the abstract setData. The
 * static inflate and bind overloads route through the default component to inflateInternal or bind
 * with R.layout.item_search_question.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemSearch;

public abstract class ItemSearchQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView search;

  /**
   * Holds the search state. The subclass writes its hint and keyword into search and copies typed
   * text back into it.
   */
  @Bindable
  protected ItemSearch mData;

  protected ItemSearchQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flRoot, ImageView ivClear, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivClear = ivClear;
    this.search = search;
  }

  public abstract void setData(@Nullable ItemSearch data);

  @Nullable
  public ItemSearch getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQuestionBinding>inflateInternal(inflater, R.layout.item_search_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchQuestionBinding>inflateInternal(inflater, R.layout.item_search_question, null, false, component);
  }

  /**
   * Binds a view already inflated from item_search_question. The result is cast to this binding
   * type.
   */
  public static ItemSearchQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchQuestionBinding)bind(component, view, R.layout.item_search_question);
  }
}
