/*
 * Binds a layout with an appointment row and two clickable text views to three variables: a
 * MainActivityHandler, an adapter and a view holder. The three setters set bits 0x1, 0x2 and 0x4
 * in mDirtyFlags and request a rebind, and invalidateAll sets the full-refresh bit 0x8.
 * executeBindings reads the handler's appointment listener and passes it, with the adapter and
 * holder, to BaseAdapter.setOnClick for the row. It also wires the two text views to reusable
 * listener objects that forward clicks to the handler.
 */
package com.elrivia.sun.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;

public class PIncludeMainActivity2Binding extends ViewDataBinding {
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null: the root and its three child views all carry binding tags, so no id
        // lookups or includes are needed.
        sViewsWithIds = null;
    }
    private final LinearLayout mRootLayout;
    public final android.widget.LinearLayout llyRecentAppointment;
    private BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.core.BaseAdapter mAdapter;
    private com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler mData;
    public final android.widget.TextView tvAppointDoctor;
    public final android.widget.TextView tvMedicine;
    /**
     * Created on first use in executeBindings and reused after that, so rebinding repoints the
     * existing listener instead of allocating a new one.
     */
    private OnClickListenerImpl1 mDoctorTypeListener;
    private OnClickListenerImpl mSearchDoctorQuickListener;

    public PIncludeMainActivity2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is tvAppointDoctor, 2 is tvMedicine and 3 is
        // llyRecentAppointment.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, 
            sIncludes, sViewsWithIds);
        this.llyRecentAppointment = (android.widget.LinearLayout) bindings[3];
        this.llyRecentAppointment.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAppointDoctor = (android.widget.TextView) bindings[1];
        this.tvAppointDoctor.setTag(null);
        this.tvMedicine = (android.widget.TextView) bindings[2];
        this.tvMedicine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks in executeBindings (0xf and 0xc), so a full
                // refresh rewires the row and both text views.
                mDirtyFlags = 0x8L;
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
            // Ids 1, 26 and 4 map to adapter, vh and data; any other id returns false. A value of
            // the wrong type throws from the cast.
            switch (variableId) {
            
            
            
                case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.core.BaseAdapter) variable);
                break;
            
                case 26 :
                setVh((BaseViewHolder) variable);
                break;
            
            
                case 4 :
                setData((com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler) variable);
                break;
            
            
            
                default:
                variableSet = false;
                break;
            
        }
        return variableSet;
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
    
    public void setAdapter(com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    
    public com.elrivia.sun.ui.adapter.core.BaseAdapter getAdapter() {
        return mAdapter;
    }
    
    public void setData(com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    
    public com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler getData() {
        return mData;
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is registered as observable, so changes inside them never trigger
        // a rebind; only the setters or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the fields give the pass one consistent set of values, even if a setter
        // runs meanwhile.
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener DataAppointmentList = null;
        android.view.View.OnClickListener dataSearchDoctorQuickAndroidViewViewOnClickListener = null;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        android.view.View.OnClickListener dataDoctorTypeAndroidViewViewOnClickListener = null;
        com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler data = mData;

        // Mask 0xf means any of the four bits rebinds the row, since setOnClick takes all three
        // variables.
        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.appointmentList()
                    DataAppointmentList = data.appointmentList();
                }


                // The click listeners depend only on data, so they are rebuilt only for bit 0x4 or
                // 0x8. Example: after setVh alone the bits are 0x1, 0x1 & 0xc is zero, and the
                // text views keep their listeners. With null data both locals stay null.
                if ((dirtyFlags & 0xcL) != 0 && data != null) {
                    // read data::searchDoctorQuick
                    dataSearchDoctorQuickAndroidViewViewOnClickListener = (((mSearchDoctorQuickListener == null) ? (mSearchDoctorQuickListener = new OnClickListenerImpl()) : mSearchDoctorQuickListener).setValue(data));
                    // read data::doctorType
                    dataDoctorTypeAndroidViewViewOnClickListener = (((mDoctorTypeListener == null) ? (mDoctorTypeListener = new OnClickListenerImpl1()) : mDoctorTypeListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The item listener, adapter and holder are passed together, and any of them may be
            // null here, for example DataAppointmentList when data is null.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.llyRecentAppointment, DataAppointmentList, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, as produced when data is null, clears any earlier click listener on
            // these text views.
            this.tvAppointDoctor.setOnClickListener(dataDoctorTypeAndroidViewViewOnClickListener);
            this.tvMedicine.setOnClickListener(dataSearchDoctorQuickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds a handler and forwards clicks to its doctorType method. setValue returns null for a
     * null handler, so the binding installs no listener rather than one holding a null handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler value;
        public OnClickListenerImpl1 setValue(com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null handler; executeBindings only installs
            // this listener after such a call.
            this.value.doctorType(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl1 but forwards to searchDoctorQuick; it is installed on
     * tvMedicine.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler value;
        public OnClickListenerImpl setValue(com.elrivia.sun.ui.activity.patient.handler.MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchDoctorQuick(arg0); 
        }
    }
    // pending-change bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static PIncludeMainActivity2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivity2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PIncludeMainActivity2Binding>inflate(inflater, com.elrivia.sun.R.layout.p_include_main_activity2, root, attachToRoot, bindingComponent);
    }
    public static PIncludeMainActivity2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivity2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root's tag through bind before constructing
        // the binding.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.p_include_main_activity2, null, false), bindingComponent);
    }
    public static PIncludeMainActivity2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PIncludeMainActivity2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, by
        // throwing before the constructor runs.
        if (!"layout/p_include_main_activity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PIncludeMainActivity2Binding(bindingComponent, view);
    }
}
