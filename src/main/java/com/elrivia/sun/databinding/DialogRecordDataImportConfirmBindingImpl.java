/*
 * Concrete binding for dialog_record_data_import_confirm. Its constructor finds thirteen views in
 * one pass over the inflated tree, passes twelve of them to the base in its parameter order, keeps
 * the root for itself and marks everything dirty. setVariable dispatches on a variable id to
 * setSelectType or setData. A change event for local field 0 sets dirty bit 0x1 through
 * onChangeData. executeBindings only clears the flags, so neither value is written to any view.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.R;

public class DialogRecordDataImportConfirmBindingImpl extends DialogRecordDataImportConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 12. Slot 0 is the root, found by its tag, which makes the 13 slots
    // mapped below.
    sViewsWithIds.put(R.id.backBar, 1);
    sViewsWithIds.put(R.id.tbTitle, 2);
    sViewsWithIds.put(R.id.closeLy, 3);
    sViewsWithIds.put(R.id.drugSwLy, 4);
    sViewsWithIds.put(R.id.drugCoverSwTv, 5);
    sViewsWithIds.put(R.id.drugUnCoverSwTv, 6);
    sViewsWithIds.put(R.id.drugListLy, 7);
    sViewsWithIds.put(R.id.otherSwLy, 8);
    sViewsWithIds.put(R.id.otherCoverSwTv, 9);
    sViewsWithIds.put(R.id.otherUnCoverSwTv, 10);
    sViewsWithIds.put(R.id.otherListLy, 11);
    sViewsWithIds.put(R.id.tvNextStep, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogRecordDataImportConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogRecordDataImportConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields. Array slots are reordered to match the base
    // constructor: for example, slot 3 (closeLy) is passed second and slot 2 (tbTitle) eleventh.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[1],
        (LinearLayout) bindings[3],
        (TextView) bindings[5],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[9],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[2],
        (TextView) bindings[12]
        );
    // The root is held only here, since the base class exposes no field for it. Its tag is cleared
    // before the binding is recorded on the view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies above bit 0x1, which onChangeData uses for data changes, so a full refresh and
        // a data change are distinct bits.
        mDirtyFlags = 0x4L;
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
    // Ids 108 and 24 route to the two setters, and any other id returns false. A value of the
    // wrong type fails on the cast.
    if (108 == variableId) {
      setSelectType((String) variable);
    }
    else if (24 == variableId) {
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
  }

  @Override
  public void setSelectType(@Nullable String SelectType) {
    this.mSelectType = SelectType;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so every other id returns false without marking anything dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeData((PItemDoctor) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(PItemDoctor Data, int fieldId) {
    // Field id 0 means the whole object changed, and returning true tells the base class a rebind
    // is needed. Any other field id falls through and returns false.
    switch (fieldId) {
      // 0: every property of the observed object changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings return false until the next invalidation or data
    // change.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
