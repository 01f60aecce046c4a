/*
 * Holds typed references to six views of the item_home_convesation_list layout: five TextViews and
 * the BezelImageView avatar. Static factories either inflate that layout or bind a view already
 * inflated from it. Each plain factory supplies DataBindingUtil's default component and calls its
 * deprecated twin, which hands the layout id to ViewDataBinding.inflateInternal or bind. No
 * bindable variable is declared, so callers read and set the views directly.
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
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemHomeConvesationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHomeConvesationListV3;

  @NonNull
  public final TextView itemHomeConvesationListV5;

  @NonNull
  public final BezelImageView tvAvatar;

  @NonNull
  public final TextView tvMedicalRecordName;

  @NonNull
  public final TextView itemHomeConvesationListV6;

  @NonNull
  public final TextView itemHomeConvesationListV2;

  /**
   * The data binding library builds the concrete subclass and passes the views here by position.
   * Swapping two TextView arguments would still compile but would wire the wrong widgets.
   */
  protected ItemHomeConvesationListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemHomeConvesationListV3, TextView itemHomeConvesationListV5, BezelImageView tvAvatar, TextView tvMedicalRecordName, TextView itemHomeConvesationListV6, TextView itemHomeConvesationListV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeConvesationListV3 = itemHomeConvesationListV3;
    this.itemHomeConvesationListV5 = itemHomeConvesationListV5;
    this.tvAvatar = tvAvatar;
    this.tvMedicalRecordName = tvMedicalRecordName;
    this.itemHomeConvesationListV6 = itemHomeConvesationListV6;
    this.itemHomeConvesationListV2 = itemHomeConvesationListV2;
  }

  @NonNull
  public static ItemHomeConvesationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeConvesationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemHomeConvesationListBinding>inflateInternal(inflater, R.layout.item_home_convesation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeConvesationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeConvesationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the view is inflated without parent layout
    // parameters and is left detached.
    return ViewDataBinding.<ItemHomeConvesationListBinding>inflateInternal(inflater, R.layout.item_home_convesation_list, null, false, component);
  }

  public static ItemHomeConvesationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeConvesationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the library's result is cast to this binding type.
    return (ItemHomeConvesationListBinding)bind(component, view, R.layout.item_home_convesation_list);
  }
}
