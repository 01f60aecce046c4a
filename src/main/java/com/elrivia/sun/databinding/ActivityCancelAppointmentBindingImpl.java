/*
 * Concrete binding for the cancellation layout. It maps nine view slots: the root LinearLayout at
 * 0, the included header binding at 1, and seven views located by id at 2 to 8. Having no
 * variables, it tracks one dirty bit for itself. It passes invalidation, pending checks, the
 * lifecycle owner and execution down to the nested header binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class ActivityCancelAppointmentBindingImpl extends ActivityCancelAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header layout is included inside slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Button slots follow the order one to four (slots 4 to 7), whereas the superclass
        // parameters are alphabetical, which explains the crossed indexes in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.cancle_tip, 2);
        sViewsWithIds.put(com.elrivia.sun.R.id.radio_group, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_one, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_two, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_three, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_four, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.et_reason, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCancelAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rbFour is the fourth button parameter but comes from slot 7, and rbOne
        // comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // The root LinearLayout comes from slot 0, while the header binding above comes from slot
        // 1.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes the invalidation down so the header refreshes together with this binding.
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
        // Pending work in the header also counts as pending work for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here; every id is reported as set without anything being stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own views need no update, so clearing the flag and running the header
        // makes up the whole pass.
        executeBindingsOn(mboundView0);
    }
}
