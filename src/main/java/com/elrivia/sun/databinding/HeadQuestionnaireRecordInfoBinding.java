/*
 * Declares the binding for the head_questionnaire_record_info layout: six views from that layout
 * are exposed as final fields, and one Description is held as the bindable variable. setData is
 * abstract, so a subclass decides how the Description reaches the views. The static inflate and
 * bind factories all end in ViewDataBinding with R.layout.head_questionnaire_record_info, and the
 * overloads without a component pass the default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Description;
import com.elrivia.sun.R;

public abstract class HeadQuestionnaireRecordInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView authSuccessText;

  @NonNull
  public final View background;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout toAuthLayout;

  @NonNull
  public final TextView toAuthText;

  /**
   * Holds the object returned by getData; only the subclass setter writes it.
   */
  @Bindable
  protected Description mData;

  /**
   * The subclass passes in views already located in the inflated tree, with _localFieldCount
   * observer slots reserved in the base class.
   */
  protected HeadQuestionnaireRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authIcon, TextView authSuccessText, View background,
      TextView contentText, ConstraintLayout toAuthLayout, TextView toAuthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authIcon = authIcon;
    this.authSuccessText = authSuccessText;
    this.background = background;
    this.contentText = contentText;
    this.toAuthLayout = toAuthLayout;
    this.toAuthText = toAuthText;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind before the views change.
   */
  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  /**
   * attachToRoot follows the inflater rule: when true the tree is added to root; when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static HeadQuestionnaireRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadQuestionnaireRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this class, so this layout resource must be the one backed by this
    // binding.
    return ViewDataBinding.<HeadQuestionnaireRecordInfoBinding>inflateInternal(inflater, R.layout.head_questionnaire_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static HeadQuestionnaireRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadQuestionnaireRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<HeadQuestionnaireRecordInfoBinding>inflateInternal(inflater, R.layout.head_questionnaire_record_info, null, false, component);
  }

  public static HeadQuestionnaireRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadQuestionnaireRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a head_questionnaire_record_info layout.
    return (HeadQuestionnaireRecordInfoBinding)bind(component, view, R.layout.head_questionnaire_record_info);
  }
}
