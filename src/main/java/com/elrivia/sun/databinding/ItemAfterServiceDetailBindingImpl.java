package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.R;

import com.elrivia.sun.binding.adapters.ViewBindingAdapters;
import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds one FollowUpInfo to the detail row's labels, fee and address. Address edits are written
 * back into it, and a click saves the address.
 */
public class ItemAfterServiceDetailBindingImpl extends ItemAfterServiceDetailBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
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
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    // writes the edited text back into data.address
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            FollowUpInfo data = mData;

            // With no data bound, typed text is dropped. The field is assigned directly, so no
            // dirty bit is set and a keystroke causes no rebind.
            if ((data) != null) {
                data.address = callbackArg_0;
            }
        }
    };

    public ItemAfterServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views at indices 0 to 9. Index 6 is the address input handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAfterServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot. Slot 0 tracks mData, registered in setData.
        super(bindingComponent, root, 1
                , (EditText) bindings[6]
                );
        this.etAddress.setTag(null);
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
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags are cleared once the views are found. setRootTag then ties the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mClickCallback = new ClickCallback(this, 1);
        // Sets the full-pass bit so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and 0x1 marks new data. Both pass the 0x5 checks, but
                // only 0x4 installs the text watcher and the click listener.
                mDirtyFlags = 0x4L;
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
        // Any other id is left unset and reported as false.
        if (24 == variableId) {
            setData((FollowUpInfo) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FollowUpInfo Data) {
        // Moves the observer from the old data object to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Only stores the holder. No view reads it, so no dirty bit or rebind is requested.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FollowUpInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FollowUpInfo Data, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Any other field id returns
        // false.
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
            // Flags are read and cleared under the lock. A change arriving during binding sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // horizontal padding of the address input
        float addressPadding = 0.0f;
        // localize variables for thread safety
        String dataPatient_record_name = null;
        boolean dataOnlyRead = false;
        boolean addressEditable = false;
        String dataFee = null;
        boolean dataIsFeeVisible = false;
        String dataSetAfterDoctorNameShow = null;
        String dataAddress = null;
        String dataCreateTime = null;
        String dataPhysiologicalInfo = null;
        String createTimeText = null;
        String recordNameText = null;
        String physiologicalInfoText = null;
        FollowUpInfo data = mData;
        boolean dataIsShowAfterDoctorName = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    dataPatient_record_name = data.patient_record_name;
                    dataOnlyRead = data.onlyRead;
                    dataFee = data.getRapidMoney();
                    dataIsFeeVisible = data.isFeeVisible();
                    dataSetAfterDoctorNameShow = data.setAfterDoctorNameShow();
                    dataAddress = data.address;
                    dataCreateTime = data.createTime;
                    dataPhysiologicalInfo = data.physiologicalInfo();
                    dataIsShowAfterDoctorName = data.isShowAfterDoctorName();
                }
            // Each label line uses the same format string, with the label first and the value
            // second.
            physiologicalInfoText = this.mboundView3.getResources().getString(2131887341, "患者性别/年龄 ", dataPhysiologicalInfo);
            recordNameText = this.mboundView2.getResources().getString(2131887341, "受访者 ", dataPatient_record_name);
            // With null data, onlyRead stays false. The address field is then editable and
            // mboundView7 is shown.
            addressEditable = !dataOnlyRead;
            createTimeText = this.mboundView1.getResources().getString(2131887341, "随访发起时间 ", dataCreateTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(addressEditable) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // getDimension returns pixels. The same value is used for both left and right
                // padding, dp_6 when editable.
                addressPadding = etAddress.getResources().getDimension(addressEditable ? R.dimen.dp_6 : 2131165350);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.etAddress.setEnabled(addressEditable);
            ViewBindingAdapter.setPaddingLeft(this.etAddress, addressPadding);
            ViewBindingAdapter.setPaddingRight(this.etAddress, addressPadding);
            TextViewBindingAdapter.setText(this.etAddress, dataAddress);
            ViewBindingAdapters.fromHtml(this.mboundView1, createTimeText);
            ViewBindingAdapters.fromHtml(this.mboundView2, recordNameText);
            ViewBindingAdapters.fromHtml(this.mboundView3, physiologicalInfoText);
            ViewBindingAdapters.visibility(this.mboundView4, dataIsShowAfterDoctorName);
            ViewBindingAdapters.fromHtml(this.mboundView4, dataSetAfterDoctorNameShow);
            ViewBindingAdapters.visibility(this.mboundView7, addressEditable);
            TextViewBindingAdapter.setText(this.mboundView9, dataFee);
            ViewBindingAdapters.visibility(this.mboundView9, dataIsFeeVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full pass. The watcher reads mData at each change, so swapping data
            // needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            // The address label gets an empty value; the address itself is shown in etAddress.
            ViewBindingAdapters.fromHtml(this.mboundView5, this.mboundView5.getResources().getString(2131887341, "家庭住址 ", ""));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mClickCallback));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FollowUpInfo data = mData;

        boolean dataNotNull = (data) != (null);
        if (dataNotNull) {
            String address = data.address;
            // Saves whatever data.address holds now, which the text watcher keeps in step with the
            // input. Nothing happens when no data is bound.
            data.updateAddress(getRoot().getContext(), address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
