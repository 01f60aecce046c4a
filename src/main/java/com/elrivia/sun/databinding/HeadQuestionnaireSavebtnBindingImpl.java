/*
 * Binds a QuestionFollowUpInfo to a save-button bar made of a progress text, a remind button, a
 * submit button and the layout that holds the save controls, and handles taps on the two buttons.
 * setData registers the object, marks it dirty and requests a rebind. executeBindings then reads
 * the object's fields and decides the save layout's visibility through a chain of extra flag bits,
 * reading isHistoryInfo and isShowDis only when an earlier result makes them matter. The two click
 * listeners are fixed callbacks attached on a full invalidation, and a tap routes to
 * _internalCallbackOnClick, which reads the data current at that moment.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.QuestionFollowUpInfo;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.adapters.ViewUtils;
import com.google.common.base.Strings;
import com.tendcloud.dot.DotOnclickListener;

public class HeadQuestionnaireSavebtnBindingImpl extends HeadQuestionnaireSavebtnBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    int _talking_data_codeless_plugin_modified;

    public HeadQuestionnaireSavebtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no views-with-ids map, so all five slots of the bindings array are filled from
        // tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeadQuestionnaireSavebtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionProgressTv.setTag(null);
        this.questionRemindTv.setTag(null);
        this.questionSubmitBthTv.setTag(null);
        this.saveBtnQuestionLy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new ClickCallback(this, 2);
        mCallback231 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit: it passes the 0x5 data checks and is also the
                // only bit that reattaches the click listeners.
                mDirtyFlags = 0x4L;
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
        if (117 == variableId) {
            setStings((com.google.common.base.Strings) variable);
        }
        else if (24 == variableId) {
            setData((QuestionFollowUpInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStings(@Nullable Strings Stings) {
        // The value is only stored, with no registration, dirty bit or rebind, because
        // executeBindings never reads it.
        this.mStings = Stings;
    }

    @Override
    public void setData(@Nullable QuestionFollowUpInfo Data) {
        // Slot 0 is the slot that onFieldChange routes to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((QuestionFollowUpInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(QuestionFollowUpInfo Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other id returns false and causes no rebind.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSaveLayout = false;
        java.lang.String progress = null;
        boolean isShowDis = false;
        int showSaveCommitBth = 0;
        boolean canRemind = false;
        QuestionFollowUpInfo Data = mData;
        boolean historyInfoIsHistoryInfoViewSavebtnDataBoolean = false;
        boolean isVisible = false;
        boolean isHistoryInfo = false;
        boolean isRapidFee = false;
        boolean rapidFeeIsRapidFeeJavaLangObjectNullBooleanTrue = false;
        com.elrivia.sun.entity.AppointmentOrderDetail appointment = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (Data != null) {
                    // read Data.isRapidFee
                    isRapidFee = Data.isRapidFee;
                    // read Data.showSaveCommitBth
                    showSaveCommitBth = Data.isShowSaveCommitBth();
                    // read Data.appointment
                    appointment = Data.appointment;
                    // read Data.canRemind
                    canRemind = Data.isCanRemind();
                }


                // The rapid-fee result sets bit 0x40 or 0x20 in the local copy of the flags, and
                // only 0x40 leads to isHistoryInfo being read below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(!isRapidFee) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read !isRapidFee
            rapidFeeIsRapidFeeJavaLangObjectNullBooleanTrue = !isRapidFee;


            if ((dirtyFlags & 0x40L) != 0) {

                    if (Data != null) {
                        // read Data.isHistoryInfo
                        isHistoryInfo = Data.isHistoryInfo;
                    }


                    // read !isHistoryInfo
                    historyInfoIsHistoryInfoViewSavebtnDataBoolean = !isHistoryInfo;
            }
            if (appointment != null) {
                // read appointment.getProgress()
                progress = appointment.getProgress();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // isVisible is true only when the item is neither rapid-fee nor history. With data
            // null both fields stay false, so isVisible is true, but isShowDis is never read and
            // stays false, which still leaves showSaveLayout false.
            isVisible = rapidFeeIsRapidFeeJavaLangObjectNullBooleanTrue?historyInfoIsHistoryInfoViewSavebtnDataBoolean:false;
            if((dirtyFlags & 0x5L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isShowDis is read only when isVisible set bit 0x10, and it receives the save layout view
        // itself.
        if ((dirtyFlags & 0x10L) != 0) {
                if (Data != null) {
                    // read Data.isShowDis(saveBtnQuestionLy)
                    isShowDis = Data.isShowDis(saveBtnQuestionLy);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Example: isRapidFee false, isHistoryInfo false and isShowDis true give isVisible
            // true and pass true to visibility for the save layout; isRapidFee true gives false no
            // matter what the other two are.
            if(isVisible) {
                    showSaveLayout = isShowDis;
            }
            else {
                    showSaveLayout = false;
            }
            // progress stays null when the item has no appointment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionProgressTv, progress);
            ViewUtils.ViewBindingAdapters.visibility(this.questionRemindTv, canRemind);
            // The int from isShowSaveCommitBth goes straight to setVisibility, so it must be one
            // of View.VISIBLE, View.INVISIBLE or View.GONE.
            this.questionSubmitBthTv.setVisibility(showSaveCommitBth);
            ViewUtils.ViewBindingAdapters.visibility(this.saveBtnQuestionLy, showSaveLayout);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on invalidate-all passes because the callback objects
            // never change; a data change alone leaves them as they are.
            this.questionRemindTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback231));
            this.questionSubmitBthTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback232));
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the remind button: it passes the item's appointment and the root view's
            // context to AppointmentHandler.remind.
            case 1: {
                // data
                QuestionFollowUpInfo data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull1 = (data1) != (null);
                if (dataJavaLangObjectNull1) {
                    // data.appointment
                    AppointmentOrderDetail dataAppointment = data1.appointment;
                    AppointmentHandler.remind(getRoot().getContext(), dataAppointment);
                }
                break;
            }
            // Source 2 is the submit button: it calls saveQuestionMenu on the item with the root
            // view's context.
            case 2: {
                // data
                QuestionFollowUpInfo data2 = mData;
                // data != null
                boolean dataJavaLangObjectNull2 = (data2) != (null);
                if (dataJavaLangObjectNull2) {
                    // data.saveQuestionMenu(context)
                    data2.saveQuestionMenu(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): save layout not visible
        flag 4 (0x10L): save layout visible
        flag 5 (0x20L): data.isRapidFee
        flag 6 (0x40L): !data.isRapidFee
    flag mapping end*/
}
