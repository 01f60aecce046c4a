/*
 * Abstract binding for the item_question_head_record_info layout; its only view reference is the
 * QuestionnaireTopRecordInfoView. It keeps the bound QuestionnaireTopRecordInfoItem in mData,
 * which the subclass's setData stores and getData returns. Instances come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with this layout id, or from bind on
 * a view that is already inflated.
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
import com.selnotor.questionnaire.QuestionnaireTopRecordInfoView;

public abstract class ItemQuestionHeadRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final QuestionnaireTopRecordInfoView topRecordInfoView;

  /**
   * Holds the last item passed to setData, and is null until then.
   */
  @Bindable
  protected QuestionnaireTopRecordInfoItem mData;

  /**
   * The subclass passes the mapped root view itself in as topRecordInfoView.
   */
  protected ItemQuestionHeadRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuestionnaireTopRecordInfoView topRecordInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRecordInfoView = topRecordInfoView;
  }

  public abstract void setData(@Nullable QuestionnaireTopRecordInfoItem data);

  @Nullable
  public QuestionnaireTopRecordInfoItem getData() {
    return mData;
  }

  @NonNull
  public static ItemQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the component-taking forms, so a single path
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemQuestionHeadRecordInfoBinding>inflateInternal(inflater, R.layout.item_question_head_record_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionHeadRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no layout params are generated for the root.
    return ViewDataBinding.<ItemQuestionHeadRecordInfoBinding>inflateInternal(inflater, R.layout.item_question_head_record_info, null, false, component);
  }

  public static ItemQuestionHeadRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionHeadRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which fits only a view inflated from this layout.
    return (ItemQuestionHeadRecordInfoBinding)bind(component, view, R.layout.item_question_head_record_info);
  }
}
