/*
 * Binds a custom drug message layout that exposes a title TextView and holds four variables: a
 * TextMsg, a Prescription, a MessageAdapter and a BaseViewHolder. Each setter stores the value,
 * sets its own dirty bit, notifies under its BR id and requests a rebind. executeBindings clears
 * the bits without writing to any view.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgCustomDrugBindingImpl extends MsgCustomDrugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tvTitle is looked up by id into slot 1 of the bindings array, which the constructor hands to
    // the superclass as a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 data, 0x2 prescription, 0x4 adapter, 0x8 vh, 0x10 full invalidation. The order
   * differs from MsgActivityBindingImpl, where adapter is 0x1, so bit meanings must be checked per
   * class.
   */
  private long mDirtyFlags = -1L;

  public MsgCustomDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and tvTitle at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MsgCustomDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With no observed local fields, changes inside the variables never reach onFieldChange; only
    // the setters mark bits.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    // Ids outside the four known ones leave the binding untouched and return false.
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      setData((TextMsg) variable);
    }
    else if (com.elrivia.sun.BR.prescription == variableId) {
      setPrescription((Prescription) variable);
    }
    else if (com.elrivia.sun.BR.adapter == variableId) {
      setAdapter((MessageAdapter) variable);
    }
    else if (com.elrivia.sun.BR.vh == variableId) {
      setVh((BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TextMsg Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setPrescription(@Nullable Prescription Prescription) {
    this.mPrescription = Prescription;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.prescription);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setVh(@Nullable BaseViewHolder Vh) {
    this.mVh = Vh;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.vh);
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
    // Clearing is all a pass does. For example, setting a prescription turns 0x2 on, and the next
    // pass turns it back to 0 with no change to any view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
