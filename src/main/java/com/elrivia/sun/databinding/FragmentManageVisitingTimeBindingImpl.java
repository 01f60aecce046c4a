/*
 * Binds a visiting-time screen to a VisitingTimeDetail, an AppointmentOrderDetail and the user's
 * role from UserSession. Setters store a variable, set a bit in mDirtyFlags (0x1 for the detail,
 * 0x2 for the appointment, 0x4 from invalidateAll) and request a rebind. executeBindings later
 * takes and clears those bits, derives visibility, selection and text values, and writes only the
 * view groups whose inputs changed. Two click callbacks go through _internalCallbackOnClick: one
 * copies the clinic address and the other opens a cancel dialog for the appointment. The
 * constructor ends with invalidateAll, so the first pass binds everything, including the click
 * listeners.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.VisitingTimeDetail;
import com.elrivia.sun.entity.handler.AppointmentDetailHandler;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.VisitingTimeDetailHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements ClickCallback.ClickListener so that the two ClickCallback objects made in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentManageVisitingTimeBindingImpl extends FragmentManageVisitingTimeBinding implements ClickCallback.ClickListener {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    int _talking_data_codeless_plugin_modified;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a fixed slot in the 50-entry
        // bindings array. Slots 43 to 49 are filled this way, and several of them are passed to
        // the superclass constructor as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRightDetial, 43);
        sViewsWithIds.put(R.id.viewLine, 44);
        sViewsWithIds.put(R.id.tvPatientExpectedTime, 45);
        sViewsWithIds.put(R.id.btnUseTime, 46);
        sViewsWithIds.put(R.id.tv_question, 47);
        sViewsWithIds.put(R.id.tvRemindContent, 48);
        sViewsWithIds.put(R.id.btnPatientOk, 49);
    }
    /**
     * Holds the pending-change bits: 0x1 is data, 0x2 is appointment and 0x4 is full invalidation.
     * Higher bits are only ever set on executeBindings' local copy, where they mark which branch
     * was taken. The field starts at -1, but the constructor's invalidateAll replaces that with
     * 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that are reached only by their slot in the bindings array
     * and are named after that slot. Each is assigned once in the constructor.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final RelativeLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final LinearLayout mboundView37;
    @NonNull
    private final LinearLayout mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback180;
    /**
     * mCallback180 carries source id 2 and is set on mboundView39; mCallback179 carries source id
     * 1 and is set on mboundView35. Both are attached only in the role section of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback179;

    /**
     * mapBindings walks the root view tree and fills a 50-slot array, using the layout's tags and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentManageVisitingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentManageVisitingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the typed views that the superclass exposes as named fields, such as btnAddTime
        // and recyclerView. The 0 is the count of observed local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (TextView) bindings[49]
            , (TextView) bindings[46]
            , (BezelImageView) bindings[17]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[36]
            , (RecyclerView) bindings[26]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[33]
            , (TextView) bindings[13]
            , (TextView) bindings[45]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[47]
            , (TextView) bindings[19]
            , (TextView) bindings[48]
            , (TextView) bindings[43]
            , (View) bindings[44]
            );
        // Clears each bound view's tag once mapBindings has used it to locate the view.
        this.btnAddTime.setTag(null);
        this.ivHead.setTag(null);
        this.llBottomView.setTag(null);
        this.llPatientExpectedTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.rlInfo.setTag(null);
        this.rlPatientInfo.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorShowRecordName.setTag(null);
        this.tvEdit.setTag(null);
        this.tvInfo.setTag(null);
        this.tvProgress1.setTag(null);
        this.tvProgress2.setTag(null);
        this.tvProgress3.setTag(null);
        this.tvRecordName.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback180 = new ClickCallback(this, 2);
        mCallback179 = new ClickCallback(this, 1);
        // Schedules the first full bind. Without it, the role titles and click listeners would
        // stay unbound even after setData or setAppointment, because only bit 0x4 reaches that
        // section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it in. Bit 0x4 alone makes every section of
                // executeBindings run, because each mask it tests (0x4, 0x5, 0x6, 0x7) includes
                // that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 routes to setData and id 5 to setAppointment; the setters pass the same ids to
        // notifyPropertyChanged. Any other id is ignored and reported with false. A value of the
        // wrong type for a known id fails at the cast with ClassCastException.
        if (24 == variableId) {
            setData((VisitingTimeDetail) variable);
        }
        else if (5 == variableId) {
            setAppointment((AppointmentOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and produces the default values in executeBindings. The view update is
     * deferred, so several setter calls before the next rebind are applied in one pass.
     */
    @Override
    public void setData(@Nullable VisitingTimeDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * An appointment-only change (bit 0x2) skips the detail section. Only the clinic address views
     * and the expected-time row are rewritten.
     */
    @Override
    public void setAppointment(@Nullable AppointmentOrderDetail Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches on the sourceId given to each ClickCallback: 2 copies the clinic address and 1
     * opens the cancel dialog.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // appointment
                AppointmentOrderDetail Appointment = mAppointment;
                // appointment != null
                boolean appointmentJavaLangObjectNull = false;
                // appointment.handler
                AppointmentDetailHandler appointmentHandler = null;
                // appointment != null
                appointmentJavaLangObjectNull = (Appointment) != (null);
                // The address is copied only when the appointment, its handler and
                // getClinicAddressNoTitle() are all non-null. In any other case the click does
                // nothing.
                if (appointmentJavaLangObjectNull) {

                    appointmentHandler = Appointment.handler;

                    boolean appointmentHandlerJavaLangObjectNull = false;
                    String appointmentHandlerGetClinicAddressNoTitle = null;
                    // appointment.handler != null
                    appointmentHandlerJavaLangObjectNull = (appointmentHandler) != (null);
                    if (appointmentHandlerJavaLangObjectNull) {


                        appointmentHandlerGetClinicAddressNoTitle = appointmentHandler.getClinicAddressNoTitle();

                        boolean appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNull = false;
                        String appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNullAppointmentHandlerGetClinicAddressNoTitleReplace1PAppointmentHandlerGetClinicAddressNoTitleCallbackArg01 = null;
                        String copyText = null;
                        android.content.Context rootContext = null;
                        View root = null;

                        // appointment.handler.getClinicAddressNoTitle() != null
                        appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNull = (appointmentHandlerGetClinicAddressNoTitle) != (null);
                        if (appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNull) {

                            root = getRoot();
                            rootContext = root.getContext();

                            // Removes every occurrence of the fixed label prefix before copying;
                            // text without that prefix is copied unchanged. The Context passed to
                            // CopyText comes from the root view.
                            appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNullAppointmentHandlerGetClinicAddressNoTitleReplace1PAppointmentHandlerGetClinicAddressNoTitleCallbackArg01 = appointmentHandlerGetClinicAddressNoTitle.replace("面询地址：","");



                            copyText = appointmentHandlerGetClinicAddressNoTitleJavaLangObjectNullAppointmentHandlerGetClinicAddressNoTitleReplace1PAppointmentHandlerGetClinicAddressNoTitleCallbackArg01;
                            AppointmentHandler.CopyText(rootContext, copyText);
                        }
                    }
                }
                break;
            }
            // Reads mAppointment once into a local so a concurrent setAppointment cannot swap it
            // mid-call. Unlike case 2, the appointment is passed on even when it is null, together
            // with a fixed 0 as the third argument.
            case 1: {
                // localize variables for thread safety
                // appointment
                AppointmentOrderDetail Appointment = mAppointment;
                View root = null;
                android.content.Context rootContext = null;

                root = getRoot();
                rootContext = root.getContext();

                AppointmentHandler.cancelDialog(rootContext, Appointment, 0);
                break;
            }
        }
    }

    /**
     * The snapshot of mDirtyFlags decides which sections compute and which views are written.
     * While computing, the method ORs branch bits (0x8 and up) into its local copy so that later
     * steps can tell which side of an earlier condition was taken. The step order therefore
     * matters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a setter that runs meanwhile either lands in
        // this snapshot or leaves its bit for the next pass; its bit is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitingTimeDetail Data = mData;
        AppointmentOrderDetail Appointment = mAppointment;
        // The role section runs only on full invalidation. Because a role change sets no dirty
        // bit, the titles and role-dependent views refresh only after invalidateAll.
        long roleFlags = dirtyFlags & 0x4L;
        boolean isPatient;
        String scheduleTitle;
        String identityTitle;
        boolean isDoctor;
        if (roleFlags != 0) {
            isDoctor = UserSession.isDoctor();
            if (roleFlags != 0) {
                if (isDoctor) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // Each title is one of two string resources, chosen by role.
            scheduleTitle = mboundView7.getResources().getString(isDoctor ? 2131887143 : 2131887144);
            isPatient = !isDoctor;
            identityTitle = mboundView6.getResources().getString(isDoctor ? 2131887137 : 2131887138);
        }
        else {
            isDoctor = false;
            scheduleTitle = null;
            isPatient = false;
            identityTitle = null;
        }
        // Whenever anything is dirty, 0x100 marks a doctor and 0x80 a patient; later steps read
        // 0x100 to gate the add-time and expected-time logic. For example, a doctor after setData
        // gives 0x1 | 0x100 = 0x101.
        long anyFlags = dirtyFlags & 0x7L;
        if (anyFlags != 0) {
            if (UserSession.isDoctor()) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean btnDoctorShowExpectedConsultationConfirm;
        VisitingTimeDetailHandler handler;
        boolean isComplete;
        String userRelation;
        int progress3Visibility;
        int progress1Visibility;
        int timeStatus2Visibility;
        String doctorName;
        String doctorAvatar;
        int progress2Visibility;
        boolean timeStates0;
        boolean timeStates1;
        boolean hasWaringText;
        boolean waitingSetPatient;
        String appointmentTypeAndTime;
        boolean cannotAddTime;
        boolean waringTextEmpty;
        String info;
        String recordNameText;
        boolean btnDoctor;
        boolean btnPatient;
        String waringText;
        boolean canAddTime;
        int timeStatus1Visibility;
        String textOrTime;
        boolean timeStates2;
        // The detail section runs when data or everything is dirty (0x5). A null Data or a null
        // handler leaves each derived value at its default: false, null, or 0 for the visibility
        // ints, which setVisibility treats as VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            String recordName;
            String timeStatus;
            if (Data != null) {
                recordName = Data.getRecord_name();
                doctorName = Data.getDoctor_name();
                handler = Data.handler;
                doctorAvatar = Data.getDoctor_avatar();
                timeStatus = Data.getTime_status();
                waringText = Data.getWaring_text();
            }
            else {
                handler = null;
                doctorAvatar = null;
                recordName = null;
                doctorName = null;
                waringText = null;
                timeStatus = null;
            }
            // A null record name is concatenated as the text null after the fixed prefix.
            recordNameText = "患者：" + recordName;
            waringTextEmpty = TextUtils.isEmpty(waringText);
            if (handler != null) {
                progress2Visibility = handler.TimeStatesProgress(1);
                timeStatus1Visibility = handler.showTimeStatus(1);
                info = handler.getInfo();
                timeStates2 = handler.TimeStates(2);
                textOrTime = handler.getTextOrTime();
                appointmentTypeAndTime = handler.getAppointmentTypeAndTime();
                canAddTime = handler.canAddTime();
                userRelation = handler.getUserRelation();
                progress3Visibility = handler.TimeStatesProgress(2);
                btnPatient = handler.btnPatient();
                timeStates0 = handler.TimeStates(0);
                progress1Visibility = handler.TimeStatesProgress(0);
                timeStatus2Visibility = handler.showTimeStatus(2);
                btnDoctor = handler.btnDoctor();
                timeStates1 = handler.TimeStates(1);
                waitingSetPatient = handler.waitingSetPatient();
                btnDoctorShowExpectedConsultationConfirm = handler.btnDoctorShowExpectedConsultationConfirm();
            }
            else {
                timeStatus2Visibility = 0;
                waitingSetPatient = false;
                progress2Visibility = 0;
                timeStatus1Visibility = 0;
                info = null;
                timeStates2 = false;
                textOrTime = null;
                appointmentTypeAndTime = null;
                canAddTime = false;
                userRelation = null;
                progress3Visibility = 0;
                btnPatient = false;
                timeStates0 = false;
                progress1Visibility = 0;
                btnDoctor = false;
                timeStates1 = false;
                btnDoctorShowExpectedConsultationConfirm = false;
            }
            // For a doctor, 0x10 records that time can be added and 0x8 that it cannot. 0x8 later
            // enables the NEED_HELP check for the expected-time row.
            if ((dirtyFlags & 0x100L) != 0) {
                if (canAddTime) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // These marker pairs (0x40/0x20, 0x10000/0x8000, 0x1000/0x800) record which branch
                // was taken. 0x10000 is read below to decide whether to ask the handler about
                // doctor-added times.
                dirtyFlags |= waitingSetPatient ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (btnDoctorShowExpectedConsultationConfirm) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (timeStatus != null) {
                // Only the exact status COMPLETE counts as complete; a null status does not.
                isComplete = timeStatus.equals("COMPLETE");
            }
            else {
                isComplete = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isComplete ? 0x1000L : 0x800L;
            }
            hasWaringText = !waringTextEmpty;
            cannotAddTime = !canAddTime;
        }
        else {
            isComplete = false;
            textOrTime = null;
            appointmentTypeAndTime = null;
            timeStates1 = false;
            btnDoctor = false;
            btnPatient = false;
            doctorAvatar = null;
            cannotAddTime = false;
            timeStates0 = false;
            timeStatus1Visibility = 0;
            waitingSetPatient = false;
            recordNameText = null;
            progress2Visibility = 0;
            info = null;
            waringTextEmpty = false;
            canAddTime = false;
            doctorName = null;
            timeStates2 = false;
            waringText = null;
            hasWaringText = false;
            timeStatus2Visibility = 0;
            btnDoctorShowExpectedConsultationConfirm = false;
            handler = null;
            userRelation = null;
            progress3Visibility = 0;
            progress1Visibility = 0;
        }
        String clinicAddressTime;
        boolean hasClinicAddressTime;
        String clinicAddressNoTitle;
        boolean hasClinicAddress;
        boolean hasClinicAddressNoTitle;
        // In the appointment section (0x6), each flag is true only for a non-null, non-empty
        // string. An empty address therefore hides its view just as a missing handler does.
        if ((dirtyFlags & 0x6L) != 0) {
            AppointmentDetailHandler appointmentHandler;
            if (Appointment != null) {
                appointmentHandler = Appointment.handler;
            }
            else {
                appointmentHandler = null;
            }
            String clinicAddress;
            if (appointmentHandler != null) {
                clinicAddressTime = appointmentHandler.showClinicAddressTime();
                clinicAddress = appointmentHandler.getClinicAddress();
                clinicAddressNoTitle = appointmentHandler.getClinicAddressNoTitle();
            }
            else {
                clinicAddressNoTitle = null;
                clinicAddressTime = null;
                clinicAddress = null;
            }
            boolean clinicAddressTimeEmpty = TextUtils.isEmpty(clinicAddressTime);
            boolean clinicAddressEmpty = TextUtils.isEmpty(clinicAddress);
            boolean clinicAddressNoTitleEmpty = TextUtils.isEmpty(clinicAddressNoTitle);
            hasClinicAddressTime = !clinicAddressTimeEmpty;
            hasClinicAddressNoTitle = !clinicAddressNoTitleEmpty;
            hasClinicAddress = !clinicAddressEmpty;
        }
        else {
            hasClinicAddress = false;
            clinicAddressNoTitle = null;
            clinicAddressTime = null;
            hasClinicAddressTime = false;
            hasClinicAddressNoTitle = false;
        }
        // waitingOrBtnPatient is waitingSetPatient or btnPatient. showEdit needs status COMPLETE
        // and an empty warning: COMPLETE with an empty warning gives true, and COMPLETE with any
        // warning text gives false.
        long dataFlags = dirtyFlags & 0x5L;
        boolean waitingOrBtnPatient;
        boolean showEdit;
        if (dataFlags != 0) {
            if (waitingSetPatient) {
                waitingOrBtnPatient = true;
            }
            else {
                waitingOrBtnPatient = btnPatient;
            }
            showEdit = isComplete ? waringTextEmpty : false;
            if (dataFlags != 0) {
                dirtyFlags |= waitingOrBtnPatient ? 0x100000L : 0x80000L;
            }
        }
        else {
            showEdit = false;
            waitingOrBtnPatient = false;
        }
        boolean noDoctorAddedTimes;
        // Runs when the doctor bit 0x100 or the confirm bit 0x10000 is set. Data.handler and
        // canAddTime are read again here because an appointment-only pass skipped the detail
        // section and left them as null and false. The doctor branch still needs canAddTime to set
        // 0x10 or 0x8.
        if ((dirtyFlags & 0x10100L) != 0) {
            if (Data != null) {
                handler = Data.handler;
            }
            // Applies only when 0x10000 is set: it is true when the handler reports no
            // doctor-added appointment times. A null handler also yields true.
            noDoctorAddedTimes = (dirtyFlags & 0x10000L) != 0 ? !(handler != null ? handler.hasDoctorAddAppointmentTimes() : false)
                    : false;
            long canAddTimeFlags = dirtyFlags & 0x100L;
            if (canAddTimeFlags != 0) {
                if (handler != null) {
                    canAddTime = handler.canAddTime();
                }
                if (canAddTimeFlags != 0) {
                    if (canAddTime) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        else {
            noDoctorAddedTimes = false;
        }
        long confirmFlags = dirtyFlags & 0x5L;
        // Makes mboundView37 visible only when the doctor confirm flag is on and
        // noDoctorAddedTimes holds. Outside a data pass the value is false.
        boolean showExpectedConfirm = confirmFlags != 0 ? !btnDoctorShowExpectedConsultationConfirm ? false : noDoctorAddedTimes : false;
        boolean canShowExpectedTime;
        // For a doctor who cannot add time (0x8), the expected-time row is a candidate only when
        // the status equals NEED_HELP. TextUtils.equals treats a null status as unequal without
        // throwing.
        if ((dirtyFlags & 0x8L) != 0) {
            String timeStatus;
            if (Data != null) {
                timeStatus = Data.getTime_status();
            }
            else {
                timeStatus = null;
            }
            canShowExpectedTime = TextUtils.equals("NEED_HELP", timeStatus);
        }
        else {
            canShowExpectedTime = false;
        }
        boolean actionOrAddTime;
        // actionOrAddTime is waitingSetPatient, btnPatient or canAddTime. When it is false, 0x2000
        // lets btnDoctorShowExpectedConsultationHad decide whether mboundView21 still shows.
        if (confirmFlags != 0) {
            if (waitingOrBtnPatient) {
                actionOrAddTime = true;
            }
            else {
                actionOrAddTime = canAddTime;
            }
            if (confirmFlags != 0) {
                if (actionOrAddTime) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            actionOrAddTime = false;
        }
        // A doctor who can add time is always a candidate. Without 0x100 the candidate is reset to
        // false here.
        if ((dirtyFlags & 0x100L) != 0) {
            if (canAddTime) {
                canShowExpectedTime = true;
            }
        }
        else {
            canShowExpectedTime = false;
        }
        long expectedTimeFlags = dirtyFlags & 0x7L;
        // Checks UserSession again directly, so a non-doctor never gets the row. 0x40000 then asks
        // for the appointment's expected consultation time.
        if (expectedTimeFlags != 0) {
            if (!UserSession.isDoctor()) {
                canShowExpectedTime = false;
            }
            if (expectedTimeFlags != 0) {
                if (canShowExpectedTime) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            canShowExpectedTime = false;
        }
        boolean expectedConsultationHad = (dirtyFlags & 0x2000L) != 0 && handler != null ? handler.btnDoctorShowExpectedConsultationHad()
                : false;
        boolean hasExpectedTime;
        // For example: a doctor with canAddTime false, status NEED_HELP and a non-empty expected
        // time gives 0x100, then 0x8, candidate true, then 0x40000, and hasExpectedTime true.
        // llPatientExpectedTime then shows. An empty time hides it.
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean expectedTimeEmpty = TextUtils.isEmpty(Appointment != null ? Appointment.getExpected_consultation_time()
                    : null);
            hasExpectedTime = !expectedTimeEmpty;
        }
        else {
            hasExpectedTime = false;
        }
        long dataBindFlags = dirtyFlags & 0x5L;
        // showBottomActions is true when actionOrAddTime holds; otherwise it takes the value of
        // expectedConsultationHad.
        boolean showBottomActions = dataBindFlags != 0 ? !actionOrAddTime ? expectedConsultationHad : true : false;
        long patientExpectedTimeFlags = dirtyFlags & 0x7L;
        boolean showPatientExpectedTime = patientExpectedTimeFlags != 0 ? canShowExpectedTime ? hasExpectedTime : false : false;
        // visibility takes a boolean here, while mboundView31, mboundView32 and the tvProgress
        // views take the handler's int visibility directly through setVisibility.
        if (dataBindFlags != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.btnAddTime, btnDoctor);
            ImageView ivHead = this.ivHead;
            // Passes the avatar together with a drawable resolved from a fixed resource id in the
            // image view's context.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(ivHead, doctorAvatar,
                    AppCompatResources.getDrawable(ivHead.getContext(), 2131231126));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llBottomView, btnPatient);
            this.mboundView1.setSelected(timeStates0);
            TextViewBindingAdapter.setText(this.mboundView15, appointmentTypeAndTime);
            this.mboundView2.setSelected(timeStates1);
            TextViewBindingAdapter.setText(this.mboundView20, appointmentTypeAndTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView21, showBottomActions);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView22, waitingSetPatient);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView23, waitingSetPatient);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView24, btnPatient);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView25, canAddTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView27, btnDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView29, cannotAddTime);
            this.mboundView3.setSelected(timeStates1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView30, isComplete);
            this.mboundView31.setVisibility(timeStatus1Visibility);
            TextViewBindingAdapter.setText(this.mboundView31, textOrTime);
            this.mboundView32.setVisibility(timeStatus2Visibility);
            TextViewBindingAdapter.setText(this.mboundView32, textOrTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView34, hasWaringText);
            TextViewBindingAdapter.setText(this.mboundView34, waringText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView37, showExpectedConfirm);
            this.mboundView4.setSelected(timeStates2);
            this.mboundView5.setSelected(timeStates2);
            this.mboundView6.setSelected(timeStates0);
            this.mboundView7.setSelected(timeStates1);
            this.mboundView8.setSelected(timeStates2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.recyclerView, canAddTime);
            TextViewBindingAdapter.setText(this.tvDoctorName, doctorName);
            TextViewBindingAdapter.setText(this.tvDoctorShowRecordName, userRelation);
            // tvEdit is enabled whenever the warning is empty, but it is visible only when
            // showEdit also requires status COMPLETE.
            this.tvEdit.setEnabled(waringTextEmpty);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvEdit, showEdit);
            TextViewBindingAdapter.setText(this.tvInfo, info);
            this.tvProgress1.setVisibility(progress1Visibility);
            this.tvProgress2.setVisibility(progress2Visibility);
            this.tvProgress3.setVisibility(progress3Visibility);
            TextViewBindingAdapter.setText(this.tvRecordName, recordNameText);
        }
        // The expected-time row is written in any pass (0x7), including appointment-only ones,
        // because it depends on both variables and on the role.
        if (patientExpectedTimeFlags != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llPatientExpectedTime, showPatientExpectedTime);
        }
        // Each click listener is wrapped by DotOnclickListener.getDotOnclickListener before it is
        // set. rlInfo and rlPatientInfo take opposite values, so exactly one of them shows.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView35, isDoctor);
            this.mboundView35.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback179));
            this.mboundView39.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback180));
            TextViewBindingAdapter.setText(this.mboundView6, identityTitle);
            TextViewBindingAdapter.setText(this.mboundView7, scheduleTitle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rlInfo, isPatient);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rlPatientInfo, isDoctor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView38, hasClinicAddress);
            // mboundView39 carries the copy click and shows only when the untitled address is
            // non-empty. This matches the null check in _internalCallbackOnClick.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView39, hasClinicAddressNoTitle);
            TextViewBindingAdapter.setText(this.mboundView40, clinicAddressNoTitle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView40, hasClinicAddressNoTitle);
            TextViewBindingAdapter.setText(this.mboundView41, clinicAddressTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView41, hasClinicAddressTime);
        }
    }
}
