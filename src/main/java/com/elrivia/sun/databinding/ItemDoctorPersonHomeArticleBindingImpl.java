/*
 * Fills the article-item views from a single DoctorPersonHomeArticleItemViewModel. Nothing
 * observable is registered, since the local field count is 0 and onFieldChange always returns
 * false, so only setVm (bit 0x1) and invalidateAll (bit 0x2) schedule work. Both bits fall inside
 * mask 0x3, so every pass re-reads the vm's item, handlers and radius and runs every adapter.
 * executeBindings also derives the cover-visibility flags and the buy-count visibility before
 * pushing values to the views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class ItemDoctorPersonHomeArticleBindingImpl extends ItemDoctorPersonHomeArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three icons here have ids but no bound expressions; mapping them by id puts them in
        // slots 15, 16 and 17 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.see_icon, 15);
        sViewsWithIds.put(R.id.message_icon, 16);
        sViewsWithIds.put(R.id.like_icon, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemDoctorPersonHomeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: 0 is the root, 1 is a plain View, 2 to 14 hold the bound views, and 15 to
        // 17 hold the id-only icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDoctorPersonHomeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this binding never registers an observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on views that carry bindings; the three id-mapped icons are not
        // touched.
        this.coverIcon.setTag(null);
        this.coverLocal.setTag(null);
        this.examine.setTag(null);
        this.fail.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.messageCount.setTag(null);
        this.operationIcon.setTag(null);
        this.payCount.setTag(null);
        this.payIcon.setTag(null);
        this.seeCount.setTag(null);
        this.stickText.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass run even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so one bit is enough to force the full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 134 is accepted; any other id returns false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 also passes mask 0x3, so changing the vm rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setVm that arrives during the
            // pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLikeNum = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel vm = mVm;
        java.lang.String itemCollectionNum = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmItemClick = null;
        boolean itemIsMockData = false;
        java.lang.String itemBuyNums = null;
        int vmImageRadius = 0;
        java.lang.String itemWatchNum = null;
        int itemMockCoverResId = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOperation = null;
        java.lang.String itemPublishTime = null;
        boolean itemShowPending = false;
        java.lang.String itemCover = null;
        int javaLangStringLength = 0;
        boolean isItemIsMockData = false;
        boolean hasBuyNums = false;
        boolean itemShowNotPass = false;
        com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity item = null;
        java.lang.String itemName = null;
        boolean itemShowStick = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the item and both click handlers stay null and the image radius
                // stays 0.
                if (vm != null) {
                    // read vm.item
                    item = vm.getItem();
                    // read vm.itemClick
                    vmItemClick = vm.getItemClick();
                    // read vm.imageRadius
                    vmImageRadius = vm.getImageRadius();
                    // read vm.operation
                    vmOperation = vm.getOperation();
                }


                // With a null item every string stays null, every boolean stays false and
                // mockCoverResId stays 0.
                if (item != null) {
                    // read item.likeNum
                    itemLikeNum = item.getLike_num();
                    // read item.isMockData
                    itemIsMockData = item.isMockData();
                    // read item.mockCoverResId
                    itemMockCoverResId = item.getMockCoverResId();
                    // read item.publishTime
                    itemPublishTime = item.getPublish_time();
                    // read item.name
                    itemName = item.getName();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.showPending
                    itemShowPending = item.showPending();
                    // read item.showStick
                    itemShowStick = item.showStick();
                    // read item.showNotPass
                    itemShowNotPass = item.showNotPass();
                    // read item.buyNums
                    itemBuyNums = item.getBuy_nums();
                    // read item.watchNum
                    itemWatchNum = item.getWatch_num();
                    // read item.collectionNum
                    itemCollectionNum = item.getCollection_num();
                }
                // read !item.isMockData
                isItemIsMockData = !itemIsMockData;
                // read item.buyNums.length()
                javaLangStringLength = itemBuyNums != null ? itemBuyNums.length() : 0;
                // read item.buyNums.length() > 0
                hasBuyNums = (javaLangStringLength) > (0);
        }
        // The mask matches the one above, so the values computed there are always the ones applied
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.coverIcon, isItemIsMockData);
            // Loads the cover string into coverIcon with the vm's radius, which is 0 when the vm
            // is null.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.coverIcon, itemCover, -1, 4, vmImageRadius, 0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.coverLocal, itemMockCoverResId);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.coverLocal, itemIsMockData);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.examine, itemShowPending);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.fail, itemShowNotPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, itemLikeNum);
            // The root row's click goes to the vm's itemClick function and the operation icon's
            // click to its operation function; both are null when the vm is null.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView0, vmItemClick, 0L);
            // The plain View in slot 1 and stickText both follow showStick, so they show and hide
            // together.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView1, itemShowStick);
            // messageCount is filled from the item's collection count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCount, itemCollectionNum);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.operationIcon, vmOperation, 0L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payCount, itemBuyNums);
            // payCount and payIcon share hasBuyNums, so the icon follows the presence of the text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.payCount, hasBuyNums);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.payIcon, hasBuyNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeCount, itemWatchNum);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.stickText, itemShowStick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
