/*
 * Binds a gene PDF layout whose root LinearLayout includes a second layout, the add-to-record
 * section, as a nested binding. The constructor maps 8 view slots and passes them to the parent
 * class. It then registers the nested binding as contained, so that invalidation, pending checks,
 * the lifecycle owner and executeBindings all pass through to it. The layout declares no
 * variables, so setVariable rejects every id, and the only dirty bit is 0x1, set by invalidateAll.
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

public class FragmentGenePdf3BindingImpl extends FragmentGenePdf3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root at 0, the included layout at 1, and six views with ids at 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits directly under slot 0, the root, and its binding is stored in slot 1 under
    // the include tag name.
    sIncludes.setIncludes(0, new String[] {"include_gene_result_add_to_record"}, new int[] {1}, new int[] {com.elrivia.sun.R.layout.include_gene_result_add_to_record});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.buttonLayout, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.center, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.left, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.right, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.root, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.viewpager2, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGenePdf3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentGenePdf3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]);
    // Makes this binding the parent of the included one, so that a rebind the child requests is
    // passed up to this binding.
    setContainedBinding(this.addRecord);
    // Slot 0 is the root LinearLayout, which is kept here because the parent class has no field
    // for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full refresh covers both layouts.
    addRecord.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending for this one, even when this binding's
    // own bits are 0.
    if (addRecord.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // With no variables in this layout, every id, for example any BR id, yields false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes the same lifecycle as this one.
    addRecord.setLifecycleOwner(lifecycleOwner);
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
    // Runs the included binding's pending work after this binding's own flags are cleared.
    executeBindingsOn(addRecord);
  }
}
