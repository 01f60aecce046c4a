/*
 * Binds a ClickMenu to three text views inside a RelativeLayout. One view shows the title, one
 * shows the subtitle and carries the itemClick listener, and one carries listener2. The check flag
 * shows the first two views together when it is true and the third when it is false. Dirty bits
 * separate what changed: 0x1 the whole model, 0x2 the title, 0x4 the subtitle and 0x8 a full
 * invalidation. executeBindings reads and writes only the values behind the set bits.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ClickMenu;
import com.tendcloud.dot.DotOnclickListener;

public class ItemMediaRecordBtnBindingImpl extends ItemMediaRecordBtnBinding {
    int _talking_data_codeless_plugin_modified;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemMediaRecordBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaRecordBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and is part of every mask in executeBindings, so a full
                // invalidation rewrites each view.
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
            setData((ClickMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClickMenu Data) {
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
                return onChangeData((ClickMenu) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is an all-properties change. Any property id not listed, such as the check flag or
     * the listeners, returns false and causes no rebind.
     */
    private boolean onChangeData(ClickMenu Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // title
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // subTitle
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        ClickMenu data = mData;
        java.lang.String dataSubTitle = null;
        java.lang.String dataTitle = null;
        boolean dataCheckBoolean = false;
        boolean dataCheckBooleanNot = false;
        android.view.View.OnClickListener mboundView2AndroidViewViewOnClickListenerNullData1ItemClick = null;
        android.view.View.OnClickListener dataListener2 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8 | 0x2 | 0x1, so the title is reread on a full invalidation, a new model or
            // a title change. For example, a lone title change (0x2) skips the blocks for check,
            // the listeners and the subtitle.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // 0x9 covers only a new model or a full invalidation, because check and the listeners
            // have no bit of their own.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.check
                        dataCheckBoolean = data.isCheck();
                        // read data.listener2
                        dataListener2 = data.getListener2();
                        // read data.itemClick()
                        mboundView2AndroidViewViewOnClickListenerNullData1ItemClick = data.itemClick();
                    }
                    // With null data, check stays false, so this negation is true and the third
                    // view is the one made visible.
                    dataCheckBooleanNot = !dataCheckBoolean;
            }
            // 0xd = 0x8 | 0x4 | 0x1, the subtitle version of the title mask.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataCheckBoolean);
            // Each listener read from the model is passed through getDotOnclickListener before
            // being set, and this happens again on every model rebind.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mboundView2AndroidViewViewOnClickListenerNullData1ItemClick));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataCheckBoolean);
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListener2));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataCheckBooleanNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The subtitle goes to the same view that holds the itemClick listener, so a
            // subtitle-only change refreshes the text without touching that listener.
            TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
        }
    }
}
