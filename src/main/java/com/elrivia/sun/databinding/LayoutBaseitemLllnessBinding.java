/*
 * Typed binding for layout_baseitem_lllness. It exposes the layout's RecyclerView as
 * recyclerviewTag and holds the bound Illness in mData. The three public factories pass
 * DataBindingUtil's default component to the deprecated overloads, and those inflate or bind
 * against R.layout.layout_baseitem_lllness through ViewDataBinding. setData is abstract, and
 * getData only reads mData, so it returns null until a subclass assigns the field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;

public abstract class LayoutBaseitemLllnessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewTag;

  @Bindable
  protected Illness mData;

  protected LayoutBaseitemLllnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewTag = recyclerviewTag;
  }

  public abstract void setData(@Nullable Illness data);

  @Nullable
  public Illness getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemLllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemLllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseitemLllnessBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemLllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemLllnessBinding>inflateInternal(inflater, R.layout.layout_baseitem_lllness, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemLllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and with no
    // parent layout parameters.
    return ViewDataBinding.<LayoutBaseitemLllnessBinding>inflateInternal(inflater, R.layout.layout_baseitem_lllness, null, false, component);
  }

  @Deprecated
  public static LayoutBaseitemLllnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseitemLllnessBinding)bind(component, view, R.layout.layout_baseitem_lllness);
  }
}
