/*
 * Gives typed access to the view_scale_questionnaire_foot layout: a CheckBox and two TextViews as
 * final fields, plus a ScaleQuestionnaireEntity variable that a subclass stores through the
 * abstract setData. Instances come from the inflate overloads, each finishing in inflateInternal
 * with the default or a supplied component, or from bind on a view inflated earlier.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ScaleQuestionnaireEntity;

public abstract class ViewScaleQuestionnaireFootBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allSelect;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvSendRefill;

  /**
   * Bindable marks the value that layout expressions read; it is null until setData is called, and
   * getData returns it as it stands.
   */
  @Bindable
  protected ScaleQuestionnaireEntity mData;

  /**
   * The subclass supplies the views it found in the inflated tree, and they are kept as final
   * fields for the binding's lifetime.
   */
  protected ViewScaleQuestionnaireFootBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox allSelect, TextView btnSubmit, TextView tvSendRefill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.btnSubmit = btnSubmit;
    this.tvSendRefill = tvSendRefill;
  }

  public abstract void setData(@Nullable ScaleQuestionnaireEntity data);

  @Nullable
  public ScaleQuestionnaireEntity getData() {
    return mData;
  }

  @NonNull
  public static ViewScaleQuestionnaireFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScaleQuestionnaireFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScaleQuestionnaireFootBinding>inflateInternal(inflater, R.layout.view_scale_questionnaire_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScaleQuestionnaireFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScaleQuestionnaireFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewScaleQuestionnaireFootBinding>inflateInternal(inflater, R.layout.view_scale_questionnaire_foot, null, false, component);
  }

  /**
   * Falls back to the default component.
   */
  public static ViewScaleQuestionnaireFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScaleQuestionnaireFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScaleQuestionnaireFootBinding)bind(component, view, R.layout.view_scale_questionnaire_foot);
  }
}
