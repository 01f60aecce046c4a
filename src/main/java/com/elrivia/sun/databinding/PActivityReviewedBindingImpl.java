/*
 * Binds a screen whose root LinearLayout holds an included header and four views found by id, and
 * hands one TextView and three Buttons to the superclass. The static block builds the include
 * table and the id-to-slot map that mapBindings uses to fill a six-entry array: slot 0 is the
 * root, slot 1 the header binding and slots 2 to 5 the id views. The binding has no variables of
 * its own. Its dirty state is a single bit, and each invalidate, pending check, lifecycle change
 * and bind pass is forwarded to the nested header binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.elrivia.sun.R;

public class PActivityReviewedBindingImpl extends PActivityReviewedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeHeader2Binding mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // Six slots match the count given to mapBindings; the include is registered on slot 0, the
        // root, and its binding lands in slot 1.
        sIncludes = new IncludedLayouts(6);
        String[] includeLayoutsStrings = {"include_header2"};
        int[] includeLayoutsIds = {1};
        int[] includeLayoutsLayoutIds = {2131558923};
        sIncludes.setIncludes(0, includeLayoutsStrings, includeLayoutsIds, includeLayoutsLayoutIds);

        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings index that the private constructor casts, so an index
        // changed here must be changed in the matching cast too.
        sViewsWithIds.put(R.id.p_activity_reviewed_v2, 2);
        sViewsWithIds.put(R.id.p_activity_reviewed_v3, 3);
        sViewsWithIds.put(R.id.p_activity_reviewed_v4, 4);
        sViewsWithIds.put(R.id.p_activity_reviewed_v5, 5);
    }

    public PActivityReviewedBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PActivityReviewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[4]
            );
        this.mboundView0 = (IncludeHeader2Binding) bindings[1];
        // Registering the header as contained lets this binding drive the header's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first bind pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, although no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to write, so only the flag is cleared before the header
            // runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
