/*
 * Connects the order coupon layout's views to the parent's fields. With no variables or observed
 * fields, a rebind only clears the dirty flags.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentOrderCouponBindingImpl extends FragmentOrderCouponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 0 is the root FrameLayout, which is absent here and found by its tag; the count 6
    // below covers slots 0 to 5.
    sViewsWithIds.put(R.id.refreshHead, 1);
    sViewsWithIds.put(R.id.refreshCoupon, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.confirm, 4);
    sViewsWithIds.put(R.id.emptyIndicatorCoupon, 5);
  }

  public FragmentOrderCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[0]
        , (ListView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // flRoot is the root itself (bindings[0]). This clears the layout tag string from it, and
    // setRootTag then records this binding on it.
    this.flRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without reading them, since no view has a bound value to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
