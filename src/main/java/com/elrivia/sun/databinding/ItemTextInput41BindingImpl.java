/*
 * Binds an ItemTextInput2 model to a layout made of a LinearLayout root, a title TextView and an
 * EditText, and does so in both directions. Setting the model, or a change notice from it, sets
 * bits in mDirtyFlags and calls requestRebind. The framework then runs executeBindings, which
 * reads only the properties whose masks match and pushes them into the views. Text typed into the
 * EditText goes back to data.setResult through the inverse listener. Its text watcher is attached
 * only when the 0x10 bit is set, which invalidateAll does in the constructor.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ItemTextInput2;

public class ItemTextInput41BindingImpl extends ItemTextInput41Binding  {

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
    private final TextView mboundView1;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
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

    /**
     * mapBindings walks the root and collects the 3 bound views into an array in the order the
     * private constructor reads it: 0 is the root, 1 is the title TextView and 2 is the EditText.
     */
    public ItemTextInput41BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextInput41BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model that setData registers
        // and onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            );
        // Clears the tags the layout used to locate each bound view.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first executeBindings sets every
        // view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this forces a full refresh;
                // overwriting other pending bits loses nothing because the 0x10 masks cover them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted; any other id returns false and leaves the binding
            // untouched.
            if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemTextInput2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observation to the new model in slot 0, so change notices from a replaced model no
        // longer reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask, so a new model, or null, refreshes the title, hint, text and
            // enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Maps a property id from the model's notice to one dirty bit, and returning true asks for
        // a rebind. For example, id 97 sets 0x8, which matches only the 0x19 mask, so only the
        // EditText text is rewritten. An unknown id returns false. No id sets a bit for the
        // enabled state, which refreshes only on 0x1 or 0x10.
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
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.title
        java.lang.String dataTitle = null;
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        // data.enabled
        boolean dataEnabled = false;
        // data.hint
        java.lang.String dataHint = null;
        // data.result
        java.lang.String dataResult = null;



        // 0x1f is the union of all five bits; with none set, no getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is a property bit plus 0x1 (new model) and 0x10 (full refresh). When data
            // is null the locals keep their defaults, so the views get null text and enabled
            // false.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (data != null) {
                            // read data.result
                            dataResult = data.getResult();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataEnabled = data.isEnabled();
                    }
            }
        }
        // The enabled state goes to both the EditText and the root LinearLayout.
        if ((dirtyFlags & 0x11L) != 0) {

            this.etInput.setEnabled(dataEnabled);
            this.mboundView0.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library setter returns early when the text is unchanged, so a result the inverse
            // listener just wrote back does not reset what the user typed.
            TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The null arguments mean no before, on or after callbacks; only the inverse listener
            // is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: data.title
        0x4L: data.hint
        0x8L: data.result
        0x10L: null
    flag mapping end*/
}
