package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.selnotor.medicalRecord.baseItem.ConsultationFee;

/**
 * A consult's fee row read back: the patient and the fee.
 */
public abstract class ConsultationFeeLabelBinding extends ViewDataBinding {
  @Bindable
  protected ConsultationFee mData;

  protected ConsultationFeeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ConsultationFee data);

  @Nullable
  public ConsultationFee getData() {
    return mData;
  }

  @NonNull
  public static ConsultationFeeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultationFeeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultationFeeLabelBinding>inflateInternal(inflater, R.layout.consultation_fee_label, root, attachToRoot, component);
  }

  public static ConsultationFeeLabelBinding bind(@NonNull View view) {
    return (ConsultationFeeLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.consultation_fee_label);
  }
}
