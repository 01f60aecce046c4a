/*
 * Binds an ItemAddPrescription2 item to a row whose root holds one clickable LinearLayout. setData
 * and setAdapter set bits in mDirtyFlags (0x1 data, 0x2 adapter, 0x8 full refresh) and request a
 * rebind. executeBindings applies the item's enabled state and, only on a full refresh, the click
 * listener. A click calls the item's addDrug with the root context and the current adapter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAddPrescription3NewBindingImpl extends ItemAddPrescription3NewBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {
  int _talking_data_codeless_plugin_modified;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback88;

  public ItemAddPrescription3NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: slot 0 holds the root and slot 1 holds the clickable
    // child.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAddPrescription3NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback88 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
    // Starts the first pass with every view group due.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks tested (0x9 and 0x8), so the first pass sets both the enabled
        // state and the listener.
        mDirtyFlags = 0x8L;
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
    if (3 == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
    }
    else if (133 == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 is in no mask that executeBindings tests; the adapter matters only when a click
      // arrives, so this rebind changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
    // Moves the slot 0 observer from the previous item to this one.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    // Stores the holder only, without a dirty bit or a rebind.
    this.mVh = Vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
    // Only field id 0 marks the item dirty; other ids return false.
    if (fieldId == 0) {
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
    // Reading and clearing the bits inside the lock keeps bits set by concurrent setters for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataEnabled = false;
    // Read through BaseItem, which provides the isEnabled call made below.
    BaseItem Data = mData;

    if ((dirtyFlags & 0x9L) != 0) {

        // A null item leaves dataEnabled false, so the clickable view is disabled.
        if (Data != null) {
          // read data.enabled
          dataEnabled = Data.isEnabled();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView1.setEnabled(dataEnabled);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The callback object is final, so the listener only needs attaching on a full refresh.
        this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback88));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // adapter
    com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
    // data
    com.elrivia.sun.vm.ItemAddPrescription2 Data = mData;
    // Data != null
    boolean dataJavaLangObjectNull = false;



    // Data != null
    dataJavaLangObjectNull = (Data) != (null);
    // There is only one callback (id 1), so no switch is needed; a null item makes the click a
    // no-op.
    if (dataJavaLangObjectNull) {
        // read data.addDrug(getRoot().getContext(), adapter)
        Data.addDrug(getRoot().getContext(), Adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
