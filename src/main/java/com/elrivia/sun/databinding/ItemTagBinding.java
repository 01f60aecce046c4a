/*
 * Binds the single TextView in the item_tag layout to two strings, a label and a data value. It
 * fills the format_tag string resource with them and passes the result to CustomBinding.fromHtml.
 * Each setter stores its value, sets its dirty bit and asks the base class to rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes the view. The
 * static inflate and bind methods create instances, and bind accepts only a view tagged as the
 * item_tag root.
 */
package com.elrivia.sun.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

public class ItemTagBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    private String mData;
    private String mLabel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTagBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped: the root TextView at index 0. There are no includes and no
        // views found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout marker tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any id other than 4 or 14, so the caller can tell that the variable does
     * not belong to this layout. A value of the wrong type for a known id fails the String cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: data
        if (4 == variableId) {
            setData((String) variable);
        }
        // 14: label
        else if (14 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getData() {
        return mData;
    }
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during this pass then
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Data = mData;
        java.lang.String Label = mLabel;
        java.lang.String resourcesGetStringTagLabelData = null;

        // Mask 0x7 covers data, label and invalidation, so any change re-formats the text. For
        // example, label "Size" and data "L" reach format_tag in the order ("Size", "L").
        if ((dirtyFlags & 0x7L) != 0) {
            resourcesGetStringTagLabelData = getRoot().getResources().getString(R.string.format_tag, Label, Data);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.mboundView0, resourcesGetStringTagLabelData);
        }
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTagBinding>inflate(inflater, R.layout.item_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTagBinding(bindingComponent, view);
    }

}
