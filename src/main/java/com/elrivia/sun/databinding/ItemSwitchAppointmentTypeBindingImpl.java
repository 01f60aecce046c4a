/*
 * Binds an AppointmentTypeOpen to a row of six views: the root, four text views and a switch.
 * setData registers the value in slot 0, sets flag 0x1 and asks for a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags. Then, only when data is present, it writes
 * the texts, the checked state, the text color and the two click listeners.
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

import com.elrivia.sun.entity.AppointmentTypeOpen;

public class ItemSwitchAppointmentTypeBindingImpl extends ItemSwitchAppointmentTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.CompoundButton mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;

  public ItemSwitchAppointmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots with no id table: slot 0 is the root, slots 1 to 3 and 5 are text views, and slot
    // 4 is the switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSwitchAppointmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, taken by setData's registration in slot 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.CompoundButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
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
      setData((AppointmentTypeOpen) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AppointmentTypeOpen Data) {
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

  /**
   * Neither localFieldId nor fieldId is checked. Any notice from the registered data, whatever
   * property it names, marks the row dirty and requests a rebind by returning true.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the data's notifyChange (its switch stored): the row is drawn again
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Captured as a final local, so the click lambda below keeps this item even if setData later
    // replaces mData.
    final AppointmentTypeOpen data = mData;
    // The row: the service's name, whether it is on, its description, its switch and the link that opens its settings.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // With data null none of these writes run, so the views keep whatever the last item put in
      // them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getDisplay_type());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getOpenDesc());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getDesc());
      // Set from isOpen on every rebind, which replaces the switch's own toggled state with what
      // the data reports.
      this.mboundView4.setChecked(data.isOpen());
      // The data's listener is passed through getDotOnclickListener before being attached to the
      // switch.
      this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(data.getListener()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getSetTimeDesc());
      // The color is recomputed on each rebind, using the root view's context.
      this.mboundView5.setTextColor(data.getTimeDescTextColor(getRoot().getContext()));
      // At click time the lambda reads data.isOpen() again, so it passes the state current at the
      // click, not at binding. The last argument is the literal false.
      this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(v -> data.setTime(v.getContext(), data.isOpen(), false)));
    }
  }
}
