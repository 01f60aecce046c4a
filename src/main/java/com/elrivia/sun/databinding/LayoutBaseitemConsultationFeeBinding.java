/*
 * Declares the binding for the consultation-fee item layout. It exposes the fee EditText and holds
 * the ConsultationFee variable, while a subclass implements setData and the view updates. Each
 * inflate overload ends in the four-argument form, which inflates
 * R.layout.layout_baseitem_consultation_fee through ViewDataBinding.inflateInternal. bind attaches
 * to a view that has already been inflated from that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.medicalRecord.baseItem.ConsultationFee;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemConsultationFeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEt;

  /**
   * Subclasses write this field in setData; getData only returns it and starts no binding.
   */
  @Bindable
  protected ConsultationFee mData;

  protected LayoutBaseitemConsultationFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
  }

  @Nullable
  public ConsultationFee getData() {
    return mData;
  }

  public abstract void setData(@Nullable ConsultationFee data);

  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemConsultationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemConsultationFeeBinding>inflateInternal(inflater, R.layout.layout_baseitem_consultation_fee, root, attachToRoot, component);
  }

  public static LayoutBaseitemConsultationFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBaseitemConsultationFeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fee layout id, and the result is cast to this type.
    return (LayoutBaseitemConsultationFeeBinding)bind(component, view, R.layout.layout_baseitem_consultation_fee);
  }
}
