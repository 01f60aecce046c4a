/*
 * Wires the feedback screen: six slots hold the root, the included description input binding and
 * four id-mapped views. The included binding is registered as a child, so invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass down to it. The PItemDoctor
 * variable only sets a dirty bit, and executeBindings clears the bits and runs the child's
 * bindings.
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

import com.elrivia.sun.entity.PItemDoctor;

public class PActivityFeedbackBindingImpl extends PActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root (index 0) includes item_description_input, whose binding lands in slot 1.
    sIncludes.setIncludes(0, new String[] {"item_description_input"}, new int[] {1}, new int[] {com.elrivia.sun.R.layout.item_description_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.ratingBar0, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.ratingBar1, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.ratingBar2, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 data, 0x2 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public PActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elrivia.sun.databinding.ItemDescriptionInputBinding) bindings[1]
        , (android.widget.RatingBar) bindings[2]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.RatingBar) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.comment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child too means a full rebind refreshes the included input as well.
    comment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included input counts as pending here too, even when this binding's
    // own bits are 0.
    if (comment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      setData((PItemDoctor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PItemDoctor Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    comment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // setData's bit is cleared without mData being read, so the doctor is stored but never shown
      // by this pass.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after this binding's own.
    executeBindingsOn(comment);
  }
}
