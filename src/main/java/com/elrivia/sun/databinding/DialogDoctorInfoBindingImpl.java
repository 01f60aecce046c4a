/*
 * Binds a PItemDoctor to the dialog_doctor_info layout by forwarding it to the included
 * doctor-info binding, which updates the views. setData listens to the item in local field slot 1,
 * stores it, sets dirty bit 0x2 and requests a rebind. Change notifications from the item come
 * back through onFieldChange and set the same bit. executeBindings passes the item to layoutDoctor
 * when bit 0x2 or the full-invalidation bit 0x4 is set, and always lets the child run its pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also extend to the child.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;

public class DialogDoctorInfoBindingImpl extends DialogDoctorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: the included p_item_doctor_info binding takes slot 2 and sits inside
        // the view in slot 1, the LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"p_item_doctor_info"}
            , new int[] {2}
            , new int[] {com.elrivia.sun.R.layout.p_item_doctor_info});
        // The title, list and logout icon take slots 3 to 5, and slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.iv_logout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // updateRegistration drops the listener on the previous item before listening to the new
        // one, so changes to a replaced item no longer cause rebinds.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 24, the same id setVariable accepts for this item.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding works with the same lifecycle owner as this one.
        this.layoutDoctor.setLifecycleOwner(lifecycleOwner);
    }

    // item status
    private long mDirtyFlags = -1L;
    public DialogDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the included binding and slot 1 for the item, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (PItemDoctorInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; because 0x4 & 0x6 is nonzero, the next pass sends the
                // item to layoutDoctor even if it is null.
                mDirtyFlags = 0x4L;
        }
        layoutDoctor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers that wait on this binding also wait for
        // the included layout.
        if (layoutDoctor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 is rejected and returns false.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDoctor((PItemDoctorInfoBinding) object, fieldId);
            case 1 :
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDoctor(PItemDoctorInfoBinding LayoutDoctor, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; notifications with other ids return false and schedule
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit 0x2 as setData; other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setData from being lost,
        // because its bit is set again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.PItemDoctor data = mData;

        // Bit 0x1 alone (a change from layoutDoctor) gives 0x1 & 0x6 = 0, so the item is not sent
        // again; bit 0x2 or 0x4 sends it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutDoctor.setData(data);
        }
        // Runs the child's pending bindings in this same pass whether or not the item was sent
        // above, so the included views are current when this method returns.
        ViewDataBinding.executeBindingsOn(layoutDoctor);
    }

}
