/*
 * Binds a fragment layout to two variables: a view model (vm) that supplies the article list,
 * refresh results and listeners, and a separate empty-state model (data) that is passed straight
 * to an included layout. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads just the vm
 * values the bits call for, and re-registers listeners on the vm's observables. It then pushes
 * those values into the recycler view, the refresh layout and the visibility adapters. The
 * included empty-state binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding.SmartRefreshBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleFragmentViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleItemViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.elrivia.sun.R;

public class FragmentDoctorPersonHomeArticleBindingImpl extends FragmentDoctorPersonHomeArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the included empty-state layout sits under the root (slot 0) and
        // its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_doctor_person_publish_article_empty"},
            new int[] {6},
            new int[] {R.layout.include_doctor_person_publish_article_empty});
        // No views are looked up by id alone, so every view this binding touches comes from a slot
        // filled by mapBindings.
        sViewsWithIds = null;
    }
    // bits 0x1-0x10: observable fields of vm, 0x20: vm, 0x40: data, 0x80: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Child binding for the included empty-state layout; invalidation, pending checks, lifecycle
     * owner and execution are all forwarded to it.
     */
    @Nullable
    private final IncludeDoctorPersonPublishArticleEmptyBinding includedEmptyBinding;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView tipText;

    public FragmentDoctorPersonHomeArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorPersonHomeArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, as used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.articleRecyclerView.setTag(null);
        this.emptyIcon.setTag(null);
        this.liveSmartRefreshLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.includedEmptyBinding = (IncludeDoctorPersonPublishArticleEmptyBinding) bindings[6];
        setContainedBinding(this.includedEmptyBinding);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        setRootTag(root);
        // Every view is set on the first pass, because this marks the whole binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidation
                // runs every branch, including the one-time horizontal=false setup.
                mDirtyFlags = 0x80L;
        }
        includedEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the included layout still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters; any other id returns false, so the caller learns that this
        // layout has no such variable.
        if (134 == variableId) {
            setVm((DoctorPersonHomeArticleFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setData((DoctorPersonHomePublishArticleEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DoctorPersonHomeArticleFragmentViewModel Vm) {
        // Listeners on the new vm's observable fields are attached later in executeBindings, not
        // here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable DoctorPersonHomePublishArticleEmptyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPublishEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmFinishRefresh((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmFinishLoadMore((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmObservableList((ObservableArrayList<DoctorPersonHomeArticleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPublishEmpty(ObservableBoolean VmShowPublishEmpty, int fieldId) {
        // Only fieldId 0, the id for a change to the whole observable, marks the value dirty;
        // other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishRefresh(ObservableInt VmFinishRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMore(ObservableInt VmFinishLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(ObservableArrayList<DoctorPersonHomeArticleItemViewModel> VmObservableList, int fieldId) {
        // A list change sets 0x10, which reaches the adapter branch through mask 0xb0.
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorPersonHomeArticleFragmentViewModel vm = mVm;
        DoctorPersonHomePublishArticleEmptyViewModel data = mData;
        // These defaults stand whenever vm or one of its observables is null, so a null vm binds
        // false, 0 and null listeners.
        boolean vmShowPublishEmptyGet = false;
        boolean notVmShowPublishEmptyGet = false;
        boolean vmEmptyGet = false;
        int vmFinishRefreshGet = 0;
        int vmFinishLoadMoreGet = 0;
        ItemBinding vmItemBinding = null;
        ObservableArrayList vmObservableList = null;
        OnRefreshListener vmRefreshListener = null;
        OnLoadMoreListener vmLoadMoreListener = null;

        // 0xbf is every bit except 0x40; a change to data alone needs no vm reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xb0 is full | vm | list. For example, a list edit leaves only 0x10 set, so this
            // block reruns while the 0xa0 listener block is skipped.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.getItemBinding();
                    vmObservableList = vm.getObservableList();
                }
                // Called even with null, which drops the listener on any previous list; slot 4
                // routes later changes to onChangeVmObservableList.
                updateRegistration(4, vmObservableList);
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (vm != null) {
                    vmRefreshListener = vm.getRefreshListener();
                    vmLoadMoreListener = vm.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean vmShowPublishEmpty = null;
                if (vm != null) {
                    vmShowPublishEmpty = vm.getShowPublishEmpty();
                }
                updateRegistration(0, vmShowPublishEmpty);
                if (vmShowPublishEmpty != null) {
                    vmShowPublishEmptyGet = vmShowPublishEmpty.get();
                }
                // The inverse drives the content ConstraintLayout, so it and the included empty
                // layout always receive opposite values.
                notVmShowPublishEmptyGet = !vmShowPublishEmptyGet;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean vmEmpty = null;
                if (vm != null) {
                    vmEmpty = vm.getEmpty();
                }
                updateRegistration(1, vmEmpty);
                if (vmEmpty != null) {
                    vmEmptyGet = vmEmpty.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableInt vmFinishRefresh = null;
                if (vm != null) {
                    vmFinishRefresh = vm.getFinishRefresh();
                }
                updateRegistration(2, vmFinishRefresh);
                if (vmFinishRefresh != null) {
                    vmFinishRefreshGet = vmFinishRefresh.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableInt vmFinishLoadMore = null;
                if (vm != null) {
                    vmFinishLoadMore = vm.getFinishLoadMore();
                }
                updateRegistration(3, vmFinishLoadMore);
                if (vmFinishLoadMore != null) {
                    vmFinishLoadMoreGet = vmFinishLoadMore.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Its argument is constant, so it runs only on a full rebind (0x80), such as the first
            // pass after construction.
            RecyclerViewBindings.setRecyclerViewHorizontal(this.articleRecyclerView, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The item binding and the list are passed together; the four trailing nulls leave the
            // library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.articleRecyclerView, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The icon and the tip text share the empty flag, so they are shown or hidden
            // together.
            ViewBindingAdapters.setShow(this.emptyIcon, vmEmptyGet);
            ViewBindingAdapters.setShow(this.tipText, vmEmptyGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Each finish value is pushed only when its own bit, vm or full is set, so a refresh
            // change does not resend the load-more value.
            SmartRefreshBindings.setSmartFinishLoadMore(this.liveSmartRefreshLayout, vmFinishLoadMoreGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            SmartRefreshBindings.setSmartFinishRefresh(this.liveSmartRefreshLayout, vmFinishRefreshGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            SmartRefreshBindings.setSmartOnLoadMoreListener(this.liveSmartRefreshLayout, vmLoadMoreListener);
            SmartRefreshBindings.setSmartOnRefreshListener(this.liveSmartRefreshLayout, vmRefreshListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The name is fully qualified because a different ViewBindingAdapters class is
            // imported.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.includedEmptyBinding.getRoot(), vmShowPublishEmptyGet);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.constraintLayout, notVmShowPublishEmptyGet);
        }
        // 0xc0 is full | data; data is forwarded unchanged and is never read by this binding.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includedEmptyBinding.setData(data);
        }
        // Runs the included binding's pending work in the same pass, after its data has been set.
        ViewDataBinding.executeBindingsOn(includedEmptyBinding);
    }
}
