/*
 * Binds an ItemTextInput2 item to a layout holding an input box, a full-text button, title and
 * subtitle texts, a row tied to showred and a character counter, and keeps these views in step
 * with the item's properties. setData registers the item as the only observed field, and
 * onFieldChange turns property-change ids into bits in mDirtyFlags. executeBindings later reads
 * and clears those bits and pushes only the affected values into the views. Typed text flows back
 * into data.result through an inverse listener, and a tap on ivFullText reaches
 * _internalCallbackOnClick, which calls the item's showFullTextInputDialog; every read and write
 * of mDirtyFlags happens under synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

/**
 * The binding is its own click listener, so the click callback built in the constructor ends in
 * _internalCallbackOnClick on this object.
 */
public class LayoutBaseitemQuestionInputAdviceBindingImpl extends LayoutBaseitemQuestionInputAdviceBinding implements ClickCallback.ClickListener {

    /**
     * Both stay null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings works only from the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views have no public field in the base class and are taken from the bindings array by
     * index: 0 is the root, 1 the row whose visibility follows showred, 2 the title, 3 the
     * subtitle and 5 the counter.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView5;
    /**
     * Click listener for ivFullText. It is created once in the constructor and attached only in
     * the pass that sees the full-refresh bit 0x40.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    /**
     * This is the reverse half of the two-way text binding: on each text change in etInput, the
     * current string is copied into data.result. If no item is set, the edit is simply not stored.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getResult()
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutBaseitemQuestionInputAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of views mapBindings collects, and the private constructor reads
        // indices 0 to 6 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutBaseitemQuestionInputAdviceBindingImpl(DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        // The 1 is the count of observed local fields: only data, registered at index 0 in setData
        // and matched by case 0 in onFieldChange. bindings[4] is etInput and bindings[6] is
        // ivFullText.
        super(bindingComponent, root, 1
                , (com.elrivia.sun.ui.widget.EditTextWithScrollView) bindings[4]
                , (android.widget.ImageView) bindings[6]
        );
        // Each view's tag is cleared once the view has been located through it.
        this.etInput.setTag(null);
        this.ivFullText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Queues the first full bind, so all views get their values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so the
            // next pass refreshes every view. It is also the only bit that attaches the text
            // watcher and the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left here means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the data variable. Any other id returns false, which tells the caller
        // this layout does not take that variable.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the property-change observer from the old item to the new one, so later changes on
        // Data arrive in onFieldChange with local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the whole item as new. Every value mask in executeBindings includes
            // it, so all views refresh from the new item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0, the data item, is the only registered field, so any other id
                // falls through to false.
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Property ids become bits as listed in the flag mapping at the end: 0 means the whole
        // object changed, 123 is title, 119 subTitle, 41 hint, 74 maxLength and 97 result. Enabled
        // and showred have no bit of their own, so they are re-read only when bit 0x1 or 0x40 is
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false, telling the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change that arrives during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when data is null: texts null, numbers 0 and flags false. A
        // cleared item therefore empties the texts, disables the input and hides the showred row.
        java.lang.String dataTitle = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        java.lang.String dataHint = null;
        int dataMaxLength = 0;
        int dataResultInt = 0;
        java.lang.String integerValueOfDataResultInt = null;
        java.lang.String dataResult = null;
        java.lang.String stringValueOfDataResultIntDataMaxLength = null;

        java.lang.String integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength = null;
        boolean dataShowred = false;
        java.lang.String dataSubTitle = null;
        boolean dataEnabled = false;

        int dataShowredBooleanTrueViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6. If none is set, nothing is read from data.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means title (0x2), data (0x1) or full refresh (0x40).
            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // 0x41 means only data or full refresh, since enabled and showred have no bit of their
            // own.
            if ((dirtyFlags & 0x41L) != 0) {


                if (data != null) {
                    // read data.showred
                    dataShowred = data.isShowred();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataShowred) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read data.showred ? View.VISIBLE : View.GONE
                dataShowredBooleanTrueViewVISIBLEViewGONE = ((dataShowred) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The counter depends on both result and maxLength, so 0x71 means result (0x20),
            // maxLength (0x10), data or full refresh. For example, result "hello" with maxLength
            // 200 gives "5/200" followed by the fixed suffix character, and a null result counts
            // as length 0, giving "0/200" plus the suffix.
            if ((dirtyFlags & 0x71L) != 0) {


                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }


                // read data.result.length()
                dataResultInt = dataResult != null ? dataResult.length() : 0;


                // read (data.result.length() + "/")
                integerValueOfDataResultInt = (java.lang.String.valueOf(dataResultInt)) + ("/");


                // read ((data.result.length() + "/") + data.maxLength)
                stringValueOfDataResultIntDataMaxLength = (integerValueOfDataResultInt) + (dataMaxLength);


                // read (((data.result.length() + "/") + data.maxLength) + "\u5b57")
                integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength = (stringValueOfDataResultIntDataMaxLength) + ("\u5b57");
            }
            // 0x49 means hint (0x8), data or full refresh.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            // 0x45 means subTitle (0x4), data or full refresh.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // api target 1

            this.etInput.setEnabled(dataEnabled);
            // Enabled drives etInput, the root and the counter's visibility together, while
            // showred alone decides whether row 1 is VISIBLE or GONE.
            this.mboundView0.setEnabled(dataEnabled);
            this.mboundView1.setVisibility(dataShowredBooleanTrueViewVISIBLEViewGONE);
            // The counter's visibility follows enabled through the ViewUtils adapter, not showred.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.etInput.setHint(dataHint);
        }
        // 0x51 means maxLength, data or full refresh. On a full pass the length limit is applied
        // before the text below.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        // Writing result into etInput pairs with etInputandroidTextAttrChanged, which copies user
        // edits back into data.result.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // Listeners are attached only on a full refresh. A new data item keeps them, because both
        // read mData at the moment they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etInputandroidTextAttrChanged);
            // mCallback347 is wrapped with getDotOnclickListener before it is attached to the
            // full-text button.
            this.ivFullText.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback347));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
        // Sets the counter string built under the same 0x71 mask above.
        if ((dirtyFlags & 0x71L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;


        // sourceId is not checked because ivFullText is the only click source here. Without an
        // item the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // Passes the full-text button and the root view's context to the item.
            data.showFullTextInputDialog(ivFullText, getRoot().getContext());
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.subTitle
        flag 3 (0x8L): data.hint
        flag 4 (0x10L): data.maxLength
        flag 5 (0x20L): data.result
        flag 6 (0x40L): null
        flag 7 (0x80L): !data.showred
        flag 8 (0x100L): data.showred
       flag mapping end*/
}
