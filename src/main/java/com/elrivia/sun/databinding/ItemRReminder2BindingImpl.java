/*
 * Binds an ItemPickDate to a LinearLayout row of three TextViews: a numbered reminder heading, the
 * item title and a notice built from the item's dateTime. Setting data registers an observer on
 * the item and raises dirty bit 0x1, and a full invalidation raises 0x8. executeBindings snapshots
 * and clears the bits, and when either is set (mask 0x9) it reads the item once and writes all
 * three texts. The adapter and view-holder setters only store their values, because no expression
 * in executeBindings reads them.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRReminder2BindingImpl extends ItemRReminder2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemRReminder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects the four tagged views into an array indexed by tag
    // number, which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRReminder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, which setData uses for the data item.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds the row even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because bit 0x8 alone already satisfies the 0x9
        // mask checked in executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids leave variableSet false, so the caller can tell the variable does not belong to
    // this layout.
    if (133 == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else if (3 == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((com.elrivia.sun.vm.ItemPickDate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  public void setData(@Nullable com.elrivia.sun.vm.ItemPickDate Data) {
    // Moves the observer from the old item to the new one under local field 0, so later property
    // changes on the item reach onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.elrivia.sun.vm.ItemPickDate) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the every-property notice, dirties the row; other property ids return false
   * and do not refresh it.
   */
  private boolean onChangeData(com.elrivia.sun.vm.ItemPickDate Data, int fieldId) {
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
    synchronized(this) {
      // Reading and clearing under the lock means a change arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrivia.sun.vm.ItemPickDate data = mData;
    java.lang.String dataDateTime = null;
    java.lang.String dataTitle = null;
    int dataSubPosition = 0;
    java.lang.String dataDate = null;
    java.lang.String reminderHeading = null;
    java.lang.String sendNotice = null;

    if ((dirtyFlags & 0x9L) != 0) {
                // With data null the defaults stay: subPosition 0 and null strings, which Java
                // concatenation renders as "null", giving a heading of "1.医生提醒（null）". The number
                // shown is subPosition plus one, so subPosition 2 with date D gives "3.医生提醒（D）".
                if (data != null) {
                    // read data.subPosition
                    dataSubPosition = data.getSubPosition();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                }
                // numbered heading: (subPosition + 1) + ".医生提醒（" + date + "）"
                reminderHeading = (((dataSubPosition + 1) + ".医生提醒（") + dataDate) + "）";
                // read ("系统将于" + data.dateTime) + "发送短信提醒"
                sendNotice = ("系统将于" + dataDateTime) + "发送短信提醒";
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
            // All three texts are written together, so any data change rewrites the whole row.
            TextViewBindingAdapter.setText(this.mboundView1, reminderHeading);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, sendNotice);
    }
  }
  /**
   * The all-ones start value is replaced by invalidateAll in the constructor before any binding
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
