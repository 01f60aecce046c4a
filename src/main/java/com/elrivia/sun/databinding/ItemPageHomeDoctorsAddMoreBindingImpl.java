/*
 * Connects the inflated item_page_home_doctors_add_more tree to the binding fields and keeps a
 * one-bit pending-rebind flag. The constructor maps the tree into three slots: the CardView root
 * in slot 0 and the two identified views in slots 1 and 2. It passes them to the parent and then
 * calls invalidateAll. executeBindings later only clears the flag.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class ItemPageHomeDoctorsAddMoreBindingImpl extends ItemPageHomeDoctorsAddMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvTopHeader goes to slot 1 and layoutAddDoctor to slot 2, which is why the parent
        // receives bindings[2] first, in its own parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopHeader, 1);
        sViewsWithIds.put(R.id.layoutAddDoctor, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * All bits set means the binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPageHomeDoctorsAddMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPageHomeDoctorsAddMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Drops the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and schedules the rebind rather than running it inline.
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
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
