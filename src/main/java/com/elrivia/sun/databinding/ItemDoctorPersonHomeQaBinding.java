/*
 * Declares the bindable contract for one question row. It holds a DoctorPersonHomeQAItemViewModel
 * in mVm, and the concrete subclass stores it through setVm and puts its label, question, click
 * handler and answer list into the views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;

/**
 * Binding for the layout item_doctor_person_home_qa: one question with its label and answers.
 */
public abstract class ItemDoctorPersonHomeQaBinding extends ViewDataBinding {

  @Bindable
  protected DoctorPersonHomeQAItemViewModel mVm;

  protected ItemDoctorPersonHomeQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DoctorPersonHomeQAItemViewModel vm);
}
