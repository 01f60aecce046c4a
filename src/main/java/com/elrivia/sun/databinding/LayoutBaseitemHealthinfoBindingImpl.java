/*
 * Binds one HealthInfo object to a LinearLayout holding five included rows (four check-input rows
 * and one birth-check row) by pushing its fields into those rows' own bindings. setData registers
 * the object as observed field 0, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2, which covers the fixed titles, hints and item types. executeBindings copies and
 * clears the bits under the object lock, then feeds values into the included bindings according to
 * which bits were set. Finally it makes each include execute its own pending bindings.
 */
package com.elrivia.sun.databinding;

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

public class LayoutBaseitemHealthinfoBindingImpl extends LayoutBaseitemHealthinfoBinding  {

    /**
     * Describes the five layouts included into the root (index 0) as names, binding slots 1 to 5
     * and layout resources; mapBindings uses this table to create the included binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views other than the root and the includes are looked up by id, so this stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_checkinput", "layout_baseitem_birthcheck"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.elrivia.sun.R.layout.layout_baseitem_checkinput,
                com.elrivia.sun.R.layout.layout_baseitem_checkinput, com.elrivia.sun.R.layout.layout_baseitem_checkinput,
                com.elrivia.sun.R.layout.layout_baseitem_checkinput, com.elrivia.sun.R.layout.layout_baseitem_birthcheck});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutBaseitemCheckinputBinding mboundView0;
    @Nullable
    private final LayoutBaseitemCheckinputBinding mboundView02;
    @Nullable
    private final LayoutBaseitemCheckinputBinding mboundView03;
    @Nullable
    private final LayoutBaseitemCheckinputBinding mboundView04;
    @Nullable
    private final LayoutBaseitemBirthcheckBinding mboundView05;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Maps the inflated view tree into a 6-slot array (root plus five includes) and hands it to
     * the private constructor.
     */
    public LayoutBaseitemHealthinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBaseitemHealthinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the HealthInfo passed to setData.
        super(bindingComponent, root, 1
        );
        // mboundView0 is the first include, taken from slot 1; the root LinearLayout is in slot 0
        // under the name mboundView01.
        this.mboundView0 = (LayoutBaseitemCheckinputBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutBaseitemCheckinputBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutBaseitemCheckinputBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (LayoutBaseitemCheckinputBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (LayoutBaseitemBirthcheckBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings writes both the fixed texts and
        // the data-dependent values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; bit 0x2 alone
                // still passes the 0x3 test in executeBindings, so data values are pushed as well.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so its own views are rewritten on the next pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first, then the includes in row order; the first one with
        // pending work ends the search.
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
        // Only variable id 24 is accepted, the same id setData announces through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type makes the cast throw.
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
        // Moves the observer from any previous HealthInfo to this one, so its change notifications
        // arrive in onFieldChange as local field 0; passing null just drops the observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all five includes so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the HealthInfo registered in setData and is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeData((HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HealthInfo Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the data bit; a notification for a
        // single property id returns false and schedules no rebind.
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
        // Bits are read and cleared in one locked step, so a setData arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthInfo data = mData;
        int liver = 0;
        int allergy = 0;
        int kidney = 0;
        int marry = 0;
        java.lang.String allergyText = null;
        java.lang.String pastEnvoyText = null;
        int pastEnvoy = 0;

        // Bit 0x1 (new data) or 0x2 (full invalidation) both require re-reading the fields. With
        // null data every int stays 0 and both texts stay null, and those defaults are still
        // pushed below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.liver
                liver = data.getLiver();
                // read data.allergy
                allergy = data.getAllergy();
                // read data.kidney
                kidney = data.getKidney();
                // read data.marry
                marry = data.getMarry();
                // read data.allergyText
                allergyText = data.getAllergyText();
                // read data.pastEnvoyText
                pastEnvoyText = data.getPastEnvoyText();
                // read data.pastEnvoy
                pastEnvoy = data.getPastEnvoy();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each include gets the whole HealthInfo plus one chosen value through its
            // setPastEnvoy setters: past-history text and value to the first row, allergy text and
            // value to the second, and only the liver, kidney and marry values to the last three.
            this.mboundView0.setData(data);
            this.mboundView0.setPastEnvoyText(pastEnvoyText);
            this.mboundView0.setPastEnvoy(pastEnvoy);
            this.mboundView02.setData(data);
            this.mboundView02.setPastEnvoyText(allergyText);
            this.mboundView02.setPastEnvoy(allergy);
            this.mboundView03.setData(data);
            this.mboundView03.setPastEnvoy(liver);
            this.mboundView04.setData(data);
            this.mboundView04.setPastEnvoy(kidney);
            this.mboundView05.setData(data);
            this.mboundView05.setPastEnvoy(marry);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Titles, hints, item types and the unknown-option switches are sent only under bit
            // 0x2, so a plain setData does not resend them. The third and fourth rows get no hint,
            // and the birth-check row gets no unknown switch.
            this.mboundView0.setTitleText("既往史：");
            this.mboundView0.setHint("请输入既往史，如双相障碍");
            this.mboundView0.setItemType(0);
            this.mboundView0.setUnKnow(false);
            this.mboundView02.setTitleText("过敏史：");
            this.mboundView02.setHint("请输入过敏史，如青霉素过敏");
            this.mboundView02.setItemType(2);
            this.mboundView02.setUnKnow(true);
            this.mboundView03.setTitleText("肝功能异常：");
            this.mboundView03.setItemType(3);
            this.mboundView03.setUnKnow(true);
            this.mboundView04.setTitleText("肾功能异常：");
            this.mboundView04.setItemType(4);
            this.mboundView04.setUnKnow(true);
            this.mboundView05.setTitleText("生育情况：");
            this.mboundView05.setItemType(5);
        }
        // Runs each include's pending bindings now, in row order, so the values set above reach
        // their views in this same pass.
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
