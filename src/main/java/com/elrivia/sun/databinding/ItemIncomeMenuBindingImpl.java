/*
 * Pushes a BaseMenu's title, subtitle, icon, colors, click handler and enabled state into the
 * item_income_menu views: a FrameLayout root, a TextView whose background shows the icon, and the
 * two base-class TextViews. setData and the menu's change callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears them, then reads and applies only the groups those bits cover.
 * subTitle (0x2), icon (0x4) and title (0x8) each have their own bit, so one change touches one
 * view. The whole-object bit 0x1 and the full-invalidation bit 0x10 refresh everything, and a null
 * title or subtitle is shown as a single space.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.BaseMenu;
import com.tendcloud.dot.DotOnclickListener;

public class ItemIncomeMenuBindingImpl extends ItemIncomeMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root FrameLayout: it receives the background color and the click listener for the whole
     * item.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * TextView at index 2; only its background is bound, from the menu's icon value.
     */
    @NonNull
    private final TextView mboundView2;

    public ItemIncomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 textView2, 2 the icon view and 3 textView4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x11, 0x13, 0x15, 0x19), so a
                // full invalidation reapplies all views.
                mDirtyFlags = 0x10L;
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
        if (BR.data == variableId) {
            setData((BaseMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseMenu Data) {
        // Registering before storing routes the new menu's property changes through onFieldChange
        // slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BaseMenu) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised id sets its own bit and returns true to request a rebind. Any other id
     * returns false, so colors, click handler and enabled state are refreshed only through 0x1 or
     * 0x10.
     */
    private boolean onChangeData(BaseMenu Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        String dataSubTitle = null;
        boolean dataSubTitleJavaLangObjectNull = false;
        String dataTitle = null;
        boolean dataTitleJavaLangObjectNull = false;
        int dataItemTextColor = 0;
        int dataItemBackgroundColor = 0;
        View.OnClickListener dataItemClick = null;
        boolean dataEnabled = false;
        BaseMenu data = mData;
        int dataItemIcon = 0;

        // 0x1f is the union of the five input bits; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Title group, with mask 0x19 = 0x1|0x8|0x10. With null data, dataTitle stays null, so
            // the null test is true and the space fallback is used.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }

                    // read data.title == null
                    dataTitleJavaLangObjectNull = (dataTitle) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Mask 0x11 means whole object or full invalidation, since these values have no bit of
            // their own. getTitleColor needs a Context, which is taken from the root view.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (data != null) {
                        // read data.backgroundColor
                        dataItemBackgroundColor = data.getBackgroundColor();
                        // read data.getTitleColor(getRoot().getContext())
                        dataItemTextColor = data.getTitleColor(getRoot().getContext());
                        // read data.itemClick()
                        dataItemClick = data.itemClick();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            // Icon group, with mask 0x15 = 0x1|0x4|0x10; with null data the icon stays 0.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (data != null) {
                        // read data.icon
                        dataItemIcon = data.getIcon();
                    }
            }
            // Subtitle group, with mask 0x13 = 0x1|0x2|0x10. For example, a subTitle change alone
            // sets 0x2, which passes here but fails 0x19, 0x11 and 0x15, so only textView2's text
            // is rebound.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }

                    // read data.subTitle == null
                    dataSubTitleJavaLangObjectNull = (dataSubTitle) == (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(dataSubTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        String dataSubTitleJavaLangObjectNullDataSubTitleInt032 = null;
        String dataTitleJavaLangObjectNullDataTitleInt032 = null;
        // A null subtitle becomes String.valueOf(' '), a one-character string holding a space, so
        // the TextView never receives null text.
        if ((dirtyFlags & 0x13L) != 0) {
                // read data.subTitle == null ? ' ' : data.subTitle
                dataSubTitleJavaLangObjectNullDataSubTitleInt032 = ((dataSubTitleJavaLangObjectNull) ? (String.valueOf(' ')) : (dataSubTitle));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read data.title == null ? ' ' : data.title
                dataTitleJavaLangObjectNullDataTitleInt032 = ((dataTitleJavaLangObjectNull) ? (String.valueOf(' ')) : (dataTitle));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both text views get the same title color and the same enabled value through
            // ViewUtils.ViewBindingAdapters.visible.
            ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataItemBackgroundColor);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataItemClick));
            this.textView2.setTextColor(dataItemTextColor);
            ViewUtils.ViewBindingAdapters.visible(this.textView2, dataEnabled);
            this.textView4.setTextColor(dataItemTextColor);
            ViewUtils.ViewBindingAdapters.visible(this.textView4, dataEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The icon int goes to the same background adapter used for the root's color int.
            ViewUtils.ViewBindingAdapters.background(this.mboundView2, dataItemIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, dataSubTitleJavaLangObjectNullDataSubTitleInt032);
        }
        // textView4 carries the title and textView2 the subtitle.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, dataTitleJavaLangObjectNullDataTitleInt032);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.subTitle
        flag 2 (0x4L): data.icon
        flag 3 (0x8L): data.title
        flag 4 (0x10L): null
        flag 5 (0x20L): data.subTitle == null ? ' ' : data.subTitle
        flag 6 (0x40L): data.subTitle == null ? ' ' : data.subTitle
        flag 7 (0x80L): data.title == null ? ' ' : data.title
        flag 8 (0x100L): data.title == null ? ' ' : data.title
    flag mapping end*/
}
