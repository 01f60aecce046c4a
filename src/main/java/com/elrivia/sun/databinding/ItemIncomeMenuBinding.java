/*
 * Declares the binding type for the item_income_menu layout: two public TextView handles and a
 * bindable BaseMenu in mData, with setData left to the concrete subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an
 * existing view. The forms without a component argument supply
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
import com.elrivia.sun.vm.BaseMenu;

public abstract class ItemIncomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Written only by the subclass's setData; getData returns it and it stays null until data is
   * set.
   */
  @Bindable
  protected BaseMenu mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch; the
   * two views are passed in after the subclass maps the layout.
   */
  protected ItemIncomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable BaseMenu data);

  @Nullable
  public BaseMenu getData() {
    return mData;
  }

  @NonNull
  public static ItemIncomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeMenuBinding>inflateInternal(inflater, R.layout.item_income_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIncomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemIncomeMenuBinding>inflateInternal(inflater, R.layout.item_income_menu, null, false, component);
  }

  public static ItemIncomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_income_menu.
    return (ItemIncomeMenuBinding)bind(component, view, R.layout.item_income_menu);
  }
}
