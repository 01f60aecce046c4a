/*
 * Binds the read-only diagnosis layout to a DiagnosisRecord held in mData and exposes no views as
 * fields. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * layout_baseitem_diagnosis_read, and the shorter forms supply DataBindingUtil's default
 * component. setData is implemented by a subclass, and getData returns the last record stored, or
 * null.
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

import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemDiagnosisReadBinding extends ViewDataBinding {
  @Bindable
  protected DiagnosisRecord mData;

  protected LayoutBaseitemDiagnosisReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DiagnosisRecord data);

  @Nullable
  public DiagnosisRecord getData() {
    return mData;
  }

  /**
   * Wraps a hierarchy that already exists, which is expected to come from the diagnosis read
   * layout.
   */
  public static LayoutBaseitemDiagnosisReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemDiagnosisReadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemDiagnosisReadBinding)bind(bindingComponent, view, R.layout.layout_baseitem_diagnosis_read);
  }

  @NonNull
  public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutBaseitemDiagnosisReadBinding)inflateInternal(inflater, R.layout.layout_baseitem_diagnosis_read, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemDiagnosisReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return (LayoutBaseitemDiagnosisReadBinding)inflateInternal(inflater, R.layout.layout_baseitem_diagnosis_read, null, false, bindingComponent);
  }
}
