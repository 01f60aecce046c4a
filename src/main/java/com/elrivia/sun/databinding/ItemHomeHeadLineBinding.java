/*
 * Declares the typed binding for the headline row layout: a public reference to the notice text
 * view and a bindable HeadLine whose setter the subclass implements. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_head_line. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.HeadLine;

public abstract class ItemHomeHeadLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeContent;

  /**
   * Only written by the subclass setter; getData returns it as last set.
   */
  @Bindable
  protected HeadLine mData;

  /**
   * Stores the notice view found by the subclass in the inflated layout.
   */
  protected ItemHomeHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContent = noticeContent;
  }

  public abstract void setData(@Nullable HeadLine data);

  @Nullable
  public HeadLine getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated row to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload below with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHomeHeadLineBinding>inflateInternal(inflater, R.layout.item_home_head_line, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeadLineBinding>inflateInternal(inflater, R.layout.item_home_head_line, root, attachToRoot, component);
  }

  public static ItemHomeHeadLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeadLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_home_head_line for the cast to hold.
    return (ItemHomeHeadLineBinding)bind(component, view, R.layout.item_home_head_line);
  }
}
