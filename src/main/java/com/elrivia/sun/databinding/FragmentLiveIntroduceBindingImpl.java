/*
 * Keeps the fragment_live_introduce views in step with a LiveIntroduceViewModel through a bit mask
 * of dirty flags. setVm, invalidateAll and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock and re-reads only the
 * view model properties whose bits are set. It then re-registers listeners on the observables it
 * found and pushes the values into the title and time TextViews, the anchor RecyclerView adapter
 * and the WebView. The registration slots 0 to 3 given to updateRegistration are the localFieldId
 * values that onFieldChange dispatches on, which ties each observable back to its flag bit.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentLiveIntroduceBindingImpl extends FragmentLiveIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id instead of by binding tag: mapBindings puts
        // livingAnchorIntroduce at index 5 and livingIntroduceText at index 6, after the
        // tag-located views at indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.livingAnchorIntroduce, 5);
        sViewsWithIds.put(R.id.livingIntroduceText, 6);
    }

    public FragmentLiveIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 entries, one for each view that the
        // superclass constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. Each array index must match the position mapBindings assigned; for
        // example, bindings[0] is cast to the ConstraintLayout kept as parent.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the five tag-located views; the two views
        // found by id are not touched.
        this.anchorList.setTag(null);
        this.livingTime.setTag(null);
        this.livingTitle.setTag(null);
        this.parent.setTag(null);
        this.webInfo.setTag(null);
        // Records this binding on the root view, so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still refreshes everything, because every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38) contains that bit; for example,
                // 0x20 & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as every write to mDirtyFlags, so a bit set by a concurrent
        // change is seen.
        synchronized(this) {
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
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks every expression under vm dirty at once, since each branch mask
            // (0x31, 0x32, 0x34, 0x38) contains it.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of the vm property are told before the rebind runs; requestRebind only
        // schedules executeBindings.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIntroduceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmObservableListLecture((androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value changes, sets bit
        // 0x1; any other id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeText(androidx.databinding.ObservableField<java.lang.String> VmTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduceText(androidx.databinding.ObservableField<java.lang.String> VmIntroduceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableListLecture(androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> VmObservableListLecture, int fieldId) {
        // Any list change reported with fieldId 0 sets 0x8, which makes executeBindings hand the
        // list and item binding to the adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeText = null;
        java.lang.String vmTitleTextGet1 = null;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> vmObservableListLecture = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel> vmItemBindingLecture = null;
        androidx.databinding.ObservableField<java.lang.String> vmIntroduceText = null;
        com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel vm = mVm;
        java.lang.String vmTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;

        // Worked case: after setVm the mask is 0x10, so all four inner tests pass and every
        // property is re-read. If only the time text changes, the mask is 0x2, so only the 0x32
        // branch runs and only livingTime is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
                    // Called even when vm or the field is null, so the listener on a previous
                    // observable is dropped when the view model is replaced or cleared.
                    updateRegistration(0, vmTitleText);


                    if (vmTitleText != null) {
                        // read vm.titleText.get()
                        vmTitleTextGet1 = vmTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.timeText
                        vmTimeText = vm.getTimeText();
                    }
                    updateRegistration(1, vmTimeText);


                    if (vmTimeText != null) {
                        // read vm.timeText.get()
                        vmTimeTextGet = vmTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // The item binding is read with the list under the same mask but is never
                    // registered, so replacing it inside the view model reaches the adapter only
                    // when vm is set again or the binding is invalidated.
                    if (vm != null) {
                        // read vm.itemBindingLecture
                        vmItemBindingLecture = vm.getItemBindingLecture();
                        // read vm.observableListLecture
                        vmObservableListLecture = vm.getObservableListLecture();
                    }
                    updateRegistration(3, vmObservableListLecture);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.introduceText
                        vmIntroduceText = vm.getIntroduceText();
                    }
                    updateRegistration(2, vmIntroduceText);


                    // The introduceText value is held in vmTitleTextGet; that variable is what
                    // reaches the WebView below.
                    if (vmIntroduceText != null) {
                        // read vm.introduceText.get()
                        vmTitleTextGet = vmIntroduceText.get();
                    }
            }
        }
        // Runs only when 0x20 is set, as after invalidateAll, so setVm alone does not repeat this
        // call on anchorList.
        if ((dirtyFlags & 0x20L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.anchorList, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // When vm is null, null item binding and list values reach this adapter setter too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.anchorList, vmItemBindingLecture, vmObservableListLecture, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingTime, vmTimeTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingTitle, vmTitleTextGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the introduceText string, which may be null, to setWebViewUrl for webInfo.
            com.elrivia.sun.binding2.WebViewBindingAdapter.setWebViewUrl(this.webInfo, vmTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleText
        flag 1 (0x2L): vm.timeText
        flag 2 (0x4L): vm.introduceText
        flag 3 (0x8L): vm.observableListLecture
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
