/*
 * Shows one prescription record in a list row. `mapBindings` gathers the row's 14 views into an
 * array. The constructor keeps indices 0–12 and hands index 13 to the base class. `setData`,
 * `setVariable` and changes reported by the observed `Prescription` each OR a bit into
 * `mDirtyFlags` and request a rebind. `executeBindings` later takes those bits and pushes text,
 * visibility, selection and click listeners into the views. Most display values come from static
 * `PrescriptionHandler` helpers; the rest are read straight from the `Prescription` when it is
 * non-null. The button at index 4 reaches `_internalCallbackOnClick` through a `ClickCallback`,
 * and that method opens the old-drug-name action for whatever data is bound at click time.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

public class ItemRPrescriptionRecordBindingImpl extends ItemRPrescriptionRecordBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The `tv_dosage` view is the only one located by id rather than by tag, and it lands at
        // slot 13, which is why the array holds 14 entries and `bindings[13]` goes to the base
        // constructor.
        sViewsWithIds.put(R.id.tv_dosage, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRPrescriptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills a 14-slot array, indexed as the casts in the
        // private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRPrescriptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the `Prescription`, tracked in slot 0 to
        // match `updateRegistration(0, Data)` in `setData`.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // `setRootTag` ties the root view to this binding, so later lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback130 = new ClickCallback(this, 1);
        // `invalidateAll` replaces the all-ones initial value of `mDirtyFlags` with 0x4, and the
        // first `executeBindings` then runs every block, including the one that installs the
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in `executeBindings` (0x7, 0x5, 0x4) contains 0x4, so a full
                // refresh recomputes and rewrites all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by a setter, a field change or `invalidateAll` has
            // not yet been taken by `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the data variable; any other id returns false and changes nothing.
        if (24 == variableId) {
            setData((Prescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Prescription Data) {
        // Slot 0 now observes the new `Prescription`, so its later property changes arrive in
        // `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits that are still pending from earlier calls, so one rebind covers
            // all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Prescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Prescription Data, int fieldId) {
        // Field 0 marks the whole object as changed (0x1). Field 130 sets only 0x2, which enters
        // the 0x7 blocks but not the 0x5 ones: only `isUserSelected` is re-read and the selected
        // state of view 5 rewritten, while all text stays as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false, so they never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // `mData` is read once, so one pass uses a single object even if `setData` runs at the
        // same time.
        Prescription data = mData;
        java.lang.String dataGetLabel2 = null;
        int dataVisibleRemorkVISIBLEGONE = 0;
        java.lang.String dataGetStringDoseUnitsNumber = null;
        java.lang.String remarkRemarkConcatRemarkLabel = null;
        android.view.View.OnClickListener dataGetClickListener = null;
        boolean boolDataHasOldDrugNameBooleanTrueBoolDataIsShow_redJavaLangBooleanFalse = false;
        java.lang.String takeMedicineTakeMedicineConcatTakeMedicineDays = null;
        boolean boolDataIsAstrictTipsShowBooleanTrueBooleanFalse = false;
        boolean boolDataIsUserSelected = false;
        int dataVisibleTakeMedicineDaysVISIBLEGONE = 0;
        java.lang.String dataGetNumberDrugName = null;
        java.lang.String dataGetAstrictTips = null;
        boolean boolDataIsShow_red = false;
        boolean boolDataIsShow_redJavaLangBooleanFalse = false;
        java.lang.String dataGetUnit2 = null;
        boolean dataGetUnit2NotEmpty = false;
        java.lang.String dataGetStintTip = null;
        java.lang.String dataGetStringDosePrice = null;
        boolean dataIsCustomDrugTagShow = false;
        boolean boolDataIsShow_stint_tipBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x5 means the data was replaced or a full refresh is due. Every handler value is
            // recomputed here, and the handlers receive `data` even when it is null. The remark
            // gets a fixed prefix and the days get "X ", so a days value of "7" becomes "X 7";
            // string concatenation turns a null part into the text "null".
            if ((dirtyFlags & 0x5L) != 0) {

                    // read PrescriptionHandler.getLabel2(data)
                    dataGetLabel2 = PrescriptionHandler.getLabel2(data);
                    // read PrescriptionHandler.visibleRemork(data)
                    dataVisibleRemorkVISIBLEGONE = PrescriptionHandler.visibleRemork(data);
                    // read PrescriptionHandler.getNumberDrugName(data)
                    dataGetNumberDrugName = PrescriptionHandler.getNumberDrugName(data);
                    // read PrescriptionHandler.getStringDoseUnitsNumber(data)
                    dataGetStringDoseUnitsNumber = PrescriptionHandler.getStringDoseUnitsNumber(data);
                    // read PrescriptionHandler.getRemarkLabel(data)
                    java.lang.String dataGetRemarkLabel = PrescriptionHandler.getRemarkLabel(data);
                    // read PrescriptionHandler.visibleTakeMedicineDays(data)
                    dataVisibleTakeMedicineDaysVISIBLEGONE = PrescriptionHandler.visibleTakeMedicineDays(data);
                    // read PrescriptionHandler.getTakeMedicineDays(data)
                    java.lang.String dataGetTakeMedicineDays = PrescriptionHandler.getTakeMedicineDays(data);
                    // read PrescriptionHandler.getUnit2(data)
                    dataGetUnit2 = PrescriptionHandler.getUnit2(data);
                    // read PrescriptionHandler.getStringDosePrice(data)
                    dataGetStringDosePrice = PrescriptionHandler.getStringDosePrice(data);
                    // read PrescriptionHandler.isCustomDrugTagShow(data)
                    dataIsCustomDrugTagShow = PrescriptionHandler.isCustomDrugTagShow(data);
                    // read remark = ("\u5907\u6ce8\uff1a") + (dataGetRemarkLabel)
                    remarkRemarkConcatRemarkLabel = ("\u5907\u6ce8\uff1a") + (dataGetRemarkLabel);
                    // read takeMedicine = ("X ") + (dataGetTakeMedicineDays)
                    takeMedicineTakeMedicineConcatTakeMedicineDays = ("X ") + (dataGetTakeMedicineDays);

                // With null data, these direct reads keep their defaults: false flags, null tip
                // strings and a null click listener.
                if (data != null) {
                        // read data.isAstrictTipsShow() ? true : false
                        boolDataIsAstrictTipsShowBooleanTrueBooleanFalse = data.isAstrictTipsShow();
                        // read data.getStintTip()
                        dataGetStintTip = data.getStintTip();
                        // read data.show_red()
                        boolDataIsShow_red = data.isShow_red();
                        // read data.getClickListener()
                        dataGetClickListener = data.getClickListener();
                        // read data.getAstrictTips()
                        dataGetAstrictTips = data.getAstrictTips();
                        // read data.isShow_stint_tip() ? true : false
                        boolDataIsShow_stint_tipBooleanTrueBooleanFalse = data.isShow_stint_tip();
                }
                    // Records which branch `show_red` took, only in the local copy: 0x10 when
                    // true, 0x8 when false. The 0x10 bit decides whether `hasOldDrugName` is asked
                    // at all.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(boolDataIsShow_red) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read !data.show_red()
                    boolDataIsShow_redJavaLangBooleanFalse = !boolDataIsShow_red;
                    // read !TextUtils.isEmpty(unit2)
                    dataGetUnit2NotEmpty = !TextUtils.isEmpty(dataGetUnit2);
            }

                if (data != null) {
                    // read data.isUserSelected()
                    boolDataIsUserSelected = data.isUserSelected();
                }
        }

        // The old-drug-name lookup runs only when `show_red` is true.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read PrescriptionHandler.hasOldDrugName(data)
                    boolDataHasOldDrugNameBooleanTrueBoolDataIsShow_redJavaLangBooleanFalse = PrescriptionHandler.hasOldDrugName(data);
        }
        // Forcing false when `show_red` is false makes button 4 visible only if both `show_red`
        // and `hasOldDrugName` hold. For example, `show_red` true with an old name gives true,
        // while `show_red` false gives false without calling the handler.
        if ((dirtyFlags & 0x5L) != (0)) {
            if(boolDataIsShow_redJavaLangBooleanFalse) {
                    boolDataHasOldDrugNameBooleanTrueBoolDataIsShow_redJavaLangBooleanFalse = false;
            }
        }
        // Views 1, 12, 3, 4, 5 and 6 take their visibility from booleans through
        // `ViewBindingAdapters.visibility`, while views 10 and 11 take visibility ints straight
        // from the handler.
        if ((dirtyFlags & 0x5L) != 0) {

            // The stint tip goes through `setHtmlText` rather than the plain text adapter, unlike
            // the other strings.
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.mboundView1, dataGetStintTip);
            ViewBindingAdapters.visibility(this.mboundView1, boolDataIsShow_stint_tipBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, takeMedicineTakeMedicineConcatTakeMedicineDays);
            this.mboundView10.setVisibility(dataVisibleTakeMedicineDaysVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, remarkRemarkConcatRemarkLabel);
            this.mboundView11.setVisibility(dataVisibleRemorkVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataGetAstrictTips);
            ViewBindingAdapters.visibility(this.mboundView12, boolDataIsAstrictTipsShowBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetNumberDrugName);
            ViewBindingAdapters.visibility(this.mboundView3, dataIsCustomDrugTagShow);
            ViewBindingAdapters.visibility(this.mboundView4, boolDataHasOldDrugNameBooleanTrueBoolDataIsShow_redJavaLangBooleanFalse);
            // The icon's listener comes from the `Prescription` itself and is wrapped by
            // `DotOnclickListener`. The icon is shown only when `show_red` is false, which is the
            // opposite condition from button 4.
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetClickListener));
            ViewBindingAdapters.visibility(this.mboundView5, boolDataIsShow_redJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetUnit2);
            ViewBindingAdapters.visibility(this.mboundView6, dataGetUnit2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetLabel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetStringDoseUnitsNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataGetStringDosePrice);
        }
        // Only a full refresh sets 0x4, so the button listener is installed once rather than on
        // each data change. It needs no update because the callback reads `mData` when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback130));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x1, 0x2 and 0x4 all lead here, so a field-130 change alone updates the
            // selection; it is false when data is null.
            ViewBindingAdapters.selected(this.mboundView5, boolDataIsUserSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

       // localize variables for thread safety
       com.elrivia.sun.immutables.Prescription data = mData;

       // `sourceId` is not checked, since `mCallback130`, created with id 1, is the only callback;
       // the `Prescription` bound at the moment of the click is passed on.
       com.elrivia.sun.entity.handler.PrescriptionHandler.showOldDrugName(getRoot().getContext(), data);
   }

}
