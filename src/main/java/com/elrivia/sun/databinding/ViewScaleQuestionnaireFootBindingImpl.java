/*
 * Binds a ScaleQuestionnaireEntity to a footer layout of a checkbox and two text views, so that
 * each view's visibility or text follows one of the entity's observable fields. Setting the
 * entity, or a change in any registered observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * observables, re-registers listeners on them and pushes their values to the views. Each
 * observable's bit is combined with the data bit and the invalidate-all bit, so replacing the
 * entity or invalidating refreshes every view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewScaleQuestionnaireFootBindingImpl extends ViewScaleQuestionnaireFootBinding  {

    /**
     * Both stay null because mapBindings gets no included layouts and no ID-only view table for
     * this layout.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewScaleQuestionnaireFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array: index 0 is the root layout, 1 the checkbox,
        // and 2 and 3 the two text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewScaleQuestionnaireFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 through 4, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are captured; setRootTag then ties this binding to the
        // root, and invalidateAll schedules the first full bind.
        this.allSelect.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendRefill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate bit 0x40; every mask in executeBindings
                // includes 0x40, so the next pass refreshes all five views whatever other bits
                // were set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of data, the same id passed to notifyPropertyChanged in setData;
        // any other id is rejected by returning false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.ScaleQuestionnaireEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ScaleQuestionnaireEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new entity, or null, makes the next pass read and
            // re-register all five observables from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 send-refill
        // visibility, 1 submit visibility, 2 send-refill text, 3 submit text, 4 show_all. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTvSendRefillVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataTvSubmitVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataSendRefillButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataShowAll((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTvSendRefillVisibility(androidx.databinding.ObservableInt DataTvSendRefillVisibility, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and leaves the
        // flags unchanged. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTvSubmitVisibility(androidx.databinding.ObservableInt DataTvSubmitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSendRefillButtonText(androidx.databinding.ObservableField<java.lang.String> DataSendRefillButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> DataSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowAll(androidx.databinding.ObservableInt DataShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets new bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when data or an observable is null: visibility 0, which is
        // View.VISIBLE, and null text.
        int dataTvSendRefillVisibilityGet = 0;
        int dataTvSubmitVisibilityGet = 0;
        java.lang.String dataSendRefillButtonTextGet = null;
        int dataShowAllGet = 0;
        androidx.databinding.ObservableInt dataTvSendRefillVisibility = null;
        androidx.databinding.ObservableInt dataTvSubmitVisibility = null;
        java.lang.String dataSubmitButtonTextGet = null;
        com.elrivia.sun.entity.ScaleQuestionnaireEntity data = mData;
        androidx.databinding.ObservableInt dataShowAll = null;
        androidx.databinding.ObservableField<java.lang.String> dataSendRefillButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubmitButtonText = null;

        // 0x7f covers all seven flag bits, and each inner block tests its own field bit plus 0x60
        // (data and invalidate-all). For example, if only show_all changes, the flags are 0x10, so
        // only the 0x70 block runs and only allSelect's visibility is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read Data.tvSendRefillVisibility
                        dataTvSendRefillVisibility = data.tvSendRefillVisibility;
                    }
                    // Registering slot 0 with the current observable moves the change listener
                    // onto it; with null data the observable is null and the slot's listener is
                    // dropped.
                    updateRegistration(0, dataTvSendRefillVisibility);


                    if (dataTvSendRefillVisibility != null) {
                        // read Data.tvSendRefillVisibility.get()
                        dataTvSendRefillVisibilityGet = dataTvSendRefillVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read Data.tvSubmitVisibility
                        dataTvSubmitVisibility = data.tvSubmitVisibility;
                    }
                    updateRegistration(1, dataTvSubmitVisibility);


                    if (dataTvSubmitVisibility != null) {
                        // read Data.tvSubmitVisibility.get()
                        dataTvSubmitVisibilityGet = dataTvSubmitVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read Data.sendRefillButtonText
                        dataSendRefillButtonText = data.sendRefillButtonText;
                    }
                    updateRegistration(2, dataSendRefillButtonText);


                    if (dataSendRefillButtonText != null) {
                        // read Data.sendRefillButtonText.get()
                        dataSendRefillButtonTextGet = dataSendRefillButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read Data.submitButtonText
                        dataSubmitButtonText = data.submitButtonText;
                    }
                    updateRegistration(3, dataSubmitButtonText);


                    if (dataSubmitButtonText != null) {
                        // read Data.submitButtonText.get()
                        dataSubmitButtonTextGet = dataSubmitButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read Data.show_all
                        dataShowAll = data.show_all;
                    }
                    updateRegistration(4, dataShowAll);


                    if (dataShowAll != null) {
                        // read Data.show_all.get()
                        dataShowAllGet = dataShowAll.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when the
        // value it shows could have changed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.allSelect.setVisibility(dataShowAllGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText is used instead of calling TextView.setText directly;
            // the adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, dataSubmitButtonTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSubmit.setVisibility(dataTvSubmitVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendRefill, dataSendRefillButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvSendRefill.setVisibility(dataTvSendRefillVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.tvSendRefillVisibility
        flag 1 (0x2L): Data.tvSubmitVisibility
        flag 2 (0x4L): Data.sendRefillButtonText
        flag 3 (0x8L): Data.submitButtonText
        flag 4 (0x10L): Data.show_all
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
