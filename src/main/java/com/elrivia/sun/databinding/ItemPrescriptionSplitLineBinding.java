/*
 * Abstract view holder for a split-line row. It keeps the row's title and subtitle text views and
 * the bound ClickMenu, and leaves setData to the subclass that writes the menu into those views.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemPrescriptionSplitLineBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Written only through setData. getData returns it as last set, and it is null until then.
   */
  @Bindable
  protected ClickMenu mData;

  protected ItemPrescriptionSplitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setData(@Nullable ClickMenu data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }
}
