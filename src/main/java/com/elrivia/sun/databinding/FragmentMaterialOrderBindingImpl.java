/*
 * Implements the material order binding: it maps the inflated views, records which inputs changed
 * in the mDirtyFlags bit set, and pushes values into views in executeBindings. setData,
 * setOnlyRead and change callbacks from three observables on the fragment (showGroupDetail,
 * shareGroupQrcode, groupList) each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the expressions whose
 * masks match. onlyRead chooses between showing the group detail section and the group list
 * section, and shareGroupQrcode drives two radio buttons and the visibility of the list. Two
 * inverse listeners on the radio buttons write the user's choice back into shareGroupQrcode.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;

import com.elrivia.sun.entity.material.MaterialGroupDetail;
import com.elrivia.sun.R;

public class FragmentMaterialOrderBindingImpl extends FragmentMaterialOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings builds, here slots 11 to 20. Used
        // slots below 11 are filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddress, 11);
        sViewsWithIds.put(R.id.rlUpdate, 12);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v22, 13);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v15, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.llRecordMaterial, 16);
        sViewsWithIds.put(R.id.tvGroupName, 17);
        sViewsWithIds.put(R.id.rgQrcodeGroup, 18);
        sViewsWithIds.put(R.id.tvQrcodeGroupTitle, 19);
        sViewsWithIds.put(R.id.confirmApply, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final RadioButton mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    // 0x1 showGroupDetail, 0x2 shareGroupQrcode, 0x4 groupList, 0x8 onlyRead, 0x10 data, 0x20 rebind all
    private long mDirtyFlags;

    public FragmentMaterialOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is showGroupDetail, 1 is shareGroupQrcode and 2
        // is groupList. Each cast picks a view by its slot index.
        super(bindingComponent, root, 3
            , (TextView) bindings[20]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (RadioGroup) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            );
        // -1L marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rvGroup.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvChange.setTag(null);
        this.tvMark.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, except 0x280, which is derived from
                // masks that do include it. So this one bit recomputes everything, and it is the
                // only bit that attaches the radio button listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a rebind that is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than onlyRead and data, so the caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.onlyRead == variableId) {
            setOnlyRead((boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateRegistration in executeBindings. An
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowGroupDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataShareGroupQrcode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataGroupList((androidx.databinding.ObservableArrayList<MaterialGroupDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowGroupDetail(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. Any other field id returns false,
        // so no rebind follows; the same rule holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShareGroupQrcode(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGroupList(androidx.databinding.ObservableArrayList<MaterialGroupDetail> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment Data) {
        // Sets bit 0x10, which is part of every mask that reads data, so all data-dependent
        // expressions are recomputed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnlyRead(boolean OnlyRead) {
        // Bit 0x8 appears only in masks 0x3d, 0x39, 0x3c and 0x28. So only the onlyRead-dependent
        // visibility is redone; the list adapter and the layout manager are left alone.
        this.mOnlyRead = OnlyRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onlyRead);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during
        // binding then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onlyRead = mOnlyRead;
        boolean android_databinding_dataBindingAllTrue = false;
        com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment data = null;
        boolean showGroupDetailGetTrue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dataGetLayoutManager = null;
        boolean dataShareGroupQrcodeGetTrueDataGroupListSizeGreaterThan0 = false;
        androidx.databinding.ObservableArrayList<MaterialGroupDetail> dataGroupList = null;
        androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
        boolean dataGroupListSizeGreaterThan0 = false;
        boolean dataShareGroupQrcodeGetFalse = false;
        androidx.databinding.ObservableBoolean dataShowGroupDetail = null;
        boolean dataShareGroupQrcodeGetTrue = false;
        int dataGroupListSize = 0;
        boolean dataShowGroupDetailGetTrue = false;

        // 0x3d covers every input of the two onlyRead conditionals (all, data, onlyRead,
        // groupList, showGroupDetail). A change to shareGroupQrcode alone (0x2) skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // When the showGroupDetail expression is dirty, 0x80 is added only if onlyRead is
            // true, because showGroupDetail is read only in that branch.
            if ((dirtyFlags & 0x39L) != 0) {
                if (onlyRead) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // In the same way, 0x200 is added only when onlyRead is false, the only branch
                // that reads groupList.size().
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (!onlyRead) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                // read !onlyRead
                android_databinding_dataBindingAllTrue = !onlyRead;
        }

        // 0x36 groups the reads of data's own fields: shareGroupQrcode under 0x32, groupList with
        // itemBinding under 0x34, and the layout manager under 0x30.
        if ((dirtyFlags & 0x36L) != 0) {



            if ((dirtyFlags & 0x32L) != 0) {

                    // read data
                    data = mData;

                if (data != null) {
                    // read data.shareGroupQrcode
                    dataShareGroupQrcode = data.shareGroupQrcode;
                }
                // Points slot 1 at the current shareGroupQrcode so that its later changes reach
                // onFieldChange. Passing null, as happens when data is null, drops any earlier
                // registration.
                updateRegistration(1, dataShareGroupQrcode);


                if ((dirtyFlags & 0x32L) != 0) {
                    // A null shareGroupQrcode leaves the true value false. The second radio button
                    // then comes out checked and rvGroup hidden.
                    if (dataShareGroupQrcode != null) {
                        // read data.shareGroupQrcode.get()
                        dataShareGroupQrcodeGetTrue = dataShareGroupQrcode.get();
                    }


                    // read !data.shareGroupQrcode.get()
                    dataShareGroupQrcodeGetFalse = (dataShareGroupQrcodeGetTrue) ? false : true;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read data
                    data = mData;

                if (data != null) {
                    // read data.groupList
                    dataGroupList = data.groupList;
                }
                if (data != null) {
                    // read data.itemBinding
                    dataItemBinding = data.itemBinding;
                }
                // Slot 2 watches the list, so changes reported on it set 0x4, which redoes both
                // the adapter and the size check.
                updateRegistration(2, dataGroupList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                        // read data
                        data = mData;

                // The layout manager comes from a getter and is fetched again each time 0x30
                // matches.
                if (data != null) {
                    // read data.getLayoutManager()
                    dataGetLayoutManager = data.getLayoutManager();
                }
            }
        }

        // 0x280 runs only the reads whose branch was chosen above. Neither bit can be set unless
        // 0x39 or 0x3c matched.
        if ((dirtyFlags & 0x280L) != 0) {


            if ((dirtyFlags & 0x80L) != 0) {

                        // read data
                        data = mData;

                if (data != null) {
                    // read data.showGroupDetail
                    dataShowGroupDetail = data.showGroupDetail;
                }
                // Slot 0 is registered only on passes where the 0x39 mask matched and onlyRead is
                // true.
                updateRegistration(0, dataShowGroupDetail);


                if ((dirtyFlags & 0x80L) != 0) {
                    if (dataShowGroupDetail != null) {
                        // read data.showGroupDetail.get()
                        dataShowGroupDetailGetTrue = dataShowGroupDetail.get();
                    }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                            // read data
                            data = mData;

                if (data != null) {
                    // read data.groupList
                    dataGroupList = data.groupList;
                }
                // Slot 2 is also registered in the 0x34 block, and both places pass the same
                // data.groupList.
                updateRegistration(2, dataGroupList);


                // Example: onlyRead false with a list of 3 gives 3 > 0, which is true. A null list
                // keeps the size at 0, which gives false.
                if ((dirtyFlags & 0x200L) != 0) {
                    if (dataGroupList != null) {
                                // read data.groupList.size()
                                dataGroupListSize = dataGroupList.size();
                    }
                    // read data.groupList.size() > 0
                    dataShareGroupQrcodeGetTrueDataGroupListSizeGreaterThan0 = (dataGroupListSize) > (0);
                }
            }
        }
        // Gives showGroupDetail.get() when onlyRead is true and false otherwise. With onlyRead
        // true and a null showGroupDetail, it is also false.
        if ((dirtyFlags & 0x39L) != 0) {

                // read onlyRead ? data.showGroupDetail.get() : false
                showGroupDetailGetTrue = ((onlyRead) ? (dataShowGroupDetailGetTrue) : (onlyRead));
        }
        // Example: onlyRead false with 2 groups shows mboundView6 and hides mboundView5. onlyRead
        // true hides mboundView6 whatever the list size.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read !onlyRead ? data.groupList.size() > 0 : false
                dataGroupListSizeGreaterThan0 = ((android_databinding_dataBindingAllTrue) ? (dataShareGroupQrcodeGetTrueDataGroupListSizeGreaterThan0) : (false));
        }
        // tvApplyTime follows onlyRead itself, while the other four views follow !onlyRead.
        // Read-only mode therefore shows tvApplyTime and hides the other four.
        if ((dirtyFlags & 0x28L) != 0) {

                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, android_databinding_dataBindingAllTrue);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvAddAddress, android_databinding_dataBindingAllTrue);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvApplyTime, onlyRead);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvChange, android_databinding_dataBindingAllTrue);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvMark, android_databinding_dataBindingAllTrue);
        }
        if ((dirtyFlags & 0x39L) != 0) {

                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView5, showGroupDetailGetTrue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView6, dataGroupListSizeGreaterThan0);
        }
        // The two radio buttons always receive opposite checked values, and rvGroup is shown only
        // when the first one is checked.
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, dataShareGroupQrcodeGetTrue);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, dataShareGroupQrcodeGetFalse);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.rvGroup, dataShareGroupQrcodeGetTrue);
        }
        // Listeners are attached only on a full rebind. The null OnCheckedChangeListener plus the
        // inverse listener makes user toggles write back through the two fields below.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.rvGroup, dataGetLayoutManager);
        }
        // Passes the list and its itemBinding to the collection adapter. The four nulls leave its
        // optional arguments unset.
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGroup, dataItemBinding, dataGroupList, null, null, null, null);
        }
    }
    /**
     * Copies the first button's checked state into data.shareGroupQrcode. The resulting
     * notification sets 0x2 and rebinds both buttons so they agree.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to data.shareGroupQrcode
            boolean shareGroupQrcodeGetTrue = mboundView7.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.shareGroupQrcode
            androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
            // data
            com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment data = mData;
            // data.shareGroupQrcode != null
            boolean dataShareGroupQrcodeJavaLangObjectNull = false;



            // Nothing is written if data or its shareGroupQrcode is null, so toggling a button
            // before setData leaves the model untouched.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataShareGroupQrcode = data.shareGroupQrcode;

                dataShareGroupQrcodeJavaLangObjectNull = (dataShareGroupQrcode) != (null);
                if (dataShareGroupQrcodeJavaLangObjectNull) {




                    dataShareGroupQrcode.set(((shareGroupQrcodeGetTrue)));
                }
            }
        }
    };
    /**
     * Stores the inverse of the second button's state: checking mboundView8 (true) writes false
     * into shareGroupQrcode. The same null checks apply.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the inverted checked state back to data.shareGroupQrcode
            boolean shareGroupQrcodeGetFalse = mboundView8.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.shareGroupQrcode
            androidx.databinding.ObservableBoolean dataShareGroupQrcode = null;
            // data
            com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment data = mData;
            // data.shareGroupQrcode != null
            boolean dataShareGroupQrcodeJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataShareGroupQrcode = data.shareGroupQrcode;

                dataShareGroupQrcodeJavaLangObjectNull = (dataShareGroupQrcode) != (null);
                if (dataShareGroupQrcodeJavaLangObjectNull) {


                    dataShareGroupQrcode.set(((!shareGroupQrcodeGetFalse)));
                }
            }
        }
    };
}
