/*
 * Shows one Phrase as a coloured tag: setData stores the phrase, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings copies its value, title colour and background colour onto tvTag. The
 * phrase is not registered for change callbacks because this binding has no local fields. Edits
 * inside a Phrase therefore reach the view only after setData or invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPatientSafetyTagBindingImpl extends ItemPatientSafetyTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPatientSafetyTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 is tvTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPatientSafetyTagBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.TextView) _bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings checks it together with the
                // data bit through mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; other ids return false and leave the binding unchanged.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Phrase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Phrase Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered, so every change callback returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setData during this pass set a new bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue = null;
        com.elrivia.sun.entity.Phrase data = mData;
        int dataGetBackgroundColor = 0;
        int dataGetTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null phrase leaves both colours at 0 and the text null; 0 passed to
                // setTextColor is a fully transparent colour.
                if (data != null) {
                    // read data.getTitleColor(tvTag)
                    dataGetTitleColor = data.getTitleColor(tvTag);
                    // read data.value
                    dataValue = data.value;
                    // read data.getBackgroundColor()
                    dataGetBackgroundColor = data.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background goes through the project's background adapter, then the text colour
            // and text are set directly on tvTag.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.tvTag, dataGetBackgroundColor);
            this.tvTag.setTextColor(dataGetTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
