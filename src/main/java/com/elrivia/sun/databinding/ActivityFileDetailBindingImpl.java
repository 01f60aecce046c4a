/*
 * Fills the file detail screen from three plain values: an image from a drawable id, a size text
 * made from a fixed prefix plus the size, and a label chosen by the download state. Each setter
 * stores its value, sets its own dirty bit and requests a rebind; executeBindings then snapshots
 * the bits and updates only the views whose inputs changed. None of the values is observable, so
 * field-change callbacks do nothing. The included header binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityFileDetailBindingImpl extends ActivityFileDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root LinearLayout in slot 0 contains include_header, bound at slot 4;
        // slots 1 to 3 hold the image and the two texts with expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // The download views carry ids only and fill slots 5 to 8, which the constructor passes to
        // the base class in its parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.llDownloading, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.tvDownloading, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.seekBar, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.btnDownload, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since none of the three variables is observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 4 is the included header binding and slot 0 the root layout.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 marks all inputs stale and matches each mask (0x9, 0xa, 0xc) in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 33, 54 and 114 are the ids of drawable, isDownload and size; drawable and isDownload are
     * unboxed by the casts, so they need non-null Integer and Boolean values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setDrawable((int) variable);
        }
        else if (54 == variableId) {
            setIsDownload((boolean) variable);
        }
        else if (114 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs its own bit (0x1, 0x2 or 0x4) before requesting a rebind, so several changes
     * before a frame merge into one pass.
     */
    @Override
    public void setDrawable(int Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsDownload(boolean IsDownload) {
        this.mIsDownload = IsDownload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each mask pairs one variable's bit with the invalidate bit: 0x9 drawable, 0xa isDownload,
     * 0xc size; a size change alone (0x4) updates only mboundView2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drawable = mDrawable;
        boolean isDownload = mIsDownload;
        java.lang.String size = mSize;
        java.lang.String javaLangStringSizeSize = null;
        java.lang.String isDownloadJavaLangStringSizeDownload = null;

        // The label is one of two fixed strings, chosen by isDownload; 0x20 is set when it is
        // true, 0x10 otherwise.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(isDownload) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDownload ? "用其他应用打开文件" : "点击下载"
                isDownloadJavaLangStringSizeDownload = ((isDownload) ? ("用其他应用打开文件") : ("点击下载"));
        }
        // String concatenation turns a null size into the text "null" after the fixed prefix.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ("文件") + (size)
                javaLangStringSizeSize = ("文件") + (size);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringSizeSize);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isDownloadJavaLangStringSizeDownload);
        }
        // Rebinds the included header in the same pass.
        executeBindingsOn(mboundView0);
    }
}
