/*
 * Binds a DrugRisk to a row. The row shows the type and description, shows the risk tag and sets
 * its selected state from the inverse of highRisk, and has a detail TextView whose visibility
 * depends on the evidence text and whose clicks go to the listener from showDetail(). setData sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings atomically takes and clears the
 * bits, derives the values, then updates all five targets when either bit is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.DrugRisk;

public class ItemAuditPrescriptionRiskBindingImpl extends ItemAuditPrescriptionRiskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  int _talking_data_codeless_plugin_modified;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView4;

  private long mDirtyFlags = -1L;

  public ItemAuditPrescriptionRiskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 5 views into bindings[0..4]. Indices 1 and 3 are the two public TextViews and 0, 2
    // and 4 stay private.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAuditPrescriptionRiskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matters: bindings[3] becomes tvDescription and bindings[1] becomes tvRiskDegree,
    // matching the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // The public views are cleared here as well, because the parent constructor stored them before
    // this point.
    this.tvDescription.setTag(null);
    this.tvRiskDegree.setTag(null);
    setRootTag(root);
    // Ensures the first rebind writes every view even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask, so the next pass refreshes all views.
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
    // Only BR.data is recognised and anything else returns false. A value that is not a DrugRisk
    // makes the cast throw.
    if (com.elrivia.sun.BR.data == variableId) {
      setData((DrugRisk) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DrugRisk Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear the flags, so updates made
      // during a rebind survive to the next one.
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
    java.lang.String dataRiskTag = null;
    java.lang.String dataEvidence = null;
    boolean dataEvidence1 = false;
    java.lang.String dataDescribe = null;
    boolean dataHighRisk = false;
    boolean dataHighRiskTvRiskDegreeIsSelectedAndroidAttrBooleanFalse = false;
    java.lang.String dataType = null;
    android.view.View.OnClickListener dataShowDetail = null;
    com.elrivia.sun.entity.DrugRisk data = mData;

    // 0x3 covers both a new DrugRisk and a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null DrugRisk every string and the listener stay null and highRisk stays false.
        // The derived values below are still computed from those defaults.
        if (data != null) {
            // read data.riskTag
            dataRiskTag = data.getRiskTag();
            // read data.describe
            dataDescribe = data.getDescribe();
            // read data.type
            dataType = data.getType();
            // read data::showDetail
            dataShowDetail = data.showDetail();
            // read data.evidence
            dataEvidence = data.getEvidence();
            // read data.highRisk
            dataHighRisk = data.isHighRisk();
        }


        // read TextUtils.isEmpty(data.evidence)
        dataEvidence1 = android.text.TextUtils.isEmpty(dataEvidence);
        // read !data.highRisk
        dataHighRiskTvRiskDegreeIsSelectedAndroidAttrBooleanFalse = !dataHighRisk;
    }
    // With null data, TextUtils.isEmpty(null) is true, so visibility receives false and selected
    // receives true.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataType);
        // The listener from showDetail is passed through getDotOnclickListener before it is set on
        // the view.
        this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataShowDetail));
        // Gets the negation of isEmpty. For example, evidence null or "" gives false, and any
        // non-empty text gives true.
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, !dataEvidence1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescribe);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskDegree, dataRiskTag);
        // The inverse of highRisk: highRisk true passes false, and highRisk false passes true.
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvRiskDegree, dataHighRiskTvRiskDegreeIsSelectedAndroidAttrBooleanFalse);
    }
  }

}
