/*
 * Binds one question row, whose LinearLayout root, two TextViews and answer RecyclerView are
 * filled from the view model. setVm stores the model and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2, and both ask the library for a rebind. executeBindings then clears the bits and
 * copies label and question, installs the root click handler and hands the RecyclerView its answer
 * item binding and list. No field is observed, so later model changes appear only after another
 * setVm or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemDoctorPersonHomeQaBindingImpl extends ItemDoctorPersonHomeQaBinding {

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final RecyclerView mboundView3;

  /**
   * Every bit is set at the start, so hasPendingBindings reports true before the first pass. Bit
   * 0x1 marks a new vm and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemDoctorPersonHomeQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the four bound views in an array indexed by
    // binding tag: 0 is the root and 3 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemDoctorPersonHomeQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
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
    if (com.elrivia.sun.BR.vm == variableId) {
      setVm((DoctorPersonHomeQAItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable DoctorPersonHomeQAItemViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0), so no field
    // change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    DoctorPersonHomeQAItemViewModel vm = mVm;
    // A null vm leaves every view untouched, so the views keep whatever the previous vm put there.
    if (vm != null) {
      mboundView1.setText(vm.getItem().getLabel());
      mboundView2.setText(vm.getItem().getQuestion());
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(mboundView0, vm.getItemClick(), 0L);
      BindingRecyclerViewAdapters.setAdapter(mboundView3, vm.getAnswerItemBinding(), vm.getObservableList(), null, null, null, null);
    }
  }
}
