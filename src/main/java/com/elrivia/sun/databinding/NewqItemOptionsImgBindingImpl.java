/*
 * Binds one Options entry and a SortedListAdapter to an option row made of a check box, labelled
 * with the option code, and an image, and sends check changes back to the entry. setData,
 * setAdapter and observed changes on the entry set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them and updates only what they cover.
 * Bit 0x1 marks the entry, 0x2 the adapter and 0x4 a full refresh, while 0x8 or 0x10 pick the
 * option-code label branch during a pass. The adapter is never shown in a view and is read only
 * when the check callback fires.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public class NewqItemOptionsImgBindingImpl extends NewqItemOptionsImgBinding implements com.elrivia.sun.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback196;

    public NewqItemOptionsImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three tagged views: index 0 is the root frame, 1 the check box and 2
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new com.elrivia.sun.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks used in executeBindings (0x5 and 0x4), so it
                // forces every value and the listener to be set.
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
        // Variable ids 3 and 24 match the ids notified by setAdapter and setData; other ids return
        // false and change nothing.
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
    public void setData(@Nullable Options Data) {
        // updateRegistration moves observation from the previous entry to this one, so only the
        // current entry's changes mark the row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
    private boolean onChangeData(Options Data, int fieldId) {
        // Only whole-entry notifications (field id 0) are handled here. Any other field id returns
        // false and triggers no rebind.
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
            // The bits are copied and cleared under the lock so that bits set while views update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSelected = false;
        boolean dataOptionCodeNull = false;
        java.lang.Boolean dataSelected = null;
        java.lang.String optionCodeJavaLangStringDot = null;
        boolean dataEnabled = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.String imageOptionContent = null;
        java.lang.String optionCode = null;
        java.lang.String optionCodeTustringDot = null;

        // Mask 0x5 covers an entry change or a full refresh. With data null the code, image,
        // selected and enabled values stay null or false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                        // read data.option_code
                        optionCode = data.getOption_code();
                        // read data.image_option_content
                        imageOptionContent = data.getImage_option_content();
                        // read data.selected
                        dataSelected = data.getSelected();
                        // read data.isEnabled()
                        dataEnabled = data.isEnabled();
                }

                // read data.option_code == null
                dataOptionCodeNull = (optionCode) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.selected)
                androidxDatabindingViewDataBindingSafeUnboxDataSelected = ViewDataBinding.safeUnbox(dataSelected);
                // Records which arm of the label ternary applies so the "." join runs only for a
                // non-null code. For example, code "B" gives "B." and null gives an empty label.
                if (dataOptionCodeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.option_code + "."
                optionCodeJavaLangStringDot = (optionCode) + (".");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.option_code == null ? "" : data.option_code + "."
                optionCodeTustringDot = (dataOptionCodeNull) ? ("") : (optionCodeJavaLangStringDot);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setEnabled(dataEnabled);
            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            // The image is set from image_option_content through
            // ImageBindingAdapters.setImageResource, with the remaining arguments fixed at null
            // and zeros.
            ImageBindingAdapters.setImageResource(this.mboundView2, imageOptionContent, null, 0, 0, 0);
            // The image's selected state and the check box's checked state come from the same
            // unboxed value, where a null selected counts as false.
            CompoundButtonBindingAdapter.setChecked(this.tvOption, androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            this.tvOption.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.tvOption, optionCodeTustringDot);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is null, so the checked state reaches the entry only through
            // setSelectedWrap in the callback below.
            CompoundButtonBindingAdapter.setListeners(this.tvOption, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback196, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Options data = mData;
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // With no entry bound the check change is ignored. The adapter passed on is null if
            // setAdapter was never called.
            data.setSelectedWrap(callbackArg_1, adapter);
        }
    }
}
