/*
 * Declares the typed binding for the include_gene_result_add_to_record layout, which exposes one
 * ImageView field, tvAddToRecord, and no bindable variables. The static inflate overloads inflate
 * the layout, and bind wraps a view already inflated from it. The overloads without a component
 * substitute DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class IncludeGeneResultAddToRecordBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped view and never reassigned.
   */
  @NonNull
  public final ImageView tvAddToRecord;

  protected IncludeGeneResultAddToRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tvAddToRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddToRecord = tvAddToRecord;
  }

  @NonNull
  public static IncludeGeneResultAddToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGeneResultAddToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root. With false, root only
    // contributes layout params.
    return ViewDataBinding.<IncludeGeneResultAddToRecordBinding>inflateInternal(inflater, R.layout.include_gene_result_add_to_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGeneResultAddToRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGeneResultAddToRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller must add itself.
    return ViewDataBinding.<IncludeGeneResultAddToRecordBinding>inflateInternal(inflater, R.layout.include_gene_result_add_to_record, null, false, component);
  }

  public static IncludeGeneResultAddToRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGeneResultAddToRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_gene_result_add_to_record, the
    // layout id passed to the base bind.
    return (IncludeGeneResultAddToRecordBinding)bind(component, view, R.layout.include_gene_result_add_to_record);
  }
}
