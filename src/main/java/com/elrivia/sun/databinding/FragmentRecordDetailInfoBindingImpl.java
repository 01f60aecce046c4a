/*
 * Concrete binding for the record detail layout that writes the record's display text into a
 * TextView on each rebind. Its constructor reads nine id-mapped views for the superclass, plus the
 * root and a TextView with no id in slot 10 for itself, from a single mapBindings pass. setData
 * stores the AppointmentRecord, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock, then refreshes the TextView when
 * either bit was set, building its text with AppointmentRecordHandler.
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

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;

public class FragmentRecordDetailInfoBindingImpl extends FragmentRecordDetailInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 hold id-mapped views; slot 10 has no id in this table and is found by
    // mapBindings from its binding tag, which is why the array size below is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.authLayout, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_edit_img, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_edit_record, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_history, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.llImg, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.modifyBackground, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.signInfoView, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvHistorySize, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The only view this class writes to; having no id, it is kept here rather than as a public
   * field of the superclass.
   */
  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = -1L;

  public FragmentRecordDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root, nine id-mapped views and the id-less TextView in slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRecordDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.selnotor.questionnaire.PathologicalSignInfoView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    // Clears the tag mapBindings used to find this TextView.
    this.mboundView10.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings fills mboundView10 even before any setData; with a
    // null record the text is set to null.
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
    // Only BR.data is accepted; any other id returns false and leaves mData unchanged.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((AppointmentRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AppointmentRecord Data) {
    this.mData = Data;
    synchronized (this) {
      // OR keeps a pending 0x2, so setData right after construction leaves 0x3.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying then zeroing under the lock means a setData arriving during the rebind sets 0x1
      // afresh and is handled on the next pass rather than cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the null check and the getters use the same record.
    AppointmentRecord data = mData;
    // the record's name with its gender and age, e.g. "张建国(男/63岁)"
    if ((dirtyFlags & 0x3L) != 0) {
      // The enclosing check with mask 0x3 passes for a new record (0x1) or a full invalidation
      // (0x2) and skips the write when neither is set. Null data clears the text; otherwise the
      // record name is followed by whatever getRecordGenderAge returns for the record's gender and
      // age.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, data == null ? null :
          data.getRecord_name() + AppointmentRecordHandler.getRecordGenderAge(data.getGender(), data.getAge()));
    }
  }
}
