/*
 * Keeps the live-tab fragment layout in step with two view models. setVm and setData store a model
 * and set a dirty bit, and observable fields of the fragment model set their own bits through
 * onFieldChange. executeBindings later reads the dirty set once and pushes only the affected
 * values into the views: the empty icon and text, a recycler view fed by an item binding and an
 * observable list, a SmartRefreshLayout whose finish states and listeners come from the model, and
 * an included empty-state layout. That included binding also receives the data model, the
 * lifecycle owner and each binding pass, and all dirty-bit access is guarded by
 * synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDoctorPersonHomeLiveBindingImpl extends FragmentDoctorPersonHomeLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views in total; slot 0 (the root) holds one include, whose binding lands at
        // index 5 of the mapped array and uses the publish-live-empty layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_doctor_person_publish_live_empty"},
            new int[] {5},
            new int[] {com.elrivia.sun.R.layout.include_doctor_person_publish_live_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included empty-state layout; invalidation, the lifecycle owner and
     * pending-binding checks are all forwarded to it from this binding.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeDoctorPersonPublishLiveEmptyBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDoctorPersonHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a six-slot array laid out as sIncludes describes,
        // which the private constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorPersonHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots are reserved, matching registrations 0 to 4 in
        // executeBindings; array index 1 is the empty icon, 4 the recycler view and 3 the refresh
        // layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.emptyIcon.setTag(null);
        this.liveRecyclerView.setTag(null);
        this.liveSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elrivia.sun.databinding.IncludeDoctorPersonPublishLiveEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass with flag 7 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings contains 0x80, so flag 7 alone selects every branch.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so one full refresh covers both layouts.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the two numeric variable ids to their typed setters; any other id returns false so
        // the caller knows the variable is not part of this layout. A value of the wrong type for
        // either id throws ClassCastException at the cast.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) is part of every fragment-model mask (0xb0, 0xa0, 0xa1, 0xa2, 0xa4,
            // 0xa8), so a new model re-reads all of its properties and moves every observable
            // registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 6 (0x40) appears only in the 0xc0 mask, so a new data model is just handed to
            // the included binding and no other view is touched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slots 0 to 4 are
        // showPublishEmpty, empty, finishRefresh, finishLoadMore and the list; returning true
        // tells the base class a rebind is needed.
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
                return onChangeVmObservableList((androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPublishEmpty(androidx.databinding.ObservableBoolean VmShowPublishEmpty, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishRefresh(androidx.databinding.ObservableInt VmFinishRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMore(androidx.databinding.ObservableInt VmFinishLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list mutation sets flag 4, which only the 0xb0 checks test, so the adapter is set again
     * with the current item binding.
     */
    private boolean onChangeVmObservableList(androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> VmObservableList, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: false, 0 and null are passed to
        // the adapters unchanged.
        int vmFinishRefreshGet = 0;
        boolean vmShowPublishEmptyGet = false;
        int vmFinishLoadMoreGet = 0;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> vmObservableListGet = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmShowPublishEmpty = null;
        androidx.databinding.ObservableBoolean vmEmptyGet = null;
        androidx.databinding.ObservableInt vmFinishLoadMore = null;
        boolean vmEmptyGetBoolean = false;
        androidx.databinding.ObservableInt vmFinishRefresh = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveItemViewModel> vmItemBinding = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;
        com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel Data = mData;

        // 0xbf is every flag except data (0x40), so the fragment model is not read at all when
        // only the data model changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xb0L) != 0) {
                    if (Vm != null) {
                        // read vm.itemBinding
                        vmItemBinding = Vm.getItemBinding();
                    }


                    if (Vm != null) {
                        // read vm.observableList
                        vmObservableListGet = Vm.getObservableList();
                    }
                    // updateRegistration moves the listener for slot 4 to the current list and
                    // drops the old one; with a null model the slot is left with nothing to
                    // observe.
                    updateRegistration(4, vmObservableListGet);
            }

            if ((dirtyFlags & 0xa0L) != 0) {
                    if (Vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = Vm.getRefreshListener();
                        // read vm.loadMoreListener
                        vmLoadMoreListener = Vm.getLoadMoreListener();
                    }
            }

            // Example: when showPublishEmpty flips, onChangeVmShowPublishEmpty sets 0x1, which
            // matches 0xa1 here and in the visibility step below, so only the included layout's
            // visibility is recomputed.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (Vm != null) {
                        // read vm.showPublishEmpty
                        vmShowPublishEmpty = Vm.getShowPublishEmpty();
                    }
                    updateRegistration(0, vmShowPublishEmpty);


                    if (vmShowPublishEmpty != null) {
                        // read vm.showPublishEmpty.get()
                        vmShowPublishEmptyGet = vmShowPublishEmpty.get();
                    }

            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (Vm != null) {
                        // read vm.empty
                        vmEmptyGet = Vm.getEmpty();
                    }
                    updateRegistration(1, vmEmptyGet);


                    if (vmEmptyGet != null) {
                        // read vm.empty.get()
                        vmEmptyGetBoolean = vmEmptyGet.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (Vm != null) {
                        // read vm.finishRefresh
                        vmFinishRefresh = Vm.getFinishRefresh();
                    }
                    updateRegistration(2, vmFinishRefresh);


                    if (vmFinishRefresh != null) {
                        // read vm.finishRefresh.get()
                        vmFinishRefreshGet = vmFinishRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (Vm != null) {
                        // read vm.finishLoadMore
                        vmFinishLoadMore = Vm.getFinishLoadMore();
                    }
                    updateRegistration(3, vmFinishLoadMore);


                    if (vmFinishLoadMore != null) {
                        // read vm.finishLoadMore.get()
                        vmFinishLoadMoreGet = vmFinishLoadMore.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // Icon and text share one flag and one value, so they always show or hide together.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, vmEmptyGetBoolean);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView2, vmEmptyGetBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Applied only on full invalidation (flag 7), since the orientation is the constant
            // false and depends on no model.
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.liveRecyclerView, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Item binding and list are applied together under 0xb0, so either a new model or a
            // list change replaces both at once.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.liveRecyclerView, vmItemBinding, vmObservableListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Load-more and refresh completion use separate flags, so a change to one does not
            // re-apply the other.
            com.elrivia.sun.binding.SmartRefreshBindings.setSmartFinishLoadMore(this.liveSmartRefreshLayout, vmFinishLoadMoreGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.elrivia.sun.binding.SmartRefreshBindings.setSmartFinishRefresh(this.liveSmartRefreshLayout, vmFinishRefreshGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The listeners are read straight from the model, not from an observable, so they
            // change only with setVm or a full refresh.
            com.elrivia.sun.binding.SmartRefreshBindings.setSmartOnLoadMoreListener(this.liveSmartRefreshLayout, vmLoadMoreListener);
            com.elrivia.sun.binding.SmartRefreshBindings.setSmartOnRefreshListener(this.liveSmartRefreshLayout, vmRefreshListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility is applied to the included layout's root view; its content is bound
            // through mboundView01 below.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView01.getRoot(), vmShowPublishEmptyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setData(Data);
        }
        // Runs the included binding's pending work after this layout's values are applied,
        // including the data model just set on it.
        executeBindingsOn(mboundView01);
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
