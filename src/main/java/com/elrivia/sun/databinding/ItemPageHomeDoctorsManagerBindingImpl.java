/*
 * Binds the inflated item_page_home_doctors_manager tree to its fields and keeps a pending-rebind
 * flag. mapBindings fills seven slots: the CardView root at slot 0 and six identified views at
 * slots 1 to 6. The constructor hands these to the parent in its parameter order. invalidateAll
 * then requests a first rebind, which only clears the flag.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class ItemPageHomeDoctorsManagerBindingImpl extends ItemPageHomeDoctorsManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6, because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopHeader, 1);
        sViewsWithIds.put(R.id.tvSeeAllMyDoctor, 2);
        sViewsWithIds.put(R.id.layoutSeeAllDoctor, 3);
        sViewsWithIds.put(R.id.tvAddDoctor, 4);
        sViewsWithIds.put(R.id.layoutAddDoctor, 5);
        sViewsWithIds.put(R.id.tvCenterLine, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts fully set, so the binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPageHomeDoctorsManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots, one more than the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPageHomeDoctorsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, layoutAddDoctor is the first view parameter and its id is at slot 5, so
        // bindings[5] leads.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Removes the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit, then schedules the rebind rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards every write to it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
