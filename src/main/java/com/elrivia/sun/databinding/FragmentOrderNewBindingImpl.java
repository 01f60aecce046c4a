/*
 * Binds the order fragment layout, which declares no variables. Sixteen views with ids fill slots
 * 1 to 16 of the array from mapBindings, the root LinearLayout takes slot 0, and the private
 * constructor passes the typed views to the superclass, including banner and sub-tab views from
 * another package. With nothing to bind, the dirty flag only records that a rebind is pending:
 * invalidateAll sets bit 0x1, executeBindings clears it, and setVariable rejects every id.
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

public class FragmentOrderNewBindingImpl extends FragmentOrderNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values 1 to 16 are slot indexes in the bindings array. Adding a view means extending
    // this table, raising the 17 passed to mapBindings and adding a cast in the same position in
    // the super call.
    sViewsWithIds.put(com.elrivia.sun.R.id.divider, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.dotContainer, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.flSubTabViewLineMore, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.hsOrderTypeList, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivBack, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivSearch, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.llSubTabViewAllContent, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.llSubTabViewClose, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.llSubTabViewLineContent, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.orderViewPager, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.ovOrderBanner, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.statusBarLine, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.subLineTabView, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.subTabView, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.tabLayout, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Only bit 0x1 is used here, as the full-invalidation bit, because there are no variables that
   * need their own bits. The initial -1 keeps hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentOrderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentOrderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass constructor's parameter order. A slot written in the wrong
    // position fails with a ClassCastException or hands a view to the wrong field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (com.selnotor.main.order.OrderBannerView) bindings[11]
        , (android.view.View) bindings[12]
        , (com.selnotor.main.order.OrderHeadSubTabLinearLayout) bindings[13]
        , (com.selnotor.main.order.OrderHeadSubTabView) bindings[14]
        , (com.google.android.material.tabs.TabLayout) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 here plays the role that 0x2 plays in the bindings with one variable.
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
    // Every id is rejected, so passing any variable to this binding returns false and has no
    // effect.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered with a local field count of 0, so there is nothing to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
