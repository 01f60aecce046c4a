/*
 * Binds a medical-record row: a MedicalRecord's name and record fill two text views, and the row's
 * root layout gets the listener returned by SelectRecordAdapter.selectRecord, passed to
 * BaseAdapter.setOnClick together with the adapter and view holder. setVh, setAdapter and setData
 * each store their value, set their own dirty bit and request a rebind. executeBindings takes the
 * bits under the lock and updates only the views whose inputs changed. Variable id 8 is accepted
 * but never stored.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.MedicalRecord;
import com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler;
import com.elrivia.sun.ui.adapter.SelectRecordAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class ItemMedicalRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Index 1 shows the record's name and index 2 shows its record text.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private BaseViewHolder mVh;
    private SelectRecordAdapter mAdapter;
    private MedicalRecord mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemMedicalRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 bound views: the root layout at index 0 and the two text views at 1 and 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside both masks, 0x13 and 0x18, so a full invalidate redoes the click
            // wiring and the text.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                // the handler variable is accepted but not used by this layout
                break;
            case 26 :
                setVh((BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((SelectRecordAdapter) variable);
                break;
            case 4 :
                setData((MedicalRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Takes the handler without storing it or setting a dirty bit, so getHandler below always
     * returns null.
     */
    public void setHandler(MainActivityHandler Handler) {
    }
    public MainActivityHandler getHandler() {
        return null;
    }
    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(SelectRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public SelectRecordAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(MedicalRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public MedicalRecord getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        SelectRecordAdapter adapter = mAdapter;
        OnItemClickListener androidViewViewOnCli = null;
        java.lang.String dataName = null;
        java.lang.String dataRecord = null;
        MedicalRecord data = mData;

        // 0x13 is view holder, adapter or invalidate. The holder is not read in this block, but it
        // is part of the mask so that a new holder still re-runs setOnClick below.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null adapter the listener stays null and setOnClick receives a null
                // listener and a null adapter.
                if (adapter != null) {
                    // read adapter.selectRecord()
                    androidViewViewOnCli = adapter.selectRecord();
                }
        }
        // 0x18 is data or invalidate, so the text is refreshed only when the record itself
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null record leaves both strings null, so both text views are cleared.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.record
                    dataRecord = data.getRecord();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The root view, listener, adapter and view holder are passed together, and
            // BaseAdapter.setOnClick performs the click wiring.
            BaseAdapter.setOnClick(this.mboundView0, androidViewViewOnCli, adapter, vh);
        }
        // Example: setData(r) alone gives flags 0x8; 0x8 & 0x13 is 0, so the click wiring is
        // skipped, while 0x8 & 0x18 is nonzero, so both texts update.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setText(dataName);
            this.mboundView2.setText(dataRecord);
        }
    }
    public static ItemMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMedicalRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_medical_record, root, attachToRoot, bindingComponent);
    }
    public static ItemMedicalRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicalRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent; bind then checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.item_medical_record, null, false), bindingComponent);
    }
    public static ItemMedicalRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicalRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that is not the root of item_medical_record is rejected with a
        // RuntimeException.
        if (!"layout/item_medical_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicalRecordBinding(bindingComponent, view);
    }
}
