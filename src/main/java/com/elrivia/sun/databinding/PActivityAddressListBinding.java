/*
 * Declares the four views with ids in the address list layout: the empty indicator and its text,
 * the list, and the new-item text. It also provides the factories that inflate or bind that
 * layout. The layout has no bindable variables. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(), and all of them end at R.layout.p_activity_address_list.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class PActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyIndicator;

  @NonNull
  public final TextView emptyIndicatorText;

  @NonNull
  public final ListView rvList;

  @NonNull
  public final TextView tvNew;

  /**
   * The views arrive already mapped from the inflated layout. _localFieldCount gives the number of
   * observable slots.
   */
  protected PActivityAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyIndicator, TextView emptyIndicatorText,
      ListView rvList, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorText = emptyIndicatorText;
    this.rvList = rvList;
    this.tvNew = tvNew;
  }

  @NonNull
  public static PActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal unchanged.
    return ViewDataBinding.<PActivityAddressListBinding>inflateInternal(inflater, R.layout.p_activity_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<PActivityAddressListBinding>inflateInternal(inflater, R.layout.p_activity_address_list, null, false, component);
  }

  public static PActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming this binding's layout.
    return (PActivityAddressListBinding)bind(component, view, R.layout.p_activity_address_list);
  }
}
