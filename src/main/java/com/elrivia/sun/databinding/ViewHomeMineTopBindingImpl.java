/*
 * Concrete binding for view_home_mine_top that maps a 26-slot view array and hands the slots to
 * the superclass constructor; it carries no variables or expressions. Slots 0 to 11 hold the views
 * whose tags it clears, and slots 12 to 25 are found by id through sViewsWithIds. The dirty flag
 * only records whether a pass is pending: invalidateAll sets bit 0x1 and executeBindings clears it
 * without touching any view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class ViewHomeMineTopBindingImpl extends ViewHomeMineTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; for example R.id.ivMedicalRecord fills
        // slot 14, which the constructor passes as ivMedicalRecord. Slot 12 comes from
        // item_home_convesation_list_v2 and is passed in the tvUserName position.
        sViewsWithIds.put(R.id.item_home_convesation_list_v2, 12);
        sViewsWithIds.put(R.id.tvUserVip, 13);
        sViewsWithIds.put(R.id.ivMedicalRecord, 14);
        sViewsWithIds.put(R.id.tvMedicalRecordTitle, 15);
        sViewsWithIds.put(R.id.tvMedicalRecordCount, 16);
        sViewsWithIds.put(R.id.ivDiscount, 17);
        sViewsWithIds.put(R.id.tvDiscountTitle, 18);
        sViewsWithIds.put(R.id.tvDiscountCouponCount, 19);
        sViewsWithIds.put(R.id.ivGiftCoupon, 20);
        sViewsWithIds.put(R.id.tvGiftCouponTitle, 21);
        sViewsWithIds.put(R.id.tvGiftCouponCount, 22);
        sViewsWithIds.put(R.id.ivOffers, 23);
        sViewsWithIds.put(R.id.tvOffersTitle, 24);
        sViewsWithIds.put(R.id.tvOffersCount, 25);
    }

    public ViewHomeMineTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Takes an array of root views; views[0] becomes the superclass root and setRootTag
        // receives the whole array.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 26, sIncludes, sViewsWithIds));
    }
    private ViewHomeMineTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // profileBgView comes from slot 0 and homeMineTopToolbar from slot 7; the order of the
        // casts must follow the parameter order of ViewHomeMineTopBinding.
        super(bindingComponent, views[0], 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.homeMineTopToolbar.setTag(null);
        this.ivAvatar.setTag(null);
        this.llUserNameInfo.setTag(null);
        this.profileBgView.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvFloatHelper.setTag(null);
        this.tvLoginEntry.setTag(null);
        this.tvUserDes.setTag(null);
        this.vDiscountEntry.setTag(null);
        this.vGiftCouponEntry.setTag(null);
        this.vMedicalRecordEntry.setTag(null);
        this.vOffersEntry.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags, under the same lock invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
