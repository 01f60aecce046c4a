/*
 * Fills six TextViews of a coupon row from a Coupon's preferential, getPreferentialType,
 * type_display, scope_display, effective_time and instructions. setData records the coupon, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * writes the texts when either the data bit or the full-refresh bit 0x2 is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Coupon;

public class ItemOrderCouponBindingImpl extends ItemOrderCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, all seven views are located only through the binding tags in the layout.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  private long mDirtyFlags = -1L;

  public ItemOrderCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the LinearLayout root at 0 and the six TextViews at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass writes the texts as soon as a coupon is present.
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
    // Only the data variable id is handled; any other id returns false.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((Coupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Coupon Data) {
    this.mData = Data;
    synchronized (this) {
      // Set under the lock shared with executeBindings, so a change made during a pass is kept for
      // the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Coupon data = mData;
    // A null coupon writes nothing, so the views keep the previous coupon's text. A coupon set
    // after construction gives flags 0x3 on the first pass and 0x1 on later ones, and both values
    // pass the 0x3 test.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      TextViewBindingAdapter.setText(this.mboundView1, data.preferential);
      // The coupon is passed to its own getPreferentialType, and the returned text goes to the
      // second view.
      TextViewBindingAdapter.setText(this.mboundView2, data.getPreferentialType(data));
      TextViewBindingAdapter.setText(this.mboundView3, data.type_display);
      TextViewBindingAdapter.setText(this.mboundView4, data.scope_display);
      TextViewBindingAdapter.setText(this.mboundView5, data.effective_time);
      TextViewBindingAdapter.setText(this.mboundView6, data.instructions);
    }
  }
}
