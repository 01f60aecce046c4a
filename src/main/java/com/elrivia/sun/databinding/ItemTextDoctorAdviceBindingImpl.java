/*
 * Copies an ItemTextInput2 model into the doctor-advice item and copies typed text back into it.
 * setData and change callbacks from the observed model only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads just the model properties whose
 * bits are set, and updates the matching views. Bit 0x1 means the whole model changed, bits 0x2 to
 * 0x20 each mean one property changed, and 0x40 means a full refresh, which also installs the text
 * watcher that sends edits back through setResult.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextDoctorAdviceBindingImpl extends ItemTextDoctorAdviceBinding  {

    /**
     * There are no included layouts and no extra id-only views, so mapBindings collects only
     * tagged views.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings returns an array of 6 views indexed by their binding tags: index 4 is the input
     * field, and 0, 1, 2, 3 and 5 are the other bound views.
     */
    public ItemTextDoctorAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextDoctorAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, slot 0, which setData uses for the model.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.EditTextWithScrollView) bindings[4]
            );
        // Binding tags are cleared once the views are found, and setRootTag then marks the root so
        // bind can find this binding again.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so this
                // bit alone makes every view update, and it is the only bit that installs the text
                // watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 belongs to this layout; returning false for any other id tells the
        // caller that nothing was set.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the change listener from the old model to the new one in slot 0, so later property
        // changes reach onFieldChange; a null model just removes it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 forces every model-derived view to refresh, because each read mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot is not handled and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Field id 0 means any property may have changed, so it is treated like a new model. Each
        // listed id sets one property bit, and an unknown id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataResultLength = 0;
        java.lang.String dataTitle = null;
        int dataMaxLength = 0;
        java.lang.String dataLengthCounter = null;
        boolean dataShowred = false;
        java.lang.String dataResult = null;
        boolean dataEnabled = false;
        java.lang.String dataHint = null;
        java.lang.String dataSubTitle = null;
        int dataShowredVisibility = 0;
        // The model is read once into a local. If it is null, every value keeps its default: empty
        // texts, length 0, a disabled input and a hidden mboundView1.
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        // 0x7f covers bits 0x1 through 0x40; when none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // showred and enabled have no bits of their own, so they refresh only on a new model
            // or a full refresh.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (data != null) {
                    // read data.showred
                    dataShowred = data.isShowred();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataShowred) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, showred true gives View.VISIBLE, and false gives View.GONE,
                    // which removes the view from layout rather than just hiding it.
                    dataShowredVisibility = ((dataShowred) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The counter depends on both result and maxLength, so a change to either rebuilds it.
            // For example, result "abc" with maxLength 200 gives "3/200字"; a null result counts as
            // 0, and a null model gives "0/0字".
            if (((dirtyFlags & 0x71L) != 0)) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }

                    // read ((data.result) != null) ? ((data.result).length()) : (0)
                    dataResultLength = ((dataResult) != null) ? (dataResult.length()) : (0);
                    // "<length>/<maxLength>字"
                    dataLengthCounter = (((((String.valueOf(dataResultLength)) + ("/"))) + (String.valueOf(dataMaxLength)))) + ("字");
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
            }
        }
        // The view writes below use the same masks as the reads above, so a view is touched only
        // when a value it shows was read in this pass.
        if ((dirtyFlags & 0x41L) != 0) {
            this.etInput.setEnabled(dataEnabled);
            this.mboundView0.setEnabled(dataEnabled);
            this.mboundView1.setVisibility(dataShowredVisibility);
            // The counter's visibility is driven by the enabled flag, passed through the project's
            // visibility adapter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // Only a full refresh attaches the watcher, so it is installed once from the constructor
        // rather than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLengthCounter);
        }
    }
    /**
     * Receives change events from the watcher on the input field and writes the current text into
     * the model.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataNotNull = false;



            // The model is taken from mData at the moment of the edit; when it is null, the typed
            // text is not stored anywhere.
            dataNotNull = (data) != (null);
            if (dataNotNull) {




                data.setResult(((java.lang.String) newText));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.subTitle
        flag 3 (0x8L): data.hint
        flag 4 (0x10L): data.maxLength
        flag 5 (0x20L): data.result
        flag 6 (0x40L): null
        flag 7 (0x80L): data.showred ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.showred ? View.VISIBLE : View.GONE
    flag mapping end*/
}
