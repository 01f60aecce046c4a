/*
 * Declares the abstract binding for the fragment_gene_pdf3 layout, which holds an included
 * IncludeGeneResultAddToRecordBinding alongside a ConstraintLayout, three TextViews, a
 * LinearLayout and a ViewPager2. The constructor stores each view and registers the included
 * binding as contained. Callers obtain instances through the static inflate and bind methods,
 * which pass R.layout.fragment_gene_pdf3 to the ViewDataBinding helpers, with DataBindingUtil's
 * default component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elrivia.sun.R;

public abstract class FragmentGenePdf3Binding extends ViewDataBinding {
  @NonNull
  public final IncludeGeneResultAddToRecordBinding addRecord;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 viewpager2;

  protected FragmentGenePdf3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGeneResultAddToRecordBinding addRecord, ConstraintLayout buttonLayout,
      TextView center, TextView left, TextView right, LinearLayout root, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecord = addRecord;
    // Must follow the assignment above, since it reads the field; marking the included binding as
    // contained makes its rebind requests go through this binding instead of being scheduled
    // separately.
    setContainedBinding(this.addRecord);
    this.buttonLayout = buttonLayout;
    this.center = center;
    this.left = left;
    this.right = right;
    // root names a LinearLayout in the tree, not the _root view passed to the superclass.
    this.root = root;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenePdf3Binding>inflateInternal(inflater, R.layout.fragment_gene_pdf3, null, false, component);
  }

  @NonNull
  public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the inflated view that parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenePdf3Binding>inflateInternal(inflater, R.layout.fragment_gene_pdf3, root, attachToRoot, component);
  }

  public static FragmentGenePdf3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenePdf3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenePdf3Binding)bind(component, view, R.layout.fragment_gene_pdf3);
  }
}
