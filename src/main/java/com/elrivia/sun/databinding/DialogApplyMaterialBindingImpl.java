/*
 * Maps nineteen views of the apply-material dialog by id, together with the root LinearLayout, and
 * passes them to DialogApplyMaterialBinding's constructor. A DoctorBase can be set as the data
 * variable. setData stores it in mData and marks bit 0x1, but executeBindings only clears the
 * flags and writes to no view. The record is not observed, so only a new setData marks the binding
 * dirty.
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

import com.elrivia.sun.entity.doctor.DoctorBase;

public class DialogApplyMaterialBindingImpl extends DialogApplyMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The nineteen ids take slots 1 to 19; with the root in slot 0, mapBindings needs an array of
    // 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.decrease, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivLogout, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.llNumber, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.number, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlNumber, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvAdd, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvCustom, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvDepartment, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvDivider, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvDoctorTitle, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvName, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvNumber, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvNumberCustom, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvNumberTip, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvSize, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTip, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_type, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first, so the binding reports pending work before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogApplyMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DialogApplyMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; for example, slot 3 is a LinearLayout and
    // slot 5 a RelativeLayout, while the rest are TextViews apart from the ImageView in slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is invalidateAll's bit, next to the data bit 0x1; either one keeps mDirtyFlags nonzero
      // until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      // Anything but a DoctorBase under the data id fails this cast.
      setData((DoctorBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DoctorBase Data) {
    // No updateRegistration happens here, so changes inside the DoctorBase are not watched;
    // onFieldChange is never reached for it.
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that data changed before the rebind is scheduled.
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The count of observed fields is 0, so no change can arrive here to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no bound expressions, clearing both bits is all the pass does.
      mDirtyFlags = 0;
    }
  }
}
