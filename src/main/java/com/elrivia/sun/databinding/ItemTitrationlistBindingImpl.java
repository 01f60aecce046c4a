/*
 * Binds one titration list row to a TitrationList object. setData or setVariable stores the
 * object, registers it for change events and marks it dirty, and onChangeData turns each property
 * change into its own bit in mDirtyFlags. executeBindings later takes and clears those bits and
 * updates only the views they cover. The row shows a title, a RecyclerView fed by the object's
 * adapter, a result, an estimate text taken from test and an error text, and all their
 * visibilities come from the same object. A click on the fourth view comes back through
 * _internalCallbackOnClick and calls addTitration on whatever data is bound at that moment.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.TitrationList;
import com.tendcloud.dot.DotOnclickListener;

public class ItemTitrationlistBindingImpl extends ItemTitrationlistBinding  implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * There is no id table and no included layout, so the nine views of the row fill the bindings
     * array by index.
     */
    public ItemTitrationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTitrationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, which setData registers at slot
        // 0; bindings[6] becomes tvEstimatePrice in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEstimatePrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x20, which every mask in
        // executeBindings includes, so the first pass sets every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the click listener, so only a full
                // invalidation rebinds it.
                mDirtyFlags = 0x20L;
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
        // Id 24 is the data variable, the same id that setData passes to notifyPropertyChanged;
        // any other id returns false.
        if (24 == variableId) {
            setData((TitrationList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TitrationList Data) {
        // The change listener at slot 0 moves to the new object before the object is stored, so
        // property changes on the old object stop reaching onFieldChange.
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
                return onChangeData((TitrationList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(TitrationList Data, int fieldId) {
        // fieldId 0 reports a change of the whole object and sets the same bit as setData; each
        // named property sets only its own bit, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) { // result
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) { // test
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) { // showError
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated marks a fresh pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean visibilityBooleanVisibleGone = false;
        java.lang.String dataShowError = null;
        boolean dataVisible = false;
        com.elrivia.sun.ui.adapter.SimpleAdapter dataSimpleAdapterDataViewGetContext = null;
        boolean dataEnabled = false;
        boolean visibilityDataGetResultTitrationNoMedicationVisibleGone = false;
        boolean dataIsTitrationNoMedicationBooleanVisibleGone = false;
        java.lang.String dataResult = null;
        java.lang.String dataTest = null;
        com.elrivia.sun.vm.TitrationList data = mData;
        boolean visibilityDataResultNullBooleanVisibleGone = false;

        // 0x3f spans bits 0 to 5. Each inner mask joins one property bit with 0x1 (new object) and
        // 0x20 (full invalidation); for title that gives 0x23.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.showError
                        dataShowError = data.getShowError();
                    }


                    // read !(data.showError.equals(""))
                    boolean dataShowErrorEmpty = (dataShowError != null) ? dataShowError.equals("") : false;
                    // A null showError counts as non-empty, so this flag is true; only the exact
                    // empty string makes it false.
                    visibilityBooleanVisibleGone = !dataShowErrorEmpty;
            }
            // Visible, adapter and enabled have no bits of their own, so they are re-read only for
            // a new object or a full invalidation, and data.adapter is asked again each time.
            if ((dirtyFlags & 0x21L) != 0) {



                    if (data != null) {
                        // read data.visible
                        dataVisible = data.isVisible();
                        // read data.adapter(getRoot().getContext())
                        dataSimpleAdapterDataViewGetContext = data.adapter(getRoot().getContext());
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }


                    // read !(data.result.equals(""))
                    boolean dataResultEmpty = (dataResult != null) ? dataResult.equals("") : false;
                    visibilityDataResultNullBooleanVisibleGone = !dataResultEmpty;
                // Bits 0x80 and 0x40 exist only in the local copy. They record whether result is
                // non-empty or empty and decide whether the medication check below runs.
                if((dirtyFlags & 0x25L) != 0) {
                    if(visibilityDataResultNullBooleanVisibleGone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (data != null) {
                        // read data.test
                        dataTest = data.getTest();
                    }
            }
        }

        // isTitrationNoMedication is read only when result is non-empty; with no data it counts as
        // false, so this flag becomes true.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !data.isTitrationNoMedication()
                dataIsTitrationNoMedicationBooleanVisibleGone = !((data != null) ? data.isTitrationNoMedication() : false);
        }

        // For result "12" with isTitrationNoMedication false, bit 0x80 is set, the flag above is
        // true, and the three views get true. For result "" bit 0x40 is set instead, and they get
        // false without the medication check.
        if ((dirtyFlags & 0x25L) != 0) {
                // the result views show only for a non-empty result with medication
                visibilityDataGetResultTitrationNoMedicationVisibleGone = (visibilityDataResultNullBooleanVisibleGone) ? dataIsTitrationNoMedicationBooleanVisibleGone : false;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataVisible);
            // The RecyclerView gets a new adapter on every new object or full invalidation, and
            // the adapter is null when no data is bound.
            this.mboundView3.setAdapter(dataSimpleAdapterDataViewGetContext);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataEnabled);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is wrapped by DotOnclickListener.getDotOnclickListener and attached
            // only on the 0x20 pass.
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataResult);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, visibilityDataGetResultTitrationNoMedicationVisibleGone);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, visibilityDataGetResultTitrationNoMedicationVisibleGone);
            // tvEstimatePrice shares the result visibility, while its text comes from test under
            // mask 0x29.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvEstimatePrice, visibilityDataGetResultTitrationNoMedicationVisibleGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShowError);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, visibilityBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatePrice, dataTest);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.TitrationList data = mData;


        // A click with no data bound does nothing; otherwise addTitration runs on the object bound
        // at the moment of the click.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.addTitration();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.result
        flag 3 (0x8L): data.test
        flag 4 (0x10L): data.showError
        flag 5 (0x20L): null
        flag 6 (0x40L): data.result is empty
        flag 7 (0x80L): data.result is not empty
    flag mapping end*/
}
