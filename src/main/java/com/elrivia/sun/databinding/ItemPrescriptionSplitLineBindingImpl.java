/*
 * Binds one ClickMenu onto a split-line row of five views. setData or setVariable stores the menu,
 * registers it for change notices and sets flag 0x1, while invalidateAll sets 0x2. Each of these
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and rewrites
 * every view from the current menu.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.ClickMenu;

/**
 * A split row of a list (ClickMenu): unchecked it is a header with title and subtitle; checked it is the
 * add button when the menu has a click, else the empty note.
 */
public class ItemPrescriptionSplitLineBindingImpl extends ItemPrescriptionSplitLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Bit 0x1 means the menu changed and bit 0x2 means a full refresh. Starting at -1 marks every
   * bit until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPrescriptionSplitLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: 0 is the root LinearLayout, 1 and 2 are the title and
    // subtitle, and 3 and 4 are the two further text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPrescriptionSplitLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubTitle.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.data == variableId) {
      setData((ClickMenu) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ClickMenu data) {
    // Registering before storing lets later notices from the new menu reach onFieldChange as local
    // field 0.
    updateRegistration(0, data);
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object notice (BR._all) on slot 0 dirties the row. Notices for a single
    // property return false and cause no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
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
    // Either bit triggers the same full rewrite, so a menu change and a refresh do the same work.
    if ((dirtyFlags & 0x3L) != 0) {
      // With check true and a click, only view 3 shows, wired to that click. With check true and
      // no click, only view 4 shows. With check false or no menu, the title and subtitle show and
      // both other views are hidden.
      boolean check = data != null && data.isCheck();
      View.OnClickListener click = data == null ? null : data.itemClick();
      TextViewBindingAdapter.setText(this.tvTitle, data == null ? null : data.getTitle());
      TextViewBindingAdapter.setText(this.tvSubTitle, data == null ? null : data.getSubTitle());
      ViewUtils.ViewBindingAdapters.visibility(this.tvTitle, !check);
      ViewUtils.ViewBindingAdapters.visibility(this.tvSubTitle, !check);
      ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, check && click != null);
      ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, check && click == null);
      // The listener is set even when view 3 is hidden, so a null click removes any listener left
      // from the previous menu.
      this.mboundView3.setOnClickListener(click);
    }
  }
}
