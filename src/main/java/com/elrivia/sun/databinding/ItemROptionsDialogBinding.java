/*
 * Declares the binding for the item_r_options_dialog layout: it holds the etOthers text view and a
 * bindable ItemTextInput2 data value, and its static methods create instances. inflate builds the
 * layout and bind attaches to an existing view, both through ViewDataBinding. The concrete
 * binding, such as ItemROptionsDialogBindingImpl, implements setData and decides how the data
 * reaches etOthers.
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

import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemROptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  @Bindable
  protected ItemTextInput2 mData;

  protected ItemROptionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is taken from the subclass's mapped views and stays fixed for the life of the
    // binding.
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * The three-argument form passes the default component on to the four-argument form;
   * attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ItemROptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsDialogBinding>inflateInternal(inflater, R.layout.item_r_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsDialogBinding>inflateInternal(inflater, R.layout.item_r_options_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated item_r_options_dialog view using the default component, and casts
   * the result to this type.
   */
  public static ItemROptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROptionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemROptionsDialogBinding)bind(component, view, R.layout.item_r_options_dialog);
  }
}
