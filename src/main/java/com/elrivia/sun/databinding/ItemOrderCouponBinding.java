package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Coupon;

/**
 * Binding for item_order_coupon: one coupon of the patient's coupon list, with its amount, kind,
 * scope, validity and rule.
 */
public abstract class ItemOrderCouponBinding extends ViewDataBinding {

  @Bindable
  protected Coupon mData;

  protected ItemOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Coupon data);

  @Nullable
  public Coupon getData() {
    return mData;
  }
}
