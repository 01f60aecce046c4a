/*
 * Binds a StreamItemViewModel to the live-video item: the model's surface view goes into
 * videoViewLayout, and its no-camera flag and image string drive the ImageView. setVm, setVariable
 * and changes in the three observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, rereads only the affected model fields and
 * calls the static binding adapters. The observables are registered as local fields 0, 1 and 2, so
 * onFieldChange maps each one back to its own dirty bit, and every method here touches mDirtyFlags
 * only inside synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.binding2.VideoViewBindingAdapter;
import com.elrivia.sun.live.pull.vm.StreamItemViewModel;

public class ItemLiveVideoBindingImpl extends ItemLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemLiveVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root: slot 0 is the root ConstraintLayout,
        // slot 1 is the RelativeLayout handed to the superclass, and slot 2 is the ImageView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable local fields, matching ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoViewLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three adapter calls run.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 134 is the id that setVm passes to notifyPropertyChanged; any other id returns false as
        // not handled.
        if (134 == variableId) {
            setVm((StreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StreamItemViewModel Vm) {
        // The model itself is not observed, only its three fields. Bit 0x8 makes the next pass
        // reread and re-register against the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSurfaceView((androidx.databinding.ObservableField<android.view.SurfaceView>) object, fieldId);
            case 1 :
                return onChangeVmIsNoCamera((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNoCameraImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSurfaceView(androidx.databinding.ObservableField<android.view.SurfaceView> VmSurfaceView, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit; any other fieldId returns false
        // and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoCamera(androidx.databinding.ObservableBoolean VmIsNoCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoCameraImage(androidx.databinding.ObservableField<java.lang.String> VmNoCameraImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the adapters
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.SurfaceView vmSurfaceView = null;
        androidx.databinding.ObservableField<android.view.SurfaceView> VmSurfaceView = null;
        boolean vmIsNoCamera = false;
        java.lang.String vmNoCameraImage = null;
        androidx.databinding.ObservableBoolean VmIsNoCamera = null;
        androidx.databinding.ObservableField<java.lang.String> VmNoCameraImage = null;
        // With vm null every read below is skipped, so the adapters get a null SurfaceView, false
        // and a null string, and updateRegistration with null drops the old listeners.
        com.elrivia.sun.live.pull.vm.StreamItemViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the surface bit 0x1 plus the vm bit 0x8 and the refresh bit 0x10; 0x1a
                // and 0x1c do the same for 0x2 and 0x4. For example, if only noCameraImage
                // changes, dirtyFlags is 0x4, so only the 0x1c branches run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.surfaceView
                            VmSurfaceView = vm.getSurfaceView();
                        }
                        // Registration runs even for a null value, so the listener always follows
                        // the current model's observable.
                        updateRegistration(0, VmSurfaceView);


                        if (VmSurfaceView != null) {
                            // read vm.surfaceView.get()
                            vmSurfaceView = VmSurfaceView.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.is_no_camera()
                            VmIsNoCamera = vm.is_no_camera();
                        }
                        updateRegistration(1, VmIsNoCamera);


                        if (VmIsNoCamera != null) {
                            // read vm.is_no_camera().get()
                            vmIsNoCamera = VmIsNoCamera.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.noCameraImage
                            VmNoCameraImage = vm.getNo_camera_image();
                        }
                        updateRegistration(2, VmNoCameraImage);


                        if (VmNoCameraImage != null) {
                            // read vm.noCameraImage.get()
                            vmNoCameraImage = VmNoCameraImage.get();
                        }
                }
        }
        // Both visibility and image go to the same ImageView, but each call has its own mask, so a
        // change to one observable reruns only its call.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setShow(this.mboundView2, vmIsNoCamera);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapters.setImageResource(this.mboundView2, vmNoCameraImage, null, 2, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            VideoViewBindingAdapter.addVideoView(this.videoViewLayout, vmSurfaceView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.surfaceView
        flag 1 (0x2L): vm.is_no_camera()
        flag 2 (0x4L): vm.noCameraImage
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
