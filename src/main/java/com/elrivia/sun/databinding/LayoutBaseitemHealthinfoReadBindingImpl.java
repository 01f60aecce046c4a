/*
 * Turns one HealthInfo into five read-only text rows, each an included text-row layout that
 * receives a title and one computed string. executeBindings maps each numeric field to a display
 * word: past history and allergy can fall back to their free text, liver and kidney use 0, 1 or
 * other, and the fertility field uses 0, 1, 2 or other. Intermediate choices are recorded as extra
 * bits in the local copy of the dirty flags, which later steps test. Only bits 0x1 (data) and 0x2
 * (full invalidation) are ever stored in mDirtyFlags.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public class LayoutBaseitemHealthinfoReadBindingImpl extends LayoutBaseitemHealthinfoReadBinding  {

    /**
     * All five includes use the same text-row layout, placed in slots 1 to 5 beneath the root in
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_baseitem_text_row_read", "layout_baseitem_text_row_read", "layout_baseitem_text_row_read", "layout_baseitem_text_row_read", "layout_baseitem_text_row_read"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.elrivia.sun.R.layout.layout_baseitem_text_row_read,
                com.elrivia.sun.R.layout.layout_baseitem_text_row_read, com.elrivia.sun.R.layout.layout_baseitem_text_row_read,
                com.elrivia.sun.R.layout.layout_baseitem_text_row_read, com.elrivia.sun.R.layout.layout_baseitem_text_row_read});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutBaseitemTextRowReadBinding mboundView0;
    @Nullable
    private final LayoutBaseitemTextRowReadBinding mboundView02;
    @Nullable
    private final LayoutBaseitemTextRowReadBinding mboundView03;
    @Nullable
    private final LayoutBaseitemTextRowReadBinding mboundView04;
    @Nullable
    private final LayoutBaseitemTextRowReadBinding mboundView05;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Builds the 6-slot array of root plus includes from the view tree before the private
     * constructor picks the entries apart.
     */
    public LayoutBaseitemHealthinfoReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBaseitemHealthinfoReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the HealthInfo given to setData.
        super(bindingComponent, root, 1
        );
        // mboundView0 comes from slot 1; the root LinearLayout from slot 0 is kept as
        // mboundView01.
        this.mboundView0 = (LayoutBaseitemTextRowReadBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutBaseitemTextRowReadBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutBaseitemTextRowReadBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (LayoutBaseitemTextRowReadBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (LayoutBaseitemTextRowReadBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // Starts from bit 0x2 so the first pass writes titles and row texts together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to recompute the data rows too, because every data
                // branch in executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any include still has work, checked in row
        // order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only variable this binding accepts; it is also the id announced by setData.
        if (24 == variableId) {
            setData((HealthInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HealthInfo Data) {
        // Replaces the observed HealthInfo; later whole-object change notices reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value under id 24 before scheduling the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include so all rows share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HealthInfo Data, int fieldId) {
        // Only BR._all marks the data bit; a notice for one property id is ignored.
        if (fieldId == BR._all) {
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
            // Copy-and-clear under the lock keeps updates arriving during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthInfo data = mData;
        int dataKidney = 0;
        int dataLiver = 0;
        int dataMarry = 0;
        int dataAllergy = 0;
        int dataPastEnvoy = 0;
        boolean dataKidneyEqualsZero = false;
        boolean dataLiverEqualsZero = false;
        boolean dataMarryEqualsZero = false;
        boolean dataAllergyEqualsZero = false;
        boolean dataPastEnvoyEqualsZero = false;
        boolean dataAllergyEqualsOne = false;
        boolean dataMarryEqualsOne = false;
        java.lang.String dataPastEnvoyText = null;
        boolean dataPastEnvoyEmpty = false;
        java.lang.String dataAllergyText = null;
        boolean dataAllergyTextEmpty = false;
        java.lang.String liverRowText = null;
        java.lang.String kidneyRowText = null;
        java.lang.String marryRowText = null;
        java.lang.String pastEnvoyRowText = null;
        java.lang.String allergyRowText = null;

        // When data is null every int stays 0, so each row ends up showing 无.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.kidney
                dataKidney = data.getKidney();
                // read data.liver
                dataLiver = data.getLiver();
                // read data.marry
                dataMarry = data.getMarry();
                // read data.allergy
                dataAllergy = data.getAllergy();
                // read data.pastEnvoy
                dataPastEnvoy = data.getPastEnvoy();
            }

            // Zero means 无 (none) for every field; the later branches only handle nonzero values.
            dataKidneyEqualsZero = dataKidney == 0;
            dataLiverEqualsZero = dataLiver == 0;
            dataMarryEqualsZero = dataMarry == 0;
            dataAllergyEqualsZero = dataAllergy == 0;
            dataPastEnvoyEqualsZero = dataPastEnvoy == 0;
            // Each zero test sets one of two local bits: kidney 0x200 or 0x100, liver 0x80000 or
            // 0x40000, marry 0x2000 or 0x1000, allergy 0x2000000 or 0x1000000, past history 0x80
            // or 0x40. Later steps test only the second, nonzero, bit of each pair.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataKidneyEqualsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLiverEqualsZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMarryEqualsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAllergyEqualsZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPastEnvoyEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Liver nonzero: 1 shows 有 (present) and any other value 不清楚 (unclear); for example liver
        // = 2 gives 不清楚.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read data.liver == 1
            boolean dataLiverEqualsOne = dataLiver == 1;
            if((dirtyFlags & 0x40000L) != 0) {
                if(dataLiverEqualsOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            liverRowText = dataLiverEqualsOne ? "有" : "不清楚";
        }
        // Allergy nonzero: bit 0x20000 is set when it is exactly 1, which leads to the free text;
        // other values get 0x10000.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read data.allergy == 1
            dataAllergyEqualsOne = dataAllergy == 1;
            if((dirtyFlags & 0x1000000L) != 0) {
                if(dataAllergyEqualsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x1040 joins the marry-nonzero bit (0x1000) and the past-history-nonzero bit (0x40), so
        // this block runs if either needs more work; marry is read from data again inside it.
        if ((dirtyFlags & 0x1040L) != 0) {
            if((dirtyFlags & 0x1000L) != 0) {
                if(data != null) {
                    // read data.marry
                    dataMarry = data.getMarry();
                }

                // read data.marry == 1
                dataMarryEqualsOne = (dataMarry) == (1);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(dataMarryEqualsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Nonzero past history is decided by its free text; TextUtils.isEmpty counts both null
            // and empty strings, and bits 0x8000 or 0x4000 record the result.
            if((dirtyFlags & 0x40L) != 0) {
                if(data != null) {
                    // read data.pastEnvoyText
                    dataPastEnvoyText = data.getPastEnvoyText();
                }

                // read TextUtils.isEmpty(data.pastEnvoyText)
                dataPastEnvoyEmpty = TextUtils.isEmpty(dataPastEnvoyText);
                if((dirtyFlags & 0x40L) != 0) {
                    if(dataPastEnvoyEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Kidney nonzero follows the liver rule: 1 shows 有, any other value 不清楚.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.kidney == 1
            boolean dataKidneyEqualsOne = dataKidney == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(dataKidneyEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            kidneyRowText = dataKidneyEqualsOne ? "有" : "不清楚";
        }
        // Zero overrides any earlier choice, so liver or kidney 0 shows 无; without bit 0x3 both
        // row texts are null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataKidneyEqualsZero) {
                    kidneyRowText = "无";
            }
            if(dataLiverEqualsZero) {
                    liverRowText = "无";
            }
        }
        else {
            kidneyRowText = null;
            liverRowText = null;
        }
        // Allergy exactly 1: the allergy free text is read and tested for emptiness.
        if ((dirtyFlags & 0x20000L) != 0) {
            if(data != null) {
                // read data.allergyText
                dataAllergyText = data.getAllergyText();
            }

            // read TextUtils.isEmpty(data.allergyText)
            dataAllergyTextEmpty = TextUtils.isEmpty(dataAllergyText);
            if((dirtyFlags & 0x20000L) != 0) {
                if(dataAllergyTextEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Marry neither 0 nor 1: 2 shows 已孕 (pregnant) and any other value 哺乳 (breastfeeding); for
        // example marry = 3 gives 哺乳.
        if ((dirtyFlags & 0x400L) != 0) {
            // read data.marry == 2
            boolean dataMarryEqualsTwo = dataMarry == 2;
            if((dirtyFlags & 0x400L) != 0) {
                if(dataMarryEqualsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            marryRowText = dataMarryEqualsTwo ? "已孕" : "哺乳";
        }
        // Empty past-history text becomes 无, otherwise the entered text is kept; outside bit 0x40
        // the value is null.
        if ((dirtyFlags & 0x40L) != 0) {
            if(dataPastEnvoyEmpty) {
                    dataPastEnvoyText = "无";
            }
        }
        else {
            dataPastEnvoyText = null;
        }
        // Past-history row: 0 gives 无, any other value the text chosen above; for example
        // pastEnvoy = 1 with a null text gives 无.
        pastEnvoyRowText = ((dirtyFlags & 0x3L) != 0) ? (dataPastEnvoyEqualsZero ? "无" : dataPastEnvoyText) : null;
        // Marry 1 replaces the earlier result with 备孕 (preparing for pregnancy); without bit
        // 0x1000 the row text is null.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(dataMarryEqualsOne) {
                    marryRowText = "备孕";
            }
        }
        else {
            marryRowText = null;
        }
        // Marry 0 finally gives 无, completing the mapping 0 to 无, 1 to 备孕, 2 to 已孕, anything else
        // to 哺乳.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataMarryEqualsZero) {
                    marryRowText = "无";
            }
        }
        else {
            marryRowText = null;
        }
        // Allergy 1: empty text becomes 无, otherwise the text stays; when allergy is not 1 (no
        // 0x20000) the value is first set to null.
        if ((dirtyFlags & 0x20000L) != 0) {
            if(dataAllergyTextEmpty) {
                    dataAllergyText = "无";
            }
        }
        else {
            dataAllergyText = null;
        }
        // Any nonzero allergy other than 1 shows 不清楚, replacing the null from the step above.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if(!dataAllergyEqualsOne) {
                    dataAllergyText = "不清楚";
            }
        }
        else {
            dataAllergyText = null;
        }
        // Allergy row: 0 gives 无, 1 gives the text or 无, and any other value gives 不清楚.
        allergyRowText = ((dirtyFlags & 0x3L) != 0) ? (dataAllergyEqualsZero ? "无" : dataAllergyText) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Every row receives the HealthInfo and its computed string through setPastEnvoyText,
            // including the liver, kidney and fertility rows.
            this.mboundView0.setData(data);
            this.mboundView0.setPastEnvoyText(pastEnvoyRowText);
            this.mboundView02.setData(data);
            this.mboundView02.setPastEnvoyText(allergyRowText);
            this.mboundView03.setData(data);
            this.mboundView03.setPastEnvoyText(liverRowText);
            this.mboundView04.setData(data);
            this.mboundView04.setPastEnvoyText(kidneyRowText);
            this.mboundView05.setData(data);
            this.mboundView05.setPastEnvoyText(marryRowText);
        }
        // Only the titles are fixed here, and they are resent only on full invalidation: past
        // history, allergy history, abnormal liver function, abnormal kidney function and
        // fertility status.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setTitleText("既往史：");
            this.mboundView02.setTitleText("过敏史：");
            this.mboundView03.setTitleText("肝功能异常：");
            this.mboundView04.setTitleText("肾功能异常：");
            this.mboundView05.setTitleText("生育情况：");
        }
        // Flushes each include's pending bindings in row order so the new texts reach the views in
        // this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
