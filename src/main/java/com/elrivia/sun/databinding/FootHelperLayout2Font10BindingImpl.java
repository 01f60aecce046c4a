/*
 * Concrete binding for foot_helper_layout2_font10. The layout needs no id-keyed views, so
 * mapBindings fills a single slot with the root LinearLayout, which becomes llHelper. Since there
 * are no variables or observed fields, mDirtyFlags only tracks whether a rebind is pending.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FootHelperLayout2Font10BindingImpl extends FootHelperLayout2Font10Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view besides the root is referenced, which is why mapBindings is sized 1.
    sViewsWithIds = null;
  }

  /**
   * -1 marks the binding pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FootHelperLayout2Font10BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FootHelperLayout2Font10BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.llHelper.setTag(null);
    setRootTag(root);
    // Requested last, after llHelper is set and the root is tagged.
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
    // Accepts any id and value without storing it.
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
      mDirtyFlags = 0;
    }
  }
}
