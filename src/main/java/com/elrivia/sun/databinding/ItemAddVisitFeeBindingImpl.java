/*
 * Binds a visit-fee row. It shows the item's result and title in two edit fields, writes user
 * edits back to the item, numbers the row from its adapter position and shows a remove control on
 * every row except the first. Setters and change notifications OR bits into mDirtyFlags and
 * request a rebind; executeBindings then snapshots and clears the bits and refreshes only the
 * views those bits cover. Three ClickCallbacks with source ids 1 to 3 route clicks to
 * _internalCallbackOnClick, which either moves focus to an edit field or removes the item through
 * the adapter. Edits reach the item only while mData is non-null.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAddVisitFeeBindingImpl extends ItemAddVisitFeeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // data
            BaseItem Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                Data.setResult(callbackArg0);
            }
        }
    };
    /**
     * Same path for etNetMinute, storing the text through setTitle.
     */
    private androidx.databinding.InverseBindingListener etNetMinuteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNetMinute);
            // data
            BaseItem Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                Data.setTitle(callbackArg0);
            }
        }
    };

    /**
     * Bits: 0x1 data, 0x2 adapter, 0x4 property 123 of the item, 0x8 full refresh. Starting at -1
     * keeps hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEtMoneyFocus;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRemove;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEtNetMinuteFocus;

    public ItemAddVisitFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 llMoney, 1 the label TextView, 2 etNetMinute, 3 etMoney, 4 the
        // remove TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddVisitFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.etMoney.setTag(null);
        this.etNetMinute.setTag(null);
        this.llMoney.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackEtMoneyFocus = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallbackRemove = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallbackEtNetMinuteFocus = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Must follow the callback creation, because the first pass attaches these callbacks under
        // the 0x8 bit.
        invalidateAll();
    }

    int _talking_data_codeless_plugin_modified;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit refreshes all
                // views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.BaseItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BaseItem Data, int fieldId) {
        // A whole-item change marks data dirty, which refreshes the result, the enabled state, the
        // title and the position label.
        if (fieldId == com.elrivia.sun.BR._all) {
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
        // Other single-property changes return false, so item setters that notify them do not
        // refresh the row.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 selects data and 3 the adapter; this binding has no view-holder variable, so any
        // other id reports false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.BaseItem) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseItem Data) {
        // Moves the change listener to the new item, so a replaced item no longer triggers
        // rebinding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // The 0x2 bit only reaches the position label and remove visibility, through the 0xb mask.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.BaseItem data = mData;
        // Defaults are position 0 and visibility 0 (VISIBLE). With a null adapter the position
        // stays 0, so the row is treated as the first one.
        int dataIndexData = 0;
        int removeVisibility = 0;
        java.lang.String labelViewBGMONUTMINUTE = null;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        java.lang.String dataResult = null;
        java.lang.String dataTitle = null;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers data, property 123 or a full refresh. A null item leaves dataTitle null,
            // which clears the field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }

            // 0x9 loads the result text and the enabled flag together. With a null item
            // dataEnabled stays false, which disables both edit fields.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
        }
        // 0xb covers data, adapter or a full refresh. Example: index 2 gives label number 3 and
        // keeps the remove control visible; index 0 gives 1 and hides it. Any negative index also
        // hides it.
        if ((dirtyFlags & 0xbL) != 0) {




                if (adapter != null) {
                    // position of data in the adapter
                    dataIndexData = adapter.indexOfImpl(data);
                }

                boolean dataIndexDataGt0 = dataIndexData > 0;

            if((dirtyFlags & 0xbL) != 0) {
                if(dataIndexDataGt0) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }

                // the first entry cannot be removed, so its remove button stays hidden
                if (!dataIndexDataGt0) {
                    removeVisibility = android.view.View.INVISIBLE;
                }

                // The number is the zero-based position plus one, placed between the two escaped
                // text pieces.
                labelViewBGMONUTMINUTE = "\u65f6\u95f4" + (dataIndexData + 1) + "\uff1a";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Click listeners and text watchers are attached once, on a full refresh; they read
            // mData when they fire, so later item changes need no reattachment.
            this.etMoney.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallbackEtMoneyFocus));
            // Only the inverse listener is passed, so the watcher reports changes back to the item
            // and runs no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            this.etNetMinute.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallbackEtNetMinuteFocus));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNetMinute, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNetMinuteandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallbackRemove));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the inverse watcher from echoing the value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataResult);
            this.etMoney.setEnabled(dataEnabled);
            this.etNetMinute.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNetMinute, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelViewBGMONUTMINUTE);
            // INVISIBLE keeps the control's space in the layout, so the first row keeps the same
            // layout as the others.
            this.mboundView4.setVisibility(removeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.BaseItem data = mData;



        // sourceId selects the action wired in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                EditText etNetMinute = this.etNetMinute;
                if (etNetMinute != null) {
                    etNetMinute.requestFocus();
                }
                break;
            }
            case 2: {
                EditText etMoney = this.etMoney;
                if (etMoney != null) {
                    etMoney.requestFocus();
                }
                break;
            }
            // Removal reads mData and mAdapter at click time. With no item the click is ignored,
            // while a null adapter is still passed to removeThis.
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {
                    // data.removeThis
                    data.removeThis(adapter);
                }
                break;
            }
        }
    }
}
