/*
 * Binds the doctor page layout through Android data binding: the public constructor collects the
 * layout's views with mapBindings, and the private one hands them to the parent class in slot
 * order. A long of dirty bits records what still has to be rebound. Setting the data variable sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings later clears every bit.
 * hasPendingBindings only reads those bits.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDoctorPageBindingImpl extends FragmentDoctorPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is the root view, so these five ids
    // fill slots 1 to 5, and mapBindings is asked for 6 slots.
    sViewsWithIds.put(com.elrivia.sun.R.id.btnAdd, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivAdd2, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivAllDoctor, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.llMoreAdd, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.rlAdd, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDoctorPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDoctorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.elrivia.sun.ui.widget.DoctorPageLinearLayout) bindings[0]);
    // Clears the layout tag left on the root after mapping, so that setRootTag can store this
    // binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so any 0x1 bit from an earlier setData is replaced by
      // the full-refresh bit.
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
    // Only the data id is accepted. Any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.mData = Data;
    synchronized (this) {
      // An OR keeps a pending 0x2 from invalidateAll, so after construction followed by setData
      // the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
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
      // Clears both bits at once, so hasPendingBindings returns false until the next setter or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
