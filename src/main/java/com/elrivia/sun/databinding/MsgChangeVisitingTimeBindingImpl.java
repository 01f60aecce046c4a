/*
 * Fills the visiting-time-change message card from a TextMsg. It reads attachment fields, builds a
 * record summary through TextMsg.handler and an order-time string, and writes five text views.
 * Data, adapter and view holder are forwarded to the included include_msg_time header. Each setter
 * sets one bit and requests a rebind; executeBindings swaps out the mask under the lock and runs
 * only the blocks whose masks match. The bits here are vh 0x1, adapter 0x2, data 0x4 and 0x8 for a
 * full refresh, an order unlike the auto-reply binding, so masks cannot be copied between them.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgChangeVisitingTimeBindingImpl extends MsgChangeVisitingTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the title, 2 to 5 the private text views and 6 the included
    // time header.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"include_msg_time"},
      new int[] {6},
      new int[] {R.layout.include_msg_time});
    // No view here is referenced only by id, so no id map is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView01;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public MsgChangeVisitingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots returned by mapBindings are unpacked in the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MsgChangeVisitingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 6 holds the include's binding rather than a view; setContainedBinding ties it to this
    // parent.
    this.mboundView01 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[6];
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the refresh bit so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending for this binding.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false so the caller can tell this layout lacks that variable.
    boolean variableSet = true;
    if (BR.vh == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((com.elrivia.sun.entity.im.TextMsg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    this.mVh = Vh;
    synchronized(this) {
      // Flag 0 here, checked with the mask 0x9.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vh);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Flag 1, checked with the mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
    this.mData = Data;
    synchronized(this) {
      // Flag 2, checked with the mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header follows the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps bits set by later setter calls for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataAttachmentDataMsg = null;
    java.lang.String dataAttachmentDataAppointment_type_name = null;
    java.lang.String dataAttachmentDataAge = null;
    java.lang.String dataAttachmentDataCreate_time = null;
    java.lang.String dataAttachmentDataTitle = null;
    java.lang.String dataAttachmentDataRecord_name = null;
    java.lang.String dataAttachmentDataGender = null;
    BaseViewHolder vh = mVh;
    MessageAdapter adapter = mAdapter;
    TextMsg data = mData;

    // Each mask is one variable's bit plus the refresh bit; after setData alone the flags are 0x4,
    // so only dataDirtyFlags is non-zero and the header's adapter and view holder are left
    // unchanged.
    long vhDirtyFlags = dirtyFlags & 0x9L;
    long adapterDirtyFlags = dirtyFlags & 0xaL;
    long dataDirtyFlags = dirtyFlags & 0xcL;
    java.lang.String textMsgHandlerGetRecordInfo = null;
    java.lang.String createTimeText = null;
    if (dataDirtyFlags != 0) {



        // With null data every attachment string stays null; the record summary is then built from
        // three nulls, and the time text becomes its fixed prefix followed by "null".
        if (data != null) {
            // read data.attachmentData("msg")
            dataAttachmentDataMsg = data.attachmentData("msg");
            // read data.attachmentData("appointment_type_name")
            dataAttachmentDataAppointment_type_name = data.attachmentData("appointment_type_name");
            // read data.attachmentData("age")
            dataAttachmentDataAge = data.attachmentData("age");
            // read data.attachmentData("create_time")
            dataAttachmentDataCreate_time = data.attachmentData("create_time");
            // read data.attachmentData("title")
            dataAttachmentDataTitle = data.attachmentData("title");
            // read data.attachmentData("record_name")
            dataAttachmentDataRecord_name = data.attachmentData("record_name");
            // read data.attachmentData("gender")
            dataAttachmentDataGender = data.attachmentData("gender");
        }
        // read "下单时间" + dataAttachmentDataCreate_time
        createTimeText = ("下单时间") + (dataAttachmentDataCreate_time);
        // read TextMsg.handler.getRecordInfo(record_name, gender, age)
        textMsgHandlerGetRecordInfo = TextMsg.handler.getRecordInfo(dataAttachmentDataRecord_name, dataAttachmentDataGender, dataAttachmentDataAge);
    }
    if (adapterDirtyFlags != 0) {

        this.mboundView01.setAdapter(adapter);
    }
    if (dataDirtyFlags != 0) {

        this.mboundView01.setData(data);
        // Slot 2 shows the appointment type, 3 the record summary, 4 the order time and 5 the
        // message text.
        TextViewBindingAdapter.setText(this.mboundView2, dataAttachmentDataAppointment_type_name);
        TextViewBindingAdapter.setText(this.mboundView3, textMsgHandlerGetRecordInfo);
        TextViewBindingAdapter.setText(this.mboundView4, createTimeText);
        TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataMsg);
        TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
    }
    // The view holder reaches the header after the text writes; all three header variables are set
    // before executeBindingsOn runs it.
    if (vhDirtyFlags != 0) {

        this.mboundView01.setVh(vh);
    }
    // Runs the header's pending work within this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
