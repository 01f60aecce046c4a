/*
 * Keeps a list section in step with one TitrationList. setData, or a change reported by the list,
 * marks a dirty bit. The next executeBindings then reads the list's visibility and adapter and
 * applies them to the root LinearLayout and its RecyclerView. A full invalidation uses a second
 * bit, so both paths meet at the same mask test.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.TitrationList;

public class LayoutTitrationListsBindingImpl extends LayoutTitrationListsBinding {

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
  private final RecyclerView mboundView1;

  /**
   * Bit 0x1 means the data or one of its observed fields changed, and 0x2 means everything must be
   * rebound. The constructor's invalidateAll replaces the -1 start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutTitrationListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutTitrationListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, slot 0, which setData fills through updateRegistration.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (24 == variableId) {
      setData((TitrationList) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TitrationList Data) {
    // Registering Data as local field 0 drops any listener on the previous list and routes later
    // change notices from this one into onFieldChange.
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
      // Reading and clearing under the same lock means a bit another thread sets in the meantime
      // is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitrationList data = mData;
    boolean dataIsVisible = false;
    RecyclerView.Adapter dataAdapter = null;
    // 0x3 covers both bits. Right after construction the flags are 0x2, so this block runs even
    // with null data, passing false for visibility and a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataIsVisible = data.isVisible();
        dataAdapter = data.adapter(getRoot().getContext());
      }
      ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
      // Because references are compared, the RecyclerView is only given an adapter when
      // adapter(...) returns a different instance from the one it already holds.
      if (this.mboundView1.getAdapter() != dataAdapter) {
        this.mboundView1.setAdapter(dataAdapter);
      }
    }
  }
}
