/*
 * Binds a Description to a LinearLayout root and two TextViews. The Description's background color
 * and enabled flag drive the root's background and the visibility of both text views, content
 * fills textView2, and title fills textView4. The dirty bits keep a whole-object change (0x1), a
 * title-only change (0x2) and invalidate-all (0x4) apart, so a title notification rebinds only
 * textView4's text. Null strings are replaced by a single space before display.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBlueDescriptionBindingImpl extends ItemBlueDescriptionBinding  {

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
    private final LinearLayout mboundView0;

    public ItemBlueDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 goes to textView2 and index 1 to textView4, so the field names do not follow the
     * binding indexes.
     */
    private ItemBlueDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is 0x4 here because bit 0x2 is taken by the title change.
                mDirtyFlags = 0x4L;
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
            setData((com.elrivia.sun.entity.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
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
        switch (fieldId) {
            // Field id 0 marks the whole data bit, so content, color, enabled and title are all
            // reread.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 123 sets only bit 0x2, which the flag table below lists as data.title.
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataTitleNull = false;
        java.lang.String dataContent = null;
        boolean dataContentNull = false;
        int dataBackgroundColor = 0;
        boolean dataEnabled = false;
        java.lang.String dataTitleOrEmptyString = null;
        java.lang.String dataContentOrEmptyString = null;
        com.elrivia.sun.entity.Description data = mData;

        // 0x7 means any of the three bits is set. The title is reread for all of them, but
        // content, color and enabled are reread only for 0x5, that is, data or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a title notification leaves dirtyFlags at 0x2, so 0x2 & 0x5 is 0, this
            // block is skipped, and only the title path below runs.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
                // read data.content == null
                dataContentNull = (dataContent) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataContentNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            // read data.title == null
            dataTitleNull = (dataTitle) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read (data.content == null) ? ' ' : data.content
                dataContentOrEmptyString = ((dataContentNull) ? (String.valueOf(' ')) : (dataContent));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read (data.title == null) ? ' ' : data.title
                dataTitleOrEmptyString = ((dataTitleNull) ? (String.valueOf(' ')) : (dataTitle));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With null data the background gets color 0 and both text views get false for
            // visible.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataContentOrEmptyString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.textView2, dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.textView4, dataEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Kept apart from the 0x5 block so that a title-only change (0x2) still updates
            // textView4's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataTitleOrEmptyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): null
        flag 3 (0x8L): data.content == null is false
        flag 4 (0x10L): data.content == null is true
        flag 5 (0x20L): data.title == null is false
        flag 6 (0x40L): data.title == null is true
    flag mapping end*/

}
