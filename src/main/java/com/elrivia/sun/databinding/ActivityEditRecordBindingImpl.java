/*
 * Concrete binding for the edit-record layout. The static table maps nineteen view ids to slots 1
 * to 19 of a 20-slot array; mapBindings fills that array from the inflated tree, slot 0 holds the
 * root LinearLayout, and the constructor casts each slot into the base-class fields. State is a
 * bitmask, mDirtyFlags, guarded by synchronized(this): 0x1 marks data, 0x2 enable, 0x4 verify and
 * 0x8 a full invalidation. Each setter sets its bit and requests a rebind, and executeBindings
 * then clears the whole mask without writing to any view.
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

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are fixed by this table. Adding a view means a new slot here, a larger count in
    // mapBindings and a new cast in the constructor, all kept in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.etPatientName, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.etUrgentContactsName, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.etUrgentContactsPhone, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.etUserName, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.fl_relation, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_ask_service, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_birthday, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_upload, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_back, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBirthday, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_female, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvGender, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_history, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_login, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_male, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPatientName, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvRelation, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvUserName, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.underAgeTips, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1L, with every bit set, so hasPendingBindings reports true from construction until
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 20 is one slot for the root plus the nineteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout. For example, if the view with id
    // etUserName were a plain TextView, the cast of bindings[4] to EditText would throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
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
    // Clears the root view's tag; setRootTag then records this binding against root so it can be
    // looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, which ends with the mask at 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. A mask of 0x6 after setEnable and setVerify becomes 0x8, which is
      // still nonzero, so a rebind stays pending.
      mDirtyFlags = 0x8L;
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
      setData((Object) variable);
    }
    else if (com.elrivia.sun.BR.enable == variableId) {
      setEnable((Boolean) variable);
    }
    else if (com.elrivia.sun.BR.verify == variableId) {
      setVerify((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.mData = Data;
    // The field is written before the flag and outside the lock. Listeners registered for BR.data
    // are then notified and a rebind is requested.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setEnable(@Nullable Boolean Enable) {
    this.mEnable = Enable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.enable);
    super.requestRebind();
  }

  @Override
  public void setVerify(@Nullable Object Verify) {
    this.mVerify = Verify;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.verify);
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
      mDirtyFlags = 0;
    }
  }
}
