/*
 * Binds one ItemTextInput2 model to a layout whose root LinearLayout holds the etOthers view. The
 * model's enabled flag, max length and result text are copied into the view, and text typed into
 * the view is copied back into the model. setData and model change events set bits in mDirtyFlags:
 * 0x1 for the model, 0x8 and 0x10 for single model fields, and 0x20 for a full rebind.
 * executeBindings consumes those bits and refreshes only the affected view properties. The text
 * watcher is attached only on the full rebind that the constructor requests. vh and adapter are
 * stored but never read in this class.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemRTextInput4BindingImpl extends ItemRTextInput4Binding {

    /**
     * There are no included layouts or id-only views, so mapBindings receives null for both of
     * these.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // writes the edited text back into data.result
    private InverseBindingListener etOthersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If mData is null, the typed text stays only in the view and is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRTextInput4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two bound views under root: index 0 is the root LinearLayout, and
        // index 1 is the view passed to the base class as etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRTextInput4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which matches the single registration slot 0
        // that setData uses.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.ScrollTextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass sets every view property
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 instead of OR-ing it in. Every mask in executeBindings
                // includes 0x20, so all properties are still rewritten, and 0x20 alone gates
                // setTextWatcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 133 maps to vh, 3 to adapter and 24 to data. A value of the wrong type throws
        // ClassCastException, and a false return means the id belongs to no variable here.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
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
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observation slot 0 from the previous model to Data, so property changes of the new
        // model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model refreshes enabled, max length, text
            // and visibility.
            mDirtyFlags |= 0x1L;
        }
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
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // fieldId 0 means the whole model changed, and it marks 0x1 like setData does. 74 sets
        // 0x8, which only the max-length mask 0x29 tests. 97 sets 0x10, which only the text mask
        // 0x31 tests. No id sets a bit for enabled, so enabled reaches the view only through
        // fieldId 0, setData or invalidateAll. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMaxLength = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataEnabled = false;
        boolean dataResultEmpty = false;
        boolean dataResultEmptyViewVISIBLEViewGONE = false;
        java.lang.String dataResult = null;

        // 0x39 is the union of the three read masks below. When data is null, the defaults are
        // applied: disabled, max length 0 and text null.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: "abc" gives dataResultEmpty false, so the view is visible. "" gives true,
            // which hides the view. null counts as not empty, so the view stays visible.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }


                    // read data.result.empty()
                    dataResultEmpty = (dataResult)!=null?(dataResult).isEmpty():false;


                    // read !data.result.empty()
                    dataResultEmptyViewVISIBLEViewGONE = !dataResultEmpty;
            }
            if ((dirtyFlags & 0x21L) != 0) {


                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }
        }
        // Each write is gated by the same mask as its read, so a property is never written from a
        // value that was skipped.
        if ((dirtyFlags & 0x21L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etOthers, dataMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResult);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.etOthers, dataResultEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the 0x20 pass attaches the watcher, so model updates do not attach it again.
            // The three nulls leave the before, on and after hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOthersandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
