/*
 * Binds an ItemAddPrescription2 to its row: the data's enabled flag drives the enabled state of a
 * text view and an inner layout, and clicks on those two views call importDrugs or addDrug on the
 * data with the current adapter. Setters and observed changes OR bits into mDirtyFlags (0x1 data,
 * 0x2 adapter, 0x8 full refresh) and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Both listeners route
 * through ClickCallback ids 1 and 2 into _internalCallbackOnClick.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemAddPrescriptionBindingImpl extends ItemAddPrescriptionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback389;
    @Nullable
    private final View.OnClickListener mCallback390;

    public ItemAddPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by index: 0 is the root LinearLayout, 1 the TextView and 2 the
        // inner LinearLayout. Both static tables are null, so no included layouts or id-only views
        // are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, is reserved for the data object registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llyRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback389 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback390 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial dirty value with just 0x8, so the first executeBindings
        // sets the enabled state and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids match the ids each setter passes to notifyPropertyChanged, and an unknown
        // id returns false without setting anything.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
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
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
        // Moves the change listener from the previous data object to the new one, so later
        // notifications on the data reach onFieldChange.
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
        // Only stores the view holder: no dirty bit or rebind is requested, and neither the
        // bindings nor the click handler read it.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
        // Only a whole-object notification (field id 0) marks the data dirty. Any other field id
        // returns false, so no rebind follows.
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
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        com.elrivia.sun.vm.ItemAddPrescription2 data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x9 is nonzero, so enabled is
        // reread. Since 0x1 & 0x8 is zero, the listeners are left as they are. With null data,
        // dataEnabled stays false and both views are disabled.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setEnabled(dataEnabled);
            this.mboundView2.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full refresh (0x8), because the callbacks read mData and
            // mAdapter at click time and need no update when those change.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback389));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback390));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemAddPrescription2 data = mData;
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;


        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Receives the root view's context, the adapter as held at click time
                    // (possibly null) and false. With null data the click does nothing.
                    data.importDrugs(getRoot().getContext(), adapter, false);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.addDrug(getRoot().getContext(), adapter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
