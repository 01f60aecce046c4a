/*
 * Declares typed access to the views of the dialog_scale_result layout and to its
 * ScaleQuestionnaireEntity data property. A binding is obtained either through an inflate
 * overload, which builds the view tree from the layout id, or through bind, which wraps a view
 * that already holds the layout. Either way the result is a concrete subclass whose constructor
 * fills the eight view fields. The data property is read with getData and written only through the
 * subclass's setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ScaleQuestionnaireEntity;

public abstract class DialogScaleResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor, from views the
   * subclass resolved in the layout.
   */
  @NonNull
  public final CheckBox allSelect;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView llDesc;

  @NonNull
  public final LinearLayout llFootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSendRefill;

  @Bindable
  protected ScaleQuestionnaireEntity mData;

  protected DialogScaleResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox allSelect, TextView btnSubmit, TextView desc, TextView llDesc, LinearLayout llFootView, RecyclerView recyclerView, TextView tvClose, TextView tvSendRefill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.llDesc = llDesc;
    this.llFootView = llFootView;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvSendRefill = tvSendRefill;
  }

  /**
   * The subclass stores the value, null included, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ScaleQuestionnaireEntity data);

  @Nullable
  public ScaleQuestionnaireEntity getData() {
    return mData;
  }

  @NonNull
  public static DialogScaleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScaleResultBinding>inflateInternal(inflater, R.layout.dialog_scale_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScaleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScaleResultBinding>inflateInternal(inflater, R.layout.dialog_scale_result, null, false, component);
  }

  public static DialogScaleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScaleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the returned
    // ViewDataBinding to this type.
    return (DialogScaleResultBinding)bind(component, view, R.layout.dialog_scale_result);
  }
}
