/*
 * Binds one JPatientRecord to a selectable list row. The root and the first image show the
 * record's selection, the second image loads the avatar, and three text views show the record, the
 * patient and the status text. setData registers the record as observed field 0 and sets dirty bit
 * 0x1, and a userSelected change on that record sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then writes every view from the
 * record in one pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.JPatientRecord;
import com.tendcloud.dot.DotOnclickListener;

public class AppItemAddFollowPatientBindingImpl extends AppItemAddFollowPatientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings fills slots 0 to 5 from the layout's tagged views alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;

  public AppItemAddFollowPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AppItemAddFollowPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0 holds the record, which is the slot used by updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit owned by invalidateAll. executeBindings tests the mask 0x3, so either this
      // bit or the data bit 0x1 rebinds the row.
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
      // Anything other than a JPatientRecord passed under the data id fails this cast with a
      // ClassCastException.
      setData((JPatientRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable JPatientRecord Data) {
    // Swaps the observed object in slot 0 before storing it. Property changes of the new record
    // then reach onFieldChange, and the old record's changes no longer do; passing null just drops
    // the listener.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    // requestRebind schedules executeBindings rather than running it at once, so several setData
    // calls before the next frame lead to a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The record's selection (or the whole record) changed: the box is drawn again.
    if (localFieldId == 0 && (fieldId == 0 || fieldId == com.elrivia.sun.BR.userSelected)) {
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
      // Copying the flags and then zeroing them under the lock lets a change that arrives during
      // binding set a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // If the record is null the whole block is skipped, and the views keep whatever they last
    // showed.
    final JPatientRecord data = mData;
    // The row: its selection box (a tap on the row chooses or drops the record), the avatar, the record and who talks for it, what is going on.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // For a selected record, both the row and the box are drawn selected. A tap flips the flag,
      // and the row shows the new state once a userSelected change reaches onFieldChange.
      this.mboundView0.setSelected(data.isUserSelected());
      this.mboundView1.setSelected(data.isUserSelected());
      // A new listener is built on each pass and captures this pass's record, wrapped by
      // DotOnclickListener.
      this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> data.setUserSelected(!data.isUserSelected())));
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView2, data.getAvatar());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.handler.getRecordInfo());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.handler.getPatientInfo());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.handler.getDoingString(false));
      // The status line is hidden when getDoingString(false) returns an empty string, and shown
      // otherwise.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, !data.handler.getDoingString(false).isEmpty());
    }
  }
}
