/*
 * Wires activity_patient_report to its seven child views by mapping the tree into an 8-slot array,
 * with slot 0 as the root LinearLayout, and passing slots 1 to 7 to the parent in order.
 * setVariable routes BR.data to setData, which stores the value, sets dirty bit 0x1, notifies
 * BR.data listeners and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * only resets the flags, so the stored data is never applied to a view here.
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

public class ActivityPatientReportBindingImpl extends ActivityPatientReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_back, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_confirm, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvImgTip, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTip, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvUploadRemindTip, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPatientReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPatientReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation covers everything, so any pending data bit is simply overwritten.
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
      // Every value passes a cast to Object, so this branch never throws. For example,
      // setVariable(BR.data, "x") stores "x" and returns true.
      setData((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.mData = Data;
    synchronized (this) {
      // Bits accumulate: after the constructor the flags are 0x2, after a setData they are 0x3,
      // and executeBindings resets both to 0.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered on this binding that BR.data changed.
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags is all this does; nothing reads mData here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
