/*
 * Connects the account screen layout to its 35 view fields. mapBindings walks the view tree and
 * fills a 36-slot array, where slot 0 is the root LinearLayout and slots 1 to 35 hold the views
 * listed in sViewsWithIds. The private constructor casts those slots in order and passes them to
 * ActivityMyaccountBinding. The layout declares no variables, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it for nonzero.
 * Rebinding changes no view, so screen code has to drive the views through the fields directly.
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

public class ActivityMyaccountBindingImpl extends ActivityMyaccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry pairs a resource id with its array slot, and the slot numbers must match the
    // casts in the private constructor. For example, R.id.et_bank sits at 6 and is cast to
    // ContentWithSpaceEditText. Changing one side without the other puts the wrong view in a field
    // or throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.Customerservice, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.btn_submit, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.checkbox, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.chx_mock, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.chx_mock_ali, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_bank, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_bank_name, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivAli, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.ivBank, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.llAddAli, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_add_bank, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.llAgreement, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.llAlipayHistory, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.llBankControl, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.llBankControlChange, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.llClearBankCard, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.llClearBankName, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.llNewAccount, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.llNotAlipay, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.llNotUnoinPay, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.tipAlipay, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvAddUnionPay, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_agreement, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvAlipay, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBank, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBelong, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_cancel_change_bank, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvCheck, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_clear, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_clear_ali, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_delete_bank, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_edit_bank, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_edit_bank_succ, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvIcon, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvUnionPay, 35);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyaccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the root slot plus the 35 ids above. The size must be at least the highest slot number
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ActivityMyaccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed for changes, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.elrivia.sun.ui.widget.ContentWithSpaceEditText) bindings[6]
        , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves the root tagged with this binding
    // alone.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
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
    // The layout has no variable ids, so every id is refused, nothing is stored, and the caller
    // gets false.
    variableSet = false;
    return variableSet;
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
    // Only the flag is cleared. No view property is written, so text and visibility stay whatever
    // the layout or the screen code set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
