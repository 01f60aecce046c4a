/*
 * Exposes the views of the fragment_template layout as eight typed final fields and has no
 * bindable variables. inflate creates the view tree from R.layout.fragment_template, and bind
 * wraps an existing one. The non-deprecated forms forward to the deprecated ones with
 * DataBindingUtil's default component. The concrete subclass locates the views and passes them to
 * the protected constructor, which stores each one once.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmDelete;

  @NonNull
  public final TextView goback;

  @NonNull
  public final LinearLayout inquiryTemplate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refreshHead;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The field parameters arrive
   * already cast by the subclass, in this declaration order.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmDelete, TextView goback, LinearLayout inquiryTemplate, LinearLayout llDelete,
      RecyclerView recyclerView, LinearLayout refreshHead, TextView tvAdd, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDelete = confirmDelete;
    this.goback = goback;
    this.inquiryTemplate = inquiryTemplate;
    this.llDelete = llDelete;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload is the one that calls
    // inflateInternal with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached to root is decided by attachToRoot, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of a fragment_template layout.
    return (FragmentTemplateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_template);
  }
}
