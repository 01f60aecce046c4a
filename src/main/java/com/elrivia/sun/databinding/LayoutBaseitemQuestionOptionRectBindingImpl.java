/*
 * Drives a CheckBox from an Options item and writes user toggles back to it. setData registers the
 * item for change events and requests a rebind. executeBindings then copies the item's selected
 * flag, enabled state and first option text into the CheckBox. A checked-change callback is
 * installed on full refresh passes; it sends the new checked state, with the current adapter, to
 * the item's setSelectedWrap.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.generated.callback.CheckedChangeCallback;

public class LayoutBaseitemQuestionOptionRectBindingImpl extends LayoutBaseitemQuestionOptionRectBinding implements CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback89;

    public LayoutBaseitemQuestionOptionRectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root LinearLayout and index 1 is the CheckBox, which is passed to the
        // parent constructor as tvOption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemQuestionOptionRectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnCheckedChanged. The callback is
        // created before invalidateAll, so it exists before any binding pass attaches it.
        mCallback89 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh: it passes the 0x5 mask for the item values and the
                // 0x4 mask that installs the listener.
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
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.entity.Options) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Unlike the item, the adapter is not registered for change events. Its bit 0x2 matches
        // neither mask in executeBindings, so a new adapter redraws nothing and only changes what
        // later toggles pass to setSelectedWrap.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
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
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        // Only field id 0 marks the item dirty; any other field id returns false and triggers no
        // rebind.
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
        com.elrivia.sun.entity.Options data = mData;
        // With a null item every value keeps its default, so the CheckBox ends up unchecked,
        // disabled and without text; safeUnbox turns a null selected flag into false.
        java.lang.Boolean dataSelected = null;
        boolean dataEnabled = false;
        java.lang.String dataFirstOptionContent = null;
        boolean dataSelected_1 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.firstOptionContent
                    dataFirstOptionContent = data.getFirst_option_content();
                }


                // read ViewDataBinding.safeUnbox(data.selected)
                dataSelected_1 = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setChecked skips the call when the state already matches. Once the listener is
            // installed, a selected value that differs from the box does fire the checked-change
            // callback, which passes the value back to setSelectedWrap.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvOption, dataSelected_1);
            this.tvOption.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataFirstOptionContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // No inverse listener is given, so the checked state reaches the item only through
            // setSelectedWrap in the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvOption, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback89, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // Both fields are read once into locals, so they cannot change between the null check and
        // the call. With no item the toggle is ignored.
        com.elrivia.sun.entity.Options data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.setSelectedWrap(callbackArg_1, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
