/*
 * Base binding type for item_doctor_question_head_record_info, holding one bindable
 * QuestionnaireTopRecordInfoItem. The concrete subclass implements setData and draws that value.
 * The static inflate and bind methods build instances through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed in.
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

import com.elrivia.sun.R;
import com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem;

public abstract class ItemDoctorQuestionHeadRecordInfoBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setData. getData returns it as last set, which can be null.
   */
  @Bindable
  protected QuestionnaireTopRecordInfoItem mData;

  protected ItemDoctorQuestionHeadRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable QuestionnaireTopRecordInfoItem data);

  @Nullable
  public QuestionnaireTopRecordInfoItem getData() {
    return mData;
  }

  @NonNull
  public static ItemDoctorQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default component currently set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDoctorQuestionHeadRecordInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_question_head_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ItemDoctorQuestionHeadRecordInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_question_head_record_info, null, false, component);
  }

  public static ItemDoctorQuestionHeadRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorQuestionHeadRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemDoctorQuestionHeadRecordInfoBinding)bind(component, view, R.layout.item_doctor_question_head_record_info);
  }
}
