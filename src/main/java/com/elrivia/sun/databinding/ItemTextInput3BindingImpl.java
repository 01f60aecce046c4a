/*
 * Copies a hint and an input string into one EditText. The hint and input setters store the value,
 * set a dirty bit and request a rebind. executeBindings then takes and clears the bits and writes
 * just the changed values. Nothing is observed, so the view changes only when a setter is called
 * again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextInput3BindingImpl extends ItemTextInput3Binding  {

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

    public ItemTextInput3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root LinearLayout and index 1 is the text
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextInput3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots because the values are plain strings and an Integer, so there
        // is nothing to listen to and onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so a full refresh writes both the hint
                // and the text.
                mDirtyFlags = 0x8L;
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
        // Variable ids 45, 39 and 41 route to setInput, setHeight and setHint. The casts throw
        // ClassCastException if a value of another type is passed for these ids.
        if (45 == variableId) {
            setInput((String) variable);
        }
        else if (39 == variableId) {
            setHeight((Integer) variable);
        }
        else if (41 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x4 marks the hint for the next pass, and notifyPropertyChanged tells listeners
            // on this binding that id 41 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setInput(@Nullable String Input) {
        this.mInput = Input;
        synchronized(this) {
            // Bit 0x1 marks the input text, and notifyPropertyChanged reports id 45 to listeners
            // on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter called during this pass sets bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // Each value is read once into a local so both view writes use the same snapshot; a null
        // hint or null input clears the field's hint or text.
        java.lang.String input = mInput;
        java.lang.String hint = mHint;

        if ((dirtyFlags & 0xcL) != 0) {

            this.etOthers.setHint(hint);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is the same, so
            // the cursor stays put on repeat bindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, input);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): input
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
