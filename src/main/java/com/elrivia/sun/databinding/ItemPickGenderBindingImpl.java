/*
 * Binds an ItemRadioGroup model to a two-button picker: a title text, a second text view whose
 * visibility follows showred, male and female buttons whose selected state follows selectedItem,
 * and an error text with its own visibility. setData registers the model as observed slot 0 and
 * sets bit 0x1. Change notices then set finer bits (0x2 for field id 123, 0x4 for field id 35),
 * and invalidateAll sets 0x8. executeBindings re-reads only the groups whose mask meets a set bit,
 * and the two button clicks reach _internalCallbackOnClick through separate ClickCallback
 * instances that write 1 or 2 back into selectedItem.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;

public class ItemPickGenderBindingImpl extends ItemPickGenderBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;

    public ItemPickGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 the root, 1 the showred view, 2 the title view, 3 tvError,
        // 4 rbMale, 5 rbFemale.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, holds the ItemRadioGroup model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback172 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used (0x9, 0xb, 0xd, 0xf), so a full invalidate
                // refreshes every view.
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
        // Only id 24 is known here; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemRadioGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemRadioGroup Data) {
        // Re-registers slot 0 so later notices come from the new model, not the old one.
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
                return onChangeData((com.elrivia.sun.vm.ItemRadioGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioGroup Data, int fieldId) {
        // A whole-object notice sets 0x1, which every mask includes, so the whole row is rebound.
        if (fieldId == com.elrivia.sun.BR._all) {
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so notices arriving during binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowred = false;
        java.lang.String dataError = null;
        boolean dataErrorVisible = false;
        java.lang.String dataTitle = null;
        boolean dataSelectedItemEquals1 = false;
        boolean dataSelectedItemEquals2 = false;
        boolean dataEnabled = false;
        int dataSelectedItem = 0;
        com.elrivia.sun.vm.ItemRadioGroup data = mData;

        // 0xf is the union of all four bits, so this outer test skips every model read when
        // nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // showred, selectedItem and enabled are re-read only on 0x1 or 0x8; a notice for field
            // 123 or 35 alone leaves them and their views untouched.
            if ((dirtyFlags & 0x9L) != 0) {


                if (data != null) {
                    // read data.showred
                    dataShowred = data.isShowred();
                    // read data.selectedItem
                    dataSelectedItem = data.getSelectedItem();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }


                // read selectedItem == 2
                dataSelectedItemEquals2 = (dataSelectedItem) == (2);
                // read selectedItem == 1
                dataSelectedItemEquals1 = (dataSelectedItem) == (1);
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.error
                    dataError = data.getError();
                }
                // errorVisible receives the error string just read; with a null model dataError
                // stays null and dataErrorVisible stays false.
                if (data != null) {
                    // read data.errorVisible(error)
                    dataErrorVisible = data.errorVisible(dataError);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
        }
        // setOnClick attaches each button's callback and sets clickable to dataEnabled, so with
        // enabled false neither button reacts.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataShowred);
            this.rbFemale.setSelected(dataSelectedItemEquals2);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rbFemale, mCallback173, dataEnabled);
            this.rbMale.setSelected(dataSelectedItemEquals1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rbMale, mCallback172, dataEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data.setSelectedItem(0x2)
        int dataSetSelectedItem2 = 0;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // mData is read at click time; with a null model either click does nothing.
        com.elrivia.sun.vm.ItemRadioGroup data = mData;



        switch(sourceId) {
            // Female button: writes 2, the value that makes the rbFemale selected test true.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setSelectedItem(0x2)
                    dataSetSelectedItem2 = 0x2;

                    // This writes the model only; the buttons' selected state changes on the next
                    // executeBindings that sees 0x1 or 0x8 set.
                    data.setSelectedItem(dataSetSelectedItem2);
                }
                break;
            }
            // Male button: writes 1, the value that makes the rbMale selected test true.
            case 1: {
                // data.setSelectedItem(0x1)
                int dataSetSelectedItem1 = 0;


                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setSelectedItem(0x1)
                    dataSetSelectedItem1 = 0x1;

                    data.setSelectedItem(dataSetSelectedItem1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
