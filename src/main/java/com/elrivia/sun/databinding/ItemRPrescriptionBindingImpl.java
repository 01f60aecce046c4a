/*
 * Fills a prescription row from a Prescription model, computing each value with a static
 * PrescriptionHandler method and writing it to a text view or applying it as visibility. setData
 * or a whole-model change sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings recomputes and rewrites every value when either bit is set, but attaches the
 * oldNameTag click listener only on a full invalidation. Clicks reach _internalCallbackOnClick
 * through a ClickCallback created once in the constructor, which reads the current model and
 * passes it to PrescriptionHandler.showOldDrugName.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRPrescriptionBindingImpl extends ItemRPrescriptionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // speLy has an id but no binding expression, so it is listed here to receive slot 11,
        // after the tagged views at slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();;
        sViewsWithIds.put(com.elrivia.sun.R.id.speLy, 11);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback368;

    public ItemRPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 10 hold the views the layout tags for binding, and 11 holds speLy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class views come from slots 10, 3 and 11; the remaining slots become the
        // private mboundView fields, whose names follow their slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        // setTag(null) clears the tag the layout placed on each view for slot lookup, leaving the
        // tag free for other uses.
        this.ivPatientTopTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oldNameTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback368 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // invalidateAll runs after the callback is built, so the first pass, which sees bit 0x2,
        // has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 value check and also, on its own, triggers the listener
                // attachment.
                mDirtyFlags = 0x2L;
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
        // Only id 24 sets the model; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.immutables.Prescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.immutables.Prescription Data) {
        // Moves the single observed slot to the new model, so change notifications from the old
        // model stop marking this row dirty.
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
                return onChangeData((com.elrivia.sun.immutables.Prescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.immutables.Prescription Data, int fieldId) {
        // Only the all-properties id 0 marks the row dirty; a change to a single named property
        // returns false and does not rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.immutables.Prescription data = mData;
        int dataVisibleRemork = 0;
        java.lang.String dataNumberDrugName = null;
        java.lang.String dataDoseUnitsNumber = null;
        boolean dataHasOldDrugName = false;
        java.lang.String dataRemarkLabel = null;
        int dataVisiblePatientDrugsStatus = 0;
        java.lang.String dataLabel2 = null;
        int dataVisibleTakeMedicineDays = 0;
        java.lang.String dataUnit2 = null;
        boolean dataIsCustomDrugTagShow = false;
        java.lang.String dataQuestionDayOrNums = null;
        boolean dataDoseUnitsNumberIsEmpty = false;
        java.lang.String remarkDataRemarkLabel = null;
        boolean dataUnit2IsEmpty = false;

        // Example: setData gives flags 0x1, and 0x1 & 0x3 is nonzero, so all values are
        // recomputed; 0x1 & 0x2 is zero, so the click listener is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {

                    // the handlers are called even when data is null
                    // read data.visibleRemork
                    dataVisibleRemork = com.elrivia.sun.entity.handler.PrescriptionHandler.visibleRemork(data);
                    // read data.numberDrugName
                    dataNumberDrugName = com.elrivia.sun.entity.handler.PrescriptionHandler.getNumberDrugName(data);
                    // read data.doseUnitsNumber
                    dataDoseUnitsNumber = com.elrivia.sun.entity.handler.PrescriptionHandler.getDoseUnitsNumber(data);
                    // read data.hasOldDrugName
                    dataHasOldDrugName = com.elrivia.sun.entity.handler.PrescriptionHandler.hasOldDrugName(data);
                    // read data.remarkLabel
                    dataRemarkLabel = com.elrivia.sun.entity.handler.PrescriptionHandler.getRemarkLabel(data);
                    // read data.visiblePatientDrugsStatus
                    dataVisiblePatientDrugsStatus = com.elrivia.sun.entity.handler.PrescriptionHandler.visiblePatientDrugsStatus(data, ivPatientTopTip);
                    // read data.label2
                    dataLabel2 = com.elrivia.sun.entity.handler.PrescriptionHandler.getLabel2(data);
                    // read data.visibleTakeMedicineDays
                    dataVisibleTakeMedicineDays = com.elrivia.sun.entity.handler.PrescriptionHandler.visibleTakeMedicineDays(data);
                    // read data.unit2
                    dataUnit2 = com.elrivia.sun.entity.handler.PrescriptionHandler.getUnit2(data);
                    // read data.custom_drug_tag_show
                    dataIsCustomDrugTagShow = com.elrivia.sun.entity.handler.PrescriptionHandler.isCustomDrugTagShow(data);
                    // read data.questionDayOrNums
                    dataQuestionDayOrNums = com.elrivia.sun.entity.handler.PrescriptionHandler.getQuestionDayOrNums(data);


                    // read TextUtils.isEmpty(data.doseUnitsNumber)
                    dataDoseUnitsNumberIsEmpty = android.text.TextUtils.isEmpty(dataDoseUnitsNumber);
                    // read ("备注："+data.remarkLabel)
                    remarkDataRemarkLabel = ("备注："+dataRemarkLabel);
                    // read TextUtils.isEmpty(data.unit2)
                    dataUnit2IsEmpty = android.text.TextUtils.isEmpty(dataUnit2);
        }
        // Visibility is set in both directions on each pass, so a view hidden for one model
        // reappears for a model that needs it.
        if ((dirtyFlags & 0x3L) != 0) {

            // visiblePatientDrugsStatus receives ivPatientTopTip itself as well as the model, and
            // its return value is then applied as that view's visibility.
            this.ivPatientTopTip.setVisibility(dataVisiblePatientDrugsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNumberDrugName);
            // ViewBindingAdapters.visibility takes a boolean, whereas mboundView8 and mboundView9
            // take integer visibility values straight from the handler.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataIsCustomDrugTagShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUnit2);
            // TextUtils.isEmpty is true for null or zero-length text, so the unit view shows only
            // when the handler returns a non-empty unit; mboundView6 follows the same rule for the
            // dose text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, !dataUnit2IsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLabel2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, !dataDoseUnitsNumberIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDoseUnitsNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataQuestionDayOrNums);
            this.mboundView8.setVisibility(dataVisibleTakeMedicineDays);
            // The remark view always gets the fixed label prefix; whether it shows at all is
            // decided separately by visibleRemork.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, remarkDataRemarkLabel);
            this.mboundView9.setVisibility(dataVisibleRemork);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.oldNameTag, dataHasOldDrugName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only when bit 0x2 is present, because the callback does not
            // depend on the model; it is wrapped through DotOnclickListener.getDotOnclickListener
            // before being installed.
            this.oldNameTag.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback368));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.immutables.Prescription data = mData;
        // sourceId is not checked because the only callback created uses id 1. The model is read
        // at click time, so a click after setData acts on the newest model, and null is passed if
        // none was set.
        com.elrivia.sun.entity.handler.PrescriptionHandler.showOldDrugName(getRoot().getContext(), data);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
