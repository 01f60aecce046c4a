/*
 * Fills an item_description row from a Description. The divider's and tvContent's visibility
 * follow isEnabled, and parentBox gets the background color. tvContent gets the content as HTML
 * text, in the color that getTitleColor returns for the root's context. setData and change
 * notifications mark mDirtyFlags and request a rebind; executeBindings takes and clears the flags
 * under the object's lock and applies all five view updates together.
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

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.entity.Description;

public class ItemDescriptionBindingImpl extends ItemDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 records a new or changed Description and bit 0x2 a full refresh; the -1 start value
     * lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is parentBox, 1 is tvContent and 2 is the divider. The
        // super call reorders slots 2, 0 and 1 into divider, parentBox and tvContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.parentBox.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, so the views get their default values even before any
        // Description arrives.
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
        if (24 == variableId) {
            setData((Description) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Description Data) {
        // Moving the registration to the new Description means notifications from the old one no
        // longer mark this row.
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
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Description Data, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit a new Description sets, so every view is rebound;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock lets a change that lands during this
            // pass set fresh bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnabled = false;
        String content = null;
        int backgroundColor = 0;
        int textColor = 0;
        Description data = mData;
        String dataContentTvContentEmptyContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data the defaults reach the views: isEnabled is false, the background
                // is 0, and the text color is 0, which as an ARGB int is fully transparent. The
                // content stays null, which becomes a single space below.
                if (data != null) {
                    // read isEnabled
                    isEnabled = data.isEnabled();
                    // read content
                    content = data.getContent();
                    // read backgroundColor
                    backgroundColor = data.getBackgroundColor();
                    // read textColor
                    textColor = data.getTitleColor(getRoot().getContext());
                }


                // read content == null
                boolean contentNull = content == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(contentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a missing content is shown as a single space
                dataContentTvContentEmptyContent = ((contentNull) ? (String.valueOf(' ')) : (content));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.visible(this.divider, isEnabled);
            ViewBindingAdapters.background(this.parentBox, backgroundColor);
            TextViewBindings.setHtmlText(this.tvContent, dataContentTvContentEmptyContent);
            this.tvContent.setTextColor(textColor);
            ViewBindingAdapters.visible(this.tvContent, isEnabled);
        }
    }
}
