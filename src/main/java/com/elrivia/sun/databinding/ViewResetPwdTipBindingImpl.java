/*
 * Binds a layout whose only view is a root TextView. mapBindings fills a one-slot array, and the
 * constructor keeps slot 0 in a private field, clears its tag and calls invalidateAll to schedule
 * a pass. Since nothing is bound, executeBindings only resets mDirtyFlags, which ends the pending
 * state that hasPendingBindings reports.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewResetPwdTipBindingImpl extends ViewResetPwdTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit, so a pass is pending from construction; invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public ViewResetPwdTipBindingImpl(@Nullable DataBindingComponent unused, @NonNull View root) {
        this(unused, root, mapBindings(unused, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewResetPwdTipBindingImpl(DataBindingComponent unused, View root, Object[] bindings) {
        super(unused, root, 0
        );

        this.textView = (TextView) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
