/*
 * Binds one appointment row: patient name, relation, formatted booking time, type and progress
 * texts, pay-dependent visibility of the button bar and bottom view, and clicks on the detail
 * area, cancel and remind views. The row's Appointment, the adapter and the view holder are set
 * through setters. Each setter sets a dirty bit (0x1 holder, 0x2 adapter, 0x4 data, 0x8 full
 * refresh) and requests a rebind. executeBindings reads and clears the bits, recomputes texts and
 * visibility only when data or a full refresh is pending (mask 0xc), and re-registers the detail
 * and cancel clicks on any change (mask 0xf). The remind click goes through one reused listener
 * that forwards to the appointment's handler.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.R;

public class ItemAppointmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two frame layouts are found by id, filling slots 10 and 11. Slots 0 to 9 come
        // from tagged views, whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.fl_cancel, 10);
        sViewsWithIds.put(R.id.fl_remind, 11);
    }
    // views
    public final android.view.View bottom;
    public final android.widget.FrameLayout flCancel;
    public final android.widget.FrameLayout flRemind;
    public final android.widget.LinearLayout llyBtn;
    private final android.widget.LinearLayout mDetailLayout;
    private final TextView mPatientNameView;
    private final TextView mRelationView;
    private final TextView mBookTimeView;
    private final TextView mTypeView;
    private final TextView mProgressView;
    private final TextView mCancelView;
    private final TextView mRemindView;
    // variables
    private com.elrivia.sun.entity.Appointment mData;
    private com.elrivia.sun.ui.adapter.core.BaseAdapter mAdapter;
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;

    public ItemAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover indices 0 to 11. Each cast must match the view the layout puts at
        // that index, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottom = (android.view.View) bindings[9];
        this.bottom.setTag(null);
        this.flCancel = (android.widget.FrameLayout) bindings[10];
        this.flRemind = (android.widget.FrameLayout) bindings[11];
        this.llyBtn = (android.widget.LinearLayout) bindings[6];
        this.llyBtn.setTag(null);
        this.mDetailLayout = (android.widget.LinearLayout) bindings[0];
        this.mDetailLayout.setTag(null);
        this.mPatientNameView = (TextView) bindings[1];
        this.mPatientNameView.setTag(null);
        this.mRelationView = (TextView) bindings[2];
        this.mRelationView.setTag(null);
        this.mBookTimeView = (TextView) bindings[3];
        this.mBookTimeView.setTag(null);
        this.mTypeView = (TextView) bindings[4];
        this.mTypeView.setTag(null);
        this.mProgressView = (TextView) bindings[5];
        this.mProgressView.setTag(null);
        this.mCancelView = (TextView) bindings[7];
        this.mCancelView.setTag(null);
        this.mRemindView = (TextView) bindings[8];
        this.mRemindView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xc and 0xf masks, so a full refresh rewrites every
                // text, both visibilities and every listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // All three variables are stored: id 26 goes to setVh, 1 to setAdapter and 4 to setData.
        // The casts are unchecked, so a value of the wrong type throws ClassCastException, and any
        // other id returns false.
        switch(variableId) {
            case 26 :
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.core.BaseAdapter) variable);
                break;
            case 4 :
                setData((com.elrivia.sun.entity.Appointment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A holder or adapter change sets a bit outside mask 0xc, so it only re-registers the detail
     * and cancel clicks and does not recompute any text.
     */
    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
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
    public void setData(com.elrivia.sun.entity.Appointment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so changes inside the appointment do not
        // rebind the row until setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter racing with this pass sets
            // its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh = mVh;
        com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter = mAdapter;
        com.elrivia.sun.entity.Appointment data = mData;
        java.lang.String dataPatientName = null;
        int dataHasPay = 0;
        boolean dataHasPayInt1 = false;
        java.lang.String dataType = null;
        java.lang.String dataProgress = null;
        java.lang.String dataRelation = null;
        java.lang.String appointmentTypeString = null;
        java.lang.String appointmentProgressString = null;
        com.elrivia.sun.entity.handler.AppointmentHandler dataHandler = null;
        java.lang.String dataHandlerBookTime = null;
        android.view.View.OnClickListener dataHandlerRemind = null;
        java.lang.String appointmentTimeString = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerDetail = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerCancel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null appointment leaves every field at its default: null strings and hasPay 0.
                // The two format strings are then filled with null arguments.
                if (data != null) {
                    // read data.patientName
                    dataPatientName = data.getPatientName();
                    // read data.hasPay
                    dataHasPay = data.getHasPay();
                    // read data.type
                    dataType = data.getType();
                    // read data.progress
                    dataProgress = data.getProgress();
                    // read data.relation
                    dataRelation = data.getRelation();
                }
                // read (data.hasPay) == (1)
                dataHasPayInt1 = (dataHasPay) == (1);
                // read @string/appointment_type
                appointmentTypeString = this.getRoot().getResources().getString(R.string.appointment_type, dataType);
                // read @string/appointment_progress
                appointmentProgressString = this.getRoot().getResources().getString(R.string.appointment_progress, dataProgress);
            }

            // The handler is read whenever any bit is set, not only on data changes. The detail
            // and cancel listeners need it again when only the adapter or holder changed.
            if (data != null) {
                // read data.handler
                dataHandler = data.getHandler();
            }

            // The booking time and remind listener are recomputed only with data or a full
            // refresh. appointment_time is formatted even when the handler is null, with a null
            // time argument.
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataHandler != null) {
                    // read data.handler.bookTime
                    dataHandlerBookTime = dataHandler.getBookTime();
                    // reuse the remind listener between rebinds
                    OnClickListenerImpl remindListener;
                    // One OnClickListenerImpl is created on first need and kept in
                    // mOnClickListener. Later passes only point it at the current handler, so
                    // rebinding a recycled row does not allocate a new listener.
                    if(mOnClickListener == null) {
                        remindListener = new OnClickListenerImpl();
                        mOnClickListener = remindListener;
                    }
                    else {
                        remindListener = mOnClickListener;
                    }
                    // setValue returns the listener itself here because the handler is non-null.
                    // When the handler is null, this block is skipped and the remind view receives
                    // a null listener, removing any earlier one.
                    dataHandlerRemind = remindListener.setValue(dataHandler);
                }
                // read @string/appointment_time
                appointmentTimeString = this.getRoot().getResources().getString(R.string.appointment_time, dataHandlerBookTime);
            }

            if (dataHandler != null) {
                // read data.handler.detail
                dataHandlerDetail = dataHandler.detail();
                // read data.handler.cancel
                dataHandlerCancel = dataHandler.cancel();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: hasPay 1 makes the flag true for both visibility calls. hasPay 0, 2, or a
            // null appointment (read as 0) passes false.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.bottom, dataHasPayInt1);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.llyBtn, dataHasPayInt1);
            this.mPatientNameView.setText(dataPatientName);
            this.mRelationView.setText(dataRelation);
            this.mBookTimeView.setText(appointmentTimeString);
            this.mTypeView.setText(appointmentTypeString);
            this.mProgressView.setText(appointmentProgressString);
            this.mRemindView.setOnClickListener(dataHandlerRemind);
        }
        // The detail and cancel clicks also take the adapter and holder, so they are re-registered
        // on any dirty bit. For example, flags 0x2 after setAdapter skip the 0xc block but still
        // reach these two calls.
        if ((dirtyFlags & 0xfL) != 0) {

            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mDetailLayout, dataHandlerDetail, Adapter, Vh);
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mCancelView, dataHandlerCancel, Adapter, Vh);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler that remind clicks are forwarded to; each setValue call replaces it.
         */
        private com.elrivia.sun.entity.handler.AppointmentHandler value;
        public OnClickListenerImpl setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and leave the view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click uses whatever handler the last setValue stored, so after a rebind, clicks
            // reach the new appointment's handler.
            this.value.remind(arg0);
        }
    }
    /**
     * Created lazily by executeBindings and kept for the life of the binding.
     */
    private  OnClickListenerImpl mOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAppointmentBinding)DataBindingUtil.inflate(inflater, R.layout.item_appointment, root, attachToRoot, bindingComponent);
    }
    public static ItemAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This overload inflates without a parent and then goes through bind, so the layout tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.item_appointment, null, false), bindingComponent);
    }
    public static ItemAppointmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException naming its tag,
        // before any view is cast.
        if (!"layout/item_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentBinding(bindingComponent, view);
    }

}
