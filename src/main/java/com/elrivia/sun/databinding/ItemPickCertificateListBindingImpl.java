/*
 * Binds an ItemPickList to the layout's RecyclerView. When the list is set, reports a whole-object
 * change, or the binding is invalidated, the next executeBindings asks the list for a layout
 * manager and an adapter, each built with the root view's context, and installs both. Pending work
 * lives in mDirtyFlags, guarded by synchronized(this): bit 0x1 marks the data variable and bit 0x2
 * a full invalidation. Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits in one step before reading mData.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemPickCertificateListBindingImpl extends ItemPickCertificateListBinding {

  /**
   * These null tables tell mapBindings there are no included layouts and no extra id-only views to
   * collect.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemPickCertificateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 views. The private constructor reads index 0 as the root
    // FrameLayout and index 1 as the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPickCertificateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field slot, slot 0, which setData uses to observe the ItemPickList.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags used to find bound views during mapping, now that the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything pending, so the first executeBindings sets the adapter and layout manager
    // even before setData is called; with no data, both are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them. The 0x3 mask in executeBindings contains
        // 0x2, so a full rebind runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      setData((com.elrivia.sun.vm.ItemPickList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.vm.ItemPickList Data) {
    // Moves the observer in slot 0 to the new list, so later change notifications from it reach
    // onFieldChange; passing null removes the registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemPickList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.vm.ItemPickList Data, int fieldId) {
    // Only a whole-object notification (BR._all) marks the data dirty. Any other field id returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives while bindings
      // run sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrivia.sun.vm.ItemPickList data = mData;
    com.elrivia.sun.ui.adapter.CertifyAdapter dataAdapterAndDataRecyclerViewAndAdapter = null;
    androidx.recyclerview.widget.GridLayoutManager dataRecyclerViewLayoutManager = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null list leaves both values null, so the RecyclerView's adapter and layout manager are
      // cleared rather than kept from earlier data.
      if (data != null) {
        // read data.setLayoutManager(getRoot().getContext())
        dataRecyclerViewLayoutManager = data.setLayoutManager(getRoot().getContext());
        // read data.adapter(getRoot().getContext())
        dataAdapterAndDataRecyclerViewAndAdapter = data.adapter(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every dirty pass calls the list's two methods again and installs whatever they return,
      // even if the list object is unchanged.
      this.recyclerView.setAdapter(dataAdapterAndDataRecyclerViewAndAdapter);
      this.recyclerView.setLayoutManager(dataRecyclerViewLayoutManager);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
