package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public class ItemUpdatePrescription2BindingImpl extends ItemUpdatePrescription2Binding {

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  /** The list the row sits in (BR.adapter): the drug editor replaces the row there, 删除 takes it out. */
  @Nullable
  private SortedListAdapter mAdapter;

  private long mDirtyFlags = -1L;

  public ItemUpdatePrescription2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private ItemUpdatePrescription2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // 删除 and 编辑 read the row's drug and list at click time
    this.mboundView7.setOnClickListener(v -> {
      if (mData != null) {
        mData.removeThis(mAdapter);
      }
    });
    this.mboundView8.setOnClickListener(v -> PrescriptionHandler.modify(getRoot().getContext(), mAdapter, mData, true));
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
    // 24 is data, 3 the adapter; the holder the adapter also sets is not used
    if (24 == variableId) {
      setData((Prescription) variable);
      return true;
    }
    if (3 == variableId) {
      mAdapter = variable instanceof SortedListAdapter ? (SortedListAdapter) variable : null;
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable Prescription Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // any change of the item shows again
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    Prescription data = mData;
    if (data != null) {
      mboundView1.setText(data.getDrug_name());
      mboundView2.setText(data.getSpec());
      mboundView3.setText(data.getTake_medicine_days_Info());
      // usage and amounts: interval, the dose of each time of day, the usage ("口服" not shown)
      mboundView4.setText(PrescriptionHandler.getLabel2(data));
      mboundView5.setText("备注：" + PrescriptionHandler.getRemarkLabel(data));
      mboundView5.setVisibility(PrescriptionHandler.visibleRemork(data));
      // the usage check's mark (check_drug_excess): its message, red for a stopped drug, orange otherwise
      boolean marked = data.isShow_red() && !TextUtils.isEmpty(data.checkStateRemark);
      mboundView6.setText(data.checkStateRemark);
      mboundView6.setTextColor(PrescriptionHandler.getCheckStatusBanColor(getRoot().getContext(), data.checkStateStatus));
      mboundView6.setVisibility(marked ? View.VISIBLE : View.GONE);
      // 删除 and 编辑 only where the drugs may be changed (ItemAddPrescription2.loadSintDrug gives the rows the form's state)
      ((View) mboundView7.getParent()).setVisibility(data.isEnabled() ? View.VISIBLE : View.GONE);
    }
  }
}
