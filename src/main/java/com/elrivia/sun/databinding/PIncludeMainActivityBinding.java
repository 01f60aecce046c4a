/*
 * Binds the p_include_main_activity layout to three variables, a view holder, an adapter and a
 * MainActivityHandler, and keeps seven views in step with them. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the views whose inputs changed. Clicks go
 * through three reusable listener objects that forward to the handler, while the
 * recent-appointment row is wired through BaseAdapter.setOnClick with the adapter and view holder.
 * Instances come from the static inflate and bind methods, which check the root view's tag before
 * constructing.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class PIncludeMainActivityBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings locates every bound view by its
     * binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final FrameLayout flSearch;
    public final LinearLayout llyConsult;
    public final LinearLayout llyRecentAppointment;
    private final TextView mboundView3;
    public final TextView tvAppointDoctor;
    public final TextView tvMedicine;
    /**
     * These listener objects are created on first need in executeBindings and reused on later
     * rebinds, so a rebind only swaps the handler they forward to.
     */
    private OnClickListenerImpl2 mSearchClickListener;
    private OnClickListenerImpl1 mDrugClickListener;
    private OnClickListenerImpl mRecordClickListener;
    // variables
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private MainActivityHandler mData;

    /**
     * Expects root to be an inflated p_include_main_activity view; bind enforces this through its
     * tag check.
     */
    public PIncludeMainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a seven-slot array indexed by each view's binding tag number; each cast below
        // must match the view type at that index or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flSearch = (FrameLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings matched, so it is not left on the
        // view.
        this.flSearch.setTag(null);
        this.llyConsult = (LinearLayout) bindings[5];
        this.llyConsult.setTag(null);
        this.llyRecentAppointment = (LinearLayout) bindings[2];
        this.llyRecentAppointment.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppointDoctor = (TextView) bindings[4];
        this.tvAppointDoctor.setTag(null);
        this.tvMedicine = (TextView) bindings[6];
        this.tvMedicine.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 3 belongs to no variable, but it lies inside both the 0xc and 0xf masks in
                // executeBindings, so setting it alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so callers can tell the variable does not belong to this
     * layout; a wrong object type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids as generated in the BR class
        switch (variableId) {
            case 26 :
                setVh((BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((BaseAdapter) variable);
                break;
            case 4 :
                setData((MainActivityHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rewires the recent-appointment row but leaves click
     * listeners and text untouched (0x1 & 0xc == 0).
     */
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
    public void setAdapter(BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(MainActivityHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public MainActivityHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running during the rebind
        // leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityHandler data = mData;
        BaseAdapter adapter = mAdapter;
        String dataRecentAppointment = null;
        BaseViewHolder vh = mVh;
        OnItemClickListener dataAppointmentList = null;
        android.view.View.OnClickListener dataSearchClickListener = null;
        android.view.View.OnClickListener dataRecordClickListener = null;
        android.view.View.OnClickListener dataDrugClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Read for any dirty bit because the row's click setup depends on data, adapter
                // and vh together; with no data the item listener stays null.
                if (data != null) {
                    // read data.appointmentList()
                    dataAppointmentList = data.appointmentList();
                }


            // Only a data change or a full invalidate (bit 0x4 or 0x8) rebuilds listeners and
            // text; flags 0x2 from setAdapter give 0x2 & 0xc == 0 and skip this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    // When data is null none of these branches runs, the listener locals stay
                    // null, and the views below have their listeners cleared.
                    if (data != null) {
                        // read data.showRecordList(view)
                        dataRecordClickListener = (((mRecordClickListener == null) ? (mRecordClickListener = new OnClickListenerImpl()) : mRecordClickListener).setValue(data));
                    }
                    if (data != null) {
                        // read data.drugList(view)
                        dataDrugClickListener = (((mDrugClickListener == null) ? (mDrugClickListener = new OnClickListenerImpl1()) : mDrugClickListener).setValue(data));
                    }
                    if (data != null) {
                        // read data.searchDoctor(view)
                        dataSearchClickListener = (((mSearchClickListener == null) ? (mSearchClickListener = new OnClickListenerImpl2()) : mSearchClickListener).setValue(data));
                    }


                    if (data != null) {
                        // read data.getRecentAppointment()
                        dataRecentAppointment = data.getRecentAppointment();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The search listener is shared by the search frame and the appoint-doctor text,
                // so both trigger the same handler action.
                this.flSearch.setOnClickListener(dataSearchClickListener);
                this.llyConsult.setOnClickListener(dataRecordClickListener);
                this.mboundView3.setText(dataRecentAppointment);
                this.tvAppointDoctor.setOnClickListener(dataSearchClickListener);
                this.tvMedicine.setOnClickListener(dataDrugClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Hands the row, the handler's item-click listener, the adapter and the view
                // holder to BaseAdapter.setOnClick, which does the wiring.
                com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.llyRecentAppointment, dataAppointmentList, adapter, vh);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks forward to; replaced on each rebind that touches data.
         */
        private MainActivityHandler value;
        /**
         * Returns this only for a non-null value, so the caller's one-line assignment yields null
         * and clears the view's listener when there is no handler.
         */
        public OnClickListenerImpl setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by the llyConsult row.
            this.value.showRecordList(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivityHandler value;
        public OnClickListenerImpl1 setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by tvMedicine.
            this.value.drugList(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainActivityHandler value;
        public OnClickListenerImpl2 setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by both flSearch and tvAppointDoctor.
            this.value.searchDoctor(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/

    public static PIncludeMainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PIncludeMainActivityBinding)DataBindingUtil.<PIncludeMainActivityBinding>inflate(inflater, R.layout.p_include_main_activity, root, attachToRoot, bindingComponent);
    }
    public static PIncludeMainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.p_include_main_activity, null, false), bindingComponent);
    }
    public static PIncludeMainActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from p_include_main_activity, since the constructor's
        // fixed casts assume that layout's structure.
        if (!"layout/p_include_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PIncludeMainActivityBinding(bindingComponent, view);
    }
}
