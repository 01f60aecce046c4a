/*
 * Binds one Prescription and one SortedListAdapter onto a list-item layout of 29 views. It turns
 * PrescriptionHandler results into text, colours and visibility, and sends five click targets back
 * to handler calls. Setters store the value, set a dirty bit (0x1 data, 0x2 adapter, 0x4 full
 * rebind from invalidateAll) and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock and writes only the views that depend on them. The Prescription is
 * observed as local field 0, so its change notifications also set 0x1; the adapter is not
 * observed. Bits from 0x8 upward exist only inside one executeBindings pass and pick which
 * conditional values get computed.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;

public class ItemPrescriptionBindingImpl extends ItemPrescriptionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both tables are null, so mapBindings gets no include layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is a ClickCallback carrying its own source id from 1 to 5, which it passes
     * back to _internalCallbackOnClick. They are created once in the constructor and attached only
     * in the 0x4 pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 29 views by binding index; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the Prescription, as field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            );
        // Each view's tag is cleared after its binding index has been read, and setRootTag then
        // ties the root view to this binding.
        this.customTag.setTag(null);
        this.drudDayError.setTag(null);
        this.drudNumError.setTag(null);
        this.drugNameTv.setTag(null);
        this.ivDrugHasEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oldNameTag.setTag(null);
        this.tvBan.setTag(null);
        this.tvDrugActivityRemark.setTag(null);
        this.tvError.setTag(null);
        this.tvImportPatientDrug.setTag(null);
        this.tvSurplusError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback32 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback31 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback33 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback34 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        // The first executeBindings pass therefore fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. Nothing is lost,
        // because 0x4 matches every mask executeBindings tests (0x7, 0x5 and 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and onChangeData use when they change the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 goes to setData and id 3 to setAdapter. Any other id returns false, so the caller
        // can tell this layout has no such variable. A null value still passes the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.immutables.Prescription) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.immutables.Prescription Data) {
        // updateRegistration moves the change listener from the previous Prescription to this one,
        // or drops it when Data is null, so later notifications arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified under the same id that setVariable uses for data.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // There is no updateRegistration here: changes inside the adapter never mark the binding
        // dirty. Only replacing it through setAdapter does, via bit 0x2.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.immutables.Prescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.immutables.Prescription Data, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the item dirty. A notification for any
        // other property id returns false and triggers no rebind.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // rest of the pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every view in this pass is filled from the same snapshot
        // even if a setter runs mid-pass.
        Prescription data = mData;
        SortedListAdapter adapter = mAdapter;
        // Each default is read only on a path where a later ternary ignores it, or where the view
        // write that would use it is also skipped.
        int visibleRemork = 0;
        String drugReplaceName = null;
        boolean showDrugReplaceView = false;
        boolean checkImportPatientDrugStatus = false;
        String drugReplaceSpec = null;
        boolean hasOldDrugName = false;
        String remarkLabel = null;
        String necessaryDaysTip = null;
        String drugReplaceManufacturerName = null;
        String drugOnceTip = null;
        boolean customDrugTagShow = false;
        int drugActivityTextVisibility = 0;
        SpannableString numberDrugNameHighLight = null;
        String drugSurplus = null;
        String stringDoseUnitsNumber = null;
        int drugActivityTextColor = 0;
        String stringDosePrice = null;
        String label2 = null;
        int visibleTakeMedicineDays = 0;
        String unit2 = null;
        boolean stintDrugNumError = false;
        boolean necessaryDrugDayError = false;
        boolean astrictTipsShow = false;
        String checkStateStatus = null;
        String takeMedicineDaysInfo = null;
        boolean showStintTip = false;
        boolean edited = false;
        boolean specNotMatched = false;
        String drugActivityRemark = null;
        String checkStateRemark = null;
        String astrictTips = null;
        String remarkText = null;
        boolean unit2Empty = false;
        int checkStatusBanColor = 0;
        boolean checkStateRemarkEmpty = false;
        boolean drugSurplusEmpty = false;
        boolean showBan = false;
        boolean showSurplusError = false;
        boolean showUnit2 = false;
        boolean invalid = false;
        boolean drugNumError = false;
        boolean notBan = false;
        boolean drugNumErrorShown = false;
        boolean showError = false;
        boolean astrictNotExist = false;
        boolean showDrugNumTip = false;
        boolean showDrugNumError = false;

        // Mask 0x7 means data, adapter or full rebind. The inner 0x5 block means data or full
        // rebind, so an adapter-only change skips all Prescription-derived values and recomputes
        // only validity.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // visibleRemork, visibleTakeMedicineDays and drugActivityTextVisibility go
                // straight to setVisibility, so the handler must return View visibility constants.
                visibleRemork = PrescriptionHandler.visibleRemork(data);
                drugReplaceName = PrescriptionHandler.drugReplaceName(data);
                showDrugReplaceView = PrescriptionHandler.isShowDrugReplaceView(data);
                checkImportPatientDrugStatus = PrescriptionHandler.isCheckImportPatientDrugStatus(data);
                drugReplaceSpec = PrescriptionHandler.drugReplaceSpec(data);
                hasOldDrugName = PrescriptionHandler.hasOldDrugName(data);
                remarkLabel = PrescriptionHandler.getRemarkLabel(data);
                necessaryDaysTip = PrescriptionHandler.getNecessaryDaysTip(data);
                drugReplaceManufacturerName = PrescriptionHandler.drugReplaceManufacturerName(data);
                drugOnceTip = PrescriptionHandler.getDrugOnceTip(data);
                customDrugTagShow = PrescriptionHandler.isCustomDrugTagShow(data);
                // The handler gets tvDrugActivityRemark itself as well as the context.
                drugActivityTextVisibility = PrescriptionHandler.drugActivityTextVisibility(getRoot().getContext(), tvDrugActivityRemark, data);
                numberDrugNameHighLight = PrescriptionHandler.getNumberDrugNameHighLight(data);
                drugSurplus = PrescriptionHandler.DrugSurplus(data);
                stringDoseUnitsNumber = PrescriptionHandler.getStringDoseUnitsNumber(data);
                drugActivityTextColor = PrescriptionHandler.drugActivityTextColor(getRoot().getContext(), data);
                stringDosePrice = PrescriptionHandler.getStringDosePrice(data);
                label2 = PrescriptionHandler.getLabel2(data);
                visibleTakeMedicineDays = PrescriptionHandler.visibleTakeMedicineDays(data);
                unit2 = PrescriptionHandler.getUnit2(data);
                stintDrugNumError = PrescriptionHandler.isStintDrugNumError(data);
                necessaryDrugDayError = PrescriptionHandler.isNecessaryDrugDayError(data);
                // the ordinary drug count check only runs when the stint check did not fail
                if(stintDrugNumError) {
                        // 0x100 means the stint check failed and 0x80 means it passed. Only 0x80
                        // is read later, to decide whether isDrugNumError runs. For example, if
                        // stint is true, drugNumError keeps its default false, but
                        // drugNumErrorShown still becomes true.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // With null data these nine values keep their defaults, while the handler calls
                // above still receive null as is.
                if (data != null) {
                    astrictTipsShow = data.isAstrictTipsShow();
                    checkStateStatus = data.checkStateStatus;
                    takeMedicineDaysInfo = data.getTake_medicine_days_Info();
                    showStintTip = data.isShow_stint_tip();
                    edited = data.isEdited();
                    specNotMatched = data.isIs_spec_not_matched();
                    drugActivityRemark = data.drugActivityRemark;
                    checkStateRemark = data.checkStateRemark;
                    astrictTips = data.getAstrictTips();
                }
                // A fixed prefix is joined to remarkLabel. The result fills mboundView11, whose
                // visibility comes from visibleRemork rather than from this text.
                remarkText = "\u5907\u6ce8\uff1a" + remarkLabel;
                unit2Empty = TextUtils.isEmpty(unit2);
                checkStatusBanColor = PrescriptionHandler.getCheckStatusBanColor(getRoot().getContext(), checkStateStatus);
                checkStateRemarkEmpty = TextUtils.isEmpty(checkStateRemark);
                // Only an exact "" counts as empty, and null gives false. So showSurplusError is
                // true for both null and non-empty text, whereas unit2 and checkStateRemark use
                // TextUtils.isEmpty, which treats null as empty.
                drugSurplusEmpty = drugSurplus != null ? drugSurplus.equals("") : false;
                showBan = !checkStateRemarkEmpty;
                showSurplusError = !drugSurplusEmpty;
                showUnit2 = !unit2Empty;
            }
            // This runs on adapter-only changes too, because isValid takes both data and adapter.
            // 0x400 marks invalid and 0x200 marks valid; only 0x400 is read later.
            invalid = !PrescriptionHandler.isValid(data, adapter);
            if(invalid) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            drugNumError = PrescriptionHandler.isDrugNumError(data);
        }
        // isBan is asked only for an invalid item; for a valid item showError is false whatever
        // isBan would return.
        if ((dirtyFlags & 0x400L) != 0) {
            notBan = !PrescriptionHandler.isBan(data);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: stint false and drugNumError true gives shown true, which sets 0x10 so the
            // astrict check below runs. If both are false, 0x8 is set and astrictNotExist stays
            // false.
            drugNumErrorShown = stintDrugNumError ? true : drugNumError;
            if(drugNumErrorShown) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: invalid with isBan false gives true. Invalid with isBan true gives false. A
            // valid item always gives false.
            showError = invalid ? notBan : false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Null data counts as astrict not existing, so astrictNotExist is true.
            astrictNotExist = !(data != null ? data.isAstrictExist() : false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The count-error tip needs a shown count error and no astrict.
            showDrugNumTip = drugNumErrorShown ? astrictNotExist : false;
            if(showDrugNumTip) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // drudNumError shows only when the tip applies and drugSurplus is exactly "". Example:
            // stint true, isAstrictExist false and drugSurplus "" gives true; the same case with
            // drugSurplus null gives false.
            showDrugNumError = showDrugNumTip ? drugSurplusEmpty : false;
        }
        // On adapter-only passes this whole block is skipped, so these views keep the values from
        // the last data pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // ViewBindingAdapters.visibility takes a boolean; the int-valued visibilities are
            // applied with setVisibility directly.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.customTag, customDrugTagShow);
            TextViewBindingAdapter.setText(this.drudDayError, necessaryDaysTip);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.drudDayError, necessaryDrugDayError);
            TextViewBindingAdapter.setText(this.drudNumError, drugOnceTip);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.drudNumError, showDrugNumError);
            TextViewBindingAdapter.setText(this.drugNameTv, numberDrugNameHighLight);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivDrugHasEdit, edited);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, showStintTip);
            TextViewBindingAdapter.setText(this.mboundView10, takeMedicineDaysInfo);
            this.mboundView10.setVisibility(visibleTakeMedicineDays);
            TextViewBindingAdapter.setText(this.mboundView11, remarkText);
            this.mboundView11.setVisibility(visibleRemork);
            TextViewBindingAdapter.setText(this.mboundView13, astrictTips);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, astrictTipsShow);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView19, showDrugReplaceView);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, specNotMatched);
            TextViewBindingAdapter.setText(this.mboundView20, drugReplaceName);
            TextViewBindingAdapter.setText(this.mboundView21, drugReplaceSpec);
            TextViewBindingAdapter.setText(this.mboundView22, drugReplaceManufacturerName);
            TextViewBindingAdapter.setText(this.mboundView6, unit2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, showUnit2);
            TextViewBindingAdapter.setText(this.mboundView7, label2);
            TextViewBindingAdapter.setText(this.mboundView8, stringDoseUnitsNumber);
            TextViewBindingAdapter.setText(this.mboundView9, stringDosePrice);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.oldNameTag, hasOldDrugName);
            TextViewBindingAdapter.setText(this.tvBan, checkStateRemark);
            // The colour comes from checkStateStatus, which is null when data is null.
            this.tvBan.setTextColor(checkStatusBanColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvBan, showBan);
            TextViewBindingAdapter.setText(this.tvDrugActivityRemark, drugActivityRemark);
            this.tvDrugActivityRemark.setVisibility(drugActivityTextVisibility);
            this.tvDrugActivityRemark.setTextColor(drugActivityTextColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvImportPatientDrug, checkImportPatientDrugStatus);
            TextViewBindingAdapter.setText(this.tvSurplusError, drugSurplus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSurplusError, showSurplusError);
        }
        // This runs only on a full rebind. The mboundView1 text is read from AppConfig2 at that
        // moment and is not refreshed by later data changes. Each ClickCallback is passed through
        // DotOnclickListener.getDotOnclickListener before attaching. The mapping is oldNameTag to
        // 1, mboundView23 to 2, mboundView25 to 3, mboundView26 to 4 and mboundView27 to 5.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setHtmlText(this.mboundView1, AppConfig2.getString("COPYWRITERstint_un_post_doctor"));
            this.mboundView23.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback32));
            this.mboundView25.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback33));
            this.mboundView26.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback34));
            this.mboundView27.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback35));
            this.oldNameTag.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback31));
        }
        // Kept outside the 0x5 block because showError is also recomputed when only the adapter
        // changes.
        if ((dirtyFlags & 0x7L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, showError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData and mAdapter are read at click time, so a click after setData acts on the new item
        // and adapter.
        switch(sourceId) {
            case 1: {
                // data
                com.elrivia.sun.immutables.Prescription data = mData;


                // data may be null here; it is passed on unchecked.
                PrescriptionHandler.showOldDrugName(getRoot().getContext(), data);
                break;
            }
            case 2: {
                // data
                com.elrivia.sun.immutables.Prescription data = mData;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;


                PrescriptionHandler.drugReplaceModify(getRoot().getContext(), adapter, data, true, true);
                break;
            }
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.immutables.Prescription data = mData;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;


                // This is the only case that checks for null: removeThis is called on the item
                // itself, so a null item would otherwise throw. The adapter is passed even if
                // null.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.removeThis(adapter);
                }
                break;
            }
            case 4: {
                // data
                com.elrivia.sun.immutables.Prescription data = mData;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;


                PrescriptionHandler.modify(getRoot().getContext(), adapter, data, true);
                break;
            }
            case 5: {
                // data
                com.elrivia.sun.immutables.Prescription data = mData;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;


                PrescriptionHandler.replaceDrug(getRoot().getContext(), adapter, data);
                break;
            }
        }
    }
}
