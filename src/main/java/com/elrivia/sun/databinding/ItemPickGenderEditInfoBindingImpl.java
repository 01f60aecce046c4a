/*
 * Binds an ItemRadioGroup to a row that has a title, two selectable buttons, a text view shown in
 * their place and an error line, and turns button clicks back into selection changes on that
 * object. setData and the object's change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * whose bits are set. Both button listeners are ClickCallback instances that route to
 * _internalCallbackOnClick with source id 1 or 2. That method writes the matching value into
 * selectedItem, and the resulting notification drives the next rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemPickGenderEditInfoBindingImpl extends ItemPickGenderEditInfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ItemPickGenderEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views from the inflated layout. The private constructor
        // below casts each slot to its view type, so the index each view sits at must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPickGenderEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the ItemRadioGroup, which setData
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback70 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial value. 0x8 forces every group
                // in executeBindings because each mask there (0xf, 0xb, 0x9, 0xd) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted and routed to setData, and a value of another type
            // fails the cast with ClassCastException. Other ids return false, so the caller can
            // tell the variable was not bound.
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
        // Registers the new object as local field 0 so its property changes reach onFieldChange;
        // passing null drops the observer of the previous object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new object refreshes all views.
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
    /**
     * Maps the object's notifications to dirty bits: field 0 marks everything like setData, 123
     * marks only the title group (mask 0xb) and 35 marks only the error group (mask 0xd). Any
     * other id returns false and causes no rebind. The buttons, background and substitute text
     * therefore refresh only through field 0, setData or invalidateAll.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioGroup Data, int fieldId) {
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when data is null. Both buttons then get false for visibility and
        // clickability and neither is selected, while notDataIsEnabled becomes true for
        // mboundView4.
        boolean dataErrorVisible = false;
        com.elrivia.sun.vm.ItemRadioGroup data = mData;
        java.lang.String dataError = null;
        boolean dataShowred = false;
        java.lang.String dataTitle = null;
        int dataBackgroundColor = 0;
        java.lang.String textString = null;
        int dataSelectedItem = 0;
        boolean dataIsEnabled = false;
        boolean notDataIsEnabled = false;
        boolean dataSelectedItemInt2 = false;
        boolean dataSelectedItemInt1 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Group 0x9 (new object or full invalidation) reads the state behind the buttons.
            // Example: selectedItem 2 makes dataSelectedItemInt2 true and Int1 false, so rbFemale
            // is selected, rbMale is not, and textString takes the first literal. selectedItem 0
            // selects neither button and gives the second literal.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (data != null) {
                        // read data.showred
                        dataShowred = data.isShowred();
                        // read data.selectedItem
                        dataSelectedItem = data.getSelectedItem();
                        // read data.backgroundColor
                        dataBackgroundColor = data.getBackgroundColor();
                        // read data.isEnabled()
                        dataIsEnabled = data.isEnabled();
                    }


                    // read (data.selectedItem) == (2)
                    dataSelectedItemInt2 = (dataSelectedItem) == (2);
                    // read (data.selectedItem) == (1)
                    dataSelectedItemInt1 = (dataSelectedItem) == (1);
                    // read !data.isEnabled()
                    notDataIsEnabled = !dataIsEnabled;
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataSelectedItemInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (data.selectedItem) == (2) ? 女 : 男
                    textString = ((dataSelectedItemInt2) ? "女" : "男");
            }
            // The error text and its visibility are computed together, with the object deciding
            // visibility from the error string through errorVisible. With null data the error
            // stays null and visibility false.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.error
                        dataError = data.getError();
                    }


                    if (data != null) {
                        // read data.errorVisible(dataError)
                        dataErrorVisible = data.errorVisible(dataError);
                    }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataShowred);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textString);
            // mboundView4 gets the inverse of isEnabled for its visibility while both buttons get
            // isEnabled itself, so the two always receive opposite values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, notDataIsEnabled);
            this.rbFemale.setSelected(dataSelectedItemInt2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rbFemale, dataIsEnabled);
            // setOnClick installs the listener but makes the button clickable only when isEnabled
            // is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rbFemale, mCallback70, dataIsEnabled);
            this.rbMale.setSelected(dataSelectedItemInt1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rbMale, dataIsEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rbMale, mCallback69, dataIsEnabled);
        }
        // The title also refreshes on bit 0x2, set by field 123, besides 0x1 and 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elrivia.sun.vm.ItemRadioGroup data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSelectedItem(1);
                }
                break;
            }
            case 2: {
                com.elrivia.sun.vm.ItemRadioGroup data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSelectedItem(2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data field 123
        flag 2 (0x4L): data field 35
        flag 3 (0x8L): null
        flag 4 (0x10L): (data.selectedItem) == (2) ? 女 : 男
        flag 5 (0x20L): (data.selectedItem) == (2) ? 女 : 男
    flag mapping end*/
}
