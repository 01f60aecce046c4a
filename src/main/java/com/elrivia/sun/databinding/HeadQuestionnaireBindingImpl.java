/*
 * Binds one FollowUpInfo to the questionnaire header. setData sets a dirty bit and schedules a
 * rebind; executeBindings later reads the object once, derives texts, a color and visibility
 * flags, and writes them into the mapped views. Dirty bits are shared state guarded by
 * synchronizing on the binding. Bit 0x1 means the data changed and 0x4 means a full refresh;
 * higher bits are set only on a local copy during a pass, to gate dependent reads. Click listeners
 * are attached on a full refresh and reach _internalCallbackOnClick with a source id, which acts
 * on whatever data is current.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class HeadQuestionnaireBindingImpl extends HeadQuestionnaireBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // saveBtnQuestionLy has no bound expression, so it is found by id and stored at slot 19,
        // the last of the 20 slots mapped in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saveBtnQuestionLy, 19);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    // fields
    private long mDirtyFlags = -1L;

    public HeadQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-element array; every index comes from
        // the layout except slot 19, which comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeadQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and data uses it as slot 0. Array entries 9, 10, 11, 19,
        // 3 and 5 become the public view fields in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.questionProgressTv.setTag(null);
        this.questionRemindTv.setTag(null);
        this.questionSubmitBthTv.setTag(null);
        this.tvInfo.setTag(null);
        this.tvUser.setTag(null);
        // Associates this binding with root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback129 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback126 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback127 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Sets 0x4, so the first pass writes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but 0x4 alone passes every
                // (dirtyFlags & 0x5) test as well as the listener test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a data change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setData passes to notifyPropertyChanged. Any id other than 24 or
        // 117 returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.FollowUpInfo) variable);
        }
        else if (117 == variableId) {
            setStings((com.google.common.base.Strings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.FollowUpInfo Data) {
        // Moves observer slot 0 to the new object, so its change events arrive in onFieldChange
        // with localFieldId 0 and the previous object's no longer do.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The lock matches the snapshot in executeBindings, so this bit is not lost between
            // its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of running it now, so several setter calls can fold
        // into one pass.
        super.requestRebind();
    }
    @Override
    public void setStings(@Nullable com.google.common.base.Strings Stings) {
        // Only the reference is stored: no dirty bit and no rebind, and executeBindings never
        // reads mStings, so this leaves the screen unchanged.
        this.mStings = Stings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.FollowUpInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object notification, marks the data dirty; a single-property id
     * returns false and leaves the header as it was, so updates must be announced with 0 to show.
     */
    private boolean onChangeData(com.elrivia.sun.entity.FollowUpInfo Data, int fieldId) {
        // field id 0 means the whole object changed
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
        // Snapshotting and clearing under the lock means a setData arriving mid-pass sets a fresh
        // bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mData is read once, so every value in this pass comes from the same object.
        FollowUpInfo data = mData;
        String dataGetUserRelation = null;
        boolean dataIsFeeVisible = false;
        boolean dataIsHistory = false;
        String appointmentTimeText = null;
        boolean dataIsNotRapidFee = false;
        String tvInfoText = null;
        String dataTips = null;
        int dataIsShowSaveCommitBth = 0;
        String dataGetRapidMoney = null;
        boolean dataIsCanRemind = false;
        String appointmentGetDisplayType = null;
        boolean tipsNotEmpty = false;
        int dataGetColorEndTime = 0;
        int dataIsDialogVisibility = 0;
        boolean dataIsShowDoctorName = false;
        String appointmentGetProgress = null;
        String dataGetEditRecordBtn = null;
        String dataGetTags = null;
        String dataGetEndTime = null;
        String dataSetDoctorNameShow = null;
        boolean dataIsDoingAndWaiting = false;
        boolean dataIsDialog = false;
        String dataPatientRecordName = null;
        boolean dataIsRapidFee = false;
        AppointmentOrderDetail dataAppointment = null;
        String dataGetGenderAndAge = null;
        boolean dataTipsIsEmpty = false;
        boolean appointmentIsShowPayTime = false;
        String appointmentGetType = null;
        String appointmentGetTime = null;

        // 0x5 covers a data change (0x1) or a full refresh (0x4); every value read sits inside
        // this test.
        if ((dirtyFlags & 0x5L) != 0) {
            // With data null every local keeps its default: null texts, false flags, and 0 for the
            // color and the save-button visibility.
            if (data != null) {
                dataGetUserRelation = data.getUserRelation();
                dataIsFeeVisible = data.isFeeVisible();
                dataIsShowDoctorName = data.isShowDoctorName();
                dataIsShowSaveCommitBth = data.isShowSaveCommitBth();
                dataIsDialog = data.isDialog;
                dataGetRapidMoney = data.getRapidMoney();
                dataSetDoctorNameShow = data.setDoctorNameShow();
                dataIsDoingAndWaiting = data.isDoingAndWaiting();
                dataIsCanRemind = data.isCanRemind();
                dataGetEditRecordBtn = data.getEditRecordBtn();
                dataPatientRecordName = data.patient_record_name;
                // The color is resolved with the root's context and later passed as a raw int to
                // setTextColor.
                dataGetColorEndTime = data.getColorEndTime(getRoot().getContext());
                dataGetEndTime = data.getEndTime();
                dataIsHistory = data.isHistory;
                dataTips = data.tips;
                dataIsRapidFee = data.isRapidFee;
                dataAppointment = data.appointment;
                dataGetTags = data.getTags();
                dataGetGenderAndAge = data.getGenderAndAge();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x100 and 0x80 only record which dialog branch was taken, on the local copy;
                // they are never written back to mDirtyFlags.
                if(dataIsDialog) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x400 is later one of the bits that make the pass read data.isHistoryInfo.
                if(dataIsHistory) {
                        // data.isHistoryInfo is needed for the history row
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read data.isDialog ? View.GONE : View.VISIBLE
            dataIsDialogVisibility = ((dataIsDialog) ? (View.GONE) : (View.VISIBLE));
            dataIsNotRapidFee = !dataIsRapidFee;
            // The two parts are joined with no separator; with data null Java turns each null into
            // "null", giving "nullnull".
            tvInfoText = dataPatientRecordName + dataGetGenderAndAge;
            if ((dirtyFlags & 0x5L) != 0) {
                // A non-rapid-fee object sets 0x10 (read isHistoryInfo for the fee area) and
                // 0x1000 (test the tags text); the rapid-fee bits 0x8 and 0x800 are tested by no
                // later check.
                if(dataIsNotRapidFee) {
                        // data.isHistoryInfo and the tags are needed
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Only the exact string "" counts as empty, so null tips leave tipsNotEmpty true and
            // mboundView4 is shown with null text.
            dataTipsIsEmpty = (dataTips != null) ? dataTips.equals("") : false;
            // Without an appointment the five appointment locals stay null or false, and getTime
            // still runs with those values.
            if (dataAppointment != null) {
                appointmentGetProgress = dataAppointment.getProgress();
                appointmentIsShowPayTime = dataAppointment.isShow_pay_time();
                appointmentGetTime = dataAppointment.getTime();
                appointmentGetDisplayType = dataAppointment.getDisplay_type();
                appointmentGetType = dataAppointment.getType();
            }
            tipsNotEmpty = !dataTipsIsEmpty;
            appointmentTimeText = AppointmentHandler.getTime(appointmentGetType, appointmentGetTime, appointmentIsShowPayTime);
        }

        boolean dataIsHistoryInfo = false;
        boolean dataIsNotHistoryInfo = false;
        // isHistoryInfo is read only when isHistory (0x400) or not rapid fee (0x10) was seen;
        // otherwise it stays false.
        if ((dirtyFlags & 0x410L) != 0) {
            if (data != null) {
                dataIsHistoryInfo = data.isHistoryInfo;
            }
            // The negation is needed only on the non-rapid-fee path, where it gates the fee area
            // and the tags.
            if ((dirtyFlags & 0x10L) != 0) {
                dataIsNotHistoryInfo = !dataIsHistoryInfo;
            }
        }
        boolean tagsNotEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // As with tips, null tags count as non-empty; only "" makes this false.
            tagsNotEmpty = !((dataGetTags != null) ? dataGetTags.equals("") : false);
        }
        boolean historyInfoVisible = false;
        boolean rapidFeeAreaVisible = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: isRapidFee false and isHistoryInfo true gives rapidFeeAreaVisible false,
            // and if isHistory is also true, historyInfoVisible is true.
            rapidFeeAreaVisible = (dataIsNotRapidFee) ? dataIsNotHistoryInfo : false;
            historyInfoVisible = (dataIsHistory) ? dataIsHistoryInfo : false;
            // A rapid-fee object always hides the tags, whatever their text.
            if (!dataIsNotRapidFee) {
                tagsNotEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x40 marks non-empty tags and makes the next step re-read isHistoryInfo from
                // data.
                if(tagsNotEmpty) {
                        // data.isHistoryInfo is needed for the tags row
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            tagsNotEmpty = false;
        }
        // With 0x40 set, isHistoryInfo is read again from data, falling back to the local when
        // data is null; otherwise the earlier negation is reused.
        boolean tagsNotHistoryInfo = ((dirtyFlags & 0x40L) != 0)
                ? !((data != null) ? data.isHistoryInfo : dataIsHistoryInfo)
                : dataIsNotHistoryInfo;
        // Example: isRapidFee false, isHistoryInfo false and tags "A" set 0x10 and 0x1000, so
        // tagsNotEmpty is true, 0x40 is set, tagsNotHistoryInfo is true and tagsVisible is true;
        // the same object with isHistoryInfo true gives false.
        boolean tagsVisible = ((dirtyFlags & 0x5L) != 0) ? ((tagsNotEmpty) ? tagsNotHistoryInfo : false) : false;

        // All views are written together, and only on a 0x5 pass, so a pass without those bits
        // leaves every view as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, rapidFeeAreaVisible);
            TextViewBindingAdapter.setText(this.mboundView12, dataGetTags);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, tagsVisible);
            TextViewBindingAdapter.setText(this.mboundView13, dataGetRapidMoney);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataIsFeeVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, historyInfoVisible);
            TextViewBindingAdapter.setText(this.mboundView16, appointmentGetDisplayType);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView17, dataIsShowDoctorName);
            TextViewBindingAdapter.setText(this.mboundView17, dataSetDoctorNameShow);
            TextViewBindingAdapter.setText(this.mboundView18, appointmentTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, dataTips);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, tipsNotEmpty);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataIsDoingAndWaiting);
            TextViewBindingAdapter.setText(this.mboundView7, dataGetEndTime);
            // The raw int is used as the color; with data null it is 0, which is fully
            // transparent.
            this.mboundView7.setTextColor(dataGetColorEndTime);
            TextViewBindingAdapter.setText(this.mboundView8, dataGetEditRecordBtn);
            this.mboundView8.setVisibility(dataIsDialogVisibility);
            TextViewBindingAdapter.setText(this.questionProgressTv, appointmentGetProgress);
            ViewUtils.ViewBindingAdapters.visibility(this.questionRemindTv, dataIsCanRemind);
            // The int goes straight to setVisibility; with data null it is 0, the value of
            // View.VISIBLE, so the button shows.
            this.questionSubmitBthTv.setVisibility(dataIsShowSaveCommitBth);
            TextViewBindingAdapter.setText(this.tvInfo, tvInfoText);
            TextViewBindingAdapter.setText(this.tvUser, dataGetUserRelation);
        }
        // Listeners are attached only on a full refresh, after construction or invalidateAll, not
        // on each data change; handlers read mData at click time, so they still act on the newest
        // object. Each ClickCallback is wrapped by DotOnclickListener.getDotOnclickListener before
        // it is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback126));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback127));
            this.questionRemindTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback128));
            this.questionSubmitBthTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback129));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views as set in executeBindings: 1 mboundView2, 2 mboundView8, 3
        // questionRemindTv, 4 questionSubmitBthTv. A click while data is null does nothing, and
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.FollowUpInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                // Reading mData into a local once means the null check and the call use the same
                // object even if setData runs in between.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.gotoPatientInfo(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.FollowUpInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.gotoDoctorQuestionnaire(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.FollowUpInfo data = mData;
                // data.appointment
                com.elrivia.sun.entity.AppointmentOrderDetail dataAppointment = null;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    dataAppointment = data.appointment;

                    // data.appointment is passed without its own null check, so remind may receive
                    // null.
                    com.elrivia.sun.entity.handler.AppointmentHandler.remind(getRoot().getContext(), dataAppointment);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.FollowUpInfo data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.saveQuestionMenu(getRoot().getContext());
                }
                break;
            }
        }
    }
}
