/*
 * Binds a fragment layout's views to a question-list view model. The views are a refresh layout, a
 * horizontal tab list, a vertical item list, an empty icon with a text view, and a container whose
 * visibility follows a flag. Setting the vm, or a change in any of six observed vm fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits
 * and clears them, re-reads only the vm values the bits cover, and re-registers listeners on the
 * observables it read. It pushes the values to the views through binding adapters, and the
 * listeners report changes back through onFieldChange, keyed by the local field id given to
 * updateRegistration.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding.SmartRefreshBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAFragmentViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAItemViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQATabItemViewModel;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDoctorPersonHomeQaBindingImpl extends FragmentDoctorPersonHomeQaBinding {

    /**
     * Both statics are null, so mapBindings has no included layouts and no extra id-mapped views
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // one bit per observed field (0x1..0x20), 0x40 for vm, 0x100 for the initial bind
    private long mDirtyFlags = -1L;

    public FragmentDoctorPersonHomeQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 7 bound views into an array indexed 0 to 6, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorPersonHomeQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.emptyIcon.setTag(null);
        this.liveSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.qaRecyclerView.setTag(null);
        this.tabRecyclerView.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings run every branch, including the
        // 0x100-only branch that sets the recycler orientations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a single field, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches this layout's two variable ids and returns false for any other id without
        // changing state.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeQAFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishQAEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishQAEmptyViewModel Data) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mData.
        this.mData = Data;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeQAFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears in every mask except the initial-only 0x100 one, so a new vm causes all
            // six fields, both listeners and both item bindings to be re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases map each local field id to the bit its handler sets, in the order the ids are
        // registered in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinishRefresh((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFinishLoadMore((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmObservableList((androidx.databinding.ObservableArrayList<DoctorPersonHomeQAItemViewModel>) object, fieldId);
            case 3 :
                return onChangeVmShowPublishEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmObservableTabList((androidx.databinding.ObservableArrayList<DoctorPersonHomeQATabItemViewModel>) object, fieldId);
            case 5 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinishRefresh(androidx.databinding.ObservableInt VmFinishRefresh, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMore(androidx.databinding.ObservableInt VmFinishLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableArrayList<DoctorPersonHomeQAItemViewModel> VmObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPublishEmpty(androidx.databinding.ObservableBoolean VmShowPublishEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableTabList(androidx.databinding.ObservableArrayList<DoctorPersonHomeQATabItemViewModel> VmObservableTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock as the setters, so a change arriving
        // during binding sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFinishLoadMoreGet = 0;
        int vmFinishRefreshGet = 0;
        boolean vmShowPublishEmptyGet = false;
        ObservableArrayList<DoctorPersonHomeQATabItemViewModel> vmObservableTabList = null;
        ObservableArrayList<DoctorPersonHomeQAItemViewModel> vmObservableList = null;
        ObservableBoolean vmShowPublishEmpty = null;
        boolean booleanTrue = false;
        ItemBinding<DoctorPersonHomeQATabItemViewModel> vmTabItemBinding = null;
        ObservableInt vmFinishLoadMore = null;
        boolean vmEmptyGet = false;
        ItemBinding<DoctorPersonHomeQAItemViewModel> vmItemBinding = null;
        ObservableBoolean vmEmpty = null;
        OnLoadMoreListener vmLoadMoreListener = null;
        DoctorPersonHomeQAFragmentViewModel vm = mVm;
        ObservableInt vmFinishRefresh = null;
        OnRefreshListener vmRefreshListener = null;

        // 0x17f covers the initial bind, the vm and all six field bits. Example: if only
        // finishRefresh fires, dirtyFlags is 0x1, this test passes, only the 0x141 branch below
        // matches, and only setSmartFinishRefresh runs afterwards.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x150L) != 0) {

                if (vm != null) {
                    // read vm.tabItemBinding
                    vmTabItemBinding = vm.getTabItemBinding();
                    // read vm.observableTabList
                    vmObservableTabList = vm.getObservableTabList();
                }
                // With a null vm this registers null, which detaches the listener from any
                // previously observed tab list.
                updateRegistration(4, vmObservableTabList);
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.finishRefresh
                    vmFinishRefresh = vm.getFinishRefresh();
                }
                updateRegistration(0, vmFinishRefresh);

                // A missing observable leaves the default 0 to be passed to the refresh layout.
                if (vmFinishRefresh != null) {
                    // read vm.finishRefresh.get()
                    vmFinishRefreshGet = vmFinishRefresh.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (vm != null) {
                    // read vm.finishLoadMore
                    vmFinishLoadMore = vm.getFinishLoadMore();
                }
                updateRegistration(1, vmFinishLoadMore);

                if (vmFinishLoadMore != null) {
                    // read vm.finishLoadMore.get()
                    vmFinishLoadMoreGet = vmFinishLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (vm != null) {
                    // read vm.observableList
                    vmObservableList = vm.getObservableList();
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                }
                updateRegistration(2, vmObservableList);
            }
            // The listeners are plain values, not observables, so they are re-read only for a new
            // vm or the initial bind.
            if ((dirtyFlags & 0x140L) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.getRefreshListener();
                    // read vm.loadMoreListener
                    vmLoadMoreListener = vm.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (vm != null) {
                    // read vm.showPublishEmpty
                    vmShowPublishEmpty = vm.getShowPublishEmpty();
                }
                updateRegistration(3, vmShowPublishEmpty);

                if (vmShowPublishEmpty != null) {
                    // read vm.showPublishEmpty.get()
                    vmShowPublishEmptyGet = vmShowPublishEmpty.get();
                }
                // The container shows when showPublishEmpty is false. A null vm or observable
                // therefore yields true, and the container is shown.
                booleanTrue = !vmShowPublishEmptyGet;
            }
            if ((dirtyFlags & 0x160L) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                updateRegistration(5, vmEmpty);

                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            }
        }

        // The empty icon and the text view always share one flag.
        if ((dirtyFlags & 0x160L) != 0) {

                ViewBindingAdapters.setShow(this.emptyIcon, vmEmptyGet);
                ViewBindingAdapters.setShow(this.mboundView3, vmEmptyGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // The load-more and refresh finish values go to the same refresh layout, load-more
                // first. Each is applied only when its own bit, the vm bit or the initial bit is
                // set.
                SmartRefreshBindings.setSmartFinishLoadMore(this.liveSmartRefreshLayout, vmFinishLoadMoreGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                SmartRefreshBindings.setSmartFinishRefresh(this.liveSmartRefreshLayout, vmFinishRefreshGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                SmartRefreshBindings.setSmartOnLoadMoreListener(this.liveSmartRefreshLayout, vmLoadMoreListener);
                SmartRefreshBindings.setSmartOnRefreshListener(this.liveSmartRefreshLayout, vmRefreshListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.mboundView1, booleanTrue);
        }
        // Orientation is fixed, so it is applied only on the initial bind: the item list is
        // vertical and the tab list is horizontal.
        if ((dirtyFlags & 0x100L) != 0) {

                RecyclerViewBindings.setRecyclerViewHorizontal(this.qaRecyclerView, false);
                RecyclerViewBindings.setRecyclerViewHorizontal(this.tabRecyclerView, true);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                // The four trailing nulls leave the adapter's remaining optional arguments unset.
                BindingRecyclerViewAdapters.setAdapter(this.qaRecyclerView, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.tabRecyclerView, vmTabItemBinding, vmObservableTabList, null, null, null, null);
        }
    }
}
