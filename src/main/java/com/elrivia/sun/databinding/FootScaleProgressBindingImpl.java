/*
 * Keeps the foot_scale_progress views in step with a QuestionScaleEntity whose five observable
 * fields drive visibility and text. Changes are recorded as bits in mDirtyFlags. setData,
 * invalidateAll and the listener callbacks routed through onFieldChange only set bits and request
 * a rebind. executeBindings later takes and clears the bits, re-reads just the affected fields and
 * pushes them into the views. Each observable holds a fixed local slot (0 is_select, 1 un_select,
 * 2 button, 3 finish_text, 4 show_all), which ties together the registrations, the onFieldChange
 * cases and the flag bits.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class FootScaleProgressBindingImpl extends FootScaleProgressBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public FootScaleProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the binding tags. Slot 0 is the root
        // LinearLayout, slot 1 tvProgress, and slots 2 to 4 allSelect, btnSelect and btnUnselect.
        // The private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FootScaleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots, one per entity field, matching the
        // cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.allSelect.setTag(null);
        this.btnSelect.setTag(null);
        this.btnUnselect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgress.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return this instance
        // for the root view.
        setRootTag(root);
        // Schedules a first full pass, so the views are set even before setData. With data still
        // null, every int reads as 0 and every string as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every mask in executeBindings includes it, so the next
                // pass re-reads all five fields. Bits 0x1 to 0x10 mark changes in slots 0 to 4,
                // and 0x20 marks a new data object.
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
        boolean variableSet = true;
        // 24 is the id that setData passes to notifyPropertyChanged. Any other id returns false
        // and the value is ignored.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.QuestionScaleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.QuestionScaleEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of all five masks in executeBindings, so replacing the entity re-reads
            // and re-registers every field. For example, 0x20 & 0x61 and 0x20 & 0x70 are both
            // nonzero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // matches the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataUnSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataFinishText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataShowAll((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableInt Data, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true lets the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUnSelect(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataButton(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFinishText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowAll(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataButton = null;
        int dataShowAllGet = 0;
        androidx.databinding.ObservableInt dataUnSelect = null;
        java.lang.String dataFinishTextGet = null;
        int dataIsSelectGet = 0;
        com.elrivia.sun.entity.QuestionScaleEntity data = mData;
        androidx.databinding.ObservableInt dataIsSelect = null;
        int dataUnSelectGet = 0;
        androidx.databinding.ObservableInt dataShowAll = null;
        androidx.databinding.ObservableField<java.lang.String> dataFinishText = null;
        androidx.databinding.ObservableField<java.lang.String> dataButton1 = null;

        // 0x7f covers every bit. Each block below tests its own field bit together with 0x60, for
        // example 0x61 for is_select. A change to show_all alone (0x10) therefore skips the other
        // four reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.is_select
                        dataIsSelect = data.is_select;
                    }
                    // Registering the current observable, or null when data or the field is null,
                    // moves the listener off any previous entity, so old objects stop triggering
                    // rebinds.
                    updateRegistration(0, dataIsSelect);


                    // A null observable leaves the value at 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (dataIsSelect != null) {
                        // read data.is_select.get()
                        dataIsSelectGet = dataIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.un_select
                        dataUnSelect = data.un_select;
                    }
                    updateRegistration(1, dataUnSelect);


                    if (dataUnSelect != null) {
                        // read data.un_select.get()
                        dataUnSelectGet = dataUnSelect.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.button
                        dataButton1 = data.button;
                    }
                    updateRegistration(2, dataButton1);


                    if (dataButton1 != null) {
                        // read data.button.get()
                        dataButton = dataButton1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.finish_text
                        dataFinishText = data.finish_text;
                    }
                    updateRegistration(3, dataFinishText);


                    if (dataFinishText != null) {
                        // read data.finish_text.get()
                        dataFinishTextGet = dataFinishText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.show_all
                        dataShowAll = data.show_all;
                    }
                    updateRegistration(4, dataShowAll);


                    if (dataShowAll != null) {
                        // read data.show_all.get()
                        dataShowAllGet = dataShowAll.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int is passed straight to setVisibility, so show_all, is_select and un_select
            // must hold View.VISIBLE, INVISIBLE or GONE.
            this.allSelect.setVisibility(dataShowAllGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, dataButton);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSelect.setVisibility(dataIsSelectGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnUnselect.setVisibility(dataUnSelectGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // finish_text goes to ViewBindingAdapters.fromHtmlToText, not to the setText adapter
            // used for the button text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.fromHtmlToText(this.tvProgress, dataFinishTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
