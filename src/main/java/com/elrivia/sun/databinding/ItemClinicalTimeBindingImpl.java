/*
 * Fills the three text views of the clinical-time row from an ItemClinicalTime: the clinic, the
 * address and the text from getPeriodText. setData and whole-object change notices set dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock before
 * writing all three texts.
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

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.ItemClinicalTime;

/**
 * A row of the clinic hours list: the clinic, its address and its periods a weekday.
 */
public class ItemClinicalTimeBindingImpl extends ItemClinicalTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are mapped by id: the four binding slots are the root and the three text views, all
   * found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemClinicalTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemClinicalTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the ItemClinicalTime at local field 0.
    super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClinic.setTag(null);
    this.tvAddress.setTag(null);
    this.tvPeriod.setTag(null);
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
    if (BR.data == variableId) {
      setData((ItemClinicalTime) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ItemClinicalTime data) {
    // Moves observation from the previous item to this one, so its change notices reach
    // onFieldChange.
    updateRegistration(0, data);
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object notice (BR._all) marks the row dirty; a notice about a single property
    // returns false and changes nothing on screen.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemClinicalTime data = mData;
    // Any set bit rewrites all three texts. A null item clears them, because each getter is
    // skipped and null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvClinic, data == null ? null : data.getClinic());
      TextViewBindingAdapter.setText(this.tvAddress, data == null ? null : data.getAddress());
      TextViewBindingAdapter.setText(this.tvPeriod, data == null ? null : data.getPeriodText());
    }
  }
}
