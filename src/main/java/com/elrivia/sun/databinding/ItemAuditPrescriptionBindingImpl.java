/*
 * Shows a DrugRiskList's drug name in a TextView and gives the nested RecyclerView the adapter
 * returned by DrugRiskList.adapter. setData records the new value with dirty bit 0x1, and
 * invalidateAll uses bit 0x2. executeBindings atomically takes and clears these bits, then updates
 * both views when either bit is set. There are no observable fields, so a change inside the
 * DrugRiskList does not trigger a rebind by itself.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.DrugRiskList;

public class ItemAuditPrescriptionBindingImpl extends ItemAuditPrescriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final RecyclerView mboundView2;

  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAuditPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 3 views, the root LinearLayout, the name TextView and the RecyclerView, into
    // bindings[0..2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAuditPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first rebind fill both views even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask, so every view is refreshed on the next pass.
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
    // Only BR.data is accepted; any other id returns false. A value of another type makes the cast
    // throw.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((DrugRiskList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DrugRiskList Data) {
    this.mData = Data;
    synchronized(this) {
      // Taken under the lock that executeBindings uses to read and clear the flags, so a setData
      // during a rebind is not lost.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDrugName = null;
    com.elrivia.sun.ui.adapter.SimpleAdapter dataAdapter = null;
    com.elrivia.sun.entity.DrugRiskList data = mData;

    // Matches a new DrugRiskList (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // data.adapter is called again, with the root view's Context, on every pass that matches
        // the mask.
        if (data != null) {
            // read data.adapter(getRoot().getContext())
            dataAdapter = data.adapter(getRoot().getContext());
            // read data.drug_name
            dataDrugName = data.getDrug_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDrugName);
        // With a null DrugRiskList the name is set to null and the RecyclerView is given a null
        // adapter.
        this.mboundView2.setAdapter(dataAdapter);
    }
  }

}
