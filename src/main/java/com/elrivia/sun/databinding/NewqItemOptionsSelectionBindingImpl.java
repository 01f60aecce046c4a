/*
 * Binds a RadioButton option row to an Options object. The button's checked state, enabled state
 * and text come from Options, and checking or unchecking it is written back through
 * setSelectedWrap together with the current adapter. Setters set dirty bits and request a rebind.
 * executeBindings then reads those bits, updates the button when data changed, and attaches the
 * checked listener only on a full rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.generated.callback.CheckedChangeCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public class NewqItemOptionsSelectionBindingImpl extends NewqItemOptionsSelectionBinding implements CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
     // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 is data, 0x2 is adapter and 0x4 is a full rebind. The constructor's invalidateAll
     * replaces the all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback505;

    public NewqItemOptionsSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root LinearLayout and index 1 is the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback505 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x4 tests in executeBindings, so the first
                // pass sets the button and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // The adapter is never tested in executeBindings; it matters only when the check listener
        // fires.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Options Data) {
        // Moves the slot 0 observation to the new Options, so the old object's changes no longer
        // reach onChangeData.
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
                return onChangeData((Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Options data, int fieldId) {
        // Only field id 0, meaning all properties, triggers a rebind; any other field id reports
        // false and leaves the button as it is.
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
        // Takes the flags and clears them under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        java.lang.String dataFirst_option_content = null;
        boolean dataSelected = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.Boolean dataSelected1 = null;

        // 0x5 is data (0x1) or a full rebind (0x4). An adapter-only change (0x2) gives 0x2 & 0x5 =
        // 0 and skips all view work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data, checked and enabled stay false and the text stays null.
                if (data != null) {
                    // read data.selected
                    dataSelected1 = data.getSelected();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.first_option_content
                    dataFirst_option_content = data.getFirst_option_content();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.selected)
                dataSelected = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setChecked changes the button only when the value differs, so the check listener
            // does not fire when the state already matches.
            CompoundButtonBindingAdapter.setChecked(this.tvOption, dataSelected);
            this.tvOption.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.tvOption, dataFirst_option_content);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached with no inverse listener, so the checked state reaches
            // Options only through setSelectedWrap.
            CompoundButtonBindingAdapter.setListeners(this.tvOption, (CompoundButton.OnCheckedChangeListener)mCallback505, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton buttonView, boolean isChecked) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.Options data = mData;

        // With no data, the user's check change is not recorded; the adapter may be null and is
        // passed as it is.
        if ((data) != (null)) {
            data.setSelectedWrap(isChecked, adapter);
        }
    }
}
