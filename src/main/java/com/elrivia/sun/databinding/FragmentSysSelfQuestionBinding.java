/*
 * Declares the typed view holder for the fragment_sys_self_question layout. It exposes the
 * layout's radio group with two radio buttons, a check box and a frame layout as final fields, and
 * it has no bindable variables. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class FragmentSysSelfQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnSelf;

  @NonNull
  public final RadioButton btnSys;

  @NonNull
  public final CheckBox checkboxTitle;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentSysSelfQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnSelf, RadioButton btnSys, CheckBox checkboxTitle, FrameLayout framelayout,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelf = btnSelf;
    this.btnSys = btnSys;
    this.checkboxTitle = checkboxTitle;
    this.framelayout = framelayout;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSysSelfQuestionBinding>inflateInternal(inflater, R.layout.fragment_sys_self_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSysSelfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSysSelfQuestionBinding>inflateInternal(inflater, R.layout.fragment_sys_self_question, null, false, component);
  }

  public static FragmentSysSelfQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysSelfQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_sys_self_question tree; the cast narrows the
    // generic result to this type.
    return (FragmentSysSelfQuestionBinding)bind(component, view, R.layout.fragment_sys_self_question);
  }
}
