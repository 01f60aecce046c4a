/*
 * Drives the popup row for an appointment order. The visit time text and two direct listeners come
 * from the order's handler, while five more views share numbered click callbacks routed through
 * _internalCallbackOnClick. Bits 0x1 and 0x2 mark a new adapter or a new order, and 0x4 marks a
 * full refresh. executeBindings takes and clears these bits under the lock, rebuilds the
 * handler-derived parts whenever any bit is set, and attaches the numbered callbacks only on a
 * full refresh. The callbacks read mAdapter and mData when clicked, so setData and setAdapter
 * never require reattaching them.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemPopupWindowBindingImpl extends ItemPopupWindowBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each of the eight named views gets its own slot, 1 to 8, in the order of the base
    // constructor's parameters.
    sViewsWithIds.put(com.elrivia.sun.R.id.tvCancel, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvComment, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFillRecord, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvFree, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvLogistics, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvQuestionnaire, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvScale, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvVisitTime, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  // the entries the row's own buttons open (item_appointment_list_d's callbacks 2-6): 1 fill record, 2 questionnaire,
  // 3 scale, 4 visit time, 5 cancel; 查看物流 and 免诊 take the handler's listeners as the row does
  private final View.OnClickListener mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
  private final View.OnClickListener mCallback2 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
  private final View.OnClickListener mCallback3 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
  private final View.OnClickListener mCallback4 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
  private final View.OnClickListener mCallback5 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);

  public ItemPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight mapped TextViews at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-refresh bit. It also passes the 0x7 test, so the first pass sets both
      // the handler-derived parts and the numbered callbacks.
      mDirtyFlags = 0x4L;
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
    // Two variables are accepted, adapter and data; any other id returns false.
    if (com.elrivia.sun.BR.adapter == variableId) {
      setAdapter((BaseListAdapter) variable);
    }
    else if (com.elrivia.sun.BR.data == variableId) {
      setData((AppointmentOrderList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      // 0x1 marks the adapter. tvFree's listener captures mAdapter at the moment it is built, so a
      // new adapter reaches that listener only through a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AppointmentOrderList Data) {
    this.mData = Data;
    synchronized (this) {
      // 0x2 marks the order; together with 0x1 and 0x4 this covers the three bits tested by 0x7.
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Null data or a null handler field gives a null handler. In that case null is passed as the
    // visit time text and to both listener wrappers.
    AppointmentOrderListHandler dataHandler = mData != null ? mData.handler : null;
    // Any of the three bits triggers this block. For example, setAdapter alone gives 0x1, which
    // still rebuilds tvFree's listener with the new adapter and also reruns the text and logistics
    // parts.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvVisitTime, dataHandler != null ? dataHandler.getTimeButtonText() : null);
      // The handler builds these two listeners at bind time, unlike the numbered callbacks, which
      // look up the handler on each click.
      this.tvLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandler != null ? dataHandler.logisticsInfo() : null));
      this.tvFree.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandler != null ? dataHandler.freeAppointment(mAdapter) : null));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full refresh because each ClickCallback keeps its id and calls back into
      // this object, which reads the current fields itself.
      this.tvFillRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
      this.tvQuestionnaire.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback2));
      this.tvScale.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback3));
      this.tvVisitTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback4));
      this.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback5));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both values are read at click time, so a click reflects the latest setAdapter and setData
    // even before the next bind pass.
    BaseListAdapter adapter = mAdapter;
    AppointmentOrderListHandler dataHandler = mData != null ? mData.handler : null;
    // Without an order or a handler, a click does nothing.
    if (dataHandler == null) {
      return;
    }
    // Sources 1 and 4 share the answerQuestion call with false, 2 calls it with true, 3 calls
    // scaleList, and 5 passes the adapter to cancelDialog. Any other id matches no case and does
    // nothing.
    switch (sourceId) {
      case 1:
      case 4:
        dataHandler.answerQuestion(getRoot().getContext(), false);
        break;
      case 2:
        dataHandler.answerQuestion(getRoot().getContext(), true);
        break;
      case 3:
        dataHandler.scaleList(getRoot().getContext());
        break;
      case 5:
        dataHandler.cancelDialog(getRoot().getContext(), adapter);
        break;
    }
  }
}
