/*
 * Binds a chat message card from a TextMsg. It fills a title, a service name, and name, phone and
 * address texts. It also sets a logistics image's visibility and a click listener on the card
 * body, and passes data, adapter and view holder on to an included message-time binding. Each
 * setter sets one bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits, updates only the groups whose inputs changed, then runs the included binding;
 * invalidateAll in the constructor makes the first pass fill everything.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgCheckRecipientInfoGeneBindingImpl extends MsgCheckRecipientInfoGeneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 includes include_msg_time, and its binding goes to slot 8 of the 9 slots. These
        // slot numbers must match the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included message-time layout. It receives data, adapter and vh on each pass,
     * and invalidation, pending checks and the lifecycle owner are passed down to it.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MsgCheckRecipientInfoGeneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots from the inflated tree using the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgCheckRecipientInfoGeneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 6, 7 and 2 go to ivImgDrug, tvDoctorName, tvRecordName, tvTip and tvTitle.
        // Slot 4 is the service-name text and slot 1 is the clickable card body.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImgDrug.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvRecordName.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Because every mask covers 0x8, narrower bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either this binding or the included one has unprocessed bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 24, 133 and 3 must match those that the setters pass to notifyPropertyChanged. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24: data, 133: vh, 3: adapter
            if (24 == variableId) {
                setData((TextMsg) variable);
            }
            else if (133 == variableId) {
                setVh((BaseViewHolder) variable);
            }
            else if (3 == variableId) {
                setAdapter((MessageAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the value, sets its bit under the lock, notifies the property id and schedules a
     * rebind. The views update later, in executeBindings.
     */
    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Keeps the included binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so no field change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Copying and clearing the flags inside the lock lets changes made during this pass set new
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentDataServiceName = null;
        java.lang.String dataAttachmentDataAddress = null;
        android.view.View.OnClickListener dataGeneorder = null;
        java.lang.String dataAttachmentDataPhone = null;
        java.lang.String dataAttachmentDataName = null;
        java.lang.String dataAttachmentDataTitle = null;
        int dataOrderLogisticsImgGeneVISIBLEGONE = 0;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        java.lang.String tvDoctorNameAndroidStringName = null;
        java.lang.String tvRecordNameAndroidStringPhone = null;
        java.lang.String tvTipAndroidStringAddress = null;

        // For example, after only setAdapter the flags are 0x4. Then 0x4 & 0x9 is 0, so this block
        // and the view updates are skipped, and only the 0xc branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null data, the reads are skipped, so each prefixed line shows its literal
                // followed by "null", and the visibility stays 0 (View.VISIBLE).
                if (data != null) {
                    // read data.attachmentData("phone")
                    dataAttachmentDataPhone = data.attachmentData("phone");
                    // read data.attachmentData("service_name")
                    dataAttachmentDataServiceName = data.attachmentData("service_name");
                    // read data.getOrderLogisticsImgGene(ivImgDrug)
                    dataOrderLogisticsImgGeneVISIBLEGONE = data.getOrderLogisticsImgGene(ivImgDrug);
                    // read data.attachmentData("name")
                    dataAttachmentDataName = data.attachmentData("name");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.attachmentData("address")
                    dataAttachmentDataAddress = data.attachmentData("address");
                }
                // The card's click listener is whatever data.geneorder(data) returns; it stays
                // null when data is null.
                if (data != null) {
                    // read data.geneorder(data)
                    data.geneorder(data);
                    dataGeneorder = data.geneorder(data);
                }
                // phone label + phone
                tvRecordNameAndroidStringPhone = ("\u7535\u8bdd\uff1a") + (dataAttachmentDataPhone);
                // name label + name
                tvDoctorNameAndroidStringName = ("\u59d3\u540d\uff1a") + (dataAttachmentDataName);
                // address label + address
                tvTipAndroidStringAddress = ("\u5730\u5740\uff1a") + (dataAttachmentDataAddress);
        }
            if ((dirtyFlags & 0x9L) != 0) {

                // The visibility comes from data.getOrderLogisticsImgGene, which also receives
                // ivImgDrug.
                this.ivImgDrug.setVisibility(dataOrderLogisticsImgGeneVISIBLEGONE);
                this.mboundView0.setData(data);
                // The listener is wrapped by DotOnclickListener.getDotOnclickListener before it is
                // attached to the card body.
                this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGeneorder));
                // The service name is passed through with no prefix.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAttachmentDataServiceName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, tvDoctorNameAndroidStringName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordName, tvRecordNameAndroidStringPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tvTipAndroidStringAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
            }
            // 0xc is the adapter bit or the invalidate-all bit; 0xa below is the same for vh.
            if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setAdapter(adapter);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView0.setVh(vh);
            }
        // Runs the included binding's pending work right after its inputs were set, so it updates
        // in the same pass.
        executeBindingsOn(mboundView0);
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
