/*
 * Fills a drug prescription detail screen from one DrugPrescriptions object: it sets texts,
 * toggles optional rows and writes a fixed stint text read from app config. setData registers the
 * object as observed field 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears mDirtyFlags under the same lock that setData,
 * invalidateAll and onChangeData use, then pushes the values to the views. The constructor
 * finishes with invalidateAll, so the first binding pass runs both the data block and the
 * config-text block.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentDrugPrescriptionDetailBindingImpl extends FragmentDrugPrescriptionDetailBinding  {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts views that carry no expression into slots 12 to 17 of the bindings array, and the
        // constructor hands those slots to the superclass. Slots 0 to 11 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.pageTv, 13);
        sViewsWithIds.put(R.id.webInfo, 14);
        sViewsWithIds.put(R.id.selectBtn, 15);
        sViewsWithIds.put(R.id.editBtn, 16);
        sViewsWithIds.put(R.id.stockTipsBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Each final view below is taken from a fixed slot of the bindings array in the constructor,
     * for example drugName from slot 1 and showPriceView from slot 10.
     */
    @NonNull
    private final android.widget.TextView drugName;
    @NonNull
    private final android.widget.TextView showPriceView;
    @NonNull
    private final android.widget.TextView oldDrugName;
    @NonNull
    private final android.widget.TextView spec;
    @NonNull
    private final android.widget.TextView remark;
    @NonNull
    private final android.widget.TextView stintTitle;
    @NonNull
    private final android.widget.TextView stintContent;
    @NonNull
    private final android.widget.TextView stint;
    @NonNull
    private final android.widget.TextView instruction;

    public FragmentDrugPrescriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, the highest slot index 17 plus one, so every index
        // the private constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDrugPrescriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only data, registered as field 0 in setData
        // and dispatched as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.webkit.WebView) bindings[14]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, leaving the view's tag free.
        this.root.setTag(null);
        this.drugName = (android.widget.TextView) bindings[1];
        this.drugName.setTag(null);
        this.showPriceView = (android.widget.TextView) bindings[10];
        this.showPriceView.setTag(null);
        this.oldDrugName = (android.widget.TextView) bindings[2];
        this.oldDrugName.setTag(null);
        this.spec = (android.widget.TextView) bindings[3];
        this.spec.setTag(null);
        this.remark = (android.widget.TextView) bindings[4];
        this.remark.setTag(null);
        this.stintTitle = (android.widget.TextView) bindings[5];
        this.stintTitle.setTag(null);
        this.stintContent = (android.widget.TextView) bindings[6];
        this.stintContent.setTag(null);
        this.stint = (android.widget.TextView) bindings[8];
        this.stint.setTag(null);
        this.instruction = (android.widget.TextView) bindings[9];
        this.instruction.setTag(null);
        this.price.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        // Without this call no values would be shown until setData is called, and the stint config
        // text (bit 0x2) would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every data block in
                // executeBindings tests the mask 0x3, so 0x2 alone reruns all of them: 0x2 & 0x3 =
                // 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for data, the same id that setData passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.immutables.DrugPrescriptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.immutables.DrugPrescriptions Data) {
        // Moves the field-0 change listener to the new object, so its later changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.immutables.DrugPrescriptions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.immutables.DrugPrescriptions Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change report for a
        // single property returns false and triggers no rebind.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setData that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.immutables.DrugPrescriptions data = mData;
        java.lang.String dataRemark = null;
        int dataShowPriceShowPriceVisibleVISIBLEUsingModeLookupResult2 = 0;
        java.lang.String dataAnalysisOldDrugNameAnalysisOldDrugNameOldDrugName = null;
        java.lang.String dataDrugNameDrugName = null;
        java.lang.String dataInstructionInstruction = null;
        boolean dataShowStint = false;
        java.lang.String dataSpec = null;
        boolean remarkEmpty = false;
        java.lang.String dataOldDrugName = null;
        java.lang.String showPrice = null;
        boolean dataLevelVisible = false;
        boolean oldDrugNameEmpty1 = false;
        boolean instructionEmpty1 = false;
        boolean shareremarkEmpty1 = false;
        boolean shareoldDrugNameEmpty1 = false;
        java.lang.String levelDisplayAndColorTvLevel = null;

        // 0x3 covers both a new data object (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null every local keeps its default: strings are null, booleans are
                // false, and the visibility int is 0, which is View.VISIBLE. With no data the
                // price view stays visible and each boolean visibility adapter receives false.
                if (data != null) {
                    // read data.spec
                    dataSpec = data.getSpec();
                    // read data.showPrice(price)
                    showPrice = data.showPrice(price);
                    // read data.detail_remark
                    dataRemark = data.getDetail_remark();
                    // read data.analysisOld_drugName
                    dataAnalysisOldDrugNameAnalysisOldDrugNameOldDrugName = data.getAnalysisOld_drug_name();
                    // read data.LevelVisible()
                    dataLevelVisible = data.LevelVisible();
                    // read data.old_drugName
                    dataOldDrugName = data.getOld_drug_name();
                    // read data.levelDisplayAndColor(tvLevel)
                    levelDisplayAndColorTvLevel = data.getLevelDisplayAndColor(tvLevel);
                    // read data.instructionV2
                    dataInstructionInstruction = data.getInstructionV2();
                    // read data.showStint()
                    dataShowStint = data.showStint();
                    // read data.drugName
                    dataDrugNameDrugName = data.getDrug_name();
                    // read data.showPriceVisible()
                    dataShowPriceShowPriceVisibleVISIBLEUsingModeLookupResult2 = data.showPriceVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataShowStint) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read TextUtils.isEmpty(data.detail_remark)
                remarkEmpty = android.text.TextUtils.isEmpty(dataRemark);
                // read TextUtils.isEmpty(data.old_drugName)
                oldDrugNameEmpty1 = android.text.TextUtils.isEmpty(dataOldDrugName);
                // read TextUtils.isEmpty(data.instructionV2)
                instructionEmpty1 = android.text.TextUtils.isEmpty(dataInstructionInstruction);

                // read !remarkEmpty
                shareremarkEmpty1 = !remarkEmpty;
                // read !oldDrugNameEmpty
                shareoldDrugNameEmpty1 = !oldDrugNameEmpty1;
                // read !instructionEmpty1
                instructionEmpty1 = !instructionEmpty1;
        }

        // True only when showStint() is true and detail_remark is non-empty. Example: showStint
        // true and remark "" gives isEmpty true, so shareremarkEmpty1 is false and the result is
        // false.
        boolean stintUnPostAndNotEmptyRemark = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read (dataShowStint) && (!remarkEmpty)
                    stintUnPostAndNotEmptyRemark = (dataShowStint) ? (shareremarkEmpty1) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugName, dataDrugNameDrugName);
                // The int from showPriceVisible() goes straight to setVisibility, so it must be
                // one of View.VISIBLE, INVISIBLE or GONE.
                this.showPriceView.setVisibility(dataShowPriceShowPriceVisibleVISIBLEUsingModeLookupResult2);
                // Visibility depends on whether getOld_drug_name() is empty, but the text on the
                // next line comes from getAnalysisOld_drug_name(). The row can therefore show
                // while the text it displays is empty.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.oldDrugName, shareoldDrugNameEmpty1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldDrugName, dataAnalysisOldDrugNameAnalysisOldDrugNameOldDrugName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spec, dataSpec);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, dataRemark);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.remark, shareremarkEmpty1);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.stintTitle, stintUnPostAndNotEmptyRemark);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.stintContent, stintUnPostAndNotEmptyRemark);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.stint, dataShowStint);
                // instructionEmpty1 was negated earlier, so here true means instructionV2 is
                // non-empty.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.instruction, instructionEmpty1);
                // The price text is the value data.showPrice returned when it was given the price
                // view itself. Likewise tvLevel was passed to getLevelDisplayAndColor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, showPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, levelDisplayAndColorTvLevel);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvLevel, dataLevelVisible);
        }
        // Runs only on a full invalidation. For example, setData alone leaves the flags at 0x1,
        // and 0x1 & 0x2 = 0, so the config text is not read again.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stint, com.elrivia.sun.util.RichTextUtil.parse(io.ganguo.library.AppConfig2.getString("COPYWRITERstint_un_post_medicinedetail")));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
