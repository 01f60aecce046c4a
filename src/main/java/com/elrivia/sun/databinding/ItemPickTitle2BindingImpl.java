/*
 * Binds an ItemRadioDialog to a labelled picker row made of a title, a clickable container showing
 * the selected item text, a hint and a spacer. The hint is a fixed prefix plus the title and shows
 * while the selection is not valid; the spacer's visibility comes from the item. Unlike the other
 * item bindings here, it tracks single properties of the item: title changes and right-space
 * changes each get their own dirty bit, so executeBindings refreshes only the views that depend on
 * what changed. A tap on the container calls the item's showOptions with the tapped view and the
 * root context.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickTitle2BindingImpl extends ItemPickTitle2Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Bits: 0x1 means the item was replaced or reported a whole-object change, 0x2 the title
     * (field 123), 0x4 the right-space visibility (field 60) and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Built once with source id 1 and installed on the container during a 0x8 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    public ItemPickTitle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are bound: index 0 is the root, 1 the title, 2 the clickable container, 3 the
        // selected text, 4 the hint and 5 the spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickTitle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so one full pass rebuilds all views.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemRadioDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemRadioDialog Data) {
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
                return onChangeData((com.elrivia.sun.vm.ItemRadioDialog) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids are the item's property ids. Any id not listed returns false, so no rebind is
     * scheduled for it.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioDialog Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // title changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // right space visibility changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSelectedItemText = null;
        java.lang.String dataChooseHint = null;
        boolean dataSelectedItemTextValid = false;
        boolean dataSelectedItemTextInvalid = false;
        int dataIsShowRightSpace = 0;
        com.elrivia.sun.vm.ItemRadioDialog data = mData;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers title (0x2), item (0x1) or full refresh (0x8). For example, a title
            // change alone gives 0x2 & 0xb = 0x2, so the title and hint are rebuilt while the 0x9
            // and 0xd blocks are skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With null data the title stays null, and string concatenation then puts the
                    // text null after the prefix in the hint.
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }


                    // read ("请选择") + (data.title)
                    dataChooseHint = ("请选择") + (dataTitle);
            }

            // The selected text and its validity are not tracked as separate properties, so only
            // an item change (0x1) or a full refresh (0x8) recomputes them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.selectedItemText
                    dataSelectedItemText = data.getSelectedItemText();
                }


                // read data.isValid(data.selectedItemText)
                if((data) != null) {
                    // The item's own isValid decides validity. With null data the selection counts
                    // as invalid, which shows the hint and marks the container selected.
                    dataSelectedItemTextValid = data.isValid(dataSelectedItemText);
                }
                else {
                    dataSelectedItemTextValid = false;
                }


                // read !(data.isValid(data.selectedItemText))
                dataSelectedItemTextInvalid = !(dataSelectedItemTextValid);
            }

            // 0xd covers right-space (0x4), item (0x1) or full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {



                    // With null data the value stays 0, which equals View.VISIBLE, so the spacer
                    // shows.
                    if (data != null) {
                        // read data.isShowRightSpace
                        dataIsShowRightSpace = data.getIsShowRightSpace();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The title and hint are written together because the hint is derived from the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataChooseHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback227));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The selected state is on exactly when the selection is invalid, the same condition
            // that shows the hint in the fourth view.
            this.mboundView2.setSelected(dataSelectedItemTextInvalid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSelectedItemText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataSelectedItemTextInvalid);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to View.setVisibility, so the item must supply VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(dataIsShowRightSpace);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data != null
        boolean dataNotNull = false;
        // data
        com.elrivia.sun.vm.ItemRadioDialog data = mData;
        // data != null
        dataNotNull = (data) != (null);
        if (dataNotNull) {






            // Passes the tapped container view as well as the root's context. Nothing happens when
            // no item is bound.
            data.showOptions(view, getRoot().getContext());
        }
    }
}
