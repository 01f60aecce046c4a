/*
 * Holds the seven views of the gene PDF header layout and the static factories that produce a
 * binding for it. No bindable variables are declared, so callers work only with the view fields.
 * The inflate overloads create a new view tree from the layout, attaching it to a parent only when
 * one is given and attachToRoot is true. bind wraps a view that already carries the layout.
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

import com.elrivia.sun.R;

public abstract class FragmentGenePdfBinding extends ViewDataBinding {
  /**
   * back, leftLine and rightLine are typed as plain View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownloadPDF;

  /**
   * Every view field is final and is set here once, from views found in the layout.
   */
  protected FragmentGenePdfBinding(Object _bindingComponent, View _root, int _localFieldCount, View back, TextView leftButton, View leftLine, TextView rightButton, View rightLine, TextView title, TextView tvDownloadPDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftButton = leftButton;
    this.leftLine = leftLine;
    this.rightButton = rightButton;
    this.rightLine = rightLine;
    this.title = title;
    this.tvDownloadPDF = tvDownloadPDF;
  }

  @NonNull
  public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenePdfBinding>inflateInternal(inflater, R.layout.fragment_gene_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentGenePdfBinding>inflateInternal(inflater, R.layout.fragment_gene_pdf, null, false, component);
  }

  public static FragmentGenePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view.
    return (FragmentGenePdfBinding)bind(component, view, R.layout.fragment_gene_pdf);
  }
}
