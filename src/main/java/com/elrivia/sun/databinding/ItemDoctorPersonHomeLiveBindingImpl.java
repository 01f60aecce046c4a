/*
 * Binds a DoctorPersonHomeLiveItemViewModel to a row of live-item views. The constructor takes the
 * views out of a 22-slot array, clears their tags and marks every value dirty. Changes on the view
 * model's observable fields reach onFieldChange, which sets one bit per field in mDirtyFlags, and
 * setVm sets the vm bit. executeBindings then copies and clears those bits, reads only the values
 * whose bits are set, and pushes them into the views through binding adapters. Dirty bits are read
 * and written only inside synchronized(this) blocks, while the view model itself is read outside
 * the lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;

import kotlin.jvm.functions.Function1;

/**
 * Concrete binding for the live item; the view fields it passes up are declared in
 * ItemDoctorPersonHomeLiveBinding, and the five views with no id are kept here as mboundView
 * fields.
 */
public class ItemDoctorPersonHomeLiveBindingImpl extends ItemDoctorPersonHomeLiveBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 19, 20 and 21. These views have no bound expressions and
        // appear only as constructor arguments; slots 0 to 18 come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_doctor_live, 19);
        sViewsWithIds.put(R.id.icon_status_bg, 20);
        sViewsWithIds.put(R.id.icon_operation, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView0, 1, 7, 8 and 9 are views that are bound but have no id, so they are held here
     * under their slot numbers.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemDoctorPersonHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed to mapBindings is the array size, so it must cover every slot from 0 to 21
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemDoctorPersonHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, which are slots 0 to
        // 7 in onFieldChange. The view arguments must follow the parameter order of the superclass
        // constructor, so each array index has to match its parameter.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer holds
        // that value.
        this.coverIcon.setTag(null);
        this.coverLocal.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageCount.setTag(null);
        this.operationIcon.setTag(null);
        this.payCount.setTag(null);
        this.payIcon.setTag(null);
        this.seeCount.setTag(null);
        this.statusBackground.setTag(null);
        this.statusTag.setTag(null);
        this.stickText.setTag(null);
        this.subscribeIcon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 9 (0x200) and replaces any pending bits. Every mask tested in
                // executeBindings includes 0x200, so one full invalidation refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. There are no included layouts, so no child binding
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel Vm) {
        // Sets flag 8 (0x100), which every mask in executeBindings also includes, so a new view
        // model refreshes all views. On that pass, updateRegistration moves the listeners from the
        // old observables to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, where 0 is
        // showStick and 7 is tagText, so these cases must keep the same numbering. A true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowStick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShowLiveTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTagBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowStatusBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmShowWatch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmShowStatusTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that ObservableBoolean, ObservableInt and ObservableField send on set,
     * marks the field dirty. Any other id returns false and schedules nothing.
     */
    private boolean onChangeVmShowStick(androidx.databinding.ObservableBoolean VmShowStick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLiveTag(androidx.databinding.ObservableBoolean VmShowLiveTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagBackground(androidx.databinding.ObservableInt VmTagBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeText(androidx.databinding.ObservableField<java.lang.String> VmTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowStatusBackground(androidx.databinding.ObservableBoolean VmShowStatusBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWatch(androidx.databinding.ObservableBoolean VmShowWatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowStatusTag(androidx.databinding.ObservableBoolean VmShowStatusTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagText(androidx.databinding.ObservableField<java.lang.String> VmTagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mVm or one of its fields is null, for
        // example a null title or hidden views.
        java.lang.String vmTimeTextGet = null;
        java.lang.String vmTagTextGet = null;
        int vmItemImageRadius = 0;
        java.lang.String vmItemBuy_nums = null;
        java.lang.String vmItemCover = null;
        boolean vmShowStickGet = false;
        int vmItemBuy_numsJava_langStringLength = 0;
        java.lang.String vmItemMessage_num = null;
        com.elrivia.sun.entity.doctor.DoctorPersonLiveEntity vmItem = null;
        int vmItemMockCoverResId = 0;
        boolean vmShowWatchGet = false;
        int vmTagBackgroundGet = 0;
        boolean vmItemBuy_numsJava_langStringLengthInt0 = false;
        boolean vmItemMockData = false;
        boolean vmShowStatusBackgroundGet = false;
        boolean vmShowLiveTagGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOperation = null;
        boolean vmShowStatusTagGet = false;
        boolean vmItemMockDataBoolean1 = false;
        java.lang.String vmItemName = null;
        java.lang.String vmItemLike_num = null;
        Function1<android.view.View, kotlin.Unit> vmItemClick = null;
        boolean vmItemStick = false;

        // 0x3ff covers flags 0 to 9. Flags 10 to 13 are only ever set on the local copy further
        // down.
        long dirtyFlagsAndBR = dirtyFlags & 0x3ffL;
        if (dirtyFlagsAndBR != 0) {
            // Each observable block tests its own bit plus 0x300. For example, when only showStick
            // changes, the mask is 0x1, so this block and the stickText update at the end are the
            // only ones that run.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableBoolean vmShowStick = null;
                    if (mVm != null) {
                        // read vm.showStick
                        vmShowStick = mVm.getShowStick();
                    }
                    // Moves slot 0's listener to the current ObservableBoolean, or drops it when
                    // the value is null, so that later changes come back through onFieldChange
                    // case 0.
                    updateRegistration(0, vmShowStick);
                    if (vmShowStick != null) {
                        vmShowStickGet = vmShowStick.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableBoolean vmShowLiveTag = null;
                    if (mVm != null) {
                        // read vm.showLiveTag
                        vmShowLiveTag = mVm.getShowLiveTag();
                    }
                    updateRegistration(1, vmShowLiveTag);
                    if (vmShowLiveTag != null) {
                        vmShowLiveTagGet = vmShowLiveTag.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableInt vmTagBackground = null;
                    if (mVm != null) {
                        // read vm.tagBackground
                        vmTagBackground = mVm.getTagBackground();
                    }
                    updateRegistration(2, vmTagBackground);
                    if (vmTagBackground != null) {
                        vmTagBackgroundGet = vmTagBackground.get();
                    }
            }
            // itemClick, operation, item and imageRadius are plain getters with no listener, so
            // they are read again only when vm changes or after invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (mVm != null) {
                        // read vm.itemClick
                        vmItemClick = mVm.getItemClick();
                        // read vm.operation
                        vmOperation = mVm.getOperation();
                        // read vm.item
                        vmItem = mVm.getItem();
                        // read vm.imageRadius
                        vmItemImageRadius = mVm.getImageRadius();
                    }


                // With a null item, mockData stays false, so coverIcon gets true and coverLocal
                // gets false. buy_nums also stays null, so its length counts as 0 and the pay
                // views get false. For example, buy_nums "12" gives length 2, so they get true,
                // while "" gives false.
                if (vmItem != null) {
                    // read vm.item.buy_nums
                    vmItemBuy_nums = vmItem.getBuy_nums();
                    // read vm.item.cover
                    vmItemCover = vmItem.getCover();
                    // read vm.item.message_num
                    vmItemMessage_num = vmItem.getMessage_num();
                    // read vm.item.stick
                    vmItemStick = vmItem.getStick();
                    // read vm.item.like_num
                    vmItemLike_num = vmItem.getLike_num();
                    // read vm.item.mockData
                    vmItemMockData = vmItem.isMockData();
                    // read vm.item.mockCoverResId
                    vmItemMockCoverResId = vmItem.getMockCoverResId();
                    // read vm.item.name
                    vmItemName = vmItem.getName();
                }


                // read !vm.item.mockData
                vmItemMockDataBoolean1 = !vmItemMockData;

                // read vm.item.buy_nums.length()
                vmItemBuy_numsJava_langStringLength = ((vmItemBuy_nums) != null) ? (vmItemBuy_nums.length()) : (0);
                // read vm.item.buy_nums != null ? vm.item.buy_nums.length() : 0 > 0
                vmItemBuy_numsJava_langStringLengthInt0 = (vmItemBuy_numsJava_langStringLength) > (0);
            }
            // timeText is observed in slot 3, so a change in its value alone refreshes only the
            // time view.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> vmTimeText = null;
                    if (mVm != null) {
                        // read vm.timeText
                        vmTimeText = mVm.getTimeText();
                    }
                    updateRegistration(3, vmTimeText);
                    if (vmTimeText != null) {
                        vmTimeTextGet = vmTimeText.get();
                    }
            }
            // showStatusBackground is observed in slot 4 and drives two no-id views, mboundView8
            // and mboundView9.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean vmShowStatusBackground = null;
                    if (mVm != null) {
                        // read vm.showStatusBackground
                        vmShowStatusBackground = mVm.getShowStatusBackground();
                    }
                    updateRegistration(4, vmShowStatusBackground);
                    if (vmShowStatusBackground != null) {
                        vmShowStatusBackgroundGet = vmShowStatusBackground.get();
                    }
            }
            // This block uses slot 6 while the next one uses slot 5; each block depends only on
            // its own bit, so their order does not matter.
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableBoolean vmShowStatusTag = null;
                    if (mVm != null) {
                        // read vm.showStatusTag
                        vmShowStatusTag = mVm.getShowStatusTag();
                    }
                    updateRegistration(6, vmShowStatusTag);
                    if (vmShowStatusTag != null) {
                        vmShowStatusTagGet = vmShowStatusTag.get();
                    }
            }
            // Besides reading showWatch, this block chooses which count seeCount will show. It
            // does this by setting the local-only flags 10 to 13.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean vmShowWatch = null;
                    if (mVm != null) {
                        // read vm.showWatch
                        vmShowWatch = mVm.getShowWatch();
                    }
                    updateRegistration(5, vmShowWatch);
                    if (vmShowWatch != null) {
                        vmShowWatchGet = vmShowWatch.get();
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                        // If showWatch is true, bits 0x2000 and 0x800 request view_num; if it is
                        // false, bits 0x1000 and 0x400 request subscribe_num. Only one of the two
                        // counts is then read from the item.
                        if(vmShowWatchGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            // tagText is observed in slot 7 and is shown in both mboundView9 and statusTag.
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> vmTagText = null;
                    if (mVm != null) {
                        // read vm.tagText
                        vmTagText = mVm.getTagText();
                    }
                    updateRegistration(7, vmTagText);
                    if (vmTagText != null) {
                        vmTagTextGet = vmTagText.get();
                    }
            }
        }
        java.lang.String vmItemViewNum = null;
        java.lang.String vmItemSubscribeNum = null;
        java.lang.String vmItemViewNumJavaLangStringValueOfVmItemSubscribeNum = null;

        // The 0xc00 bits come only from the showWatch block. vm.item is fetched again here because
        // the earlier read runs only when 0x300 is set.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (mVm != null) {
                    // read vm.item
                    vmItem = mVm.getItem();
                }
            if((dirtyFlags & 0x800L) != 0) {
                vmItemViewNum = vmItem != null ? vmItem.getView_num() : null;
            }
            if((dirtyFlags & 0x400L) != 0) {
                vmItemSubscribeNum = vmItem != null ? vmItem.getSubscribe_num() : null;
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // For example, if showWatch is true and view_num is "5", seeCount shows "5". With a
            // null vm, showWatchGet is false and vmItem is null, so the text is null.
            vmItemViewNumJavaLangStringValueOfVmItemSubscribeNum = vmShowWatchGet ? vmItemViewNum : vmItemSubscribeNum;
        }

        // Views fed only by non-observed data on vm and the item. coverIcon gets !mockData and
        // coverLocal gets mockData, so the two cover views always receive opposite flags.
        // coverLocal loads mockCoverResId, and coverIcon loads the cover string.
        if ((dirtyFlags & 0x300L) != 0) {
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(coverIcon, vmItemMockDataBoolean1);
                ImageBindingAdapters.setImageResource(coverIcon, vmItemCover, -1, 6, vmItemImageRadius, 0);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(coverLocal, vmItemMockCoverResId);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(coverLocal, vmItemMockData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(likeCount, vmItemLike_num);
                // The root view's click goes to vm.itemClick, and operationIcon's click goes to
                // vm.operation. mboundView1 is shown according to item.stick.
                com.elrivia.sun.binding.ViewBindingAdapters.setClick(mboundView0, vmItemClick, 0L);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(mboundView1, vmItemStick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(messageCount, vmItemMessage_num);
                com.elrivia.sun.binding.ViewBindingAdapters.setClick(operationIcon, vmOperation, 0L);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(payCount, vmItemBuy_nums);
                // payCount and payIcon share one flag, so both are shown or hidden together,
                // depending on whether buy_nums is non-empty.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(payCount, vmItemBuy_numsJava_langStringLengthInt0);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(payIcon, vmItemBuy_numsJava_langStringLengthInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(title, vmItemName);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // mboundView7 is shown according to showLiveTag.
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(mboundView7, vmShowLiveTagGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(mboundView8, vmShowStatusBackgroundGet);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(mboundView9, vmShowStatusBackgroundGet);
        }
        // tagBackground sets the image on both mboundView8 and statusBackground.
        // statusBackground's visibility, however, comes from showStatusTag further down.
        if ((dirtyFlags & 0x304L) != 0) {
                com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(mboundView8, (vmTagBackgroundGet), null, 0, 0, 0);
                com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(statusBackground, (vmTagBackgroundGet), null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, vmTagTextGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(statusTag, vmTagTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(seeCount, vmItemViewNumJavaLangStringValueOfVmItemSubscribeNum);
                // Chooses between two drawable resources according to showWatch, loading each
                // through AppCompatResources with subscribeIcon's own context.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(subscribeIcon, vmShowWatchGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribeIcon.getContext(), 2131231155) : androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribeIcon.getContext(), 2131231156));
        }
        // statusBackground and statusTag share the showStatusTag flag, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x340L) != 0) {
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(statusBackground, vmShowStatusTagGet);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(statusTag, vmShowStatusTagGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(stickText, vmShowStickGet);
        }
        // The time view takes timeText's value, which stays null while either vm or timeText is
        // null.
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(time, vmTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showStick
        flag 1 (0x2L): vm.showLiveTag
        flag 2 (0x4L): vm.tagBackground
        flag 3 (0x8L): vm.timeText
        flag 4 (0x10L): vm.showStatusBackground
        flag 5 (0x20L): vm.showWatch
        flag 6 (0x40L): vm.showStatusTag
        flag 7 (0x80L): vm.tagText
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.item.subscribeNum
        flag 11 (0x800L): vm.item.viewNum
        flag 12 (0x1000L): !vm.showWatch
        flag 13 (0x2000L): vm.showWatch
    flag mapping end*/
}
