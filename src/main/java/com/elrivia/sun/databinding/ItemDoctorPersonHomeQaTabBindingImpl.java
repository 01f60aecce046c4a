/*
 * Binds a single TextView that is itself the layout root. setVm stores the model, sets dirty bit
 * 0x1, notifies BR.vm and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings clears the bits and, when a model is present, copies its text. It then applies
 * the background and text colour the model computes for this same view and attaches the model's
 * click handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.vm.doctor.DoctorPersonHomeQATabItemViewModel;

public class ItemDoctorPersonHomeQaTabBindingImpl extends ItemDoctorPersonHomeQaTabBinding {

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDoctorPersonHomeQaTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view, so mapBindings returns a one-element array holding the root
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemDoctorPersonHomeQaTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.vm is accepted. Any other id returns false, telling the caller this layout has no
    // such variable.
    if (com.elrivia.sun.BR.vm == variableId) {
      setVm((DoctorPersonHomeQATabItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable DoctorPersonHomeQATabItemViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    DoctorPersonHomeQATabItemViewModel vm = mVm;
    if (vm != null) {
      mboundView0.setText(vm.getItem());
      // The view itself is passed to the model, which builds the background and colour from it.
      // With a null model the previous look stays in place.
      mboundView0.setBackground(vm.getBackground(mboundView0));
      mboundView0.setTextColor(vm.getTextColor(mboundView0));
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(mboundView0, vm.getItemClick(), 0L);
    }
  }
}
