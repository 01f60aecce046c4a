/*
 * Keeps a single-row text input view in step with an ItemTextInput2 model in both directions.
 * Model changes arrive through setData or onFieldChange. Each ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, reads only the
 * model values whose mask overlaps the taken bits, and writes them into the views. Typed text
 * flows back through etInputandroidTextAttrChanged, which copies the EditText content into the
 * model's result, and invalidateAll sets the one bit that installs that text watcher.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextInputEditInfoSingleBindingImpl extends ItemTextInputEditInfoSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending view updates: 0x1 means the model was replaced or all of its properties
     * changed, 0x4 to 0x80 are single properties from onChangeData, and 0x100 is full
     * invalidation; the initial all-ones value is replaced with 0x100 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTextInputEditInfoSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views of the inflated layout into an array indexed 0 to 5,
        // which the private constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextInputEditInfoSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setData uses for the model;
        // bindings[5] is handed up as etInput and bindings[3] as tvError.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (TextView) bindings[3]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass; until it runs the views keep their layout defaults
        // and the text watcher is not attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 is part of every mask in executeBindings,
                // so this single bit forces every view update, including the text watcher setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the constructor's 0x100, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 3 or 24, so callers can tell that the variable does
        // not belong to this layout.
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
        // Only stored: no dirty bit is set and executeBindings never reads mAdapter, so changing
        // it causes no view update.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observer slot 0 to Data, so that later property changes of Data arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every sub-mask except the watcher one, so a new model refreshes all
            // values but does not reinstall the text watcher, which needs 0x100.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to one dirty bit and returns true to request a rebind; id 0 sets
     * 0x1 and unknown ids return false. Example: id 97 sets 0x10, which only the 0x111 mask picks
     * up, so only the result text, its color and the copy of it in mboundView4 are refreshed.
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
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null: null strings, false flags
        // and zero numbers.
        java.lang.String dataTitle = null;
        boolean dataClickable = false;
        boolean dataVisible = false;
        int dataBackground = 0;
        boolean dataEnabled = false;
        boolean dataNotEnabled = false;
        int dataInputType = 0;
        java.lang.String dataResult = null;
        boolean dataValid = false;
        int resultTextColor = 0;
        java.lang.String dataHint = null;
        int dataMaxLength = 0;
        java.lang.String dataError = null;
        boolean dataErrorVisible = false;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        // 0x1fd covers every bit that leads to a model read, so a pass that carries none of these
        // bits skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

                if ((dirtyFlags & 0x105L) != 0) {
                        if(data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                // Clickable, visible, background and enabled have no per-property bit, so they
                // refresh only on 0x1 or 0x100; dataNotEnabled is computed outside the null check,
                // so with null data it is true.
                if ((dirtyFlags & 0x101L) != 0) {

                        if(data != null) {
                            // read data.clickable
                            dataClickable = data.getClickable();
                            // read data.visible
                            dataVisible = data.isVisible();
                            // read data.background
                            dataBackground = data.getBackground();
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }

                    // read !data.enabled
                    dataNotEnabled = !dataEnabled;
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        if(data != null) {
                            // read data.inputType
                            dataInputType = data.getInputType();
                        }
                }
                // Validity is checked against the result just read, so the text color follows
                // every result change; with null data dataValid stays false and the second color
                // resource is used.
                if ((dirtyFlags & 0x111L) != 0) {

                            if(data != null) {
                                // read data.result
                                dataResult = data.getResult();
                            }
                            if(data != null) {
                                // read data.isValid(data.result)
                                dataValid = data.isValid(dataResult);
                            }

                            if((dirtyFlags & 0x111L) != 0) {
                                if(dataValid) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            // getColorFromResource resolves, through etInput, one of two color
                            // resources chosen by dataValid.
                            resultTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(etInput, dataValid ? 2131099912 : 2131100232);
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if(data != null) {
                            // read data.hint
                            dataHint = data.getHint();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if(data != null) {
                            // read data.maxLength
                            dataMaxLength = data.getMaxLength();
                        }
                }
                // Error text and its visibility refresh together on bit 0x8, so errorVisible
                // always sees the error read in the same pass.
                if ((dirtyFlags & 0x109L) != 0) {

                            if(data != null) {
                                // read data.error
                                dataError = data.getError();
                            }
                            if(data != null) {
                                // read data.errorVisible(data.error)
                                dataErrorVisible = data.errorVisible(dataError);
                            }
                }
        }
        // View writes run after all reads, and each is gated by the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x101L) != 0) {

            // Touch focus and etInput visibility both follow enabled, while mboundView4 receives
            // the inverse flag.
            this.etInput.setFocusableInTouchMode(dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.etInput, dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackground);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataClickable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataNotEnabled);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // setInputType is applied only when the build SDK level check passes.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // mboundView4 receives the same result text as etInput, but not its color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(resultTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataResult);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when bit 0x100 is set, that is after invalidateAll; only the after-change
            // slot is filled, with the inverse listener defined below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etInput and stores it as data.result; if mData is null, the
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
