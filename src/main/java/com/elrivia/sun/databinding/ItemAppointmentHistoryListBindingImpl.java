/*
 * Fills an appointment history row from an AppointmentOrderDetail and the list adapter, and routes
 * the row's click to AppointmentHandler. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed: bit 1 is data, 2 is view holder, 4 is adapter and 8 is a
 * full refresh. The row's text and visibilities come from the data, passed through
 * AppointmentHandler helpers. The adapter's boolean 2 switches between two layouts of the row and
 * also decides what a click opens.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAppointmentHistoryListBindingImpl extends ItemAppointmentHistoryListBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * One ClickCallback with source id 1. Clicks on mboundView1 come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback350;

    /**
     * mapBindings collects the 16 tagged views of the layout into an array indexed 0 to 15. The
     * private constructor below reads that array.
     */
    public ItemAppointmentHistoryListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentHistoryListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 14 is the bottom view. Zero observed local fields matches onFieldChange always
        // returning false.
        super(dataBindingComponent, view, 0, (View) objArr[14]);
        this.bottom.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) objArr[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) objArr[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (View) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (View) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) objArr[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) objArr[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) objArr[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) objArr[9];
        this.mboundView9.setTag(null);
        setRootTag(view);
        // The callback must exist before invalidateAll, because the first binding pass attaches it
        // to mboundView1.
        this.mCallback350 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Flag 8 is part of every mask in executeBindings, so this reruns all bindings, including
     * installing the click listener. No setter sets bit 8.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll has marked work that executeBindings has not yet
     * cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 24, 133 and 3 go to setData, setVh and setAdapter. Any other id returns false so the
     * caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((AppointmentOrderDetail) variable);
        } else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setAdapter((BaseListAdapter) variable);
        }
        return true;
    }

    @Override
    public void setData(@Nullable AppointmentOrderDetail appointmentOrderDetail) {
        this.mData = appointmentOrderDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No binding mask includes bit 2, so a new view holder changes nothing on screen. It is only
     * read when the row is clicked.
     */
    @Override
    public void setVh(@Nullable BaseViewHolder baseViewHolder) {
        this.mVh = baseViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Bit 4 falls in mask 12, so changing the adapter re-evaluates getBoolean(2) and the three
     * mode visibilities. It does not redo the data-driven text.
     */
    @Override
    public void setAdapter(@Nullable BaseListAdapter baseListAdapter) {
        this.mAdapter = baseListAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The row observes no fields of its variables, so changes inside the data object show only
     * after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore marks work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppointmentOrderDetail appointmentOrderDetail = this.mData;
        BaseListAdapter baseListAdapter = this.mAdapter;
        String cancelReasonText = null;
        String cancelTimeText;
        String doctorName;
        String displayType;
        String appointmentStatus;
        String reason;
        String time;
        boolean cancel;
        boolean otherDoctor;
        boolean hasPrescription;
        boolean showDoctorName;
        boolean showCancelReason;
        // Mask 9 is data or full refresh. Only then are the detail's getters called and the
        // derived values built.
        if ((dirtyFlags & 9) != 0) {
            boolean showPayTime;
            long doctorId;
            String cancelTime;
            String status;
            String type;
            String rawTime;
            if (appointmentOrderDetail != null) {
                rawTime = appointmentOrderDetail.getTime();
                doctorName = appointmentOrderDetail.setDoctorNameShow();
                hasPrescription = appointmentOrderDetail.hasPrescription();
                showPayTime = appointmentOrderDetail.isShow_pay_time();
                cancelReasonText = appointmentOrderDetail.getCancel_reason();
                displayType = appointmentOrderDetail.getDisplay_type();
                doctorId = appointmentOrderDetail.getDoctor_id();
                showDoctorName = appointmentOrderDetail.isShowDoctorName();
                cancelTime = appointmentOrderDetail.getCancel_time();
                showCancelReason = appointmentOrderDetail.isShow_cancel_reason();
                status = appointmentOrderDetail.getStatus();
                type = appointmentOrderDetail.getType();
                appointmentStatus = appointmentOrderDetail.getAppointmentStatus();
            } else {
                doctorId = 0;
                cancelTime = null;
                status = null;
                type = null;
                rawTime = null;
                doctorName = null;
                displayType = null;
                appointmentStatus = null;
                hasPrescription = false;
                showPayTime = false;
                showDoctorName = false;
                showCancelReason = false;
            }
            // String concatenation turns a null reason into the text null. For example, a detail
            // with no cancel reason shows the fixed prefix followed by null.
            cancelReasonText = "取消原因: " + cancelReasonText;
            // Derives the computed values from doctorId, status, type, raw time and the
            // show_pay_time flag. The order among these calls does not matter, since none depends
            // on another's result.
            otherDoctor = AppointmentHandler.isOtherDoctor(doctorId);
            cancelTimeText = "取消时间: " + cancelTime;
            reason = AppointmentHandler.getReason(status, doctorId);
            cancel = AppointmentHandler.isCancel(status);
            time = AppointmentHandler.getTime(type, rawTime, showPayTime);
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= otherDoctor ? 512 : 256;
            }
        } else {
            doctorName = null;
            reason = null;
            time = null;
            displayType = null;
            cancelTimeText = null;
            appointmentStatus = null;
            cancel = false;
            otherDoctor = false;
            hasPrescription = false;
            showDoctorName = false;
            showCancelReason = false;
        }
        int adapterGetBooleanInt2ViewVISIBLEViewGONE;
        int adapterGetBooleanInt2ViewGONEViewVISIBLE;
        // The adapter's boolean 2 picks the row mode. When true, bottom and mboundView2 are shown
        // and mboundView15 is hidden. When false, or when there is no adapter, the reverse
        // applies.
        if ((dirtyFlags & 12) != 0) {
            boolean adapterGetBooleanInt2 = false;
            if (baseListAdapter != null) {
                adapterGetBooleanInt2 = baseListAdapter.getBoolean(2);
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = adapterGetBooleanInt2 ? (dirtyFlags | 32) | 128 : (dirtyFlags | 16) | 64;
            }
            adapterGetBooleanInt2ViewGONEViewVISIBLE = adapterGetBooleanInt2 ? View.GONE : View.VISIBLE;
            adapterGetBooleanInt2ViewVISIBLEViewGONE = adapterGetBooleanInt2 ? View.VISIBLE : View.GONE;
        } else {
            adapterGetBooleanInt2ViewVISIBLEViewGONE = 0;
            adapterGetBooleanInt2ViewGONEViewVISIBLE = 0;
        }
        // mboundView7 is shown if either of its children, mboundView8 (other doctor) or
        // mboundView9 (prescription), has something to show. For example, otherDoctor false and
        // hasPrescription true keeps the container and only mboundView9 visible.
        boolean otherDoctorOrHasPrescription = (dirtyFlags & 9) != 0 ? otherDoctor || hasPrescription : false;
        if ((dirtyFlags & 12) != 0) {
            this.bottom.setVisibility(adapterGetBooleanInt2ViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(adapterGetBooleanInt2ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(adapterGetBooleanInt2ViewVISIBLEViewGONE);
        }
        // The listener is set only on a full refresh. The same callback object serves whatever
        // variables are current at click time.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback350));
        }
        // Updates the text and visibility of every data-driven view in one pass. A data change
        // therefore redraws the whole row content.
        if ((9 & dirtyFlags) != 0) {
            // The cancel panel mboundView10 follows AppointmentHandler.isCancel(status), while its
            // cancel-reason line has its own show_cancel_reason flag.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, cancel);
            TextViewBindingAdapter.setText(this.mboundView11, reason);
            TextViewBindingAdapter.setText(this.mboundView12, cancelReasonText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, showCancelReason);
            TextViewBindingAdapter.setText(this.mboundView13, cancelTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, displayType);
            // The doctor name uses the visibility2 adapter rather than visibility, so its hidden
            // state is set by a different binding adapter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.mboundView4, showDoctorName);
            TextViewBindingAdapter.setText(this.mboundView4, doctorName);
            // The status string is passed through the fromHtml adapter, so any markup in it is
            // rendered rather than shown as text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView5, appointmentStatus);
            TextViewBindingAdapter.setText(this.mboundView6, time);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, otherDoctorOrHasPrescription);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, otherDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, hasPrescription);
        }
    }

    /**
     * Reads the current variables at click time rather than those of the last binding pass.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RecyclerView.ViewHolder viewHolder = this.mVh;
        BaseListAdapter baseListAdapter = this.mAdapter;
        AppointmentOrderDetail appointmentOrderDetail = this.mData;
        // With no adapter, a click does nothing.
        if (baseListAdapter != null) {
            // In the mode where getBoolean(2) is true, the click calls questionTime with -1, the
            // detail's id and true, but only when data is present.
            if (baseListAdapter.getBoolean(2)) {
                if (appointmentOrderDetail != null) {
                    AppointmentHandler.questionTime(getRoot().getContext(), -1, appointmentOrderDetail.getId(), true);
                }
            } else if (viewHolder != null) {
                AppointmentHandler.showHistoryDetail(getRoot().getContext(), viewHolder.getAdapterPosition(), appointmentOrderDetail);
            }
        }
    }
}
