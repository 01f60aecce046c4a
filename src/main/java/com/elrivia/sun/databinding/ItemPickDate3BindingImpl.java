/*
 * Binds an ItemPickDate view model to a row with a date text view (etOthers) inside a clickable
 * LinearLayout, copying the model's enabled flag and date string onto both views. setData
 * registers the model as observed slot 0 and sets dirty bit 0x1, a whole-object change notice does
 * the same through onFieldChange, and invalidateAll sets bit 0x8. executeBindings consumes those
 * bits, and a click on the inner layout goes through mCallback174 to _internalCallbackOnClick,
 * which calls pickTime on the current model. The adapter and view-holder variables are only
 * stored.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickDate3BindingImpl extends ItemPickDate3Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * views to map by id alone.
     */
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public ItemPickDate3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 the clickable inner layout, and 2 the
        // date text view handed to the superclass as etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPickDate3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which holds the ItemPickDate
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // A full invalidate here makes the first executeBindings write every view even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything; the only binding mask, 0x9, includes it, so a
                // full invalidate refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 24 and 133 go to the adapter, data and view-holder setters; any other id returns
        // false so the caller knows this layout lacks that variable.
        boolean variableSet = true;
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
        // Stored only: no dirty bit is set and executeBindings never reads it, so changing it
        // requests no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickDate Data) {
        // Runs before the field is replaced so slot 0 stops listening to the previous model and
        // starts listening to the new one, letting later notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 24, the same id setVariable routes to
        // setData.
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
                // Slot 0 is the only observed field, so any other localFieldId returns false.
                return onChangeData((com.elrivia.sun.vm.ItemPickDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickDate Data, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1; a notice for any single field id
        // returns false and sets no bit.
        if (fieldId == com.elrivia.sun.BR._all) {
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
        // The flags are read and cleared under the lock so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        java.lang.String dataDate = null;
        com.elrivia.sun.vm.ItemPickDate data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults stay false and null, so the text is cleared and
                // both views end up disabled.
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataDate);
            this.mboundView1.setEnabled(dataEnabled);
            // setOnClick attaches mCallback174 and sets clickable to dataEnabled; with enabled
            // false the listener stays attached but the layout is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback174, dataEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time rather than at bind time, so a click after setData(null)
        // does nothing.
        com.elrivia.sun.vm.ItemPickDate data = mData;
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // sourceId is not checked because this layout has a single callback; the root view's
            // context is what pickTime receives.
            data.pickTime(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
