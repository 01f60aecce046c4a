/*
 * Binds a hint and an input string into the etOthers TextView of a LinearLayout row. setHint and
 * setInput store their value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then updates only the properties whose bits are set. Height is
 * stored by its setter and returned by the getter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeTextDisplay3BindingImpl extends IncludeTextDisplay3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTextDisplay3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the TextView passed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeTextDisplay3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks in executeBindings, so a full invalidate sets the hint
                // and the text together.
                mDirtyFlags = 0x8L;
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
        // Ids 45, 39 and 41 route to the three setters, and any other id returns false.
        if (45 == variableId) {
            setInput((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc mask, so a new hint does not rewrite the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setInput(@Nullable String Input) {
        this.mInput = Input;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 mask, so a new input does not touch the hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during this pass pending for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String input = mInput;
        java.lang.String hint = mHint;
        // 0xc is the hint bit 0x4 plus the full-refresh bit 0x8. For example, after setHint alone
        // the dirty value is 0x4, so this branch runs and the 0x9 branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.etOthers.setHint(hint);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, input);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): input
        flag 1 (0x2L): height
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
