/*
 * Binds one ChatButton item to a FrameLayout root, an inner LinearLayout, an icon ImageView and a
 * content TextView. setData, or setVariable with id 24, stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings later takes
 * and clears the bits under the same lock and, if either bit is set, writes the icon image, icon
 * visibility, click listener and text. mDirtyFlags is the only state shared between these calls,
 * and it is always touched inside synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.ChatButton;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.DebouncedClickListener;

public class ItemButtonText20BindingImpl extends ItemButtonText20Binding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    public ItemButtonText20BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array; slots 2 and 3 become the
        // superclass fields ivIcon and tvContent, while slots 0 and 1 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemButtonText20BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no listener is placed on ChatButton, so edits inside an
        // item that is already set are not shown until setData is called again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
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
        // 24 is the same id that setData passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (24 == variableId) {
            setData((ChatButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChatButton Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the lock means a setData that arrives
        // during binding sets a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentBtnCont = null;
        java.lang.String dataIcon = null;
        boolean dataIsIconVisible = false;
        DebouncedClickListener dataClickListener = null;
        ChatButton Data = mData;

        // Mask 0x3 covers both the data bit and the full-refresh bit. With a null item every local
        // keeps its default, so the image gets null, the icon is hidden, the listener is null and
        // the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read data.content
                    dataContentBtnCont = Data.getContent();
                    // read data.isIconVisible
                    dataIsIconVisible = Data.isIconVisible();
                    // read data.clickListener
                    dataClickListener = Data.getClickListener();
                    // read data.icon
                    dataIcon = Data.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivIcon, dataIcon);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivIcon, dataIsIconVisible);
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener));
            TextViewBindingAdapter.setText(this.tvContent, dataContentBtnCont);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    int _talking_data_codeless_plugin_modified;
}
