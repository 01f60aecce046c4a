/*
 * Binds a DiagnosisRecordList to a list section: the data supplies the RecyclerView adapter, a
 * custom-diagnosis text and two visibility flags, and three clickable text views call
 * importHistory or addRecord on it. The dirty bits in mDirtyFlags mean: 0x1, the data was replaced
 * or fully changed; 0x2, its field 69 changed; 0x4, a full refresh. executeBindings clears them
 * under the lock and applies only the groups selected by masks 0x5 and 0x7. Clicks go through
 * ClickCallback ids 1 to 3 into _internalCallbackOnClick, which reads mData at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemAddRecordBindingImpl extends ItemAddRecordBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback456;
    @Nullable
    private final View.OnClickListener mCallback455;
    @Nullable
    private final View.OnClickListener mCallback454;

    public ItemAddRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped by index: 0 is the root layout, 1 the RecyclerView handed to the
        // superclass, and 2 to 6 the text views and the inner layout kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback456 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback455 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback454 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets the dirty bits to 0x4 alone, which falls inside both masks 0x5 and 0x7, so the
        // first pass reads every data value and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 24 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.DiagnosisRecordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.DiagnosisRecordList Data) {
        // Re-points observable slot 0 to the new list, so its property notifications arrive at
        // onFieldChange with local id 0.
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
                return onChangeData((com.elrivia.sun.vm.DiagnosisRecordList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.DiagnosisRecordList Data, int fieldId) {
        // Field id 0 is a whole-object change and marks everything derived from the data. Field 69
        // sets 0x2, which only triggers a reread of isLocalAllDiagnosisCustom.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.elrivia.sun.vm.DiagnosisRecordList data = mData;
        boolean dataGetRecyclerViewRecyclerview = false;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapterContextMDataAdapterContext = null;
        boolean dataLocalAllDiagnosisCustom = false;
        java.lang.String dataAllDiagnosisCustomTextContext = null;

        // Example: flags 0x2 from a field-69 change pass the 0x7 test but not 0x5, so only the
        // mboundView3 visibility is recomputed. The adapter, the text and the mboundView6
        // visibility keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With null data these calls are skipped, and the defaults (null adapter, null
                // text, false) are applied below: the RecyclerView's adapter is cleared and false
                // goes to the mboundView6 visibility adapter.
                if (data != null) {
                    // read data.adapter(context)
                    adapterContextMDataAdapterContext = data.adapter(getRoot().getContext());
                    // read data.allDiagnosisCustomText(context)
                    dataAllDiagnosisCustomTextContext = data.allDiagnosisCustomText(getRoot().getContext());
                    // read data.getRecyclerView(recyclerview)
                    dataGetRecyclerViewRecyclerview = data.getRecyclerView(recyclerview);
                }
            }

                if (data != null) {
                    // read data.localAllDiagnosisCustom
                    dataLocalAllDiagnosisCustom = data.isLocalAllDiagnosisCustom();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three listeners are attached only on a full refresh because they hold no data;
            // each click reads mData afresh.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback454));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback455));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback456));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataLocalAllDiagnosisCustom);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAllDiagnosisCustomTextContext);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataGetRecyclerViewRecyclerview);
            this.recyclerview.setAdapter(adapterContextMDataAdapterContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.DiagnosisRecordList data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // Ids map to views as set in executeBindings: 1 is mboundView2, 2 is mboundView5 and 3 is
        // mboundView6. Ids 1 and 2 both call importHistory with the root view's context, and 3
        // calls addRecord.
        switch(sourceId) {
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click while no list is bound does nothing, since each case checks data
                    // against null first.
                    data.addRecord();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.importHistory(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.importHistory(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
