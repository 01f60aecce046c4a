/*
 * Concrete binding for the fee screen layout: the constructor pulls the root and 22 id-mapped
 * views out of one bindings array and hands them, cast to their widget types, to the superclass.
 * It keeps one variable, a DiagnosisView stored in the inherited mData, with bit 0x1 of
 * mDirtyFlags for a changed value and bit 0x2 for a full invalidation. setVariable routes BR.data
 * to setData, which stores the value, sets its bit, notifies observers and asks for a rebind.
 * executeBindings clears the mask without writing to any view, and hasPendingBindings reports
 * whether any bit is still set.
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

import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView;

public class FragmentRapidFeeBindingImpl extends FragmentRapidFeeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets the slot the private constructor reads; adding or reordering ids here means
    // renumbering those casts and the array size 23 together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.confirmLy, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.continuationConfirm, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.continuationLy, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.diagnosisView, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.editOrderBtn, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_fee, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.green_tips_text, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivQuestion, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivQuestion2, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.llEditFee, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.llTip, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlFee, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFee, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFeeTip, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFeeTitle, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvInventoryTip, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTip, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTipBlack, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTipGreen, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTipRed, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRapidFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the root in slot 0 plus the 22 id-mapped views in slots 1 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentRapidFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order: for example bindings[6] (et_fee) is cast to LastInputEditText, and
    // bindings[21] and bindings[22] (tvTipGreen, tvTipRed) to LinearLayout. A view of another type
    // at a slot fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings found the root by; setRootTag then lets DataBindingUtil look this
    // binding up from root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only bit 0x2 and schedules the first rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is handled; the cast throws ClassCastException when a non-DiagnosisView is
    // passed for that id, while null is stored as is.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((DiagnosisView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DiagnosisView Data) {
    // Stored before the flag is set, so the rebind the flag triggers sees the new value.
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for BR.data hear of the change before the rebind is requested.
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
    synchronized (this) {
      // With no view to update, clearing the mask is the whole rebind: a mask of 0x3 after setData
      // becomes 0, and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
