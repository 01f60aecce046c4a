/*
 * Maps the media-player row's views into the fields of ItemMediaPalyerBinding and holds no data.
 * The row has no variables, so a rebind only clears the dirty flags and never writes to a view.
 * The views are located through sViewsWithIds, which maps each android id to a binding slot, and
 * the root takes slot 0.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.elrivia.sun.R;

public class ItemMediaPalyerBindingImpl extends ItemMediaPalyerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor: 1 is the play/pause
        // image, 2 the current time, 3 the seek bar and 4 the total time.
        sViewsWithIds.put(R.id.mediacontrollerPlayPause, 1);
        sViewsWithIds.put(R.id.mediacontrollerTimeCurrent, 2);
        sViewsWithIds.put(R.id.mediacontrollerSeekbar, 3);
        sViewsWithIds.put(R.id.mediacontrollerTimeTotal, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemMediaPalyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMediaPalyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because nothing here is registered for change notifications.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the root carries a binding tag to clear, because the other views were found by id,
        // not by tag.
        this.llPaly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing mDirtyFlags makes hasPendingBindings return false
        // after the rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
