/*
 * Abstract binding for the item_description layout that exposes its divider, parentBox and
 * tvContent views and holds the Description being shown, while subclasses supply setData. The
 * static inflate and bind methods are the ways to get an instance. The non-deprecated overloads
 * pass DataBindingUtil's default component on to the deprecated ones. Those call inflateInternal
 * or the base bind with R.layout.item_description.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout parentBox;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected Description mData;

  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout parentBox, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.parentBox = parentBox;
    this.tvContent = tvContent;
  }

  @Nullable
  public Description getData() {
    return mData;
  }

  public abstract void setData(@Nullable Description data);

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflateInternal(inflater, R.layout.item_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters.
    return inflateInternal(inflater, R.layout.item_description, null, false, component);
  }

  public static ItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDescriptionBinding)bind(component, view, R.layout.item_description);
  }
}
