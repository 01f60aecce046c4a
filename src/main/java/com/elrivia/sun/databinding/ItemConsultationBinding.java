/*
 * Binds an Appointment to a list row showing a return time, patient name, relation and a money
 * line, and wires three clicks. The whole row goes through BaseAdapter.setOnClick with the
 * handler's detail listener, the refuse text calls the handler's refuse, and the accept text calls
 * acceptReturn. The setters for Vh, the adapter and the data each set one bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the flags and updates only the views
 * those bits touch. Two listener objects are reused across passes with only their target handler
 * swapped, and instances come from inflate and bind, which check the root tag.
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
import com.elrivia.sun.entity.Appointment;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;
import com.elrivia.sun.ui.binding.CustomBinding;

public class ItemConsultationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 are found by id; executeBindings gives these views nothing, and they are only
     * exposed as public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lly_btn, 7);
        sViewsWithIds.put(R.id.fl_cancel, 8);
        sViewsWithIds.put(R.id.fl_remind, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    // views
    public final View bottom;
    public final FrameLayout flCancel;
    public final FrameLayout flRemind;
    public final LinearLayout llyBtn;
    private final LinearLayout mRootLayout;
    private final TextView mReturnTimeText;
    private final TextView mPatientNameText;
    private final TextView mRelationText;
    private final TextView mMoneyText;
    private final TextView mRefuseText;
    private final TextView mAcceptText;
    // variables
    private Appointment mData;
    private BaseAdapter mAdapter;
    private BaseViewHolder mVh;
    // listeners
    private OnClickListenerImpl mRefuseListener;
    private OnClickListenerImpl1 mAcceptListener;

    /**
     * Bit 0x1 marks Vh, 0x2 the adapter, 0x4 the data and 0x8 a full invalidation; the constructor
     * replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemConsultationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 to 6 are the bound texts (return time, patient name,
        // relation, money, refuse, accept), and 7 to 10 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[10];
        this.flCancel = (FrameLayout) bindings[8];
        this.flRemind = (FrameLayout) bindings[9];
        this.llyBtn = (LinearLayout) bindings[7];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mReturnTimeText = (TextView) bindings[1];
        this.mReturnTimeText.setTag(null);
        this.mPatientNameText = (TextView) bindings[2];
        this.mPatientNameText.setTag(null);
        this.mRelationText = (TextView) bindings[3];
        this.mRelationText.setTag(null);
        this.mMoneyText = (TextView) bindings[4];
        this.mMoneyText.setTag(null);
        this.mRefuseText = (TextView) bindings[5];
        this.mRefuseText.setTag(null);
        this.mAcceptText = (TextView) bindings[6];
        this.mAcceptText.setTag(null);
        setRootTag(root);
        // invalidate target and listeners if they could change values
        invalidateAll();
    }
    /**
     * 0x8 lies in both the 0xf and 0xc masks, so the pass after this call rereads every value and
     * resets every view and listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Ids 26, 1 and 4 reach the matching setters and return true, and any other id returns false;
     * a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 26 :
                setVh((BaseViewHolder) variable);
                return true;
            case 1 :
                setAdapter((BaseAdapter) variable);
                return true;
            case 4 :
                setData((Appointment) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in 0xf but not 0xc, so a new Vh only reattaches the row click.
     */
    public void setVh(BaseViewHolder Vh) {
        mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BaseViewHolder getVh() {
        return mVh;
    }
    /**
     * Bit 0x2 likewise affects only the row click, where the adapter is passed to setOnClick.
     */
    public void setAdapter(BaseAdapter Adapter) {
        mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x4 is in 0xc, so new data refreshes the texts, the money line, both button listeners
     * and the row click.
     */
    public void setData(Appointment Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the setters' lock, so a bit set while this pass
        // runs survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder Vh = mVh;
        android.view.View.OnClickListener DataHandlerOnRefuseAndroidViewViewOnClickListener = null;
        java.lang.String intermediateDataMoney14 = null;
        java.lang.String DataReturnListTime = null;
        BaseAdapter Adapter = mAdapter;
        java.lang.String DataPatientName = null;
        AppointmentHandler DataHandler = null;
        Appointment Data = mData;
        java.lang.String DataRelation = null;
        android.view.View.OnClickListener DataHandlerOnAcceptReturnAndroidViewViewOnClickListener = null;
        android.content.res.Resources root14Resources = null;
        java.lang.String DataMoney = null;
        OnItemClickListener VhAdapterDataHandlerDetailHandler = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after setData the flags are 0x4, and 0x4 & 0xc is nonzero, so the four
                // strings and the money text are rebuilt; after only setAdapter the flags are 0x2
                // and this block is skipped.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (Data != null) {
                        // read data.returnListTime
                        DataReturnListTime = Data.getReturnListTime();
                        // read data.patientName
                        DataPatientName = Data.getPatientName();
                        // read data.money
                        DataMoney = Data.getMoney();
                        // read data.relation
                        DataRelation = Data.getRelation();
                    }

                    // read @{context.getString(R.string.money, data.money)}
                    root14Resources = getRoot().getResources();
                    // The money string is built even without an Appointment, in which case
                    // DataMoney is still null when it is passed as the format argument.
                    intermediateDataMoney14 = root14Resources.getString(R.string.money, DataMoney);
                }
                if (Data != null) {
                    // read data.handler
                    DataHandler = Data.getHandler();
                }


                // Both button listeners are refreshed only on a data change or invalidation; with
                // a null handler both stay null, and the setOnClickListener calls below remove any
                // earlier listener.
                if ((dirtyFlags & 0xcL) != 0 && DataHandler != null) {
                    // read data.handler::refuse
                    if (mRefuseListener == null) {
                        mRefuseListener = new OnClickListenerImpl();
                    }
                    // The return value of setValue is ignored; the reused field itself becomes the
                    // listener.
                    mRefuseListener.setValue(DataHandler);
                    DataHandlerOnRefuseAndroidViewViewOnClickListener = mRefuseListener;
                    // read data.handler::acceptReturn
                    if (mAcceptListener == null) {
                        mAcceptListener = new OnClickListenerImpl1();
                    }
                    mAcceptListener.setValue(DataHandler);
                    DataHandlerOnAcceptReturnAndroidViewViewOnClickListener = mAcceptListener;
                }
                // detail() is read whenever any bit is set, because the row click depends on it
                // together with the adapter and Vh.
                if (DataHandler != null) {
                    // read data.handler.detail()
                    VhAdapterDataHandlerDetailHandler = DataHandler.detail();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null detail listener is still passed along with the adapter and Vh.
            BaseAdapter.setOnClick(this.mRootLayout, VhAdapterDataHandlerDetailHandler, Adapter, Vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mReturnTimeText.setText(DataReturnListTime);
            this.mPatientNameText.setText(DataPatientName);
            this.mRelationText.setText(DataRelation);
            // The formatted money string goes to CustomBinding.fromHtml rather than setText.
            CustomBinding.fromHtml(this.mMoneyText, intermediateDataMoney14);
            this.mRefuseText.setOnClickListener(DataHandlerOnRefuseAndroidViewViewOnClickListener);
            this.mAcceptText.setOnClickListener(DataHandlerOnAcceptReturnAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the refuse text; setValue returns null for a null handler and this listener
         * otherwise, and onClick forwards the view to refuse.
         */
        private AppointmentHandler value;
        public OnClickListenerImpl setValue(AppointmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.refuse(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern for the accept text, forwarding the clicked view to acceptReturn.
         */
        private AppointmentHandler value;
        public OnClickListenerImpl1 setValue(AppointmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.acceptReturn(arg0);
        }
    }
    public static ItemConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConsultationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemConsultationBinding)DataBindingUtil.<ItemConsultationBinding>inflate(inflater, com.elrivia.sun.R.layout.item_consultation, root, attachToRoot, bindingComponent);
    }
    public static ItemConsultationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check applies.
     */
    public static ItemConsultationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.item_consultation, null, false), bindingComponent);
    }
    public static ItemConsultationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConsultationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag layout/item_consultation_0, so a view from
        // another layout never gets this binding.
        if (!"layout/item_consultation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultationBinding(bindingComponent, view);
    }
}
