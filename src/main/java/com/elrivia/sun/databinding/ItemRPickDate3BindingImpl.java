/*
 * Binds an ItemPickDate to one text view inside a row layout: the view shows the model's read
 * date, and its selected state follows isAnswered. setData and observable change callbacks set bit
 * 0x1 in mDirtyFlags, and invalidateAll sets bit 0x8. executeBindings clears the flags under the
 * object lock and pushes values only when either bit is present. The adapter and view holder
 * variables are stored but never read during binding, so setting them schedules nothing.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRPickDate3BindingImpl extends ItemRPickDate3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRPickDate3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views, the root at index 0 and the text
        // view at index 1, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRPickDate3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setData uses for the data
        // model at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass write the initial
        // text and selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0x9 mask checked by executeBindings, so a full
                // invalidation rebinds even when the data bit is clear.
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
        // Variable ids 3, 24 and 133 select the adapter, data and view holder; any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable does not
        // belong to this layout.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickDate) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the reference; no dirty bit is set, so no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickDate Data) {
        // Registering at slot 0 replaces any listener on the previous model, so later property
        // changes of the new model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickDate Data, int fieldId) {
        // Property id 0 is the data binding id for all properties, so only a whole-object change
        // marks the row dirty; a notification for a single named property returns false and causes
        // no rebind.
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
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemPickDate data = mData;
        boolean androidDataDataIsAnswered = false;
        java.lang.String androidDataDataReadDate = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With no model the defaults stay false and null, so the view is deselected and
                // its text cleared.
                if (data != null) {
                    // read data.isAnswered
                    androidDataDataIsAnswered = data.isAnswered;
                    // read data.readDate
                    androidDataDataReadDate = data.getReadDate();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etOthers.setSelected(androidDataDataIsAnswered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, androidDataDataReadDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
