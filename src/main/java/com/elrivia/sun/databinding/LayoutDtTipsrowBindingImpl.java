/*
 * Implements the Description binding for a row of two views, a LinearLayout container and a
 * TextView. setData stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On
 * either bit, executeBindings reads the background colour, enabled, visible, content and a title
 * colour resolved against the root's context, and applies them. The container follows visible
 * alone, while the text gets true through the visible adapter only when enabled and visible are
 * both true. The instance lock guards the dirty mask, which setters, observer callbacks and the
 * binding pass all touch.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDtTipsrowBindingImpl extends LayoutDtTipsrowBinding  {

    /**
     * No included layouts and no id-only views, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDtTipsrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns exactly 2 views, for the two casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDtTipsrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the observed Description.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask with 0x2 and schedules the first pass, so the row is bound
        // even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 24, which setData announces; other ids return false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
        // Moves the slot-0 listener to the new Description before storing it, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only whole-object changes (fieldId 0) request a rebind; a single-property
            // notification returns false and leaves the row unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        boolean dataEnabled = false;
        boolean dataVisible = false;
        java.lang.String dataContent = null;
        int dataTitleColor = 0;
        com.elrivia.sun.entity.Description data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both colours stay 0, the flags stay false and content stays
                // null, so the container gets visibility false and the text is given colour 0.
                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getTitleColor(getRoot().getContext())
                    dataTitleColor = data.getTitleColor(getRoot().getContext());
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(dataEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
            // The colour is set directly on the TextView rather than through an adapter, so a 0
            // from null data is applied as it is.
            this.mboundView1.setTextColor(dataTitleColor);
            // Example: enabled false with visible true passes false; enabled true with visible
            // true passes true; enabled true with visible false passes false.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.mboundView1, dataEnabled ? dataVisible : false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.enabled ? data.visible : false
        flag 3 (0x8L): data.enabled ? data.visible : false
    flag mapping end*/
}
