/*
 * Binds one DoctorPersonHomeVideoItemViewModel to a video list item made of 19 views. setVm stores
 * the view model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either call schedules
 * executeBindings. That method reads the view model and its item once, then pushes the texts,
 * visibility states, cover images and click handlers into the views. The view model is never
 * observed, so the item changes on screen only after another setVm or invalidateAll. The mockData
 * flag chooses between the remote cover and a local resource image.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ItemDoctorPersonHomeVideoBindingImpl extends ItemDoctorPersonHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots in the array that
        // mapBindings fills: play_tag goes to 16, operation to 17 and line to 18. The private
        // constructor then passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_tag, 16);
        sViewsWithIds.put(R.id.operation, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemDoctorPersonHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each tagged view at its index in a
        // 19-slot array, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDoctorPersonHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched for changes, which matches
        // onFieldChange always returning false. The order of the slots must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (ImageView) bindings[18]
            , (TextView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (TextView) bindings[11]
            , (ImageView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once the view has been found and stored.
        this.coverIcon.setTag(null);
        this.coverLocal.setTag(null);
        this.durationText.setTag(null);
        this.examine.setTag(null);
        this.fail.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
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
        // This replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the
        // first bind, so the views get their default values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 means a new view model. executeBindings
                // responds to either one through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // yet used up the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id of the vm variable. Any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (134 == variableId) {
            setVm((DoctorPersonHomeVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeVideoItemViewModel Vm) {
        // Only the reference is replaced; there is no updateRegistration call, so changes made
        // inside this object are never reported to the binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that vm changed. requestRebind
        // schedules executeBindings and does not run it immediately.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVm that arrives while binding
            // is in progress sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or its item is null: null texts, false
        // visibility flags, a radius and resource id of 0, and no click handlers.
        int modelImageRadius = 0;
        DoctorPersonVideoEntity modelItem = null;
        boolean itemBuyNumsNotEmpty = false;
        boolean moduleMockDataNotBoolean = false;
        int moduleMockCoverResId = 0;
        boolean moduleMockData = false;
        Function1<View, Unit> modelItemClick = null;
        String itemLikeNum = null;
        String itemPublishTime = null;
        String itemBuyNums = null;
        String itemCollectionNum = null;
        DoctorPersonHomeVideoItemViewModel vm = mVm;
        boolean itemShowPending = false;
        String itemName = null;
        String itemCover = null;
        Function0<Unit> itemOperation = null;
        String itemDuration = null;
        boolean itemShowStick = false;
        boolean itemShowNotPass = false;
        String itemWatchNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When vm is null, modelItem stays null, so the item block below is skipped as
                // well.
                if (vm != null) {
                    // read vm.item
                    modelItem = vm.getItem();
                    // read vm.itemClick
                    modelItemClick = vm.getItemClick();
                    // read vm.imageRadius
                    modelImageRadius = vm.getImageRadius();
                    // read vm.operation
                    itemOperation = vm.getOperation();
                }

                if (modelItem != null) {
                    // read vm.item.like_num
                    itemLikeNum = modelItem.getLike_num();
                    // read vm.item.mockData
                    moduleMockData = modelItem.isMockData();
                    // read vm.item.mockCoverResId
                    moduleMockCoverResId = modelItem.getMockCoverResId();
                    // read vm.item.publish_time
                    itemPublishTime = modelItem.getPublish_time();
                    // read vm.item.name
                    itemName = modelItem.getName();
                    // read vm.item.cover
                    itemCover = modelItem.getCover();
                    // read vm.item.showPending
                    itemShowPending = modelItem.showPending();
                    // read vm.item.showStick
                    itemShowStick = modelItem.showStick();
                    // read vm.item.showNotPass
                    itemShowNotPass = modelItem.showNotPass();
                    // read vm.item.buy_nums
                    itemBuyNums = modelItem.getBuy_nums();
                    // read vm.item.watch_num
                    itemWatchNum = modelItem.getWatch_num();
                    // read vm.item.collection_num
                    itemCollectionNum = modelItem.getCollection_num();
                    // read vm.item.duration
                    itemDuration = modelItem.getDuration();
                }

            // Example: for a mock item, moduleMockData is true, so coverLocal shows mockCoverResId
            // and coverIcon is hidden. A real item does the reverse. A null item counts as not
            // mock, so coverIcon is shown with a null cover.
            moduleMockDataNotBoolean = !moduleMockData;

                // pay count and icon are shown only when buy_nums has text
                itemBuyNumsNotEmpty = ((itemBuyNums != null) ? itemBuyNums.length() : 0) > 0;
        }
        // All setters run together on every pass, whichever of the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.coverIcon, moduleMockDataNotBoolean);
            // The cover is still loaded into coverIcon while it is hidden for a mock item.
            ImageBindingAdapters.setImageResource(this.coverIcon, itemCover, -1, 6, modelImageRadius, 0);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.coverLocal, moduleMockCoverResId);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.coverLocal, moduleMockData);
            TextViewBindingAdapter.setText(this.durationText, itemDuration);
            ViewBindingAdapters.setShow(this.examine, itemShowPending);
            ViewBindingAdapters.setShow(this.fail, itemShowNotPass);
            TextViewBindingAdapter.setText(this.likeCount, itemLikeNum);
            // Tapping anywhere on the root view runs itemClick. The operation icon runs the view
            // model's operation callback.
            ViewBindingAdapters.setClick(this.mboundView0, modelItemClick, 0L);
            // mboundView1 and stickText both follow showStick, so they appear and hide together.
            ViewBindingAdapters.setShow(this.mboundView1, itemShowStick);
            TextViewBindingAdapter.setText(this.messageCount, itemCollectionNum);
            ViewBindingAdapters.setClick(this.operationIcon, itemOperation, 0L);
            TextViewBindingAdapter.setText(this.payCount, itemBuyNums);
            // Example: buy_nums "12" has length 2, so payCount and payIcon are both shown. For ""
            // or null both are hidden, while payCount still receives that text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.payCount, itemBuyNumsNotEmpty);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.payIcon, itemBuyNumsNotEmpty);
            TextViewBindingAdapter.setText(this.seeCount, itemWatchNum);
            ViewBindingAdapters.setShow(this.stickText, itemShowStick);
            TextViewBindingAdapter.setText(this.time, itemPublishTime);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
