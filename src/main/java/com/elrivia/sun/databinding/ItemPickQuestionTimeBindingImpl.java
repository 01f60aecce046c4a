/*
 * Binds a time-picking row to an ItemPickTime. The row and its text view take the data's enabled
 * state, the text shows dateTime, and a tap on the row calls pickDateTime. The click listener goes
 * to the setOnClick adapter on every data pass, together with the enabled flag, so the row's
 * clickability follows the data. Setters and change notifications set bit 0x1 in mDirtyFlags,
 * invalidateAll sets 0x2, and executeBindings clears both and redraws when either is present.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickQuestionTimeBindingImpl extends ItemPickQuestionTimeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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

    public ItemPickQuestionTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickQuestionTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets only the invalidate bit 0x2, which passes the 0x3 test, so the first pass writes
        // every view.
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
            setData((com.elrivia.sun.vm.ItemPickTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickTime Data) {
        // Moves the observer at local field 0 to the new value before storing it.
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
                return onChangeData((com.elrivia.sun.vm.ItemPickTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickTime Data, int fieldId) {
        // Only field id 0 marks data dirty; notifications for other field ids are ignored.
        if (fieldId == 0) {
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
            // Taken and cleared under the lock, so bits set by a concurrent setter survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataDateTime = null;
        com.elrivia.sun.vm.ItemPickTime data = mData;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, enabled stays false and dateTime stays null, so both views are
                // disabled and the text is set to null.
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataDateTime);
            this.mboundView0.setEnabled(dataEnabled);
            // The adapter sets the listener and marks the row clickable only when dataEnabled is
            // true, so a disabled item's row takes no taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback230, dataEnabled);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemPickTime data = mData;


        dataJavaLangObjectNull = (data) != (null);
        // A tap with null data does nothing. A new dateTime shows only after the data notifies
        // with field id 0 or setData is called again.
        if (dataJavaLangObjectNull) {


            data.pickDateTime();
        }
    }

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    // dirty flag
    private  long mDirtyFlags = -1L;

/* flag mapping
flag 0 (0x1L): data
flag 1 (0x2L): null
  flag mapping end*/
}
