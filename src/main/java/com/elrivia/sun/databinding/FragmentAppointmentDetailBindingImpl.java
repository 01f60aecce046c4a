/*
 * Binds an appointment-detail screen. It pushes an AppointmentOrderDetail (with its nested record,
 * doctor and handler) and an optional RapidMedicineReviewAppointment onto about fifty views as
 * text, colour, visibility and click listeners. Setters and child-object change notifications only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, derives
 * every displayed value and writes only the groups of views whose source bits changed. Clicks come
 * back through numbered ClickCallback objects into _internalCallbackOnClick, which forwards them
 * to the current order's handler or to the review object.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.entity.handler.AppointmentDetailHandler;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Acts as the ClickListener for its own ClickCallback instances, so every listener attached to a
 * view funnels back into _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentAppointmentDetailBindingImpl extends FragmentAppointmentDetailBinding  implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression. The map tells mapBindings which
     * slot of the bindings array each one lands in (55, 56 and 57), so the base class can receive
     * them as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ZTcontrol, 55);
        sViewsWithIds.put(R.id.ZTindicatorContainer, 56);
        sViewsWithIds.put(R.id.activity_main_content, 57);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Pending-change bits: 0x1 to 0x10 are the sources listed in the flag map at the end of the
     * class. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces the value with 0x10. All reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    /**
     * These are plain Views whose only binding is visibility: 45 follows showAnswerQuestionBtn, 47
     * follows answerAndCancel and 49 follows showActionDivider.
     */
    @NonNull
    private final android.view.View mboundView45;
    @NonNull
    private final android.view.View mboundView47;
    @NonNull
    private final android.view.View mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;

    /**
     * mapBindings walks the inflated root and returns an array of 58 views indexed by binding
     * slot. It uses sViewsWithIds to place the three id-only views.
     */
    public FragmentAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable child objects tracked through
     * updateRegistration: local field 0 is data.record and local field 1 is data.doctor. The
     * remaining arguments are the base class's named views, taken from fixed slots of the array,
     * so a layout change shifts these indices.
     */
    private FragmentAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the
        // view's tag free once binding has taken over.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the tags of the views held by the base class in the same way.
        this.moreButtonView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancel2.setTag(null);
        this.tvCancelAppointment.setTag(null);
        this.tvExpectedTimeRemind.setTag(null);
        this.tvFaceAddress.setTag(null);
        this.tvFillInfo.setTag(null);
        this.tvFillQuestionnaire.setTag(null);
        this.tvHelper.setTag(null);
        this.tvScale.setTag(null);
        this.tvSelectExpectedTimeHandle.setTag(null);
        this.tvSelectExpectedTimeRightImg.setTag(null);
        this.tvSelectExpectedTimeText.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvToDoctor.setTag(null);
        this.tvToDoctorInMore.setTag(null);
        this.tvToQuestionnaire.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback302 = new com.elrivia.sun.generated.callback.ClickCallback(this, 13);
        mCallback297 = new com.elrivia.sun.generated.callback.ClickCallback(this, 8);
        mCallback303 = new com.elrivia.sun.generated.callback.ClickCallback(this, 14);
        mCallback298 = new com.elrivia.sun.generated.callback.ClickCallback(this, 9);
        mCallback290 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback300 = new com.elrivia.sun.generated.callback.ClickCallback(this, 11);
        mCallback295 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback301 = new com.elrivia.sun.generated.callback.ClickCallback(this, 12);
        mCallback296 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback293 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback294 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback304 = new com.elrivia.sun.generated.callback.ClickCallback(this, 15);
        mCallback299 = new com.elrivia.sun.generated.callback.ClickCallback(this, 10);
        mCallback291 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback292 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // Schedules the first full bind; until it runs, no view shows order or review data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((AppointmentOrderDetail) variable);
        }
        else if (98 == variableId) {
            setReviewData((RapidMedicineReviewAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AppointmentOrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 24 changed before scheduling the
        // rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setReviewData(@Nullable RapidMedicineReviewAppointment ReviewData) {
        this.mReviewData = ReviewData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
            case 1 :
                return onChangeDataDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the all-properties id, marks the record dirty (bit 0x1). A notification for
     * a single named property returns false and does not refresh the record-name view.
     */
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the doctor: field id 0 sets bit 0x2, which gates only the
     * doctor-name view.
     */
    private boolean onChangeDataDoctor(com.elrivia.sun.entity.PItemDoctor DataDoctor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter racing with this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderDetail data = mData;
        RapidMedicineReviewAppointment reviewData = mReviewData;
        boolean cancel;
        boolean phone;
        boolean showCancelButton;
        boolean statusCancel;
        String appointmentDiscuss;
        String displayType;
        String formatExpectedConsultationTime;
        boolean patientShowExpectedTimeSetTextShowStatus;
        boolean showRecordBtn;
        boolean patientShowExpectedTimeShowStatus;
        boolean chooseTime;
        String patientShowExpectedTimeSetButtonText;
        String toQuestionnaireDoctorLevelString;
        boolean patientShowExpectedTimeSetButton;
        String timeButtonText;
        String doctorLevelName;
        int appointmentDiscussColor;
        String cancelTime;
        String recordName;
        String doctorName;
        String needPayText;
        AppointmentDetailHandler handler;
        boolean notMedicine;
        int startCostViewShowStatus;
        boolean waitVisit;
        boolean patientShowExpectedTime;
        boolean paid;
        String minuteText;
        boolean finish;
        String clinicAddressNoTitle;
        boolean medicine;
        String cancelReason;
        boolean visiting;
        boolean hasWaringText;
        String waringText;
        boolean startTimeTextViewShow;
        String reason;
        boolean privateDoctorOrder;
        boolean face;
        boolean purchaseMedicineInquiry;
        String realityPayText;
        boolean showAnswerQuestionBtn;
        // 0x1f covers all five source bits. With none set, every value falls to the defaults below
        // and no view group is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // dataFlags is non-zero when data was replaced (0x4) or everything was invalidated
            // (0x10); only then are the order's own fields read here.
            long dataFlags = dirtyFlags & 0x14L;
            if (dataFlags != 0) {
                String realityPay;
                String doctorLevelString;
                String needPay;
                int minute;
                String payStatus;
                // A null order yields false, null or 0 for each field, so the later steps run
                // without touching data.
                if (data != null) {
                    realityPay = data.getReality_pay();
                    waitVisit = data.isWaitVisit();
                    finish = data.isFinish();
                    face = data.isFace();
                    medicine = data.isMedicine();
                    doctorLevelString = data.getDoctorLevelString();
                    purchaseMedicineInquiry = data.isPurchaseMedicineInquiry();
                    needPay = data.getNeed_pay();
                    handler = data.handler;
                    privateDoctorOrder = data.privateDoctorOrder;
                    cancel = data.isCancel();
                    displayType = data.getDisplay_type();
                    cancelTime = data.getCancel_time();
                    visiting = data.isVisiting();
                    minute = data.getMinute();
                    cancelReason = data.getCancel_reason();
                    waringText = data.getWaring_text();
                    payStatus = data.getPay_status();
                } else {
                    realityPay = null;
                    waitVisit = false;
                    privateDoctorOrder = false;
                    handler = null;
                    finish = false;
                    face = false;
                    medicine = false;
                    purchaseMedicineInquiry = false;
                    cancel = false;
                    displayType = null;
                    cancelTime = null;
                    visiting = false;
                    cancelReason = null;
                    waringText = null;
                    doctorLevelString = null;
                    needPay = null;
                    minute = 0;
                    payStatus = null;
                }
                // Records which finish-dependent value to fetch later. A finished order sets
                // 0x4000000000000, which asks for data.isDiagnosis_record(). An unfinished order
                // sets 0x80000, which asks for data.isCancel() to build cancelOrFinish.
                if (dataFlags != 0) {
                    if (finish) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000000L;
                    }
                }
                // A medicine order sets 0x400000, otherwise 0x200000. 0x400000 is one of the two
                // bits that let the visiting check below run.
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= medicine ? 4194304L : 2097152L;
                }
                // A cancelled order sets 0x4000, which later causes data.isDrawback() to be read;
                // 0x2000 marks the uncancelled case.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (cancel) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Of the two bits in 0x400400000, only 0x400000 (medicine) can be set at this
                // point, because the notMedicine bit is added further down. The check is repeated
                // in the later block so that non-medicine orders also get their visiting branch
                // recorded.
                if ((dirtyFlags & 0x400400000L) != 0) {
                    if (visiting) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // data is passed to these AppointmentHandler helpers even when it is null; how a
                // null order is treated is decided inside them.
                appointmentDiscussColor = AppointmentHandler.getAppointmentDiscussColor(data);
                startCostViewShowStatus = AppointmentHandler.startCostViewShowStatus(data);
                appointmentDiscuss = AppointmentHandler.getAppointmentDiscuss(data);
                startTimeTextViewShow = AppointmentHandler.startTimeTextViewShow(data);
                // Amounts get a fixed prefix by plain string concatenation. For example,
                // realityPay 12.50 gives the prefix followed by 12.50, while a null value gives
                // the prefix followed by the word null, because Java concatenation turns null into
                // that text.
                realityPayText = "\uffe5" + realityPay;
                notMedicine = !medicine;
                doctorLevelName = doctorLevelString + "\u59d3\u540d";
                needPayText = "\uffe5" + needPay;
                // minute is an int, so a null order gives 0 followed by the fixed suffix, and 45
                // gives 45 followed by it.
                minuteText = minute + "\u5206\u949f";
                // isEmpty is true for both null and zero-length warning text; its negation becomes
                // hasWaringText further down.
                boolean empty = TextUtils.isEmpty(waringText);
                // Only the exact, case-sensitive string PAID counts as paid; a null pay status
                // gives false.
                paid = TextUtils.equals("PAID", payStatus);
                // notMedicine true sets 0x400000000, the second bit that enables the visiting
                // branch; false sets 0x200000000.
                if ((dirtyFlags & 0x114L) != 0) {
                    dirtyFlags |= notMedicine ? 17179869184L : 8589934592L;
                }
                // Every handler-derived value comes from data.handler, and several handler methods
                // also receive data. A null handler gives false or null for each value, even when
                // the order itself is present.
                if (handler != null) {
                    clinicAddressNoTitle = handler.getClinicAddressNoTitle();
                    showAnswerQuestionBtn = handler.showAnswerQuestionBtn();
                    phone = handler.isPhone();
                    formatExpectedConsultationTime = handler.getFormatExpectedConsultationTime(data);
                    patientShowExpectedTimeSetTextShowStatus = handler.isPatientShowExpectedTimeSetTextShowStatus(data);
                    patientShowExpectedTime = handler.isPatientShowExpectedTime();
                    showRecordBtn = handler.showRecordBtn();
                    patientShowExpectedTimeShowStatus = handler.isPatientShowExpectedTimeShowStatus();
                    reason = handler.getReason();
                    chooseTime = handler.isChooseTime();
                    patientShowExpectedTimeSetButtonText = handler.isPatientShowExpectedTimeSetButtonText();
                    toQuestionnaireDoctorLevelString = handler.getToQuestionnaireDoctorLevelString(data);
                    patientShowExpectedTimeSetButton = handler.isPatientShowExpectedTimeSetButton();
                    timeButtonText = handler.getTimeButtonText();
                    showCancelButton = handler.showCancelButton();
                } else {
                    clinicAddressNoTitle = null;
                    showAnswerQuestionBtn = false;
                    phone = false;
                    formatExpectedConsultationTime = null;
                    patientShowExpectedTimeSetTextShowStatus = false;
                    patientShowExpectedTime = false;
                    showRecordBtn = false;
                    patientShowExpectedTimeShowStatus = false;
                    reason = null;
                    chooseTime = false;
                    patientShowExpectedTimeSetButtonText = null;
                    toQuestionnaireDoctorLevelString = null;
                    patientShowExpectedTimeSetButton = false;
                    timeButtonText = null;
                    showCancelButton = false;
                }
                // Records the true or false branch of showAnswerQuestionBtn as a pair of local
                // bits.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (showAnswerQuestionBtn) {
                        dirtyFlags = dirtyFlags | 0x400L | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 131072L;
                    }
                }
                // A phone consultation sets 0x10000000000000. Otherwise 0x8000000000000 is set,
                // which is the bit that makes handler.isVideo() be queried further down. For
                // phone, isVideo is never asked and video is later forced to true.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (phone) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // patientShowExpectedTime true sets 0x10000000, the bit that later fetches
                // handler.isPatientShowExpectedTimeSetTip(). When it is false the tip is never
                // requested and stays false.
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= patientShowExpectedTime ? 268435456L : 134217728L;
                }
                // showCancelButton true sets 0x100000000 and 0x4000000000, the two bits that make
                // medicineNotPayAndFinishStatus be queried and showTvCancel be computed below.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (showCancelButton) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x4000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x2000000000L;
                    }
                }
                hasWaringText = !empty;
            } else {
                paid = false;
                clinicAddressNoTitle = null;
                realityPayText = null;
                waitVisit = false;
                needPayText = null;
                minuteText = null;
                privateDoctorOrder = false;
                handler = null;
                notMedicine = false;
                doctorLevelName = null;
                hasWaringText = false;
                showAnswerQuestionBtn = false;
                appointmentDiscussColor = 0;
                finish = false;
                face = false;
                medicine = false;
                startCostViewShowStatus = 0;
                purchaseMedicineInquiry = false;
                appointmentDiscuss = null;
                cancel = false;
                displayType = null;
                cancelTime = null;
                visiting = false;
                startTimeTextViewShow = false;
                cancelReason = null;
                waringText = null;
                phone = false;
                formatExpectedConsultationTime = null;
                patientShowExpectedTimeSetTextShowStatus = false;
                patientShowExpectedTime = false;
                showRecordBtn = false;
                patientShowExpectedTimeShowStatus = false;
                reason = null;
                chooseTime = false;
                patientShowExpectedTimeSetButtonText = null;
                toQuestionnaireDoctorLevelString = null;
                patientShowExpectedTimeSetButton = false;
                timeButtonText = null;
                showCancelButton = false;
            }
            // The record is re-read when the record itself notified (0x1), when data was replaced
            // or on full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                AppointmentRecord record;
                if (data != null) {
                    record = data.getRecord();
                } else {
                    record = null;
                }
                // Re-registering on each such pass moves the change listener from the previous
                // record to the current one, or drops it when the record is null. Notifications
                // then come from the record now shown.
                updateRegistration(0, record);
                if (record != null) {
                    recordName = record.getRecord_name();
                } else {
                    recordName = null;
                }
            } else {
                recordName = null;
            }
            // Handles the doctor the same way, using local field 1 and bit 0x2.
            if ((dirtyFlags & 0x16L) != 0) {
                PItemDoctor doctor;
                if (data != null) {
                    doctor = data.getDoctor();
                } else {
                    doctor = null;
                }
                updateRegistration(1, doctor);
                if (doctor != null) {
                    doctorName = doctor.getName();
                } else {
                    doctorName = null;
                }
            } else {
                doctorName = null;
            }
            // Cancellation status depends on data and reviewData together (mask 0x1c) because it
            // feeds cancelWithoutReview, which is shown only when there is no review. The status
            // is read straight from data even when only the review changed.
            long statusFlags = dirtyFlags & 0x1cL;
            if (statusFlags != 0) {
                statusCancel = AppointmentHandler.isCancel(data != null ? data.getStatus() : null);
                if (statusFlags != 0) {
                    dirtyFlags |= statusCancel ? 4398046511104L : 2199023255552L;
                }
            } else {
                statusCancel = false;
            }
        } else {
            hasWaringText = false;
            cancelReason = null;
            showAnswerQuestionBtn = false;
            patientShowExpectedTime = false;
            waringText = null;
            face = false;
            startTimeTextViewShow = false;
            reason = null;
            privateDoctorOrder = false;
            handler = null;
            notMedicine = false;
            recordName = null;
            doctorName = null;
            clinicAddressNoTitle = null;
            minuteText = null;
            finish = false;
            waitVisit = false;
            medicine = false;
            doctorLevelName = null;
            purchaseMedicineInquiry = false;
            cancel = false;
            appointmentDiscussColor = 0;
            needPayText = null;
            visiting = false;
            paid = false;
            realityPayText = null;
            startCostViewShowStatus = 0;
            phone = false;
            cancelTime = null;
            showCancelButton = false;
            statusCancel = false;
            appointmentDiscuss = null;
            displayType = null;
            formatExpectedConsultationTime = null;
            patientShowExpectedTimeSetTextShowStatus = false;
            showRecordBtn = false;
            patientShowExpectedTimeShowStatus = false;
            chooseTime = false;
            patientShowExpectedTimeSetButtonText = null;
            toQuestionnaireDoctorLevelString = null;
            patientShowExpectedTimeSetButton = false;
            timeButtonText = null;
        }
        // Whether a review is present decides which source fills the shared header views. A
        // non-null reviewData sets 0x10000, 0x1000000 and 0x100000000000, so the start-time
        // visibility, start-time title and status text come from the review. A null one sets
        // 0x8000, 0x800000 and 0x80000000000, so the same three come from data.
        long reviewFlags = dirtyFlags & 0x1cL;
        int hasReview;
        boolean noReview;
        if (reviewFlags != 0) {
            if (reviewData != null) {
                hasReview = 1;
            } else {
                hasReview = 0;
            }
            if (reviewData == null) {
                noReview = true;
            } else {
                noReview = false;
            }
            if (reviewFlags != 0) {
                if (hasReview != 0) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L | 0x100000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000L | 0x80000000000L;
                }
            }
            // The review's showBtn() is requested only when a review exists (bit 0x10000000000);
            // it drives the visibility of the more button.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasReview != 0 ? 1099511627776L : 549755813888L;
            }
            // With no review, bits 0x1000000000000, 0x1000000000, 0x400000000000 and 0x40 request
            // the order's number, time title, time value and purchase-row flag. A present review
            // instead requests its own number and creation time (0x800000000000, 0x200000000000).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (noReview) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000000000L | 0x400000000000L | 0x1000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800000000L | 0x200000000000L | 0x800000000000L;
                }
            }
        } else {
            hasReview = 0;
            noReview = false;
        }
        // Each lazy value here is fetched only when its branch bit was set above and its owner is
        // non-null; otherwise it is null, false or 0.
        String reviewNo = (dirtyFlags & 0x800000000000L) != 0 && reviewData != null ? reviewData.getNo() : null;
        String reviewStartTimeTitle = (dirtyFlags & 0x1000000L) != 0 ? AppointmentHandler.startTimeTextReviewTitle(reviewData) : null;
        boolean showTvCancel;
        boolean medicineNotPayAndFinishStatus;
        // handler.medicineNotPayAndFinishStatus() is read when either showCancelButton bit is set.
        // showTvCancel becomes its negation only when showCancelButton is true (bit 0x4000000000)
        // and is false otherwise.
        if ((dirtyFlags & 0x4100000000L) != 0) {
            if (handler != null) {
                medicineNotPayAndFinishStatus = handler.medicineNotPayAndFinishStatus();
            } else {
                medicineNotPayAndFinishStatus = false;
            }
            showTvCancel = (dirtyFlags & 0x4000000000L) != 0 ? !medicineNotPayAndFinishStatus : false;
        } else {
            showTvCancel = false;
            medicineNotPayAndFinishStatus = false;
        }
        boolean video;
        // isVideo() is asked only for non-phone consultations; phone is merged into video later.
        if ((dirtyFlags & 0x8000000000000L) != 0 && handler != null) {
            video = handler.isVideo();
        } else {
            video = false;
        }
        // answerAndCancel needs both the answer button and the cancel button; answerOrCancel needs
        // either one. For example, answer false with cancel true gives answerAndCancel false and
        // answerOrCancel true, which sets bit 256.
        long answerFlags = dirtyFlags & 0x14L;
        boolean answerOrCancel;
        boolean answerAndCancel;
        if (answerFlags != 0) {
            answerAndCancel = showAnswerQuestionBtn ? showCancelButton : false;
            if (showAnswerQuestionBtn) {
                answerOrCancel = true;
            } else {
                answerOrCancel = showCancelButton;
            }
            if (answerFlags != 0) {
                // Bit 256 is 0x100, which is part of the 0x114 mask that guards the divider
                // computation further down.
                dirtyFlags |= answerOrCancel ? 256L : 128L;
            }
        } else {
            answerOrCancel = false;
            answerAndCancel = false;
        }
        String reviewStatusDisplay = (dirtyFlags & 0x100000000000L) != 0 && reviewData != null ? reviewData.getStatus_display()
                : null;
        int startTimeTextReviewDataVisibleAndChangeStatus;
        // The helper receives tvStartTime and ivStartTimeImg along with the review. It returns the
        // int visibility that the header group applies to tvStartTime.
        if ((dirtyFlags & 0x10000L) != 0) {
            startTimeTextReviewDataVisibleAndChangeStatus = AppointmentHandler.startTimeTextReviewDataVisibleAndChangeStatus(tvStartTime,
                    ivStartTimeImg, reviewData);
        } else {
            startTimeTextReviewDataVisibleAndChangeStatus = 0;
        }
        boolean patientShowExpectedTimeSetTip;
        // The tip is fetched only when bit 0x10000000 shows that patientShowExpectedTime was true.
        if ((dirtyFlags & 0x10000000L) != 0 && handler != null) {
            patientShowExpectedTimeSetTip = handler.isPatientShowExpectedTimeSetTip();
        } else {
            patientShowExpectedTimeSetTip = false;
        }
        String reviewCreateTime = (dirtyFlags & 0x200000000000L) != 0 && reviewData != null ? reviewData.getCreate_time() : null;
        boolean showBtn;
        if ((dirtyFlags & 0x10000000000L) != 0 && reviewData != null) {
            showBtn = reviewData.showBtn();
        } else {
            showBtn = false;
        }
        String displayStatus;
        boolean notPurchaseMedicineInquiry;
        boolean alwaysTrue;
        boolean notDrawback;
        String dataNo;
        String timeValue;
        String startTimeTitle;
        String timeTitle;
        int startTimeTextVisibleAndChangeStatus;
        boolean finishDiagnosisRecord;
        boolean cancelOrFinish;
        // The mask is the union of branch bits recorded above whose values are read in this block:
        // data-side header values, drawback, finish and visiting branches. Some values are read
        // again directly from data because this block also runs on a review-only pass, when the
        // earlier data block was skipped.
        if ((dirtyFlags & 0x5481400c8c040L) != 0) {
            displayStatus = (dirtyFlags & 0x80000000000L) != 0 && data != null ? data.getDisplay_status() : null;
            // For example, only setReviewData(null) was called, so the snapshot is 0x8. The data
            // block was skipped and purchaseMedicineInquiry holds its default false, but noReview
            // set 0x40. The flag is therefore re-read from data here, so the purchase row reflects
            // the actual order.
            if ((dirtyFlags & 0x40L) != 0) {
                if (data != null) {
                    purchaseMedicineInquiry = data.isPurchaseMedicineInquiry();
                }
                notPurchaseMedicineInquiry = !purchaseMedicineInquiry;
            } else {
                notPurchaseMedicineInquiry = false;
            }
            // Drawback is read only for cancelled orders (bit 0x4000). alwaysTrue is true on every
            // path and serves as the video branch of showConsultType.
            if ((dirtyFlags & 0x4000L) != 0) {
                boolean drawback = data != null ? data.isDrawback() : false;
                alwaysTrue = true;
                notDrawback = !drawback;
            } else {
                alwaysTrue = true;
                notDrawback = false;
            }
            dataNo = (dirtyFlags & 0x1000000000000L) != 0 && data != null ? data.getNo() : null;
            // isCancel() is read only for unfinished orders (0x80000). The finished case is forced
            // to true later, giving cancelOrFinish = finish || data.isCancel().
            cancelOrFinish = (dirtyFlags & 0x80000L) != 0 && data != null ? data.isCancel() : false;
            timeValue = (dirtyFlags & 0x400000000000L) != 0 && data != null ? data.getTime_value() : null;
            startTimeTitle = (dirtyFlags & 0x800000L) != 0 ? AppointmentHandler.startTimeTextTitle(data) : null;
            // Repeats the visiting check now that both enabling bits may be set, re-reading
            // visiting from data so the branch is right even on a review-only pass. Not visiting
            // sets 0x800, which later fetches isWaitDiagnosis().
            long visitingFlags = dirtyFlags & 0x400400000L;
            if (visitingFlags != 0) {
                if (data != null) {
                    visiting = data.isVisiting();
                }
                if (visitingFlags != 0) {
                    if (visiting) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // This is the order-side counterpart of the review visibility helper. It also receives
            // the start-time views and is used when there is no review.
            if ((dirtyFlags & 0x8000L) != 0) {
                startTimeTextVisibleAndChangeStatus = AppointmentHandler.startTimeTextVisibleAndChangeStatus(tvStartTime,
                        ivStartTimeImg, data);
            } else {
                startTimeTextVisibleAndChangeStatus = 0;
            }
            finishDiagnosisRecord = (dirtyFlags & 0x4000000000000L) != 0 && data != null ? data.isDiagnosis_record() : false;
            timeTitle = (dirtyFlags & 0x1000000000L) != 0 && data != null ? data.getTime_title() : null;
        } else {
            alwaysTrue = true;
            startTimeTextVisibleAndChangeStatus = 0;
            finishDiagnosisRecord = false;
            notDrawback = false;
            timeTitle = null;
            dataNo = null;
            cancelOrFinish = false;
            startTimeTitle = null;
            displayStatus = null;
            notPurchaseMedicineInquiry = false;
            timeValue = null;
        }
        long headerFlags = dirtyFlags & 0x1cL;
        boolean cancelWithoutReview;
        // cancelWithoutReview is true only when the status is cancelled and there is no review; it
        // drives mboundView20.
        if (headerFlags != 0) {
            cancelWithoutReview = statusCancel ? noReview : false;
        } else {
            cancelWithoutReview = false;
        }
        String timeTitleText;
        String timeValueText;
        String noText;
        String startTimeTitleText;
        boolean showPurchaseRow;
        int startTimeVisibility;
        String statusText;
        // Each shared header view takes either the order value or the review value. With a review,
        // the status comes from getStatus_display(), the number from getNo(), the time value from
        // getCreate_time() and the time title is a fixed label. Without one, all of these come
        // from the order. The purchase row can show only without a review, and only when the order
        // is not a purchase-medicine inquiry.
        if (headerFlags != 0) {
            startTimeVisibility = hasReview == 0 ? startTimeTextVisibleAndChangeStatus : startTimeTextReviewDataVisibleAndChangeStatus;
            statusText = hasReview == 0 ? displayStatus : reviewStatusDisplay;
            timeTitleText = !noReview ? "\u53d1\u8d77\u65f6\u95f4" : timeTitle;
            timeValueText = noReview ? timeValue : reviewCreateTime;
            noText = noReview ? dataNo : reviewNo;
            startTimeTitleText = hasReview == 0 ? startTimeTitle : reviewStartTimeTitle;
            showPurchaseRow = !noReview ? false : notPurchaseMedicineInquiry;
        } else {
            startTimeTitleText = null;
            statusText = null;
            noText = null;
            startTimeVisibility = 0;
            showPurchaseRow = false;
            timeTitleText = null;
            timeValueText = null;
        }
        long costFlags = dirtyFlags & 0x14L;
        String costLabel;
        // Completes conditions whose second operand was fetched lazily. The results are:
        // notDrawback = cancel && !drawback; cancelOrFinish = finish || isCancel; the tip requires
        // patientShowExpectedTime; both cancel variants require showCancelButton;
        // finishDiagnosisRecord requires finish; video = phone || isVideo.
        if (costFlags != 0) {
            if (!cancel) {
                notDrawback = false;
            }
            if (finish) {
                cancelOrFinish = true;
            }
            if (!patientShowExpectedTime) {
                patientShowExpectedTimeSetTip = false;
            }
            if (!showCancelButton) {
                medicineNotPayAndFinishStatus = false;
            }
            if (!showCancelButton) {
                showTvCancel = false;
            }
            if (!finish) {
                finishDiagnosisRecord = false;
            }
            if (phone) {
                video = true;
            }
            if (costFlags != 0) {
                // Records the branches of notDrawback and video. The false branch of video
                // (0x20000000) is what causes handler.isFace() to be asked next.
                dirtyFlags |= notDrawback ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= video ? 1073741824L : 536870912L;
            }
            // Picks one of two fixed labels: the first for a cancelled order whose isDrawback() is
            // false, the second otherwise. Uncancelled orders get the second label because
            // notDrawback was forced to false for them.
            costLabel = notDrawback ? "\u8d39\u7528" : "\u9000\u6b3e\u91d1\u989d";
        } else {
            video = false;
            costLabel = null;
            showTvCancel = false;
            finishDiagnosisRecord = false;
            patientShowExpectedTimeSetTip = false;
            cancelOrFinish = false;
            medicineNotPayAndFinishStatus = false;
        }
        long moreButtonFlags = dirtyFlags & 0x18L;
        // The more button follows only the review. It uses reviewData.showBtn() when a review
        // exists and is false otherwise, and it is refreshed only on a review change or full
        // invalidation.
        boolean showMoreButton = moreButtonFlags != 0 ? hasReview == 0 ? false : showBtn : false;
        // handler.isFace() is consulted only for non-video consultations. showConsultType is true
        // for video and equals this value otherwise.
        boolean handlerFace = (dirtyFlags & 0x20000000L) != 0 && handler != null ? handler.isFace() : false;
        boolean waitDiagnosis;
        // waitDiagnosis ends up as visiting || data.isWaitDiagnosis(). isWaitDiagnosis() is called
        // only when the order is not visiting (bit 0x800), and the value is false when neither
        // enabling bit is set.
        if ((dirtyFlags & 0x800L) != 0 && data != null) {
            waitDiagnosis = data.isWaitDiagnosis();
        } else {
            waitDiagnosis = false;
        }
        if ((dirtyFlags & 0x400400000L) != 0) {
            if (visiting) {
                waitDiagnosis = true;
            }
        } else {
            waitDiagnosis = false;
        }
        long detailFlags = dirtyFlags & 0x14L;
        boolean showConsultType = detailFlags != 0 ? !video ? handlerFace : alwaysTrue : false;
        boolean showToDoctor;
        // showToDoctor is taken before the override below, so for medicine orders it keeps the
        // visiting-or-waiting value. Moving it after the override would make it false for every
        // order, because medicine orders get waitDiagnosis cleared.
        if (detailFlags != 0) {
            showToDoctor = medicine ? waitDiagnosis : false;
        } else {
            showToDoctor = false;
        }
        boolean showActionDivider;
        // For medicine orders waitDiagnosis is cleared, so tvToDoctorInMore and the divider
        // (answerOrCancel && waitDiagnosis) appear only for non-medicine orders. Example: a
        // non-medicine order that is visiting and shows the cancel button gets waitDiagnosis true,
        // answerOrCancel true and a visible divider.
        if ((dirtyFlags & 0x114L) != 0) {
            if (!notMedicine) {
                waitDiagnosis = false;
            }
            if (detailFlags != 0) {
                showActionDivider = answerOrCancel ? waitDiagnosis : false;
            } else {
                showActionDivider = false;
            }
        } else {
            showActionDivider = false;
            waitDiagnosis = false;
        }
        // The header views depend on both sources, so this group runs when data, reviewData or
        // everything changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, statusText);
            TextViewBindingAdapter.setText(mboundView11, startTimeTitleText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView20, cancelWithoutReview);
            TextViewBindingAdapter.setText(mboundView31, noText);
            TextViewBindingAdapter.setText(mboundView32, timeTitleText);
            TextViewBindingAdapter.setText(mboundView33, timeValueText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView39, showPurchaseRow);
            tvStartTime.setVisibility(startTimeVisibility);
        }
        // Listeners are attached only on the full-invalidation pass. The callbacks read mData and
        // mReviewData at click time, so later setters do not need to reattach them. Each callback
        // is wrapped by DotOnclickListener.getDotOnclickListener before being set.
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback290));
            mboundView35.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback291));
            mboundView36.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback292));
            mboundView37.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback293));
            mboundView40.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback295));
            tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback300));
            tvCancel2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback297));
            tvCancelAppointment.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback304));
            tvFillInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback302));
            tvFillQuestionnaire.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback298));
            tvHelper.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback303));
            tvScale.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback299));
            tvToDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback294));
            tvToDoctorInMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback301));
            tvToQuestionnaire.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback296));
        }
        // Everything here derives from the order and its handler, so this group runs only when
        // data was replaced or on full invalidation. Record or doctor notifications alone skip it.
        if (detailFlags != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView10, startTimeTextViewShow);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView13, hasWaringText);
            TextViewBindingAdapter.setText(mboundView13, waringText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView14, patientShowExpectedTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView19, privateDoctorOrder);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView2, face);
            TextViewBindingAdapter.setText(mboundView21, reason);
            TextViewBindingAdapter.setText(mboundView22, cancelReason);
            TextViewBindingAdapter.setText(mboundView23, cancelTime);
            // startCostViewShowStatus is passed straight to setVisibility, so it is expected to be
            // one of View's visibility constants.
            mboundView24.setVisibility(startCostViewShowStatus);
            TextViewBindingAdapter.setText(mboundView25, costLabel);
            TextViewBindingAdapter.setText(mboundView26, realityPayText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView27, paid);
            TextViewBindingAdapter.setText(mboundView28, needPayText);
            // The colour int from AppointmentHandler is applied to the same view that receives the
            // discussion text.
            mboundView29.setTextColor(appointmentDiscussColor);
            TextViewBindingAdapter.setText(mboundView29, appointmentDiscuss);
            // The same realityPayText appears in both mboundView26 and mboundView30.
            TextViewBindingAdapter.setText(mboundView30, realityPayText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView34, purchaseMedicineInquiry);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView35, visiting);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView36, finishDiagnosisRecord);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView37, cancelOrFinish);
            TextViewBindingAdapter.setText(mboundView4, doctorLevelName);
            TextViewBindingAdapter.setText(mboundView40, timeButtonText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView40, waitVisit);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(mboundView40, chooseTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView41, showRecordBtn);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView45, showAnswerQuestionBtn);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView47, answerAndCancel);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView49, showActionDivider);
            TextViewBindingAdapter.setText(mboundView7, displayType);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView8, showConsultType);
            TextViewBindingAdapter.setText(mboundView9, minuteText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvCancel, showTvCancel);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvCancel2, medicineNotPayAndFinishStatus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvExpectedTimeRemind, patientShowExpectedTimeSetTip);
            TextViewBindingAdapter.setText(tvFaceAddress, clinicAddressNoTitle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvFillQuestionnaire, showAnswerQuestionBtn);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvScale, showAnswerQuestionBtn);
            TextViewBindingAdapter.setText(tvSelectExpectedTimeHandle, patientShowExpectedTimeSetButtonText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvSelectExpectedTimeHandle, patientShowExpectedTimeSetTextShowStatus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvSelectExpectedTimeRightImg, patientShowExpectedTimeSetButton);
            TextViewBindingAdapter.setText(tvSelectExpectedTimeText, formatExpectedConsultationTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvSelectExpectedTimeText, patientShowExpectedTimeShowStatus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvToDoctor, showToDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(tvToDoctorInMore, waitDiagnosis);
            TextViewBindingAdapter.setText(tvToQuestionnaire, toQuestionnaireDoctorLevelString);
        }
        // The doctor name refreshes on a doctor notification (0x2), on data replacement or on full
        // invalidation.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, doctorName);
        }
        // The record name refreshes on a record notification (0x1), on data replacement or on full
        // invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(mboundView6, recordName);
        }
        // moreButtonFlags is 0x18, so only a reviewData change or full invalidation refreshes the
        // more button.
        if (moreButtonFlags != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(moreButtonView1, showMoreButton);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Id 1 comes from mboundView10, the row whose visibility follows
            // startTimeTextViewShow.
            case 1: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.waitVisitClickAppointment(getRoot().getContext(), 0, data);
                    }
                }
                break;
            }
            // Ids 2 and 4, from mboundView35 and mboundView37, both call toFamilyShopChat with the
            // current order.
            case 2: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.toFamilyShopChat(getRoot().getContext(), data);
                    }
                }
                break;
            }
            // Id 3 comes from mboundView36, whose visibility follows finishDiagnosisRecord.
            case 3: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.toFamilyShopMedicalRecord(getRoot().getContext(), data);
                    }
                }
                break;
            }
            case 4: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.toFamilyShopChat(getRoot().getContext(), data);
                    }
                }
                break;
            }
            // Ids 5 and 12, from tvToDoctor and tvToDoctorInMore, both call handler.chat.
            case 5: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.chat(getRoot().getContext());
                    }
                }
                break;
            }
            // clickAppointment receives a different int per source: 0 from mboundView40 (id 6), 2
            // from tvToQuestionnaire (id 7), 1 from tvFillQuestionnaire (id 9) and 3 from tvScale
            // (id 10).
            case 6: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.clickAppointment(getRoot().getContext(), 0);
                    }
                }
                break;
            }
            case 7: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.clickAppointment(getRoot().getContext(), 2);
                    }
                }
                break;
            }
            // Ids 8 and 11, from tvCancel2 and tvCancel, both open the handler's cancel dialog.
            case 8: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.cancelDialog(getRoot().getContext());
                    }
                }
                break;
            }
            case 9: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.clickAppointment(getRoot().getContext(), 1);
                    }
                }
                break;
            }
            case 10: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.clickAppointment(getRoot().getContext(), 3);
                    }
                }
                break;
            }
            case 11: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.cancelDialog(getRoot().getContext());
                    }
                }
                break;
            }
            case 12: {
                AppointmentOrderDetail data = this.mData;
                if (data != null) {
                    AppointmentDetailHandler handler = data.handler;
                    if (handler != null) {
                        handler.chat(getRoot().getContext());
                    }
                }
                break;
            }
            // Ids 13, 14 and 15 come from tvFillInfo, tvHelper and tvCancelAppointment and act on
            // mReviewData. With no review set, they do nothing.
            case 13: {
                RapidMedicineReviewAppointment reviewData = this.mReviewData;
                if (reviewData != null) {
                    reviewData.clickUpdate(getRoot().getContext());
                }
                break;
            }
            case 14: {
                RapidMedicineReviewAppointment reviewData = this.mReviewData;
                if (reviewData != null) {
                    reviewData.clickHelper(getRoot().getContext());
                }
                break;
            }
            case 15: {
                RapidMedicineReviewAppointment reviewData = this.mReviewData;
                if (reviewData != null) {
                    reviewData.clickCancel(getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.record
        flag 1 (0x2L): data.doctor
        flag 2 (0x4L): data
        flag 3 (0x8L): reviewData
        flag 4 (0x10L): null
    flag mapping end*/
}
