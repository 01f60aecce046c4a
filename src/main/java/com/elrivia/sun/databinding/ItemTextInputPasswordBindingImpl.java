/*
 * Binds one ItemTextInput2 item to a text input row made of a title, an EditText and an error line
 * inside a ConstraintLayout. setData makes the item observed local field 0 and sets dirty bits.
 * onFieldChange turns each reported property change into its own bit. executeBindings takes and
 * clears the bits, reads only the properties whose masks match, and pushes them into the views.
 * Typed text flows back through the inverse listener into data.setResult, and a click on the row
 * root moves focus into etInput. Every read or write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.R;

public class ItemTextInputPasswordBindingImpl extends ItemTextInputPasswordBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.llInputContent to slot 5, so mapBindings puts that view, which has an id but
        // no binding expression, into bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInputContent, 5);
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // pushes the edited text back into data.result
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; when mData is null the text is dropped, so
            // typing before setData changes no model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.ItemTextInput2 data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // Writes the text into the model; if the model then reports field 97 or 0, the
                // next pass calls setText with the same text.
                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTextInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array: tagged views land at their tag
        // index, and llInputContent lands at slot 5 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, mData at index 0; slots 3, 5 and
        // 4 become etInput, llInputContent and tvError in the parent class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback512 = new ClickCallback(this, 1);
        // Requests the first bind with only 0x100 set. Every read mask includes 0x100, so that one
        // bit refreshes all views, and it is the only bit that attaches the text watcher and the
        // root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask in executeBindings, so any bits
                // already set would be covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x100 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 3 goes to setAdapter and 24 to setData. Any other id returns
        // false, telling the caller this layout has no such variable. A wrong object type for a
        // known id fails the cast.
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
        // Stores the adapter and nothing more: no dirty bit or rebind follows, because
        // executeBindings reads no adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the observation of local field 0 to the new item, or drops it on null, so changes
        // from the old item stop reaching onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new item re-reads every property; for example
            // setData(x) from idle leaves flags 0x1 and every block of executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, mData, is observed; any other index returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Maps each property id to one bit: 0 (the whole object) to 0x1, 123 to 0x4 for title, 41
        // to 0x8 for hint, 48 to 0x10 for inputType, 74 to 0x20 for maxLength, 97 to 0x40 for
        // result, and 35 to 0x80 for error. No id sets clickable, isVisible or isEnabled alone, so
        // those refresh only on 0x1 or 0x100. Returning true asks for a rebind.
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
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsVisible = false;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataGetClickable = false;
        java.lang.String dataTitle = null;
        java.lang.String dataResult = null;
        int dataInputType = 0;
        java.lang.String dataHint = null;
        java.lang.String dataError = null;
        int dataInDataResultColorResDataClickableViewVISIBLEViewGONE = 0;
        boolean dataIsValid = false;
        int dataMaxLength = 0;
        boolean dataIsEnabled = false;
        boolean dataErrorVisible = false;

        // 0x1fd is the OR of every read mask, so the model is read only when at least one matching
        // bit is set.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (data != null) {
                        // read data.clickable
                        dataGetClickable = data.getClickable();
                        // read data.isVisible
                        dataIsVisible = data.isVisible();
                        // read data.isEnabled()
                        dataIsEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // Worked example: field 97 sets 0x40; 0x40 & 0x141 is nonzero while 0x105, 0x101,
            // 0x111, 0x109, 0x121 and 0x181 all miss it, so only the text and its colour are
            // refreshed.
            if ((dirtyFlags & 0x141L) != 0) {


                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                    // With a null item dataIsValid stays false, so the empty field gets the second
                    // colour resource.
                    if (data != null) {
                        // read data.isValid(data.result)
                        dataIsValid = data.isValid(dataResult);
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(dataIsValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // text color depends on whether the result is valid
                    dataInDataResultColorResDataClickableViewVISIBLEViewGONE = ((dataIsValid) ? (getColorFromResource(etInput, 2131099912)) : (getColorFromResource(etInput, 2131100232)));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {


                if (data != null) {
                    // read data.getError()
                    dataError = data.getError();
                }


                    if (data != null) {
                        // read data.errorVisible(data.getError())
                        dataErrorVisible = data.errorVisible(dataError);
                    }
            }
        }
        // With a null item the defaults apply: touch focus is turned off, and false is passed to
        // the visibility adapter for the root and mboundView1.
        if ((dirtyFlags & 0x101L) != 0) {

            this.etInput.setFocusableInTouchMode(dataIsEnabled);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataGetClickable);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Applies the input type only on platform level 3 or higher; below that the layout's
            // own input type stays.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // feeding typed text back through the model does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(dataInDataResultColorResDataClickableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Passes only the inverse listener, so each edit calls
            // etInputandroidTextAttrChanged.onChange. The root listener wraps mCallback512, and
            // both are attached only on a pass that has 0x100 set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback512));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }
    // callback: 512
    @Nullable
    private final View.OnClickListener mCallback512;
    /**
     * sourceId is ignored because the only callback, created with id 1, sits on the root; a click
     * moves focus into etInput when it exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        android.widget.EditText mDataEtInput = this.etInput;

        if (mDataEtInput != null) {


            mDataEtInput.requestFocus();
        }
    }
}
