/*
 * Connects the title row's binding to its views. mapBindings fills a four-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 3 are the views named in the id table. Those three go to
 * the parent constructor in that order. With no variables and no watched fields, setVariable
 * refuses every id and executeBindings only resets the dirty flag that invalidateAll sets.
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

public class ItemForumListTitleBindingImpl extends ItemForumListTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot, not the name, picks the field: the view with id ll_filter becomes
    // tvNoticeHorizontal (slot 2) and ll_short becomes tvNoticeVertical (slot 3).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLiveTitle, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_filter, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_short, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins with all bits set, so the binding reports pending work until executeBindings resets it
   * to zero.
   */
  private long mDirtyFlags = -1L;

  public ItemForumListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemForumListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so executeBindings runs once after construction.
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
    variableSet = false;
    return variableSet;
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
