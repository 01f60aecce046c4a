/*
 * Shows one ClickMenu as an editable row: title and subtitle in two text views, detail in the
 * input field, the item click on the row container, and the second listener on a third text view.
 * setData and any change notice from the ClickMenu set dirty bit 0x1 and ask for a rebind;
 * invalidateAll sets 0x2. executeBindings later takes and clears the bits under the lock and then
 * writes the views.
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

import com.elrivia.sun.vm.ClickMenu;

public class ItemChangePhoneEditInfoBindingImpl extends ItemChangePhoneEditInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 and 2 of the bindings array are found by resource id. The root and slots 3 to 5 are
    // found by binding tag, and the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.et_input, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_root, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;

  public ItemChangePhoneEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemChangePhoneEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the ClickMenu, which setData registers as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the starting -1 with just the full-rebind bit 0x2, which executeBindings handles
    // the same way as a data change.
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
    if (com.elrivia.sun.BR.data == variableId) {
      setData((ClickMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ClickMenu Data) {
    // Moves observation from any previous ClickMenu to this one, so its change notices reach
    // onFieldChange as local field 0.
    updateRegistration(0, Data);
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the row follows every change of its ClickMenu (detail, subTitle, listeners)
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickMenu data = mData;
    // Both bits lead to the same writes. With a null ClickMenu nothing is written, so the views
    // keep whatever the previous item put there.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      this.mboundView3.setText(data.getTitle());
      this.etInput.setText(data.getDetail());
      this.mboundView4.setText(data.getSubTitle());
      this.llRoot.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(data.itemClick()));
      this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(data.getListener2()));
      // Example: listener2 set and detail null gives GONE; listener2 set and detail non-empty
      // gives VISIBLE; no listener2 gives GONE whatever the detail is.
      this.mboundView5.setVisibility(data.getListener2() != null && !android.text.TextUtils.isEmpty(data.getDetail()) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
