/*
 * Binds a Prescription and a SortedListAdapter to a row of eleven mapped views, pushing the
 * prescription's fields and PrescriptionHandler results into texts, enabled states, visibility and
 * colours, and routing four click targets back to PrescriptionHandler or the prescription itself.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Bit 0x1 tracks data, 0x2 the adapter, and 0x4 a full pass that also attaches the click
 * listeners. Click handlers read mData and mAdapter at click time, so the listeners are attached
 * once and not rebuilt on data changes.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.tendcloud.dot.DotOnclickListener;

public class ItemPrescription3BindingImpl extends ItemPrescription3Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings finds views only through their
     * binding tags, with no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    /**
     * Each mboundViewN holds the view at index N of the array built by mapBindings; mboundView0
     * above is the row's root LinearLayout, whose visibility follows data.isVisible().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback510;
    /**
     * Each ClickCallback carries a source id that _internalCallbackOnClick switches on:
     * mCallback507 is id 1 (row root), mCallback508 id 2 (oldNameTag), mCallback509 id 3
     * (mboundView9), mCallback510 id 4 (mboundView10).
     */
    @Nullable
    private final View.OnClickListener mCallback508;
    @Nullable
    private final View.OnClickListener mCallback509;
    @Nullable
    private final View.OnClickListener mCallback507;

    /**
     * Maps the 11 tagged views under root into an array, which the private constructor splits
     * between the superclass's named fields and the mboundView fields here.
     */
    public ItemPrescription3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPrescription3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the Prescription at slot 0 is
        // watched, matching updateRegistration(0, ...) in setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags mapBindings used to locate each bound view are cleared once the view is held in
        // a field.
        this.etDrugname.setTag(null);
        this.etOthers.setTag(null);
        this.etSpecname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oldNameTag.setTag(null);
        this.tvDrugActivityRemark.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from the row's view
        // later.
        setRootTag(root);
        // listeners
        mCallback510 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback508 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback509 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback507 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just 0x4;
                // executeBindings treats 0x4 as matching both its 0x5 and 0x7 masks, so every view
                // is still refreshed and the click listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than those two leaves the bindings untouched and makes the method report
        // false.
        boolean variableSet = true;
        // 24: data, 3: adapter
        if (24 == variableId) {
            setData((com.elrivia.sun.immutables.Prescription) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.immutables.Prescription Data) {
        // Points the observer at slot 0 to the new prescription so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only marks bit 0x1 and schedules a rebind; the views change in the later executeBindings
        // pass, not during this call.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is not observed; setting it raises bit 0x2, which in executeBindings only
        // recomputes the order text in mboundView1.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the prescription, is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.immutables.Prescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.immutables.Prescription Data, int fieldId) {
        // 0: any property of data changed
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
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.immutables.Prescription data = mData;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // Values read straight from data keep these defaults when data is null; the
        // PrescriptionHandler results are still computed, with that null passed in.
        boolean dataIsVisible = false;
        boolean dataIsNeedChangeDrug = false;
        boolean dataIsEnabled = false;
        java.lang.String dataDrugActivityRemark = null;
        java.lang.String dataCheckStateStatus = null;
        java.lang.String dataCheckStateRemark = null;
        boolean handlerIsVisibles = false;
        int handlerDrugActivityTextColor = 0;
        boolean handlerHasOldDrugName = false;
        java.lang.String handlerOnlyName = null;
        java.lang.String handlerLabelAndRemark = null;
        java.lang.String handlerUnit2 = null;
        java.lang.String handlerDaysAndBox = null;
        int handlerDrugActivityTextVisibility = 0;
        int handlerCheckStatusBanColor = 0;
        boolean dataCheckStateRemarkNotEmpty = false;
        java.lang.String dataGetOrder = null;

        // 0x7 matches any change; inside it, 0x5 (data or full pass) recomputes everything derived
        // from the prescription, while the order label is recomputed for any bit because it
        // depends on both data and adapter. Example: after only setAdapter, dirtyFlags is 0x2, so
        // 0x7 matches, 0x5 does not, and only dataGetOrder is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        dataIsVisible = data.isVisible();
                        dataIsNeedChangeDrug = data.isNeedChangeDrug();
                        dataIsEnabled = data.isEnabled();
                        dataDrugActivityRemark = data.drugActivityRemark;
                        dataCheckStateStatus = data.checkStateStatus;
                        dataCheckStateRemark = data.checkStateRemark;
                    }
                    handlerIsVisibles = PrescriptionHandler.isVisibles(data);
                    handlerDrugActivityTextColor = PrescriptionHandler.drugActivityTextColor(getRoot().getContext(), data);
                    handlerHasOldDrugName = PrescriptionHandler.hasOldDrugName(data);
                    handlerOnlyName = PrescriptionHandler.getOnlyName(data);
                    handlerLabelAndRemark = PrescriptionHandler.getLabelAndRemark(data);
                    handlerUnit2 = PrescriptionHandler.getUnit2(data);
                    handlerDaysAndBox = PrescriptionHandler.getDaysAndBox(data);
                    handlerDrugActivityTextVisibility = PrescriptionHandler.drugActivityTextVisibility(getRoot().getContext(), tvDrugActivityRemark, data);
                    // The colour depends on checkStateStatus alone, read just above, so with null
                    // data it receives null.
                    handlerCheckStatusBanColor = PrescriptionHandler.getCheckStatusBanColor(getRoot().getContext(), dataCheckStateStatus);
                    dataCheckStateRemarkNotEmpty = !TextUtils.isEmpty(dataCheckStateRemark);
                }

                if (data != null) {
                    dataGetOrder = data.getOrder(adapter);
                }
        }
        // Same 0x5 mask as above, so views are only written with values computed in this pass; a
        // view can get several writes here, such as mboundView8's text, visibility and colour.
        if ((dirtyFlags & 0x5L) != 0) {
                this.etDrugname.setEnabled(dataIsEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDrugname, handlerOnlyName);
                this.etOthers.setEnabled(dataIsEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, handlerLabelAndRemark);
                this.etSpecname.setEnabled(dataIsEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecname, handlerUnit2);
                ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
                ViewBindingAdapters.visibility(this.mboundView10, dataIsNeedChangeDrug);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, handlerDaysAndBox);
                ViewBindingAdapters.visibility(this.mboundView6, handlerIsVisibles);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCheckStateRemark);
                ViewBindingAdapters.visibility(this.mboundView8, dataCheckStateRemarkNotEmpty);
                this.mboundView8.setTextColor(handlerCheckStatusBanColor);
                ViewBindingAdapters.visibility(this.oldNameTag, handlerHasOldDrugName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugActivityRemark, dataDrugActivityRemark);
                this.tvDrugActivityRemark.setVisibility(handlerDrugActivityTextVisibility);
                this.tvDrugActivityRemark.setTextColor(handlerDrugActivityTextColor);
        }
        // Runs only on a full pass, at first bind or after invalidateAll: each callback is wrapped
        // by DotOnclickListener.getDotOnclickListener and set once, since the callbacks read the
        // current data and adapter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback507));
            this.mboundView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback510));
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback509));
            this.oldNameTag.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback508));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so the order text follows both data and adapter changes;
            // with null data the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetOrder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the ClickCallback constructors: 1 is the row root, 2 oldNameTag, 3
        // mboundView9, 4 mboundView10; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.immutables.Prescription data = mData;

                // The row click and the mboundView10 click both pass context, adapter and
                // prescription; they differ in the handler called and the final flag, false here
                // and true for replaceDrug.
                PrescriptionHandler.modify(getRoot().getContext(), adapter, data, false);
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.immutables.Prescription data = mData;

                PrescriptionHandler.replaceDrug(getRoot().getContext(), adapter, data, true);
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.immutables.Prescription data = mData;

                PrescriptionHandler.showOldDrugName(getRoot().getContext(), data);
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.immutables.Prescription data = mData;

                // Removing the row needs a prescription to call removeThis on, so a click with no
                // data does nothing.
                if (data != null) {
                    // read data.removeThis(adapter)
                    data.removeThis(adapter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
