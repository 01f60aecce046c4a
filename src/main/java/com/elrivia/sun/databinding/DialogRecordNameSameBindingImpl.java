/*
 * Implements the binding for the dialog layout with eleven id-bearing views inside a LinearLayout
 * root, holding a PatientRecordNameSameDialogViewModel under the name vm. The constructor walks
 * the view tree into a twelve-slot array, casts slots 1 to 11 to their widget types for the
 * superclass, tags the root with this binding and invalidates everything. setVm stores the view
 * model in the inherited mVm, sets bit 0x1, raises the vm change event and requests a rebind.
 * executeBindings only clears the flags.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel;

public class DialogRecordNameSameBindingImpl extends DialogRecordNameSameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its array slot. Slot 0 is the root, so the ids take slots 1 to 11 in
    // this listed order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.artificialLayout, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.artificialText, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.background, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.cancel, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.horizontal_line, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.ic_card_text, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.id_card_error_text, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.noIdCard, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.patientIdCardRightIcon, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.reload, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.verticalLine, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means vm changed and 0x2 means invalidate all. -1 keeps every bit set until the
   * constructor stores 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogRecordNameSameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogRecordNameSameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type the layout declares at that id, or construction throws
    // ClassCastException. Slots 1 and 3 are ConstraintLayouts, slots 5 and 11 are plain Views,
    // slot 9 is an ImageView, and the rest are TextViews.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to root so it can be looked
    // up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces a pending 0x1, since a full rebind handles it too.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit remains, from setVm or from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The accepted id is vm, not viewModel. Any other id returns false and stores nothing.
    if (com.elrivia.sun.BR.vm == variableId) {
      setVm((PatientRecordNameSameDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PatientRecordNameSameDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The vm change event fires before the rebind is scheduled.
    notifyPropertyChanged(com.elrivia.sun.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass only zeroes the dirty word; none of the eleven views is updated here.
      mDirtyFlags = 0;
    }
  }
}
