/*
 * Binds a Description to a cancel-reason row. The root LinearLayout takes the background color,
 * and one TextView shows the content in the title color, with its visibility and the divider's
 * tied to isEnabled. A second TextView shows the title, and tvOption shows the subContent.
 * Separate dirty bits let notifications for two field ids refresh only the title or only the
 * subContent, while a new Description or a full refresh updates everything. executeBindings takes
 * and clears the bits under the object's lock and updates each group of views only when one of
 * that group's bits is set.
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

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.Description;

public class ItemDescriptionCancelReasonBindingImpl extends ItemDescriptionCancelReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The bits are 0x1 for a new or wholly changed Description, 0x2 for field 118, 0x4 for field
     * 123 and 0x8 for a full refresh. The -1 start value keeps all of them set until the
     * constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public ItemDescriptionCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 the root LinearLayout, 1 the divider, 2 the content TextView, 3
        // tvOption and 4 the title TextView; only slots 1 and 3 go to base class fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies the 0x9, 0xd and 0xb masks, so a full refresh rebinds
                // every view.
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
        // Moving the registration to the new Description makes its later change notifications
        // arrive in onFieldChange as local field 0.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        boolean isEnabled = false;
        String content = null;
        int backgroundColor = 0;
        int textColor = 0;
        Description data = mData;
        String dataContentTvContentEmptyContent = null;
        String dataTitle = null;
        String dataSubContent = null;

        // 0xf is the union of all four bits, and each inner block then checks its own mask. For
        // example, flags of 0x4 pass 0xf and 0xd but fail 0x9 and 0xb, so only getTitle is called
        // and only mboundView4 changes.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // Null data leaves isEnabled false, both colors 0, and the content null, which
                // becomes a single space.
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
                if((dirtyFlags & 0x9L) != 0) {
                    if(contentNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // a missing content is shown as a single space
                dataContentTvContentEmptyContent = ((contentNull) ? (String.valueOf(' ')) : (content));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read subContent
                        dataSubContent = data.getSubContent();
                    }
            }
        }
        // Mask 0x9 (a new Description or a full refresh) drives the divider, background, content
        // text, text color and visibility together, because all four values come from the same
        // read above.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.visible(this.divider, isEnabled);
            ViewBindingAdapters.background(this.mboundView0, backgroundColor);
            TextViewBindingAdapter.setText(this.mboundView2, dataContentTvContentEmptyContent);
            this.mboundView2.setTextColor(textColor);
            ViewBindingAdapters.visible(this.mboundView2, isEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvOption, dataSubContent);
        }
    }
}
