/*
 * Binds a Description to the item_description_add_question layout as its data variable and builds
 * the holder either by inflating that layout or by binding a view already inflated from it. The
 * concrete subclass implements setData, and getData returns the stored value. Overloads without a
 * component take DataBindingUtil.getDefaultComponent() and hand it to the overloads that call
 * inflateInternal or bind.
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
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionAddQuestionBinding extends ViewDataBinding {
  /**
   * Null until setData is first called.
   */
  @Bindable
  protected Description mData;

  protected ItemDescriptionAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  /**
   * attachToRoot is passed straight on; when it is true, the inflated root is added to the given
   * parent.
   */
  @NonNull
  public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDescriptionAddQuestionBinding>inflateInternal(inflater, R.layout.item_description_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for use with no container: the root comes back unattached and the caller adds it to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemDescriptionAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDescriptionAddQuestionBinding>inflateInternal(inflater, R.layout.item_description_add_question, null, false, component);
  }

  public static ItemDescriptionAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from the item_description_add_question
   * layout.
   */
  @Deprecated
  public static ItemDescriptionAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDescriptionAddQuestionBinding)bind(component, view, R.layout.item_description_add_question);
  }
}
