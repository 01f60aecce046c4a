/*
 * Binds one Options item to a row holding an outer LinearLayout, an inner LinearLayout, an option
 * label and an input TextView. The label shows the item's first option content, and text edited in
 * the input is written back into the item. setData and the property callbacks handled by
 * onChangeData only set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the object lock and refreshes just the views whose masks match. Selection is mirrored
 * onto all four views from one Boolean, and visibility onto the outer layout.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemROptionsRectTextInputBindingImpl extends ItemROptionsRectTextInputBinding  {

    /**
     * Both are null, so mapBindings resolves no included layouts and no table of views found by
     * id.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher set up in executeBindings: copies the input's current text into the
        // bound item via setInputContent. mData is read once into a local so a concurrent setData
        // cannot change the item between the check and the call. Edits are discarded while no item
        // is bound.
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            //         is data.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.Options data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings gathers 4 views under root into the array the private constructor unpacks.
     */
    public ItemROptionsRectTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices: 0 outer layout, 1 tvOption, 2 inner layout, 3 inputText. The 1 passed to
     * super reserves the single observed slot 0 used by setData.
     */
    private ItemROptionsRectTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // Placed last so the first bind it schedules finds every view field assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8. Every mask tested in executeBindings contains 0x8, so all
     * views are refreshed, including both setEnabled(false) calls and the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has zeroed the flags.
     */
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
     * Id 3 routes to setAdapter and id 24 to setData. Other ids return false so the caller can
     * tell the variable is not part of this layout.
     */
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

    /**
     * Stores the adapter only; it neither marks a dirty bit nor requests a rebind.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Registers the item for property callbacks in slot 0 (replacing the previous registration)
     * before storing it. It then flags 0x1, notifies id 24 and schedules a rebind. Passing null
     * clears the registration, and the next pass shows size 0, unselected, visibility 0 and null
     * texts.
     */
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
    /**
     * fieldId 0 marks 0x1 like a new item, refreshing every data-driven view. fieldId 46 marks
     * 0x4, which only the 0xd mask includes, so only inputText's text is re-read; tvOption's label
     * is left untouched. Any other id returns false and triggers nothing.
     */
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a concurrent change sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.first_option_content
        java.lang.String dataFirstOptionContent = null;
        // data.size
        int dataSize = 0;
        // data.selected
        java.lang.Boolean dataSelected = null;
        // data.selected != null
        boolean dataSelectedJavaLangObjectNull = false;
        // data.selected.booleanValue()
        boolean dataSelectedBooleanValue = false;
        // data.selectVisibility
        int dataSelectVisibility = 0;
        // data
        com.elrivia.sun.entity.Options data = mData;
        // data.inputContent
        java.lang.String dataInputContent = null;

        // 0xd is 0x1|0x4|0x8 and 0x9 is 0x1|0x8. Example: flags 0x1 enter both blocks, while flags
        // 0x4 skip the label, size and selection reads.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.first_option_content
                    dataFirstOptionContent = data.getFirst_option_content();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.selectVisibility
                    dataSelectVisibility = data.isSelectVisibility();
                }

                // read data.selected != null
                dataSelectedJavaLangObjectNull = (dataSelected) != (null);
                // A null selected value is treated as false.
                if(dataSelectedJavaLangObjectNull) {
                    dataSelectedBooleanValue = dataSelected.booleanValue();
                }
            }
            if (data != null) {
                // read data.inputContent
                dataInputContent = data.getInputContent();
            }
        }
        // Runs only after invalidateAll: both TextViews are disabled and the input gets a watcher
        // that only calls the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inputText.setEnabled(false
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
            this.tvOption.setEnabled(false
            );
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // dataSize is 0 when no item is bound, and that 0 is applied as the max length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputText.setSelected(dataSelectedBooleanValue);
            this.mboundView0.setVisibility(dataSelectVisibility);
            this.mboundView0.setSelected(dataSelectedBooleanValue);
            this.mboundView2.setSelected(dataSelectedBooleanValue);
            this.tvOption.setSelected(dataSelectedBooleanValue);
            // The label is refreshed in the same 0x9 block as selection, never on a 0x4-only
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataFirstOptionContent);
        }
        // Runs for 0x1, 0x4 or 0x8, so inputContent changes reach the input even when nothing else
        // is redrawn.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.inputContent
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
