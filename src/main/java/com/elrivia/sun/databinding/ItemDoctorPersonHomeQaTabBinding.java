/*
 * Declares the bindable contract for one tab label. It holds a DoctorPersonHomeQATabItemViewModel
 * in mVm, and the concrete subclass stores it through setVm and sets the label's text, background,
 * text colour and click handler from it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.doctor.DoctorPersonHomeQATabItemViewModel;

/**
 * Binding for the layout item_doctor_person_home_qa_tab: one label of the doctor's QA tabs.
 */
public abstract class ItemDoctorPersonHomeQaTabBinding extends ViewDataBinding {

  @Bindable
  protected DoctorPersonHomeQATabItemViewModel mVm;

  protected ItemDoctorPersonHomeQaTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DoctorPersonHomeQATabItemViewModel vm);
}
