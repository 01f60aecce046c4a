/*
 * Wires the inflated item_order_tab views into the binding fields and tracks whether a rebind is
 * pending. The constructor asks mapBindings to walk the tree into an 18-slot array, using
 * sViewsWithIds to place each identified view in its slot. It then hands the slots to the parent
 * constructor and schedules a first rebind. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object lock, and since nothing here writes view
 * values, a rebind only clears the flag.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class ItemOrderTabBindingImpl extends ItemOrderTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots here run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNo, 1);
        sViewsWithIds.put(R.id.tvOrderTime, 2);
        sViewsWithIds.put(R.id.tvOrderStatus, 3);
        sViewsWithIds.put(R.id.ivOrderPic, 4);
        sViewsWithIds.put(R.id.ivOrderTypeIcon, 5);
        sViewsWithIds.put(R.id.tvOrderTitle, 6);
        sViewsWithIds.put(R.id.tvRecordName, 7);
        sViewsWithIds.put(R.id.tvOtherInfo, 8);
        sViewsWithIds.put(R.id.ivRightArrow, 9);
        sViewsWithIds.put(R.id.tvPrivateDoctorDes, 10);
        sViewsWithIds.put(R.id.tvPriceInfoTitle, 11);
        sViewsWithIds.put(R.id.tvPriceValue, 12);
        sViewsWithIds.put(R.id.tvPriceExtra, 13);
        sViewsWithIds.put(R.id.priceGroup, 14);
        sViewsWithIds.put(R.id.tvEvaluate, 15);
        sViewsWithIds.put(R.id.tvOrderDetail, 16);
        sViewsWithIds.put(R.id.tvComfirmReceipt, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings;
     * the constructor narrows it to bit 1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 covers the root plus the seventeen ids in sViewsWithIds, and it
        // must stay one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order. For example, ivOrderPic is the first
        // view parameter and its id was put at slot 4, so bindings[4] comes first. A local field
        // count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (Group) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on the
        // root view, where DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use. requestRebind then schedules executeBindings
                // instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that guards every write to it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            // The views keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
