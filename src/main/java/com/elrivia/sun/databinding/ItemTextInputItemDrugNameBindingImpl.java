/*
 * Binds an ItemTextInput2 to a read-only row: a title, a result text with a hint, and a click
 * listener on the root. setData and changes seen on the observed item set dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings applies all four values when either bit is set. No
 * inverse binding exists, so the row only displays the result and never writes to it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ItemTextInput2;

public class ItemTextInputItemDrugNameBindingImpl extends ItemTextInputItemDrugNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemTextInputItemDrugNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTextInputItemDrugNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the bound item, registered in setData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit; it falls inside the 0x3 mask, so construction fills the views at
      // once.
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
    // Only variable id 24, the data variable, is accepted; any other id returns false.
    if (24 == variableId) {
      setData((ItemTextInput2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemTextInput2 Data) {
    // Stops watching the previous item before the new one is stored, so stale changes cannot mark
    // this row dirty.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any property change on the item, whatever the fieldId, dirties the whole row.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and cleared under the lock so that flags set during the pass start a fresh rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemTextInput2 data = mData;
    String dataTitle = null;
    String dataResult = null;
    String dataHint = null;
    // Stays null when there is no item, so binding null also takes the old click listener off the
    // root.
    View.OnClickListener dataOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataTitle = data.getTitle();
        dataResult = data.getResult();
        dataHint = data.getHint();
        dataOnClickListener = data.getOnClickListener();
      }
      // a tap on the row opens the drug list (EditPrescriptionModel sets the listener)
      this.mboundView0.setOnClickListener(dataOnClickListener);
      // The result goes into a TextView, so what the user sees changes only when the item's result
      // changes.
      TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
      TextViewBindingAdapter.setText(this.mboundView2, dataResult);
      this.mboundView2.setHint(dataHint);
    }
  }
}
