/*
 * Abstract binding that holds one bindable ItemTextInput2 and leaves to a subclass how setData
 * pushes its title, result and hint into the views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInput2AboveBottomTipsCenterBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  protected ItemTextInput2AboveBottomTipsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also observe the item, so its own changes bring on a rebind.
   */
  public abstract void setData(@Nullable ItemTextInput2 data);
}
