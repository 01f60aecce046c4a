/*
 * Binds a DiagnosisRecord to a row of one LinearLayout and four TextViews. It shows the first and
 * second diagnosis texts, and it sets each pair's visibility by whether that text is empty.
 * setData, or a whole-object change notification from the registered record, sets a dirty bit and
 * requests a rebind. Later, executeBindings takes and clears those bits under the object lock,
 * reads the record once and pushes the values to the views. mDirtyFlags is the state that the
 * setters, hasPendingBindings and the binding pass share, and every access to it is inside
 * synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseitemDiagnosisReadBindingImpl extends LayoutBaseitemDiagnosisReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutBaseitemDiagnosisReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five tagged views into an array indexed by their tag
        // number, and the private constructor relies on that order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemDiagnosisReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the data record, which setData
        // registers as field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. The 0x2 bit alone matches the 0x3 mask
                // in executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings; right after construction
            // the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled, the same id that setData announces through notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.DiagnosisRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.DiagnosisRecord Data) {
        // Registering as local field 0 moves observation from the previous record to this one.
        // Property changes from the new record then reach onFieldChange with localFieldId 0.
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
                return onChangeData((com.selnotor.medicalRecord.baseItem.DiagnosisRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.DiagnosisRecord Data, int fieldId) {
        // Field id 0 is the whole-object change. Any other property id returns false and marks
        // nothing, so a single-property notification does not rebind these views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstDiagnosisAddDort = null;
        com.selnotor.medicalRecord.baseItem.DiagnosisRecord data = mData;
        java.lang.String dataFirstDiagnosis = null;
        boolean firstDiagnosisEmptyViewsBaseItemDiagnosisReadJava1 = false;
        java.lang.String dataSecondDiagnosis = null;
        boolean secondDiagnosisNotEmpty = false;
        boolean firstDiagnosisNotEmpty = false;
        boolean secondDiagnosisEmptyViewsBaseItemDiagnosisReadJava = false;
        boolean dataDoubtCheck = false;

        // Bit 0x1 (new or changed record) and bit 0x2 (invalidateAll) both need every value. 0x3
        // is the only mask tested against the flags, so each pass recomputes all four views or
        // none.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.firstDiagnosis
                    dataFirstDiagnosis = data.getFirstDiagnosis();
                    // read data.secondDiagnosis
                    dataSecondDiagnosis = data.getSecondDiagnosis();
                    // read data.doubtCheck
                    dataDoubtCheck = data.getDoubtCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDoubtCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.firstDiagnosis.isEmpty()
                firstDiagnosisEmptyViewsBaseItemDiagnosisReadJava1 = false;
                if (dataFirstDiagnosis != null) {
                    // read data.firstDiagnosis.isEmpty()
                    firstDiagnosisEmptyViewsBaseItemDiagnosisReadJava1 = dataFirstDiagnosis.isEmpty();
                }
                // read data.secondDiagnosis.isEmpty()
                secondDiagnosisEmptyViewsBaseItemDiagnosisReadJava = false;
                if (dataSecondDiagnosis != null) {
                    // read data.secondDiagnosis.isEmpty()
                    secondDiagnosisEmptyViewsBaseItemDiagnosisReadJava = dataSecondDiagnosis.isEmpty();
                }


                // read !data.firstDiagnosis.isEmpty()
                firstDiagnosisNotEmpty = !firstDiagnosisEmptyViewsBaseItemDiagnosisReadJava1;
                // read !data.secondDiagnosis.isEmpty()
                secondDiagnosisNotEmpty = !secondDiagnosisEmptyViewsBaseItemDiagnosisReadJava;


                // read data.firstDiagnosis + (data.doubtCheck?"（待确诊）":"")
                dataFirstDiagnosisAddDort = dataFirstDiagnosis + ((dataDoubtCheck) ? ("（待确诊）") : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 and 2 receive the same first-diagnosis flag, and views 3 and 4 the same
            // second-diagnosis flag. For example, a secondDiagnosis of "" makes isEmpty true, so
            // false goes to both views 3 and 4.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, firstDiagnosisNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFirstDiagnosisAddDort);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, firstDiagnosisNotEmpty);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, secondDiagnosisNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSecondDiagnosis);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, secondDiagnosisNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.doubtCheck false
        flag 3 (0x8L): data.doubtCheck true
    flag mapping end*/
}
