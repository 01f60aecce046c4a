/*
 * Keeps a question row's views in step with a Questions item, a list adapter and a view holder.
 * Each setter stores its value, ORs in a dirty bit and requests a rebind; executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose inputs changed. The
 * bits are 0x1 data, 0x2 vh, 0x4 adapter, 0x8 and 0x10 for two property changes reported by data,
 * and 0x20 for a full refresh. In the other direction, the two checkboxes write their checked
 * state back through setUserSelected, and a click on rightButton calls data.rightBtnClick.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;

public class LaytouDtItemQuestionTitleNewReadBindingImpl extends LaytouDtItemQuestionTitleNewReadBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_index is found by id and stored in slot 7, the last of the 8 slots mapBindings fills;
        // the bound views come from tags at slots 0 to 6.
        sViewsWithIds.put(R.id.fl_index, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A second checkbox that shows the same isUserSelected value as ivSelect and writes back to
     * the same property.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivSelectandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = ivSelect.isChecked();
            // data is not null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.BaseItem data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setUserSelected(dataUserSelected);
            }
        }
    };
    /**
     * Same write-back for mboundView6; the other checkbox is reset only when data reports field
     * 130, which sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = mboundView6.isChecked();
            // data is not null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.BaseItem data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setUserSelected(dataUserSelected);
            }
        }
    };
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // End callback impls
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps the 8 view slots out of root before the private constructor casts them into fields.
     */
    public LaytouDtItemQuestionTitleNewReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 means only data, in slot 0, is watched for changes made inside it.
     */
    private LaytouDtItemQuestionTitleNewReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.rightButton.setTag(null);
        this.tvQuestion.setTag(null);
        // setRootTag comes before invalidateAll, whose first pass binds every view and installs
        // the listeners.
        setRootTag(root);
        // listeners
        mCallback56 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask executeBindings tests, so
                // it alone forces a full refresh and replaces the -1 start value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable belongs to no expression
        // here; a value of the wrong type fails in the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elrivia.sun.entity.Questions Data) {
        // Moves the change listener from the old item to the new one so that onFieldChange hears
        // property changes made inside data.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // vh is not observed, so changes inside it show only after setVh, setData or a full
        // refresh.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // adapter is not observed either: getBoolean(0) is re-read on setAdapter or a full
        // refresh, and getBoolean(1) also on setData.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // BR._all means any property may have changed, so it marks data as wholly dirty, as
        // setData does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Copies the fields into locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        com.elrivia.sun.entity.Questions data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;

        java.lang.String dataQuestionPosition = null;
        java.lang.String dataRightBtnText = null;
        int dataQuestionContentRed = 0;
        boolean adapterGetBoolean0 = false;
        boolean adapterGetBoolean1 = false;
        boolean dataIsAnswered = false;
        boolean dataIsUserSelected = false;
        boolean dataIsShowRightBtn = false;
        boolean dataIsPatientPrescription = false;
        boolean dataIsRemind = false;
        boolean dataIsEnabled = false;
        boolean mboundView6Visible = false;

        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x21 is data replaced or a full refresh; all five values come from data and keep
                // their defaults when data is null.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (data != null) {
                            // read data.isRemind
                            dataIsRemind = data.isRemind();
                            // read data.getQuestionContentRed(viewTvQuestion)
                            dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                            // read data.isShowRightBtn
                            dataIsShowRightBtn = data.isShowRightBtn();
                            // read data.rightBtnText
                            dataRightBtnText = data.getRightBtnText();
                            // read data.isEnabled
                            dataIsEnabled = data.isEnabled();
                        }
                }
                // 0x31 adds 0x10, so a field 130 report refreshes the checked state without a new
                // item.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.userSelected
                            dataIsUserSelected = data.isUserSelected();
                        }
                }
                // 0x29 adds 0x8, so a field 92 report refreshes only the position text.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.questionPosition
                            dataQuestionPosition = data.getQuestionPosition();
                        }
                }
        }
        // 0x27 covers data, vh, adapter and full refresh, the inputs that isAnswered depends on.
        if ((dirtyFlags & 0x27L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                        if (adapter != null) {
                            // read adapter.getBoolean(0)
                            adapterGetBoolean0 = adapter.getBoolean(0);
                        }
                        // read !(adapter.getBoolean(0))
                        adapterGetBoolean0 = !(adapterGetBoolean0);
                }
                // isAnswered is recomputed on any of those changes, even when only adapter or vh
                // was replaced.
                if (data != null) {
                    // read data.isAnswered(adapter, vh)
                    dataIsAnswered = data.isAnswered(adapter, vh);
                }
                // 0x25 leaves out vh, since mboundView6's visibility does not depend on it.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (adapter != null) {
                            // read adapter.getBoolean(1)
                            adapterGetBoolean1 = adapter.getBoolean(1);
                        }
                        // 0x80 and 0x40 live only in this local copy; 0x80 records that
                        // getBoolean(1) was true, so isPatientPrescription is read only in that
                        // case.
                        if (adapterGetBoolean1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (data != null) {
                    // read data.isPatientPrescription
                    dataIsPatientPrescription = data.isPatientPrescription();
                }
        }
        // Example: getBoolean(1) true with isPatientPrescription false gives visible;
        // getBoolean(1) false gives hidden without reading the prescription flag.
        if ((dirtyFlags & 0x25L) != 0) {
                // shown only when adapter.getBoolean(1) holds and the data is no patient prescription
                mboundView6Visible = adapterGetBoolean1 ? !(dataIsPatientPrescription) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // ivPosition takes two states from data: enabled from isRemind here, and selected from
            // isAnswered below.
            this.ivPosition.setEnabled(dataIsRemind);
            TextViewBindingAdapter.setText(this.rightButton, dataRightBtnText);
            this.rightButton.setEnabled(dataIsEnabled);
            ViewUtils.ViewBindingAdapters.visibility(this.rightButton, dataIsShowRightBtn);
            this.tvQuestion.setVisibility(dataQuestionContentRed);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.ivPosition.setSelected(dataIsAnswered);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both checkboxes get the same value, keeping them in step after any write-back that
            // data reports.
            CompoundButtonBindingAdapter.setChecked(this.ivSelect, dataIsUserSelected);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, dataIsUserSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.ivSelect, adapterGetBoolean0);
        }
        // Runs only on a pass after invalidateAll, so the listeners are installed once rather than
        // on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ivSelect, null, ivSelectandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            // The click callback is passed through a wrapper before it becomes rightButton's
            // listener.
            this.rightButton.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener((android.view.View.OnClickListener)mCallback56));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, mboundView6Visible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Questions data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // data is read once into a local, so a setData(null) between the null check and the call
        // cannot reach the call.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {





            // A click while data is null does nothing; otherwise the item handles it with the root
            // view's context.
            data.rightBtnClick(getRoot().getContext());
        }
    }
}
