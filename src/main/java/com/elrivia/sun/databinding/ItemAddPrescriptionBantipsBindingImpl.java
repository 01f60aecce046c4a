/*
 * Shows a BanTipsItem's number text in tipsText. Only setData sets a dirty bit (0x1) and requests
 * a rebind; invalidateAll sets 0x4. executeBindings writes getNum() into tipsText whenever either
 * bit of mask 0x5 is set. The item is observed in slot 0, so its own changes also refresh the
 * text.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddPrescriptionBantipsBindingImpl extends ItemAddPrescriptionBantipsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views; the two tagged views are all that mapBindings collects.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemAddPrescriptionBantipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root layout and slot 1 holds the text view that super stores as tipsText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAddPrescriptionBantipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag on tipsText now that the field holds it.
    this.tipsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of mask 0x5, so a full refresh rewrites the text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
    // Stores the adapter without a dirty bit or a rebind; no expression reads it.
    this.mAdapter = Adapter;
  }
  @Override
  public void setData(@Nullable com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem Data) {
    // Moves the slot 0 observer to the new item, so the old one stops refreshing this row.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem Data, int fieldId) {
    // Only field id 0 marks the item dirty and returns true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock so that concurrent setters survive into the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataNum = null;
    com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem Data = mData;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves dataNum null, so tipsText receives null text.
        if (Data != null) {
          // read data.num
          dataNum = Data.getNum();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, dataNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
