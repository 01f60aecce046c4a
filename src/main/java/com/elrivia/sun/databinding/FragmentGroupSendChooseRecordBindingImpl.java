/*
 * Binds the record-choosing layout to its views and to a single ItemSearch variable. The
 * constructor finds the root and six views with ids, passes them up in slot order, and then calls
 * invalidateAll. Bit 0x1 of the dirty flags stands for the search item and bit 0x2 for a full
 * refresh. setSearchItem and invalidateAll set these bits and request a rebind, and
 * executeBindings clears them both at once.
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

import com.elrivia.sun.vm.ItemSearch;

public class FragmentGroupSendChooseRecordBindingImpl extends FragmentGroupSendChooseRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 6. The tv_all view reaches the tvAll field through slot 5.
    sViewsWithIds.put(com.elrivia.sun.R.id.confirm, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyIndicator, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.llBtn, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_all, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTotal, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGroupSendChooseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentGroupSendChooseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit and 0x1 belongs to searchItem. An assignment here drops any
      // pending 0x1.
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
    // Only the searchItem id is accepted. The value is cast to ItemSearch, so an object of another
    // type throws ClassCastException.
    if (com.elrivia.sun.BR.searchItem == variableId) {
      setSearchItem((ItemSearch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchItem(@Nullable ItemSearch SearchItem) {
    this.mSearchItem = SearchItem;
    synchronized (this) {
      // An OR keeps a pending full refresh: if setSearchItem runs right after construction, the
      // flags become 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies any observers of this binding that the searchItem property changed.
    notifyPropertyChanged(com.elrivia.sun.BR.searchItem);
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
      // Clears both bits at once, ending the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
}
