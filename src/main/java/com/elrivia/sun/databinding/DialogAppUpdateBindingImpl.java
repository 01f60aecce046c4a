/*
 * Fills the app-update layout from an AppUpdateEntity and an auto flag. setAuto, setData and
 * invalidateAll record changes as bits in mDirtyFlags (0x1 auto, 0x2 data, 0x4 full refresh) under
 * a lock and request a rebind. executeBindings then takes and clears the bits and reads title,
 * remind text and color, update content and isForce from the entity. It then sets texts, a text
 * color and visibilities; the checkbox depends on both inputs, the other views only on the entity.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.selnotor.update.AppUpdateEntity;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six id-only views fill slots 7 to 12; slots 0 to 6 are also cast in the private
        // constructor though not in this map, so mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.contentBg, 8);
        sViewsWithIds.put(R.id.tv_close, 9);
        sViewsWithIds.put(R.id.tv_update, 10);
        sViewsWithIds.put(R.id.normal_update_progress, 11);
        sViewsWithIds.put(R.id.force_update_progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[8]
            , (com.base.ui.TextProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.base.ui.TextProgressBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.elrivia.sun.ui.widget.ScrollTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvForceUpdate.setTag(null);
        this.tvRemind.setTag(null);
        this.tvTitle.setTag(null);
        this.updateButtonLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get defaults: with data null and auto false, the
        // checkbox is INVISIBLE, tvForceUpdate is GONE, updateButtonLayout is VISIBLE, the texts
        // are null and the remind color is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value becomes 0x4, which lies inside both
                // the 0x6 and 0x7 masks, so every view is rewritten.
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
        // Id 8 selects auto and 24 selects data; other ids return false. The (boolean) cast
        // unboxes, so a null or non-Boolean value for id 8 throws.
        if (8 == variableId) {
            setAuto((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.update.AppUpdateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuto(boolean Auto) {
        this.mAuto = Auto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AppUpdateEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the entity as changed; notifyPropertyChanged(24) then tells property
            // listeners before a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setter call made during a pass
            // from being lost: it sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean auto = mAuto;
        com.selnotor.update.AppUpdateEntity data = mData;
        java.lang.String dataTitle = null;
        int dataFindRemindTextColor = 0;
        java.lang.String dataRemindText = null;
        java.lang.String dataUpdateContent = null;
        boolean dataIsForce = false;
        boolean notDataIsForce = false;
        int dataIsForceViewVISIBLEViewGONE = 0;
        int dataIsForceViewGONEViewVISIBLE = 0;
        int autoViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x6 means data changed or a full refresh; with data null the texts stay
                // null and the color stays 0.
                if ((dirtyFlags & 0x6L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.findRemindTextColor()
                    dataFindRemindTextColor = data.findRemindTextColor();
                    // read data.remindText
                    dataRemindText = data.getRemindText();
                    // read data.updateContent
                    dataUpdateContent = data.getUpdateContent();
                }

                // isForce is read whenever any bit is set, since the checkbox also depends on it
                // when only auto changed.
                if (data != null) {
                    // read data.isForce
                    dataIsForce = data.isForce();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsForce) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: isForce true gives tvForceUpdate VISIBLE and updateButtonLayout GONE; false
            // gives the reverse, and so does a null entity.
            if ((dirtyFlags & 0x6L) != 0) {
                // read data.isForce ? View.VISIBLE:View.GONE
                dataIsForceViewVISIBLEViewGONE = dataIsForce ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.isForce?View.GONE:View.VISIBLE
                dataIsForceViewGONEViewVISIBLE = dataIsForce ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                notDataIsForce = !dataIsForce;
            if((dirtyFlags & 0x7L) != 0) {
                if(notDataIsForce) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the checkbox only shows for a non-forced update with auto set
            if (!notDataIsForce) {
                // Only the local copy changes and mAuto keeps the caller's value, so with auto
                // true and isForce true the checkbox is INVISIBLE, and a later non-forced entity
                // shows it again.
                auto = false;
            }
            if(auto) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                // read auto ? View.VISIBLE : View.INVISIBLE
                autoViewVISIBLEViewINVISIBLE = auto ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // The checkbox is set on any change, but the entity-driven views below only under mask
        // 0x6, so setAuto alone leaves the texts and other visibilities untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                this.checkbox.setVisibility(autoViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataUpdateContent);
                this.tvForceUpdate.setVisibility(dataIsForceViewVISIBLEViewGONE);
                // The color comes from findRemindTextColor; with a null entity it is 0, a fully
                // transparent color.
                this.tvRemind.setTextColor(dataFindRemindTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, dataRemindText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
                this.updateButtonLayout.setVisibility(dataIsForceViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auto
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isForce
        flag 4 (0x10L): data.isForce
        flag 5 (0x20L): auto
        flag 6 (0x40L): auto
        flag 7 (0x80L): !data.isForce
        flag 8 (0x100L): !data.isForce
        flag 9 (0x200L): data.isForce
        flag 10 (0x400L): data.isForce
    flag mapping end*/
}
