/*
 * Declares the abstract binding for the fragment_gene_pdf2 layout, holding five public final
 * views: a ConstraintLayout, three TextViews and a LinearLayout. A subclass fills them through the
 * constructor. Callers reach instances only through the static inflate and bind methods, which all
 * pass R.layout.fragment_gene_pdf2 to the ViewDataBinding helpers and use DataBindingUtil's
 * default component where none is given.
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
import com.elrivia.sun.R;

public abstract class FragmentGenePdf2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * This root field is a LinearLayout inside the layout, not the binding's root view, which is the
   * _root argument and is reachable through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  protected FragmentGenePdf2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, TextView center, TextView left, TextView right,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.center = center;
    this.left = left;
    this.right = right;
    this.root = root;
  }

  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenePdf2Binding>inflateInternal(inflater, R.layout.fragment_gene_pdf2, null, false, component);
  }

  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null for root with attachToRoot false gives the same result as the one-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenePdf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenePdf2Binding>inflateInternal(inflater, R.layout.fragment_gene_pdf2, root, attachToRoot, component);
  }

  public static FragmentGenePdf2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenePdf2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by fragment_gene_pdf2, whose binding is a
    // subclass of this type.
    return (FragmentGenePdf2Binding)bind(component, view, R.layout.fragment_gene_pdf2);
  }
}
