/*
 * Concrete binding for fragment_bind_phone. A single mapBindings pass fills a ten-slot array with
 * the root LinearLayout and nine views that have ids, and the constructor hands those views to the
 * abstract parent in its parameter order. With no variables or expressions, the only state is a
 * dirty flag that is guarded by the lock on this object. invalidateAll sets that flag,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include entries, so no include table is built.
        sIncludes = null;
        // Slot 0 stays free for the root; these ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_areaPhone, 1);
        sViewsWithIds.put(com.elrivia.sun.R.id.et_input, 2);
        sViewsWithIds.put(com.elrivia.sun.R.id.iv_clear, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.et_password_1, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.btn_check, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.msgTip, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.voiceMsg, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.tvError, 8);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_finish, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnCheck comes from slot
        // 5 and etInput from slot 2, while tvAreaPhone, listed sixth, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag, and setRootTag then records this binding on root so later
        // bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with all bits set from its initializer, is narrowed to 0x1 here,
                // and drops to 0 once executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true whenever any dirty bit is set; 0 means nothing is waiting.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, always answering true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent got a local field count of zero, so no change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
