/*
 * Applies an ItemTextInput2 model to the selector row. Its title goes into etOthers, its enabled
 * flag enables etOthers and sets whether the root row is clickable, and its click listener goes on
 * the root row. setData and whole-object notifications set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both bits and rewrites all three values when either bit is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;

public class LayoutBaseitemQuestionOptionSelectorBindingImpl extends LayoutBaseitemQuestionOptionSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutBaseitemQuestionOptionSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemQuestionOptionSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the slot-0 observer onto the new model, so its whole-object notifications reach
        // onFieldChange; a null model only removes the observer.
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
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Only whole-object notifications cause a rebind. A change reported for a single property
        // id returns false, so the title, enabled flag or listener refresh only after a
        // notification for all fields or a new setData.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataOnClickListener = null;
        java.lang.String dataTitle = null;
        boolean dataEnabled = false;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, etOthers gets no title and is disabled, and the root row gets
                // a null listener and is not clickable.
                if (data != null) {
                    // read data.onClickListener
                    dataOnClickListener = data.getOnClickListener();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataTitle);
            // setOnClick attaches the listener and then calls setClickable with dataEnabled.
            // Attaching a listener alone makes a view clickable, so this second call is what
            // leaves a disabled row unclickable even though its listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, dataOnClickListener, dataEnabled);
        }
    }
}
