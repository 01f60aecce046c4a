/*
 * Binds one auto-reply message to the recipient-info card. It reads attachment fields from the
 * TextMsg, builds display strings, loads a cover image and fills six text views. Data, view holder
 * and adapter are also passed on to a nested include_msg_time binding. Each setter records its
 * variable in a bit mask and requests a rebind; executeBindings takes and clears that mask under
 * the lock and recomputes only the parts whose bits are set. Bit 3 means a full refresh;
 * invalidateAll sets it from the constructor, so the first pass writes every view.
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
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgAutoReplyCheckRecipientInfoBindingImpl extends MsgAutoReplyCheckRecipientInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots: 0 is the root layout, 1 to 7 are views with binding expressions, 8 is the
    // included time header and 9 the order-info container.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include in slot 8 sits directly under the root in slot 0, and mapBindings creates its
    // binding from include_msg_time.
    sIncludes.setIncludes(0, 
      new String[] {"include_msg_time"},
      new int[] {8},
      new int[] {R.layout.include_msg_time});
    sViewsWithIds = new android.util.SparseIntArray();
    // ll_order_info carries no expression but has an id, so it is mapped by id to slot 9 to fill
    // the llOrderInfo field.
    sViewsWithIds.put(R.id.ll_order_info, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView01;

  public MsgAutoReplyCheckRecipientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views and the included binding
    // indexed by slot; the private constructor unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MsgAutoReplyCheckRecipientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.elrivia.sun.ui.widget.BezelImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the layout markers data binding uses to find views, once they have
    // been collected.
    this.ivImgDrug.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
    // Registering the include ties it to this binding as its parent.
    setContainedBinding(this.mboundView01);
    this.tvDoctorName.setTag(null);
    this.tvOrderDesc.setTag(null);
    this.tvOrderPrice.setTag(null);
    this.tvRecordName.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty so the first frame performs a complete bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier mask with only the refresh bit; every mask in executeBindings
        // includes 0x8, so every block there runs.
        mDirtyFlags = 0x8L;
    }
    // The nested binding keeps its own flags, so it is invalidated separately.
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
    // Pending work in the include counts as pending here, so a caller waiting for settled views
    // also waits for the time header.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.elrivia.sun.entity.im.TextMsg) variable);
    }
    else if (BR.vh == variableId) {
      setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
    this.mData = Data;
    synchronized(this) {
      // Flag 0, read through the mask 0x9 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
    this.mVh = Vh;
    synchronized(this) {
      // Flag 1, matched by the mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vh);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Flag 2, matched by the mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter called during this pass sets
    // fresh bits and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataAttachmentDataAddress = null;
    java.lang.String dataAttachmentDataConsigneeMobile = null;
    java.lang.String dataAttachmentDataCover = null;
    java.lang.String dataAttachmentDataRealityPay = null;
    java.lang.String dataAttachmentDataRecordName = null;
    java.lang.String dataAttachmentDataBusinessContext = null;
    java.lang.String dataAttachmentDataBusinessTitle = null;
    java.lang.String addressText = null;
    java.lang.String mobileText = null;
    java.lang.String realityPayText = null;
    java.lang.String recordNameText = null;
    java.lang.String dataGetServiceImageDataAttachmentDataCover = null;
    TextMsg data = mData;
    BaseViewHolder vh = mVh;
    MessageAdapter adapter = mAdapter;

    // Non-zero when data changed or on a full refresh (0x1 or 0x8).
    long dataDirtyFlags = dirtyFlags & 0x9L;
    if (dataDirtyFlags != 0) {



        // With null data every attachment value stays null, so each concatenation below yields its
        // fixed prefix followed by the text "null".
        if (data != null) {
            // read data.attachmentData("address", "暂无信息")
            dataAttachmentDataAddress = data.attachmentData("address", "暂无信息");
            // read data.attachmentData("consignee_mobile", "暂无信息")
            dataAttachmentDataConsigneeMobile = data.attachmentData("consignee_mobile", "暂无信息");
            // read data.attachmentData("cover")
            dataAttachmentDataCover = data.attachmentData("cover");
            // read data.attachmentData("reality_pay")
            dataAttachmentDataRealityPay = data.attachmentData("reality_pay");
            // read data.attachmentData("record_name", "暂无信息")
            dataAttachmentDataRecordName = data.attachmentData("record_name", "暂无信息");
            // read data.attachmentData("business_context")
            dataAttachmentDataBusinessContext = data.attachmentData("business_context");
            // read data.attachmentData("business_title")
            dataAttachmentDataBusinessTitle = data.attachmentData("business_title");
        }
        // read "地址：" + dataAttachmentDataAddress
        addressText = ("地址：") + (dataAttachmentDataAddress);
        // read "电话：" + dataAttachmentDataConsigneeMobile
        mobileText = ("电话：") + (dataAttachmentDataConsigneeMobile);
        // read "实付：￥" + dataAttachmentDataRealityPay
        realityPayText = ("实付：￥") + (dataAttachmentDataRealityPay);
        // read "姓名：" + dataAttachmentDataRecordName
        recordNameText = ("姓名：") + (dataAttachmentDataRecordName);



        // The cover value is resolved through getServiceImage before it reaches loadImage; with
        // null data, loadImage receives null.
        if(data != null) {
            // read data.getServiceImage(dataAttachmentDataCover)
            dataGetServiceImageDataAttachmentDataCover = data.getServiceImage(dataAttachmentDataCover);
        }
    }
    // The vh bit 0x2 or the refresh bit 0x8; for example, a mask of 0x2 updates only the header's
    // view holder and skips all text work.
    long vhDirtyFlags = dirtyFlags & 0xaL;
    if (vhDirtyFlags != 0) {

        this.mboundView01.setVh(vh);
    }
    long adapterDirtyFlags = dirtyFlags & 0xcL;
    if (adapterDirtyFlags != 0) {

        this.mboundView01.setAdapter(adapter);
    }
    // All data-driven writes happen here, after every string is computed. Note the pairing:
    // record-name text goes to tvDoctorName, mobile text to tvRecordName and address text to
    // tvTip.
    if (dataDirtyFlags != 0) {

        ViewBindingAdapters.loadImage(this.ivImgDrug, dataGetServiceImageDataAttachmentDataCover);
        this.mboundView01.setData(data);
        TextViewBindingAdapter.setText(this.tvDoctorName, recordNameText);
        TextViewBindingAdapter.setText(this.tvOrderDesc, dataAttachmentDataBusinessContext);
        TextViewBindingAdapter.setText(this.tvOrderPrice, realityPayText);
        TextViewBindingAdapter.setText(this.tvRecordName, mobileText);
        TextViewBindingAdapter.setText(this.tvTip, addressText);
        TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataBusinessTitle);
    }
    // Runs the included binding's pending work now, so the header updates in the same pass as the
    // card.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): vh
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
