/*
 * Declares the view fields and the bindable AddTemplateScale for the questionnaire-template item
 * layout, and leaves setData abstract for the concrete subclass. The static inflate and bind
 * methods create instances for R.layout.item_questionnaire_template. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one,
 * and those call ViewDataBinding's inflateInternal or bind. Callers reach the views through the
 * public final fields once the constructor has assigned them.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.R;

public abstract class ItemQuestionnaireTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMustFill;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMustFill;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTag;

  /**
   * Holds the item from the last setData call; getData returns it as is, or null before any call.
   */
  @Bindable
  protected AddTemplateScale mData;

  protected ItemQuestionnaireTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMustFill, View line1, TextView tvEdit, TextView tvMustFill,
      TextView tvName, TextView tvPreview, TextView tvQuestion1, TextView tvQuestion2,
      TextView tvQuestion3, TextView tvQuestionCount, TextView tvRemove, TextView tvTag) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMustFill = ivMustFill;
    this.line1 = line1;
    this.tvEdit = tvEdit;
    this.tvMustFill = tvMustFill;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRemove = tvRemove;
    this.tvTag = tvTag;
  }

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  public abstract void setData(@Nullable AddTemplateScale data);

  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ItemQuestionnaireTemplateBinding>inflateInternal(inflater, R.layout.item_questionnaire_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionnaireTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemQuestionnaireTemplateBinding>inflateInternal(inflater, R.layout.item_questionnaire_template, null, false, component);
  }

  public static ItemQuestionnaireTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_questionnaire_template, because
    // bind returns the binding for that layout id.
    return (ItemQuestionnaireTemplateBinding)bind(component, view, R.layout.item_questionnaire_template);
  }
}
