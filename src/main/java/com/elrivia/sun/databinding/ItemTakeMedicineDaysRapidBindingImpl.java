/*
 * Binds one list row to an ItemTakeMedicineDays object. The object drives an EditText's text,
 * enabled state, input type and max length, plus a bracketed title label, two message views, a
 * selected state and click handlers. Changes arrive through setData or through property
 * notifications from the observed object. Each one ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and re-reads only the property
 * groups whose masks match. Typed text flows back to the object through an inverse listener, and
 * two click callbacks, routed by id, either focus the input or increase the result.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.ItemTakeMedicineDays;

public class ItemTakeMedicineDaysRapidBindingImpl extends ItemTakeMedicineDaysRapidBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rate view is located by its id, and it lands in slot 8 of the bindings array.
        // The other views fill slots 0 to 7 through mapBindings.
        sViewsWithIds.put(R.id.rate, 8);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;
    // Inverse Binding Event Handlers

    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way text path: it reads the EditText's current text as a String and passes it to
        // setResult only when a data object is bound. With no data, the typed text is not stored
        // anywhere. This listener is installed on the EditText only in the 0x40 pass of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            ItemTakeMedicineDays data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x40, which makes the first pass run every binding, including listener setup.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both click listeners arrive here with the id they were created with. Id 1 (mCallback285, on
     * the root row) moves focus to the input. Id 2 (mCallback286, on mboundView4) calls
     * increaseResult on the bound data. Either case does nothing when its target is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // etInput != null
                boolean etInputJavaLangObjectNull = false;
                // etInput
                android.widget.EditText etInput = this.etInput;



                etInputJavaLangObjectNull = (etInput) != (null);
                if (etInputJavaLangObjectNull) {




                    etInput.requestFocus();
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                ItemTakeMedicineDays data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.increaseResult();
                }
                break;
            }
        }
    }

    public ItemTakeMedicineDaysRapidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into 9 slots before handing off to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTakeMedicineDaysRapidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the EditText, 5 the title text view and 8 the rate view. The 1 is the count of
        // observed objects, matching the single slot 0 that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's tag is cleared, so the binding markers from the layout do not stay
        // on the views.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDrugnum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback286 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x40 falls inside every mask executeBindings tests,
                // so one pass re-reads all data and reinstalls the text watcher and click
                // callbacks.
                mDirtyFlags = 0x40L;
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
        // Routes by variable id: 24 goes to setData and 3 to setAdapter. Any other id returns
        // false, telling the caller this layout has no such variable. An object of the wrong type
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((ItemTakeMedicineDays) variable);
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
        // The adapter is only stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable ItemTakeMedicineDays Data) {
        // Registers the new object in observer slot 0, so its property notifications reach
        // onFieldChange as localFieldId 0. Bit 0x1 is in every data mask, though not in the
        // listener-only 0x40 check, so all data-driven views refresh.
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
                return onChangeData((ItemTakeMedicineDays) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the data object to a dirty bit, and returning true tells the base
     * class a rebind is needed. Id 0 sets 0x1, as setData does. Id 97 sets 0x4 (mask 0x45: result,
     * exceed and validity), 48 sets 0x8 (mask 0x49: input type), 74 sets 0x10 (mask 0x51: max
     * length) and 123 sets 0x20 (mask 0x61: title). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeData(ItemTakeMedicineDays Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataValid = false;
        boolean isTitleDataTitleTestEmptyTrueDataTitleFormulaFalse = false;
        android.view.View.OnClickListener dataDecreaseResultTrue = null;
        java.lang.String dataTitleFormula = null;
        java.lang.String dataResult = null;
        java.lang.String dataTitle = null;
        boolean dataIsExceedDataResult = false;
        int dataMaxLength = 0;
        java.lang.String dataExceedError = null;
        int dataInputType = 0;
        boolean dataExceedErrorInvalid = false;
        boolean dataTitleTestEmpty = false;
        boolean dataEnabled = false;
        int dataExceedErrorViewINVISIBLEVISIBLE = 0;
        int dataValidFalseExceedErrorInvalid = 0;
        boolean dataValidFalseExceedError = false;
        // Data is read once into a local, so every read in this pass uses the same object even if
        // setData runs meanwhile.
        ItemTakeMedicineDays data = mData;

        if ((dirtyFlags & 0x7dL) != 0) {


            // Title group: a title of "abc" gives the text "(abc)" and a visibility flag of true.
            // An empty title gives "()" and false.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }


                    if (dataTitle != null) {
                        // read data.title.isEmpty()
                        dataTitleTestEmpty = dataTitle.isEmpty();
                    }


                    // read "(" + data.title + ")"
                    dataTitleFormula = "(" + dataTitle + ")";


                    // read data.title.isEmpty() ? false : true
                    isTitleDataTitleTestEmptyTrueDataTitleFormulaFalse = (dataTitleTestEmpty) ? (false) : (true);
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }
                    // isExceed and isValid both receive the result just read, so the text,
                    // selection and message views all reflect one consistent value.
                    if (data != null) {
                        // read data.isExceed(data.result)
                        dataIsExceedDataResult = data.isExceed(dataResult);
                        // read data.isValid(data.result)
                        dataValid = data.isValid(dataResult);
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataIsExceedDataResult) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read data.isExceed(data.result) ? View.VISIBLE : View.INVISIBLE
                dataExceedErrorViewINVISIBLEVISIBLE = ((dataIsExceedDataResult) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    if((dirtyFlags & 0x45L) != 0) {
                        if(!dataValid) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read !data.valid
                    dataValidFalseExceedError = !dataValid;

                // read (!data.valid) ? View.VISIBLE : View.INVISIBLE
                dataValidFalseExceedErrorInvalid = ((dataValidFalseExceedError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (!data.valid) ? true : data.isExceed(data.result)
                dataExceedErrorInvalid = ((dataValidFalseExceedError) ? (true) : (dataIsExceedDataResult));
            }
            // decreaseResult(true) is called here to obtain mboundView2's listener, so it runs on
            // each refresh of this group. With no data, null and false are passed on.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read data.decreaseResult(true)
                        dataDecreaseResultTrue = data.decreaseResult(true);
                        // read data.exceedError
                        dataExceedError = data.getExceedError();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }

            // Max length and input type are re-read only when their own bit, 0x1 or 0x40 is set.
            // Both stay 0 when no data is bound.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }

            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x41L) != 0) {
                // api target 1

            this.etInput.setEnabled(dataEnabled);
            // Enabled state and touch focusability both follow data.isEnabled(). With no data,
            // both are false.
            this.etInput.setFocusableInTouchMode(dataEnabled);
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataDecreaseResultTrue));
            // mboundView6 shows the exceed-error text here, while its visibility is set in the
            // 0x45 group below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataExceedError);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                // api target 3

            if(getBuildSdkInt() >= 3) {
                // setInputType is applied only when the build SDK check reports at least 3.
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            // Worked cases: if the result is valid and not exceeded, both message views are
            // INVISIBLE and the row is not selected. If it is invalid, mboundView7 is VISIBLE and
            // the row is selected, whatever isExceed returns. If it is valid but exceeded,
            // mboundView6 is VISIBLE and the row is selected.
            this.mboundView1.setSelected(dataExceedErrorInvalid);
            this.mboundView6.setVisibility(dataExceedErrorViewINVISIBLEVISIBLE);
            this.mboundView7.setVisibility(dataValidFalseExceedErrorInvalid);
        }
        // Only a full invalidation (0x40) installs the text watcher and the two click callbacks.
        // setData alone does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback285));
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback286));
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugnum, dataTitleFormula);
            ViewUtils.ViewBindingAdapters.visibility(this.tvDrugnum, isTitleDataTitleTestEmptyTrueDataTitleFormulaFalse);
        }
    }
}
