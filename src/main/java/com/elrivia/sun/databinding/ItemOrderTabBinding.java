/*
 * Gives typed, non-null access to the seventeen views of the item_order_tab layout, and creates
 * this binding either by inflating that layout or by wrapping an already inflated view. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * fall through to the deprecated overloads. Those overloads hand R.layout.item_order_tab to the
 * ViewDataBinding base class, which builds the concrete binding. The subclass constructor sets
 * every view field once, so the references stay fixed for the life of the binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderPic;

  @NonNull
  public final ImageView ivOrderTypeIcon;

  /**
   * Typed as TextView despite its prefix, so code using it must treat it as a text view, not an
   * image.
   */
  @NonNull
  public final TextView ivRightArrow;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once, not to a single view.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView tvComfirmReceipt;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvPriceExtra;

  @NonNull
  public final TextView tvPriceInfoTitle;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvPrivateDoctorDes;

  @NonNull
  public final TextView tvRecordName;

  /**
   * Receives each view already looked up by the subclass. The argument order must match the
   * subclass call exactly, because many neighbouring parameters share the TextView type, and a
   * swap would still compile but wire the wrong view.
   */
  protected ItemOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderPic, ImageView ivOrderTypeIcon, TextView ivRightArrow, Group priceGroup,
      TextView tvComfirmReceipt, TextView tvEvaluate, TextView tvOrderDetail, TextView tvOrderNo,
      TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderTitle, TextView tvOtherInfo,
      TextView tvPriceExtra, TextView tvPriceInfoTitle, TextView tvPriceValue,
      TextView tvPrivateDoctorDes, TextView tvRecordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderPic = ivOrderPic;
    this.ivOrderTypeIcon = ivOrderTypeIcon;
    this.ivRightArrow = ivRightArrow;
    this.priceGroup = priceGroup;
    this.tvComfirmReceipt = tvComfirmReceipt;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOtherInfo = tvOtherInfo;
    this.tvPriceExtra = tvPriceExtra;
    this.tvPriceInfoTitle = tvPriceInfoTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvPrivateDoctorDes = tvPrivateDoctorDes;
    this.tvRecordName = tvRecordName;
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row, and the
    // caller adds the returned view itself, as list adapters do.
    return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, R.layout.item_order_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the root's XML layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ItemOrderTabBinding>inflateInternal(inflater, R.layout.item_order_tab, null, false, component);
  }

  public static ItemOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_order_tab layout, because the cast relies on
    // the base class resolving the binding for that layout id.
    return (ItemOrderTabBinding)bind(component, view, R.layout.item_order_tab);
  }
}
