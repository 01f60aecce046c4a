/*
 * Gives typed access to the empty-state text of the invalid-drug screen and supplies the static
 * bind and inflate entry points for R.layout.activity_drug_invalid. The short overloads use
 * DataBindingUtil's default component and forward to overloads that take one explicitly. Those
 * call the ViewDataBinding helpers and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ActivityDrugInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  /**
   * Takes the emptyIndicator view located by a subclass; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ActivityDrugInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static ActivityDrugInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrugInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrugInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_drug_invalid maps to this binding type.
    return (ActivityDrugInvalidBinding)bind(component, view, R.layout.activity_drug_invalid);
  }

  @Deprecated
  @NonNull
  public static ActivityDrugInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the view is added to it only when attachToRoot is true.
    return (ActivityDrugInvalidBinding)inflateInternal(inflater, R.layout.activity_drug_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrugInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and carries no parent layout
    // parameters.
    return (ActivityDrugInvalidBinding)inflateInternal(inflater, R.layout.activity_drug_invalid, null, false, component);
  }
}
