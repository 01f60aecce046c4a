/*
 * Fills AfterServiceTabBinding's view fields by mapping the inflated tree once, using the id table
 * built in the static block, and keeps one dirty bit for the rebind cycle. Nothing in the layout
 * is bound to data: setVariable takes no variable, onFieldChange ignores every change, and
 * executeBindings only clears the flag.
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

public class AfterServiceTabBindingImpl extends AfterServiceTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root, so the size 6 passed to
    // mapBindings is the root plus these five views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.llSearch, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.pagerTabs, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBack, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.vp, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AfterServiceTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AfterServiceTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the view's plain tag; setRootTag then records this binding on the root so a later
    // bind can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses, and it just marks that a rebind is owed.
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
    // Always false, because this layout declares no variables; the caller can tell that the id was
    // not taken.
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
      // With no bound expressions, a rebind amounts to clearing the flag so that
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
