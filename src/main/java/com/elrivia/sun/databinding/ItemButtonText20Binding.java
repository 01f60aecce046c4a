/*
 * Base binding for the item_button_text20 layout: it holds an ImageView, ivIcon, and a TextView,
 * tvContent, and keeps a bindable ChatButton that a subclass's setData must supply and push into
 * those views. The inflate overloads end in inflateInternal with the item_button_text20 layout id,
 * and bind wraps a view that was already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.R;

public abstract class ItemButtonText20Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Returned by getData; it changes only through setData in a subclass.
   */
  @Bindable
  protected ChatButton mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ItemButtonText20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable ChatButton data);

  @Nullable
  public ChatButton getData() {
    return mData;
  }

  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true and a non-null root, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonText20Binding>inflateInternal(inflater, R.layout.item_button_text20, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemButtonText20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to attach to or to supply layout parameters.
    return ViewDataBinding.<ItemButtonText20Binding>inflateInternal(inflater, R.layout.item_button_text20, null, false, component);
  }

  public static ItemButtonText20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonText20Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_button_text20.
    return (ItemButtonText20Binding)bind(component, view, R.layout.item_button_text20);
  }
}
