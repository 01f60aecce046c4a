/*
 * Binds one ItemTextInput2 row to a root LinearLayout, a title TextView, an EditText and an error
 * TextView, and writes typed text back into the item. setData registers the item as observed slot
 * 0, and onChangeData turns each property id the item reports into one dirty bit. executeBindings
 * then takes a snapshot of the bits and refreshes only the views whose masks they hit. Bit 0x1
 * (new item or whole-item change) and bit 0x80 (invalidateAll) are in every mask, so either one
 * re-reads everything. The text watcher and the row click listener are attached only on a 0x80
 * pass, which the constructor starts.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;

public class ItemAddress2BindingImpl extends ItemAddress2Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on the EditText. It reads the
        // current text as a String and stores it as the item's result. When no item is set, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mData.result
            //         is mData.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            com.elrivia.sun.vm.ItemTextInput2 mData = ItemAddress2BindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData != null
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mData.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemAddress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by their binding tags into an array, and the positions used
        // by the casts in the private constructor must match that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setData its single observed slot, number 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared once its binding has been found.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvError.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the root.
        setRootTag(root);
        // listeners
        mCallback327 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The click callback is created with source id 1 just before this line, because the first
        // binding pass attaches it. The field initializer has already set every dirty bit, and
        // invalidateAll narrows this to 0x80 and schedules that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that is still set means a binding pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 24 select the adapter and the data. Any other id returns false, telling the caller
     * this layout has no such variable.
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
        // changing it triggers no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observed slot 0 from the previous item to this one, so only the current item's
        // property changes reach onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes every view but does not reinstall
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts for data.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class request a rebind, while false drops the change. Slot 0
     * is the only observed field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (all properties) to 0x1, 123 to 0x4 (title), 35 to 0x8 (error),
     * 41 to 0x10 (hint), 48 to 0x20 (input type) and 97 to 0x40 (input text). For example, id 97
     * sets 0x40, and of the masks only 0xc1 contains it, so only the EditText text is re-read.
     * Unknown ids return false.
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleJavaLangStringR0 = null;
        java.lang.String dataHint = null;
        java.lang.String dataResult = null;
        boolean dataEnabled = false;
        int dataInputType = 0;
        // The item is read once, so every view in this pass reflects the same item.
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        java.lang.String dataError = null;
        java.lang.String dataTitle = null;
        boolean dataErrorVisibleError = false;

        // If the item or its title is null, the string concatenation produces the text "null" in
        // front of the colon.
        if ((dirtyFlags & 0x85L) != 0) {



                // read data != null ? data.title : null
                dataTitle = (data) != (null) ? data.getTitle() : null;


                // read (data != null ? data.title : null) + ("：")
                dataTitleJavaLangStringR0 = (dataTitle) + ("：");
        }
        if ((dirtyFlags & 0xa1L) != 0) {



                // read data != null ? data.inputType : 0
                dataInputType = (data) != (null) ? data.getInputType() : 0;
        }
        if ((dirtyFlags & 0xc1L) != 0) {



                // read data != null ? data.result : null
                dataResult = (data) != (null) ? data.getResult() : null;
        }
        if ((dirtyFlags & 0x91L) != 0) {



                // read data != null ? data.hint : null
                dataHint = (data) != (null) ? data.getHint() : null;
        }
        // Enabled has no property bit of its own, so it refreshes only when the whole item changes
        // (0x1) or on a full invalidate (0x80).
        if ((dirtyFlags & 0x81L) != 0) {



                // read data != null ? data.enabled : false
                dataEnabled = (data) != (null) ? data.isEnabled() : false;
        }
        // The item computes visibility from the error text just read, so both values share one
        // mask and are refreshed together.
        if ((dirtyFlags & 0x89L) != 0) {



                // read data != null ? data.error : null
                dataError = (data) != (null) ? data.getError() : null;


                // read data != null ? data.errorVisible(error) : false
                dataErrorVisibleError = (data) != (null) ? data.errorVisible(dataError) : false;
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.etInput.setEnabled(dataEnabled);
            // Focusable in touch mode follows enabled, so a disabled field cannot take focus from
            // a touch.
            this.etInput.setFocusableInTouchMode(dataEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            if (getBuildSdkInt() >= 3) this.etInput.setInputType(dataInputType);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown. This keeps
            // the cursor in place when the result typed by the user comes back through a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // Only the full-invalidate bit reaches this block, so the watcher and click listener are
        // attached on the first pass and again only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three text callbacks are null, so the watcher only notifies the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            // The callback is passed through getDotOnclickListener before being set. A click ends
            // in _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback327));
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitleJavaLangStringR0);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            // The error text is set even when the item reports it as not visible. Visibility alone
            // decides whether the user sees it.
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisibleError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clicking the row moves focus to the input field
        android.widget.EditText etInput = this.etInput;
        if (etInput != null) {
            etInput.requestFocus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
