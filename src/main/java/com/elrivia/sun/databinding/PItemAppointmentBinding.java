/*
 * Binds one appointment list item, the p_item_appointment layout, to a view holder, an adapter and
 * an Appointment, filling in doctor details, status, time, type, progress and price. Setters flag
 * their variable in mDirtyFlags and request a rebind. executeBindings clears the flags under lock
 * and, depending on which bits were set, re-reads the appointment, its doctor and its
 * AppointmentHandler. Text, image and visibility come only from the appointment, while the cancel
 * and pay buttons are wired through BaseAdapter.setOnClick and so also depend on the adapter and
 * view holder. The static inflate and bind methods create instances after checking the root view's
 * tag.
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
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class PItemAppointmentBinding extends ViewDataBinding {

    /**
     * This view and the two frames below carry no binding tag; they are located by id through
     * sViewsWithIds, and executeBindings never touches them.
     */
    public final View bottom;
    public final FrameLayout flCancel;
    public final FrameLayout flRemind;
    public final LinearLayout llyBtn;
    private final LinearLayout mboundView0;
    private final BezelImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Created on first use and reused, so rebinding only replaces the AppointmentHandler it
     * forwards to.
     */
    private OnClickListenerImpl mHandlerClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 14 of the bindings array for views that are exposed but not
     * bound to any expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_cancel, 12);
        sViewsWithIds.put(R.id.fl_remind, 13);
        sViewsWithIds.put(R.id.bottom, 14);
    }
    // variables
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private Appointment mData;

    public PItemAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 to 11 hold tag-located bound views, and 12 to 14 hold the id-located
        // ones from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[14];
        this.flCancel = (FrameLayout) bindings[12];
        this.flRemind = (FrameLayout) bindings[13];
        this.llyBtn = (LinearLayout) bindings[9];
        // Only tag-located views get their tag cleared; bottom, flCancel and flRemind were found
        // by id and keep theirs.
        this.llyBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 set so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies inside both the 0xc and 0xf masks tested in executeBindings, so
                // this alone forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false; a known id with an object of the wrong type throws
     * ClassCastException at the cast.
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
                setData((Appointment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only 0x1, so the next pass rewires the cancel and pay buttons but leaves texts, image
     * and the root click listener unchanged.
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
    /**
     * Bit 0x4 is inside the 0xc mask, so a new appointment refreshes every view, including the
     * button wiring.
     */
    public void setData(Appointment Data) {
        this.mData = Data;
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
        // The copy-and-clear happens under the lock so bits set by a concurrent setter survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMoney = null;
        OnItemClickListener dataHandlerPCancel = null;
        android.view.View.OnClickListener dataHandlerClickListener = null;
        java.lang.String dataHandlerStatus = null;
        BaseViewHolder vh = mVh;
        java.lang.String dataMoneyAndroidStringMoney = null;
        Doctor dataDoctor = null;
        java.lang.String dataProgressAndroidStringAppointmentProgress = null;
        BaseAdapter adapter = mAdapter;
        boolean dataHandlerPayVisible = false;
        java.lang.String dataTypeAndroidStringAppointmentType = null;
        java.lang.String dataType = null;
        Appointment data = mData;
        java.lang.String dataDoctorAvatar = null;
        java.lang.String dataHandlerBookTime = null;
        java.lang.String dataProgress = null;
        OnItemClickListener dataHandlerPay = null;
        java.lang.String dataDoctorLevel = null;
        AppointmentHandler dataHandler = null;
        java.lang.String dataDoctorName = null;
        java.lang.String dataHandlerBookTimeAndroidStringAppointmentTime = null;

        // Any dirty bit enters here, but display values are read only under 0xc; for example,
        // flags 0x2 from setAdapter give 0x2 & 0xc == 0, so only the handler and its pay and
        // cancel listeners are read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.doctor
                        dataDoctor = data.getDoctor();
                        // read data.type
                        dataType = data.getType();
                        // read data.progress
                        dataProgress = data.getProgress();
                        // read data.money
                        dataMoney = data.getMoney();
                    }
                    // Checked separately because data can be non-null while its doctor is null;
                    // avatar, level and name then stay null.
                    if (dataDoctor != null) {
                        // read data.doctor.avatar
                        dataDoctorAvatar = dataDoctor.getAvatar();
                        // read data.doctor.level
                        dataDoctorLevel = dataDoctor.getLevel();
                        // read data.doctor.name
                        dataDoctorName = dataDoctor.getName();
                    }
                    // These three strings are built even when data or its fields are null, in
                    // which case getString formats them with null arguments.
                    dataTypeAndroidStringAppointmentType = getRoot().getResources().getString(R.string.appointment_type, dataType);
                    dataProgressAndroidStringAppointmentProgress = getRoot().getResources().getString(R.string.appointment_progress, dataProgress);
                    dataMoneyAndroidStringMoney = getRoot().getResources().getString(R.string.money, dataMoney);
            }

                // The handler is read for any dirty bit because the pay and cancel wiring below
                // also needs it when only the adapter or view holder changes.
                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }

            if ((dirtyFlags & 0xcL) != 0) {

                    // With no handler, payVisible keeps its false default, the root click listener
                    // stays null, and the time string is formatted with a null book time.
                    if (dataHandler != null) {
                        // read data.handler.bookTime
                        dataHandlerBookTime = dataHandler.getBookTime();
                        // read data.handler.fillForum(view)
                        dataHandlerClickListener = (((mHandlerClickListener == null) ? (mHandlerClickListener = new OnClickListenerImpl()) : mHandlerClickListener).setValue(dataHandler));
                        // read data.handler.status()
                        dataHandlerStatus = dataHandler.status();
                        // read data.handler.payVisible()
                        dataHandlerPayVisible = dataHandler.payVisible();
                    }
                    // Built outside the null check, so it is formatted even when there is no
                    // handler.
                    dataHandlerBookTimeAndroidStringAppointmentTime = getRoot().getResources().getString(R.string.appointment_time, dataHandlerBookTime);
            }

                // Re-fetched on every pass, so these listeners are current even when only the
                // adapter or view holder changed.
                if (dataHandler != null) {
                    // read data.handler.pay()
                    dataHandlerPay = dataHandler.pay();
                    // read data.handler.pCancel()
                    dataHandlerPCancel = dataHandler.pCancel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The button row's visibility follows payVisible through CustomBinding.visible.
                CustomBinding.visible(this.llyBtn, dataHandlerPayVisible);
                this.mboundView0.setOnClickListener(dataHandlerClickListener);
                // Passes the avatar string, which may be null, together with the default_avatar
                // drawable to CustomBinding.loadImage.
                CustomBinding.loadImage(this.mboundView1, dataDoctorAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
                this.mboundView2.setText(dataDoctorName);
                this.mboundView3.setText(dataDoctorLevel);
                // Status and price text are handed to CustomBinding.fromHtml instead of being set
                // directly.
                CustomBinding.fromHtml(this.mboundView4, dataHandlerStatus);
                this.mboundView5.setText(dataHandlerBookTimeAndroidStringAppointmentTime);
                this.mboundView6.setText(dataTypeAndroidStringAppointmentType);
                this.mboundView7.setText(dataProgressAndroidStringAppointmentProgress);
                CustomBinding.fromHtml(this.mboundView8, dataMoneyAndroidStringMoney);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Cancel and pay are wired with the current adapter and view holder, and this
                // wiring is redone whenever any of the three variables changes.
                com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView10, dataHandlerPCancel, adapter, vh);
                com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView11, dataHandlerPay, adapter, vh);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the item's root click forwards to; swapped on each rebind that touches data.
         */
        private AppointmentHandler value;
        public OnClickListenerImpl setValue(AppointmentHandler value) {
            this.value = value;
            // A null handler yields null, so the binding clears the root listener instead of
            // keeping one that would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click anywhere on the item goes to the handler's fillForum.
            this.value.fillForum(arg0); 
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

    public static PItemAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overload that uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PItemAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast assumes the layout
        // maps to this class.
        return (PItemAppointmentBinding)DataBindingUtil.<PItemAppointmentBinding>inflate(inflater, R.layout.p_item_appointment, root, attachToRoot, bindingComponent);
    }
    public static PItemAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PItemAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.p_item_appointment, null, false), bindingComponent);
    }
    public static PItemAppointmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PItemAppointmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Guards the constructor, whose fixed casts fit only p_item_appointment; any other root
        // tag throws with that tag in the message.
        if (!"layout/p_item_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PItemAppointmentBinding(bindingComponent, view);
    }
}
