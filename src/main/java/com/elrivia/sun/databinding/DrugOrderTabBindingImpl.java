/*
 * Builds the concrete drug_order_tab binding. The public constructor has the base class's
 * mapBindings walk the inflated tree into a 13-slot array, with slot 0 the root and slots 1 to 12
 * the views keyed in sViewsWithIds, then casts the slots into the parent's fields. With no
 * variables or observed fields, mDirtyFlags only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public class DrugOrderTabBindingImpl extends DrugOrderTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys each view id to its array slot. For example, R.id.tv_back maps to 1, so bindings[1]
    // becomes tvBack. The 13 given to mapBindings must exceed the highest slot, 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_view, 3);
    sViewsWithIds.put(R.id.ll_drug, 4);
    sViewsWithIds.put(R.id.tv_drug, 5);
    sViewsWithIds.put(R.id.ll_search, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.pager_tabs_container, 8);
    sViewsWithIds.put(R.id.pager_tabs, 9);
    sViewsWithIds.put(R.id.showcase, 10);
    sViewsWithIds.put(R.id.fl_container, 11);
    sViewsWithIds.put(R.id.vp, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending even before invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public DrugOrderTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DrugOrderTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: etSearch comes from slot 7 and flContainer from
    // slot 11. A view whose class does not match its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (EditText) bindings[7]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (View) bindings[3]
        , (SlidingTabLayout) bindings[9]
        , (FrameLayout) bindings[8]
        , (View) bindings[10]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ViewPager) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only zeroes the flags; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
