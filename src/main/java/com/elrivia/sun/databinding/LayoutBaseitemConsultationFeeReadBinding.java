/*
 * Binds a read-only consultation-fee layout to a ConsultationFee model held in mData. Callers get
 * an instance through bind, which reuses an existing view, or inflate, which builds a new one.
 * Every overload ends in ViewDataBinding.bind or inflateInternal with
 * layout_baseitem_consultation_fee_read, and the short forms supply DataBindingUtil's default
 * component. A subclass implements setData, which stores the model and schedules the views to
 * refresh; getData returns whatever was last stored, or null before any model is set.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.medicalRecord.baseItem.ConsultationFee;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemConsultationFeeReadBinding extends ViewDataBinding {
  @Bindable
  protected ConsultationFee mData;

  protected LayoutBaseitemConsultationFeeReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ConsultationFee data);

  @Nullable
  public ConsultationFee getData() {
    return mData;
  }

  /**
   * Reuses an existing hierarchy instead of inflating one, so the view is expected to come from
   * the consultation-fee read layout.
   */
  public static LayoutBaseitemConsultationFeeReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemConsultationFeeReadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemConsultationFeeReadBinding)bind(bindingComponent, view, R.layout.layout_baseitem_consultation_fee_read);
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemConsultationFeeReadBinding)inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee_read, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemConsultationFeeReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return (LayoutBaseitemConsultationFeeReadBinding)inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee_read, null, false, bindingComponent);
  }
}
