/*
 * Concrete binding for R.layout.fragment_refresh_list that finds its root and eleven id-mapped
 * views in one mapBindings pass and passes them, cast, to the superclass. With no variables, the
 * only state is mDirtyFlags, whose single bit 0x1 means a rebind is pending: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it. No view is written during a
 * rebind.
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

public class FragmentRefreshListBindingImpl extends FragmentRefreshListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index per id must match the bindings[] cast in the private constructor; 0 is reserved for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.Customerservice, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyIndicator, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyIndicatorBill, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.emptyReload, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.flRoot, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.floatBottomLy, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.floatBottomTipsTv, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.llFootView, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.refreshHead, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.swipeRefresh, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The -1 is overwritten by invalidateAll in the constructor, leaving 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[11]);
    // Slot 0 is the root, whose mapping tag is cleared here and replaced by setRootTag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, after which hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Accepts no variable id; every call returns false and ignores the value.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets 0x1 to 0 without touching any view.
      mDirtyFlags = 0;
    }
  }
}
