/*
 * Base binding for the item_blue_description layout: it holds its two TextViews and a bindable
 * Description that the implementing subclass pushes into them. Every inflate overload ends in
 * inflateInternal with that layout id, while bind attaches to a view that was already inflated.
 * Overloads without a component use DataBindingUtil's default component.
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

import com.elrivia.sun.entity.Description;
import com.elrivia.sun.R;

public abstract class ItemBlueDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Read by getData and written only through the subclass's setData, which also requests the
   * rebind.
   */
  @Bindable
  protected Description mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ItemBlueDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as with
    // LayoutInflater; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemBlueDescriptionBinding>inflateInternal(inflater, R.layout.item_blue_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBlueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemBlueDescriptionBinding>inflateInternal(inflater, R.layout.item_blue_description, null, false, component);
  }

  public static ItemBlueDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlueDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_blue_description.
    return (ItemBlueDescriptionBinding)bind(component, view, R.layout.item_blue_description);
  }
}
