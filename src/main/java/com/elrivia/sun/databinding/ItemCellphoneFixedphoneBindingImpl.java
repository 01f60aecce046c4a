/*
 * Binds an ItemTextInput2 to a form with two selectable labels and two input panels, shown one at
 * a time according to data.isRefill: a single EditText for phone, and an area-code plus number
 * pair for subTitle and title. View updates happen in executeBindings, driven by dirty bits set
 * from setData, invalidateAll and onChangeData. onChangeData hears the item's whole-object,
 * subTitle and title notifications. Data updates go through three InverseBindingListeners that
 * copy each EditText's text into phone, subTitle or title. Clicking either panel container moves
 * focus to its first EditText through ClickCallback and _internalCallbackOnClick.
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

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemCellphoneFixedphoneBindingImpl extends ItemCellphoneFixedphoneBinding implements ClickCallback.ClickListener {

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
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback403;
    @Nullable
    private final View.OnClickListener mCallback402;
    public ItemCellphoneFixedphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCellphoneFixedphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the data item, watched through registration slot 0 in setData.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.etInput.setTag(null);
        this.etInputAreaCode.setTag(null);
        this.etInputFixed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvError.setTag(null);
        this.tvErrorFixed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback403 = new ClickCallback(this, 2);
        mCallback402 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all bindings run.
                mDirtyFlags = 0x10L;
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
        // 24 is data and 3 is adapter; any other id returns false.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Registering before storing moves the property listener from any previous item to this
        // one, so onFieldChange only hears about the current item.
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
                return onChangeData(((ItemTextInput2) object), fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Field id 0 is a whole-object notification and is handled like a new setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.subTitle
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.title
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property change, such as phone, isRefill or enabled, returns false and leaves
        // the views as they are until a whole-object notification, setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a notification that arrives
        // mid-binding sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTextInput2 Data = mData;
        View.OnClickListener dataListener2 = null;
        View.OnClickListener dataListener1 = null;
        // data.isRefill
        boolean dataIsRefill = false;
        boolean dataEnabled = false;
        java.lang.String dataPhone = null;
        // "".equals(data.phone)
        boolean javaLangStringDataPhoneEmpty = false;
        // !data.isRefill
        boolean dataIsRefillNot = false;
        java.lang.String dataSubTitle = null;
        // "".equals(data.subTitle)
        boolean javaLangStringDataSubTitleEmpty = false;
        // error text shown in tvErrorFixed
        java.lang.String stringErrorFixed = null;
        java.lang.String dataTitle = null;
        // "".equals(data.title)
        boolean dataTitleEmpty = false;
        // "".equals(data.subTitle) ? true : "".equals(data.title)
        boolean dataSubTitleOrTitleEmpty = false;

        // 0x1d is the union of data, subTitle, title and full refresh, so this block runs on any
        // pending change.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Title is read here only for a data, title or refresh change; a subTitle-only change
            // may still read it in the 0x80 block below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                }
            }
            // These values are not observed one by one, so they are refreshed only when the whole
            // item changes or a full refresh is pending.
            if ((dirtyFlags & 0x11L) != 0) {
                if (Data != null) {
                    // read data.listener2
                    dataListener2 = Data.getListener2();
                    // read data.listener1
                    dataListener1 = Data.getListener1();
                    // read data.phone
                    dataPhone = Data.getPhone();
                    // read data.isRefill
                    dataIsRefill = Data.isRefill;
                    // read data.enabled
                    dataEnabled = Data.isEnabled();
                }
                // "".equals(null) is false, so a null phone counts as filled and tvError stays
                // hidden.
                javaLangStringDataPhoneEmpty = "".equals(dataPhone);
                dataIsRefillNot = !dataIsRefill;
            }

            // subTitle drives both the error text and the error visibility, so it is read for any
            // pending change.
            if (Data != null) {
                // read data.subTitle
                dataSubTitle = Data.getSubTitle();
            }
            javaLangStringDataSubTitleEmpty = "".equals(dataSubTitle);
            if((dirtyFlags & 0x15L) != 0) {
                if(javaLangStringDataSubTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x80 records that subTitle is non-empty, which is the only case where title must
            // also be checked.
            if((dirtyFlags & 0x1dL) != 0) {
                if(javaLangStringDataSubTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // The first literal is used when subTitle, the area-code field, is empty, and the
                // second otherwise; tvErrorFixed shows only one message at a time.
                stringErrorFixed = javaLangStringDataSubTitleEmpty ? "\u8bf7\u586b\u5199\u56fa\u8bdd\u533a\u53f7" : "\u8bf7\u586b\u5199\u56fa\u8bdd\u53f7";
            }
        }
        // the title is only checked when the subTitle is not empty
        if ((dirtyFlags & 0x80L) != 0) {
            if (Data != null) {
                // read data.title
                dataTitle = Data.getTitle();
            }
            dataTitleEmpty = "".equals(dataTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: subTitle "" gives true without reading title; subTitle "010" with title ""
            // gives true; subTitle "010" with title "1234" gives false, which hides tvErrorFixed.
            dataSubTitleOrTitleEmpty = javaLangStringDataSubTitleEmpty ? true : dataTitleEmpty;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // enabled sets both enabled and focusableInTouchMode on all three EditTexts, so a
            // disabled item cannot be typed in or focused by touch.
            this.etInput.setEnabled(dataEnabled);
            this.etInput.setFocusableInTouchMode(dataEnabled);
            TextViewBindingAdapter.setText(this.etInput, dataPhone);
            this.etInputAreaCode.setEnabled(dataEnabled);
            this.etInputAreaCode.setFocusableInTouchMode(dataEnabled);
            this.etInputFixed.setEnabled(dataEnabled);
            this.etInputFixed.setFocusableInTouchMode(dataEnabled);
            // mboundView1 and mboundView2 act as a pair of selectors, and exactly one is selected
            // for a given isRefill. The matching panel is shown: mboundView3 when isRefill is
            // false, and mboundView6 with mboundView10 when it is true.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListener1));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView1, dataIsRefillNot);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, dataIsRefill);
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListener2));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataIsRefill);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataIsRefillNot);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataIsRefill);
            // tvError is shown only when phone is exactly the empty string.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, javaLangStringDataPhoneEmpty);
        }
        // The watchers and focus callbacks do not depend on data, so they are attached only on a
        // full refresh, that is, from the constructor or from invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputAreaCode, null, null, null, etInputAreaCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputFixed, null, null, null, etInputFixedandroidTextAttrChanged);
            // Clicking mboundView3 moves focus to etInput, clicking mboundView6 to etInputAreaCode.
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback402));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback403));
        }
        // A subTitle-only change rewrites the area-code field and the error text but leaves
        // etInputFixed alone.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.etInputAreaCode, dataSubTitle);
            TextViewBindingAdapter.setText(this.tvErrorFixed, stringErrorFixed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etInputFixed, dataTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvErrorFixed, dataSubTitleOrTitleEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 focuses etInput, source id 2 focuses etInputAreaCode.
            case 1: {
                // localize variables for thread safety
                EditText etInput = this.etInput;
                if (etInput != null) {
                    etInput.requestFocus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditText etInputAreaCode = this.etInputAreaCode;
                if (etInputAreaCode != null) {
                    etInputAreaCode.requestFocus();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etInput, through the watcher attached on a full refresh, and
        // writes the text into data.phone; when no item is set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of data.phone
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                ItemTextInput2 Data = mData;

                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {
                    Data.setPhone(callbackArg0);
                }
        }
    };
    private InverseBindingListener etInputAreaCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the area-code text into data.subTitle. If the item then reports subTitle (id
        // 119), flag 0x4 reruns the error text and visibility for the new value.
        @Override
        public void onChange() {
            // Inverse of data.subTitle
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etInputAreaCode);
            // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                ItemTextInput2 Data = mData;

                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {
                    Data.setSubTitle(callbackArg0);
                }
        }
    };
    private InverseBindingListener etInputFixedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etInputFixed);
            // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                BaseItem Data = mData;

                dataJavaLangObjectNull = (Data) != (null);
                // Data is held as BaseItem, where setTitle is declared. A title report (id 123)
                // from the item would set flag 0x8, which rewrites etInputFixed and rechecks
                // tvErrorFixed visibility.
                if (dataJavaLangObjectNull) {
                    Data.setTitle(callbackArg0);
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.subTitle
        flag 3 (0x8L): data.title
        flag 4 (0x10L): null
        flag 5 (0x20L): "".equals(data.subTitle) is false, error text
        flag 6 (0x40L): "".equals(data.subTitle) is true, error text
        flag 7 (0x80L): "".equals(data.subTitle) is false, error visibility
        flag 8 (0x100L): "".equals(data.subTitle) is true, error visibility
    flag mapping end*/

    int _talking_data_codeless_plugin_modified;
}
