/*
 * Abstract binding for the item_question_appointment_drug_tips layout: it holds fixed references
 * to two divider views and two text views, and keeps the bound AppointmentDrugNoticeItem in mData.
 * Callers get an instance from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind when the view is already
 * inflated. The subclass implements setData and decides how the item reaches the views. getData
 * only returns what setData last stored.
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
import com.selnotor.questionnaire.item.AppointmentDrugNoticeItem;

public abstract class ItemQuestionAppointmentDrugTipsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData runs; getData hands back exactly this reference.
   */
  @Bindable
  protected AppointmentDrugNoticeItem mData;

  /**
   * The subclass passes these views in after mapping the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ItemQuestionAppointmentDrugTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerEnd, View dividerStart, TextView tvNoticeContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable AppointmentDrugNoticeItem data);

  @Nullable
  public AppointmentDrugNoticeItem getData() {
    return mData;
  }

  @NonNull
  public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the process-wide default binding component, so callers
    // never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionAppointmentDrugTipsBinding>inflateInternal(inflater, R.layout.item_question_appointment_drug_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionAppointmentDrugTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // unattached for the caller to add.
    return ViewDataBinding.<ItemQuestionAppointmentDrugTipsBinding>inflateInternal(inflater, R.layout.item_question_appointment_drug_tips, null, false, component);
  }

  public static ItemQuestionAppointmentDrugTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionAppointmentDrugTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind maps an existing view for this layout id, and the cast assumes the
    // result is this binding type. A view from any other layout does not fit here.
    return (ItemQuestionAppointmentDrugTipsBinding)bind(component, view, R.layout.item_question_appointment_drug_tips);
  }
}
