/*
 * Concrete fab_debug binding. mapBindings fills a 2-slot array, with slot 0 the FrameLayout root
 * and slot 1 the view with R.id.fab_title, and the constructor hands both to the parent. No
 * variables or observed fields exist, so mDirtyFlags only marks a pending rebind that
 * executeBindings clears.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class FabDebugBindingImpl extends FabDebugBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the one keyed id takes slot 1 and mapBindings is sized 2.
    sViewsWithIds.put(R.id.fab_title, 1);
  }

  private long mDirtyFlags = -1L;

  public FabDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FabDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // flRoot is the layout root itself, so it and getRoot() refer to one view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    this.flRoot.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is requested only after both fields are assigned and the
    // root is tagged.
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
    // Keeps nothing; every id reports true.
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
      // Clears the pending flag; nothing else is written.
      mDirtyFlags = 0;
    }
  }
}
