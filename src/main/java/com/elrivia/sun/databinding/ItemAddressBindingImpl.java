/*
 * Binds one ItemTextInput2 row to the item_address views: a root LinearLayout, a title TextView,
 * an EditText and an error TextView. It also copies typed text back into the item's result.
 * setData registers the item as observed slot 0, onChangeData maps the item's property ids to
 * dirty bits, and executeBindings takes and clears those bits to refresh only the views whose
 * masks they hit. Bit 0x1 (new item) and bit 0x40 (invalidateAll) are in every mask, and only 0x40
 * installs the text watcher. No input type is bound and no click listener is set, and enabled
 * applies to both the field and the row.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;

public class ItemAddressBindingImpl extends ItemAddressBinding {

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
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher installed in executeBindings whenever the EditText text changes.
        // It reads the text as a String and stores it as the item's result, and does nothing when
        // no item is set.
        @Override
        public void onChange() {
            // Inverse of mData.result
            //         is mData.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            com.elrivia.sun.vm.ItemTextInput2 mData = ItemAddressBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData != null
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mData.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, and their array positions must match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setData its single observed slot, number 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows this to
        // 0x40 and schedules the first pass, which installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Any id other than 3 or 24 returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is only stored. No dirty bit is set and executeBindings never reads it, so
        // it causes no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Swaps observed slot 0 to the new item, so only the current item's property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts for data.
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
    /**
     * Maps property ids to bits: 0 to 0x1, 123 to 0x4 (title), 35 to 0x8 (error), 41 to 0x10
     * (hint) and 97 to 0x20 (input text). For example, id 41 sets 0x10, which only mask 0x51
     * contains, so only the hint is re-read. Other ids return false and do not rebind. Enabled has
     * no bit here, so it refreshes only with 0x1 or 0x40.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes reported while the views update
        // stay queued for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleJavaLangStringR0 = null;
        java.lang.String dataHint = null;
        boolean dataErrorVisibleError = false;
        java.lang.String dataResult = null;
        // The item is read once, so the whole pass reflects one item.
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        java.lang.String dataError = null;
        java.lang.String dataTitle = null;
        boolean dataEnabled = false;

        // A null item or null title produces the text "null" in front of the colon.
        if ((dirtyFlags & 0x45L) != 0) {



                // read data != null ? data.title : null
                dataTitle = (data) != (null) ? data.getTitle() : null;


                // read (data != null ? data.title : null) + ("：")
                dataTitleJavaLangStringR0 = (dataTitle) + ("：");
        }
        if ((dirtyFlags & 0x61L) != 0) {



                // read data != null ? data.result : null
                dataResult = (data) != (null) ? data.getResult() : null;
        }
        if ((dirtyFlags & 0x51L) != 0) {



                // read data != null ? data.hint : null
                dataHint = (data) != (null) ? data.getHint() : null;
        }
        if ((dirtyFlags & 0x41L) != 0) {



                // read data != null ? data.enabled : false
                dataEnabled = (data) != (null) ? data.isEnabled() : false;
        }
        // Visibility is computed by the item from the error text just read, so the two refresh
        // together.
        if ((dirtyFlags & 0x49L) != 0) {



                // read data != null ? data.error : null
                dataError = (data) != (null) ? data.getError() : null;


                // read data != null ? data.errorVisible(error) : false
                dataErrorVisibleError = (data) != (null) ? data.errorVisible(dataError) : false;
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.etInput.setEnabled(dataEnabled);
            // The row's enabled state follows the item as well, so the row is disabled together
            // with the field.
            this.mboundView0.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText skips text that is already shown, so echoing the typed result back leaves
            // the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // The watcher is installed only on a full-invalidate pass. Data changes keep the watcher
        // that is already attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitleJavaLangStringR0);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The error text is set even when hidden. Visibility is decided by the flag the item
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisibleError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
