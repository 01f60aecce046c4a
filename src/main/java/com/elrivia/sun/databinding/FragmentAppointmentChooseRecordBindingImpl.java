/*
 * Concrete binding for the appointment record layout that maps thirty view slots and wires up the
 * included cellphone binding, with no variables of its own to bind. Since there are no variables,
 * mDirtyFlags uses only bit 0x1, which invalidateAll sets and executeBindings clears.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to the
 * included binding, so the two stay in step.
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

public class FragmentAppointmentChooseRecordBindingImpl extends FragmentAppointmentChooseRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty slots: the include takes slot 5 under the root at slot 0, which is why the id map
    // below skips 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, new String[] {"item_add_inland_cellphone"}, new int[] {5}, new int[] {com.elrivia.sun.R.layout.item_add_inland_cellphone});
    // Twenty-eight ids map to slots 1-4 and 6-29. Each slot number is the index the constructor
    // reads from bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.completeChoose, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.completeChooseTime, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.faceAdressLy, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.imageTextTip, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_select_expect_time, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionChooseTime, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerViewReferral, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerViewTime, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlRecyclerReferral, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlRecyclerTime, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvAddRecord, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFaceAddressName, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFaceAddressTimeName, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFaceAddressTimeValue, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFaceAddressValue, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_free_chat_enter, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvHelper, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvOrder, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPersonalDoctorTips, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionTitle, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionTitle1, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvReferralDoctor, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvRuleContent, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvRuleTitle, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvSelectExpectTime, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvVisitFee, 29);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAppointmentChooseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and returns the thirty-entry array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentAppointmentChooseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1-29 feed the abstract parent's fields in order; slot 0 is kept locally as the root.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.elrivia.sun.databinding.ItemAddInlandCellphoneBinding) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]);
    // Links the included binding to this one as its container.
    setContainedBinding(this.inlandCellphone);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables there is nothing finer to track, so 0x1 alone means a full refresh is
      // due.
      mDirtyFlags = 0x1L;
    }
    inlandCellphone.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also returns true while only the included binding has work, so callers waiting on this
    // binding wait for both.
    if (inlandCellphone.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Always false because this layout has no variables. Any id is rejected and the value is
    // ignored, including ids that are valid for other layouts.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    inlandCellphone.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding even though this binding writes to no view itself.
    executeBindingsOn(inlandCellphone);
  }
}
