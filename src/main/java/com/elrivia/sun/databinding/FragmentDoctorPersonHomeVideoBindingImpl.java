/*
 * Binds a video list screen to a DoctorPersonHomeVideoFragmentViewModel (vm) and passes a
 * DoctorPersonHomePublishVideoEmptyViewModel (data) to an included empty-state layout. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the vm values whose bits are set, and pushes them into
 * the refresh layout, the recycler view, the empty icon and text, and two alternate containers.
 * updateRegistration ties each observable it reads to a local field id, so later changes come back
 * through onFieldChange and set the matching dirty bit. The included binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding.SmartRefreshBindings;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class FragmentDoctorPersonHomeVideoBindingImpl extends FragmentDoctorPersonHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0, the root, contains one included layout that mapBindings
        // places in slot 6, and the constructor casts that slot to the included binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_doctor_person_publish_video_empty"},
            new int[] {6},
            new int[] {com.elrivia.sun.R.layout.include_doctor_person_publish_video_empty});
        // Null means no view is matched by its resource id, so every slot is filled from a tag or
        // from the include entry above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Included empty-state binding from slot 6. This class passes invalidation, the lifecycle
     * owner, data and execution on to it.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeDoctorPersonPublishVideoEmptyBinding emptyBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentDoctorPersonHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a seven-element array, indexed by the slot numbers
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorPersonHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Slots 2, 4 and 5 become the base class fields emptyIcon, liveSmartRefreshLayout and
        // videoRecyclerView.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.emptyIcon.setTag(null);
        this.liveSmartRefreshLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyBinding = (com.elrivia.sun.databinding.IncludeDoctorPersonPublishVideoEmptyBinding) bindings[6];
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.emptyBinding);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.videoRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding, including the
        // one-time horizontal setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask tested in executeBindings contains
                // it, so all branches run on the next pass. Plain assignment replaces any finer
                // bits already set, which is harmless because 0x80 covers them.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if either this binding or the included one has dirty bits.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 134 goes to setVm and 24 goes to setData. Any other id stores nothing and
        // returns false, telling the caller the variable is not part of this layout.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every vm mask (0xbf, 0xb0, 0xa0 to 0xa8), so replacing vm
            // re-reads and re-registers all its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is outside 0xbf and matches only 0xc0, so new data is handed to the
            // included binding without re-reading any vm value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe lifecycle-aware values with the
        // same owner.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration. Ids 0 to 4
        // map to dirty bits 0x1 to 0x10, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPublishEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmFinishRefresh((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmFinishLoadMore((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPublishEmpty(androidx.databinding.ObservableBoolean VmShowPublishEmpty, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty and returns true. Any
        // other field id returns false and requests no rebind. The four methods below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishRefresh(androidx.databinding.ObservableInt VmFinishRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMore(androidx.databinding.ObservableInt VmFinishLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel> VmObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // localize variables for thread safety
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoFragmentViewModel vm = mVm;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel data = mData;
        androidx.databinding.ObservableBoolean vmShowPublishEmpty = null;
        boolean vmShowPublishEmptyGet = false;
        boolean vmShowPublishEmptyNot = false;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        androidx.databinding.ObservableInt vmFinishRefresh = null;
        int vmFinishRefreshGet = 0;
        androidx.databinding.ObservableInt vmFinishLoadMore = null;
        int vmFinishLoadMoreGet = 0;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel> vmObservableList = null;

        // 0xbf covers every bit except data (0x40). When only data changed, no vm value is read
        // and the values below keep their defaults.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The item binding and the list are read together because the adapter call near the
            // end needs both. Registering slot 4 makes later list notifications set bit 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.itemBinding
                        vmItemBinding = vm.getItemBinding();
                        // read vm.observableList
                        vmObservableList = vm.getObservableList();
                    }
                    updateRegistration(4, vmObservableList);
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.getRefreshListener();
                        // read vm.loadMoreListener
                        vmLoadMoreListener = vm.getLoadMoreListener();
                    }
            }
            // Example: vm.showPublishEmpty flips, so onFieldChange sets 0x1. Of the read blocks,
            // only this one runs, followed by the two visibility calls under mask 0xa1.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.showPublishEmpty
                        vmShowPublishEmpty = vm.getShowPublishEmpty();
                    }
                    // When vm is null, registering null for slot 0 drops the listener on the
                    // previous observable, so an old vm no longer triggers rebinds.
                    updateRegistration(0, vmShowPublishEmpty);


                    if (vmShowPublishEmpty != null) {
                        // read vm.showPublishEmpty.get()
                        vmShowPublishEmptyGet = vmShowPublishEmpty.get();
                    }


                    // read !vm.showPublishEmpty.get()
                    vmShowPublishEmptyNot = !vmShowPublishEmptyGet;
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    updateRegistration(1, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
            }
            // finishRefresh and finishLoadMore are ints rather than booleans, and their current
            // values go straight to the refresh layout adapters.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.finishRefresh
                        vmFinishRefresh = vm.getFinishRefresh();
                    }
                    updateRegistration(2, vmFinishRefresh);


                    if (vmFinishRefresh != null) {
                        // read vm.finishRefresh.get()
                        vmFinishRefreshGet = vmFinishRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.finishLoadMore
                        vmFinishLoadMore = vm.getFinishLoadMore();
                    }
                    updateRegistration(3, vmFinishLoadMore);


                    if (vmFinishLoadMore != null) {
                        // read vm.finishLoadMore.get()
                        vmFinishLoadMoreGet = vmFinishLoadMore.get();
                    }
            }
        }

        // The icon and the text share one flag, so they are always shown or hidden together.
        if ((dirtyFlags & 0xa2L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, vmEmptyGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyText, vmEmptyGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            SmartRefreshBindings.setSmartFinishLoadMore(this.liveSmartRefreshLayout, vmFinishLoadMoreGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            SmartRefreshBindings.setSmartFinishRefresh(this.liveSmartRefreshLayout, vmFinishRefreshGet);
        }
        // The listeners change only when vm is replaced or on full invalidation, hence mask 0xa0.
        // A null vm passes null listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
            SmartRefreshBindings.setSmartOnLoadMoreListener(this.liveSmartRefreshLayout, vmLoadMoreListener);
            SmartRefreshBindings.setSmartOnRefreshListener(this.liveSmartRefreshLayout, vmRefreshListener);
        }
        // The included empty layout and the content container receive opposite values of
        // showPublishEmpty.
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapters.visibility(this.emptyBinding.getRoot(), vmShowPublishEmptyGet);
            ViewBindingAdapters.visibility2(this.contentLayout, vmShowPublishEmptyNot);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.emptyBinding.setData(data);
        }
        // Runs only on full invalidation, fixing the list's orientation as non-horizontal.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindings.setRecyclerViewHorizontal(this.videoRecyclerView, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The trailing nulls leave the adapter's optional arguments unset. With vm null, both
            // the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, vmItemBinding, vmObservableList, null, null, null, null);
        }
        // Runs the included binding's pending work in the same pass, after setData above, so it
        // sees the new data.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showPublishEmpty
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.finishRefresh
        flag 3 (0x8L): vm.finishLoadMore
        flag 4 (0x10L): vm.observableList
        flag 5 (0x20L): vm
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
