/*
 * Keeps six views of the consultation-fee read layout in step with a ConsultationFee: a
 * patient-name row and its text, a fee row and its text, and a bottom spacer. setData,
 * invalidateAll and change notifications from the model only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes every value
 * to the views in one pass. Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation,
 * and either one refreshes all the bound views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.selnotor.medicalRecord.baseItem.ConsultationFee;

public class LayoutBaseitemConsultationFeeReadBindingImpl extends LayoutBaseitemConsultationFeeReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;

    public LayoutBaseitemConsultationFeeReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemConsultationFeeReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed ConsultationFee, matched by
        // updateRegistration(0, ...) in setData and by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds the views through their tags, so each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is absorbed, because 0x2 alone
                // already passes the 0x3 test in executeBindings.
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
        // 24 is the only variable id accepted here; any other id returns false and leaves the
        // model untouched.
        if (24 == variableId) {
            setData((ConsultationFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ConsultationFee Data) {
        // Moves observation from the previous model to the new one, so the new model's
        // notifications reach onFieldChange through slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers about the change, using the same id 24 that
        // setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ConsultationFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ConsultationFee ConsultationFee, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false and causes no
        // rebind.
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
            // Snapshot and clear under the lock, so bits set by a setData during the view updates
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationFee data = mData;
        String feefeeText = null;
        boolean dataIsPeopleShow = false;
        boolean dataIsFeeShow = false;
        String dataPatientName = null;
        boolean dataIsBottomSpace = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default, so both texts become null and
                // all three visibilities get false.
                if (data != null) {
                    // read data.patientName
                    dataPatientName = data.getPatientName();
                    // read data.feeText
                    feefeeText = data.getFeeText();
                    // read data.isPeopleShow()
                    dataIsPeopleShow = data.isPeopleShow();
                    // read data.isFeeShow()
                    dataIsFeeShow = data.isFeeShow();
                    // read data.isBottomSpace()
                    dataIsBottomSpace = data.isBottomSpace();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records that isFeeShow is true, and only that bit lets getShowFee be
                // read below; the false side sets 0x4.
                if(dataIsFeeShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // prefix the fee with the currency sign
                feefeeText = feefeeText == null ? null : "\u00a5" + feefeeText;
        }
        // read data.getShowFee()
        boolean feeShowFeeGetShowFee = false;
        // The model is asked for getShowFee only when isFeeShow was true in this same pass.
        if ((dirtyFlags & 0x8L) != 0) {
            if (data != null) {
                // read data.getShowFee()
                feeShowFeeGetShowFee = data.getShowFee();
            }
        }

        // read (data.isFeeShow()) && (data.getShowFee())
        boolean dataIsFeeShowDataGetShowFee = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flags must hold: isFeeShow true with getShowFee false gives false, and
            // isFeeShow false gives false without getShowFee being read.
            if(dataIsFeeShow) {
                    dataIsFeeShowDataGetShowFee = feeShowFeeGetShowFee;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes share the 0x3 test, so any model change rewrites every view; each
            // visibility is driven by a plain boolean through the ViewUtils adapter.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataIsPeopleShow);
            TextViewBindingAdapter.setText(this.mboundView2, dataPatientName);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataIsFeeShowDataGetShowFee);
            TextViewBindingAdapter.setText(this.mboundView4, feefeeText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataIsBottomSpace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
