/*
 * Implements the number display binding. setTitle and setHint store a string, mark a bit and
 * request a rebind. executeBindings then copies the hint into the input view and the title into
 * the first TextView. No object is observed, so the views change only through these setters or a
 * full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNumberDisplayBindingImpl extends ItemNumberDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 1 means the title changed, 2 the hint changed and 4 a full refresh.
     */
    private long mDirtyFlags;

    public ItemNumberDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the title text at 1 and the input view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNumberDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange always reports that nothing changed.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        super.etInput.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 4, so the first pass sets both texts.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (123 == variableId) {
            this.setTitle((String) variable);
        } else {
            // Any id except 123 and 41 returns false and leaves both strings untouched.
            if (41 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setHint((String) variable);
        }

        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that arrives mid-pass
            // marks a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String localTitle = this.mTitle;
        String localHint = this.mHint;
        // 5 is 1|4, the title bit or a full refresh. Example: after setTitle alone dirtyFlags is
        // 1, so 1 & 5 sets the title, while 1 & 6 is zero and the hint is left alone.
        long oldLocalTitle = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            // A null hint is passed on as is.
            super.etInput.setHint(localHint);
        }

        if (oldLocalTitle != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, localTitle);
        }

    }
}
