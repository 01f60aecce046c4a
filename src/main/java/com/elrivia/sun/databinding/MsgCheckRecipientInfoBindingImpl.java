/*
 * Binds a chat message card from a TextMsg. It fills a title, a drug name, a count line, and name,
 * phone and address texts. It also sets a logistics image's visibility and a click listener on the
 * card body, and passes data, adapter and view holder on to an included message-time binding. Each
 * setter sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits, updates only the view groups whose inputs changed, and then runs the included
 * binding. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgCheckRecipientInfoBindingImpl extends MsgCheckRecipientInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at index 0 contains the include_msg_time layout, and its binding goes to slot 9
        // of the 10 slots. These slot numbers must match the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        // No views are looked up by plain id, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included message-time layout. Each pass forwards data, adapter and vh to it,
     * and invalidation, pending checks and the lifecycle owner are passed down to it as well.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MsgCheckRecipientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots using the layout's
        // tags. The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgCheckRecipientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6, 7, 8 and 2 become ivImgDrug, tvDoctorName, tvRecordName, tvTip and tvTitle
        // in the base class. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the layout markers that mapBindings read.
        this.ivImgDrug.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the included binding as contained by this one, so the two are bound together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvRecordName.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x8, the one bit shared by the masks 0x9,
                // 0xc and 0xa, so the next pass refreshes every group.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has unprocessed bits or the included binding has its
     * own.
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
     * Routes a generic variable by id to the typed setters. Ids 24, 133 and 3 must match those
     * passed to notifyPropertyChanged in the setters. Any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24: data, 133: vh, 3: adapter
            if (24 == variableId) {
                setData((com.elrivia.sun.entity.im.TextMsg) variable);
            }
            else if (133 == variableId) {
                setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
            }
            else if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the value and sets its own bit (data 0x1, vh 0x2, adapter 0x4) under the lock so that
     * concurrent setters don't lose bits. It then notifies listeners of the property id and asks
     * for a rebind; the views only change later, in executeBindings.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed field by field, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * The flags are copied and cleared inside the lock. A setter called during this pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        android.view.View.OnClickListener dataDrugorder = null;
        java.lang.String dataAttachmentDataDrugSum = null;
        java.lang.String dataAttachmentDataPhone = null;
        java.lang.String dataAttachmentDataName = null;
        java.lang.String dataOrderDrugName = null;
        java.lang.String dataAttachmentDataTitle = null;
        int dataOrderLogisticsImgVISIBLEGONE = 0;
        java.lang.String dataAttachmentDataAddress = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        java.lang.String tvDoctorNameAndroidStringName = null;
        java.lang.String tvRecordNameAndroidStringPhone = null;
        java.lang.String androidStringTotal = null;
        java.lang.String mboundView5AndroidStringTotalKind = null;
        java.lang.String tvTipAndroidStringAddress = null;

        // Mask 0x9 means data (0x1) changed or everything was invalidated (0x8). For example,
        // after only setVh the flags are 0x2, so this block and the view updates are skipped and
        // only the 0xa branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

                // When data is null, every read is skipped and the strings stay null. The
                // concatenations below then yield each literal prefix followed by "null", the
                // visibility stays 0 (View.VISIBLE) and the listener is null. With a drug_sum of
                // "3", the count text is the leading literal, then "3", then the trailing literal.
                if (data != null) {
                    // read data.drugorder("order_id")
                    dataDrugorder = data.drugorder("order_id");
                    // read data.attachmentData("drug_sum")
                    dataAttachmentDataDrugSum = data.attachmentData("drug_sum");
                    // read data.attachmentData("phone")
                    dataAttachmentDataPhone = data.attachmentData("phone");
                    // read data.getOrderDrugName()
                    dataOrderDrugName = data.getOrderDrugName();
                    // read data.getOrderLogisticsImg(ivImgDrug)
                    dataOrderLogisticsImgVISIBLEGONE = data.getOrderLogisticsImg(ivImgDrug);
                    // read data.attachmentData("name")
                    dataAttachmentDataName = data.attachmentData("name");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.attachmentData("address")
                    dataAttachmentDataAddress = data.attachmentData("address");
                }

                // total label + drug sum
                androidStringTotal = ("\u5171") + (dataAttachmentDataDrugSum);
                // phone label + phone
                tvRecordNameAndroidStringPhone = ("\u7535\u8bdd\uff1a") + (dataAttachmentDataPhone);
                // name label + name
                tvDoctorNameAndroidStringName = ("\u59d3\u540d\uff1a") + (dataAttachmentDataName);
                // address label + address
                tvTipAndroidStringAddress = ("\u5730\u5740\uff1a") + (dataAttachmentDataAddress);
                // total text + kind suffix
                mboundView5AndroidStringTotalKind = (androidStringTotal) + ("\u79cd");
        }
            if ((dirtyFlags & 0x9L) != 0) {

                // The visibility value comes from data.getOrderLogisticsImg, which is also handed
                // ivImgDrug itself.
                this.ivImgDrug.setVisibility(dataOrderLogisticsImgVISIBLEGONE);
                this.mboundView0.setData(data);
                // The card body's listener is data.drugorder("order_id") wrapped by
                // DotOnclickListener.getDotOnclickListener.
                this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataDrugorder));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOrderDrugName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringTotalKind);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, tvDoctorNameAndroidStringName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordName, tvRecordNameAndroidStringPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tvTipAndroidStringAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
            }
            // 0xc means the adapter changed or everything was invalidated; 0xa below means the
            // same for vh.
            if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setAdapter(adapter);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView0.setVh(vh);
            }
        // Runs the included binding's pending work after its inputs were set above, so it renders
        // the new values in this same pass.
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
