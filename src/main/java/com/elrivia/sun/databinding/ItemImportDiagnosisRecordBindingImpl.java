/*
 * Binds an ItemAutoInputRecord to a layout of three views: a LinearLayout root, a TextView and an
 * ImageView. setData and property changes on the record set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes
 * only the affected values to the views. Bit 0x1 (whole record) refreshes everything, bit 0x2
 * (userSelected) refreshes only the ImageView's selected state, and bit 0x4, set by invalidateAll,
 * forces a full pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.tendcloud.dot.DotOnclickListener;

public class ItemImportDiagnosisRecordBindingImpl extends ItemImportDiagnosisRecordBinding  {

    /**
     * Both tables are null because this layout has no included sub-layouts and no extra views
     * looked up by id, so mapBindings fills only the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView2;

    public ItemImportDiagnosisRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns three slots indexed by binding tag: 0 is
        // the root LinearLayout, 1 the TextView and 2 the ImageView, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImportDiagnosisRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the data record registered in
        // setData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view back to this binding.
        this.etInput.setTag(null);
        this.llyRoot.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full pass runs even before setData, so with no data the views get defaults: disabled,
        // null text and not selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x4, which alone satisfies both the 0x5
                // and 0x7 checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any variable id other than BR.data, so generic callers can tell this
     * layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ItemAutoInputRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemAutoInputRecord Data) {
        // Registers the record in observed slot 0 before storing it, replacing any earlier
        // registration there, so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemAutoInputRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the record's change ids to dirty bits: _all to 0x1 and userSelected to 0x2, with true
     * asking for a rebind. Any other id returns false, so text, listener and enabled state are
     * only reread on 0x1 or 0x4.
     */
    private boolean onChangeData(ItemAutoInputRecord Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataItemImportDiagnosisRecordText = null;
        View.OnClickListener dataOnClickListener = null;
        boolean dataUserSelected = false;
        boolean dataEnabled = false;
        ItemAutoInputRecord data = mData;

        // Mask 0x7 covers all three bits. For example, a userSelected change alone gives 0x2,
        // which passes here but fails the 0x5 checks below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
        }
        // Text, listener and enabled state depend only on 0x1 or 0x4. With null data they stay
        // null and false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.itemImportDiagnosisRecordText
                    dataItemImportDiagnosisRecordText = data.getItemImportDiagnosisRecordText();
                    // read data.onClickListener
                    dataOnClickListener = data.getOnClickListener();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.etInput.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.etInput, dataItemImportDiagnosisRecordText);
            // The listener is wrapped by DotOnclickListener.getDotOnclickListener before being
            // attached; a null record passes null into that call.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for a userSelected-only change too, so toggling it touches only this view.
            ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataUserSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.userSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
