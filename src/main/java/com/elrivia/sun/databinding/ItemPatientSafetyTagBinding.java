/*
 * Declares the binding for the item_patient_safety_tag layout, exposing its tag TextView and one
 * bindable Phrase with a getter and an abstract setter. The static bind and inflate overloads tie
 * a view or inflater to that layout and cast the result to this type. They fill in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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

import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.R;

public abstract class ItemPatientSafetyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected Phrase mData;

  /**
   * The subclass passes the tag TextView it found among the mapped views, so tvTag is set before
   * any binding runs.
   */
  protected ItemPatientSafetyTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable Phrase data);

  @Nullable
  public Phrase getData() {
    return mData;
  }

  public static ItemPatientSafetyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientSafetyTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only succeeds for a view inflated from item_patient_safety_tag, since that layout
    // id selects the implementation.
    return (ItemPatientSafetyTagBinding)bind(bindingComponent, view, R.layout.item_patient_safety_tag);
  }

  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to the given parent; otherwise the parent only
    // supplies layout params.
    return (ItemPatientSafetyTagBinding)inflateInternal(inflater, R.layout.item_patient_safety_tag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientSafetyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root and supplies its layout
    // params.
    return (ItemPatientSafetyTagBinding)inflateInternal(inflater, R.layout.item_patient_safety_tag, null, false, bindingComponent);
  }
}
