/*
 * Declares the binding for the QA answer item layout. It exposes two text views and three bindable
 * values (data, position and vm) and provides static factories that either inflate the layout or
 * bind a view already inflated. The getters only return the stored fields; storing new values is
 * left to the abstract setters of a concrete subclass.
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
import com.elrivia.sun.entity.doctor.DoctorPersonQAItemEntity;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;

public abstract class ItemDoctorPersonHomeQaAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * data is typed as the QA item view model, while vm is typed as the QA item entity. Callers must
   * pass the types the setters declare.
   */
  @Bindable
  protected DoctorPersonHomeQAItemViewModel mData;

  @Bindable
  protected int mPosition;

  @Bindable
  protected DoctorPersonQAItemEntity mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The two views are
   * supplied by the subclass from its mapped views.
   */
  protected ItemDoctorPersonHomeQaAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable DoctorPersonHomeQAItemViewModel data);

  @Nullable
  public DoctorPersonHomeQAItemViewModel getData() {
    return this.mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return this.mPosition;
  }

  public abstract void setVm(@Nullable DoctorPersonQAItemEntity vm);

  @Nullable
  public DoctorPersonQAItemEntity getVm() {
    return this.mVm;
  }

  @NonNull
  public static ItemDoctorPersonHomeQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPersonHomeQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the QA answer layout into root. It attaches the result only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemDoctorPersonHomeQaAnswerBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_qa_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDoctorPersonHomeQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPersonHomeQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the layout is inflated without a parent and left detached.
    return ViewDataBinding.<ItemDoctorPersonHomeQaAnswerBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_qa_answer, null, false, bindingComponent);
  }

  public static ItemDoctorPersonHomeQaAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorPersonHomeQaAnswerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (ItemDoctorPersonHomeQaAnswerBinding)bind(bindingComponent, view, R.layout.item_doctor_person_home_qa_answer);
  }
}
