/*
 * Links the inflated item_page_home_doctors tree to the binding fields and tracks a pending-rebind
 * flag. mapBindings walks the tree into eight slots using sViewsWithIds. The constructor passes
 * the slots to the parent in its parameter order and requests a first rebind. executeBindings
 * later just clears the flag and writes nothing to the views.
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

public class ItemPageHomeDoctorsBindingImpl extends ItemPageHomeDoctorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopHeader, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvDoctorTeamTip, 3);
        sViewsWithIds.put(R.id.tvUserDes, 4);
        sViewsWithIds.put(R.id.tvConsultNow, 5);
        // Slot 6 is keyed by R.id.item_home_convesation_list_v2, and the constructor passes
        // bindings[6] as tvUserName, so that field holds the view with this id.
        sViewsWithIds.put(R.id.item_home_convesation_list_v2, 6);
        sViewsWithIds.put(R.id.tvUserTitle, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Every bit set marks the binding as pending until executeBindings first clears the flag.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPageHomeDoctorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the CardView root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPageHomeDoctorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivAvatar is the first view parameter and R.id.ivAvatar was put at slot 2,
        // so bindings[2] is passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit and schedules executeBindings instead of calling it
                // now.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
