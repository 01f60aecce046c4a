/*
 * Binds the feedback screen's layout to an appointment and a header view model. It maps eleven
 * views, among them an included header layout, four rating bars and a confirm text, and fills an
 * avatar image and three text views from the appointment. A mask records what changed: value 1 for
 * the header, 2 for the appointment and 4 for invalidateAll. executeBindings takes and clears the
 * mask under the lock, derives the display strings from the appointment when bits 2 or 4 are set,
 * and forwards the header when bits 1 or 4 are set. It then runs the included binding's work. Only
 * the header is observed for property changes, so the appointment is re-read only when it is set
 * again or on a full invalidation.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Eleven slots: 0 is the root, 1 to 4 are the avatar and three texts filled from the
     * appointment, 5 is the included header, and 6 to 10 are the id'd views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the include_header layout at slot 5, inside the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{5}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar_0, 6);
        sViewsWithIds.put(R.id.rating_bar_1, 7);
        sViewsWithIds.put(R.id.rating_bar_2, 8);
        sViewsWithIds.put(R.id.rating_bar_3, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    private Appointment mData;
    /**
     * All bits set, so the first pass rebinds both the header and the appointment.
     */
    private long mDirtyFlags = -1L;
    private HeaderViewModel mHeader;
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    private final BezelImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final RatingBar ratingBar0;
    public final RatingBar ratingBar1;
    public final RatingBar ratingBar2;
    public final RatingBar ratingBar3;
    public final TextView tvConfirm;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the header; the appointment is never registered, so changes
        // inside it don't trigger a rebind.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeHeaderBinding) bindings[5];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The bound views have their layout tags cleared once they are captured; setRootTag then
        // associates the root with this binding.
        this.mboundView01.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar0 = (RatingBar) bindings[6];
        this.ratingBar1 = (RatingBar) bindings[7];
        this.ratingBar2 = (RatingBar) bindings[8];
        this.ratingBar3 = (RatingBar) bindings[9];
        this.tvConfirm = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside both masks used by executeBindings, 5 and 6, so both the header
            // and the appointment views are refreshed.
            this.mDirtyFlags = 4L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.mboundView0.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    /**
     * Id 4 is the appointment and id 9 the header; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setData((Appointment) variable);
                return true;
            case 9:
                setHeader((HeaderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Not registered for observation: replacing the appointment is the only way its new values
     * reach the views, apart from invalidateAll.
     */
    public void setData(Appointment Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    public Appointment getData() {
        return this.mData;
    }

    public void setHeader(HeaderViewModel header) {
        // Registers the header at local field id 0 so its property changes reach onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id falls through to false.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return changed;
        }
    }

    /**
     * Only field id 0 marks the header dirty and returns true; other field ids are ignored.
     */
    private boolean onChangeHeader(HeaderViewModel header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String mboundView4AndroidStringAppointmentTypeTypeString;
        String mboundView3AndroidStringAppointmentTimeHandlerBookTimeString;
        // These stay null when the appointment is null, so the bound views receive null values.
        String mboundView2PatientName = null;
        String dataAvatar = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String dataType = null;
        AppointmentHandler dataHandler = null;
        Appointment Data = this.mData;
        HeaderViewModel header = this.mHeader;
        // Mask 6 covers bits 2 and 4; after setData alone the mask is 2, so 2 & 6 = 2 recomputes
        // the texts while 2 & 5 = 0 leaves the header untouched.
        if ((6 & dirtyFlags) != 0) {
            if (Data != null) {
                mboundView2PatientName = Data.getPatientName();
                dataAvatar = Data.getAvatar();
                dataType = Data.getType();
                dataHandler = Data.getHandler();
            }
            // Formats the type into the appointment_type string resource; with no appointment,
            // dataType is still passed in as null.
            mboundView4AndroidStringAppointmentTypeTypeString = getRoot().getResources().getString(R.string.appointment_type, dataType);
            String handlerBookTime = null;
            // The book time comes through the appointment's handler, which can be null even when
            // the appointment isn't.
            if (dataHandler != null) {
                handlerBookTime = dataHandler.getBookTime();
            }
            mboundView3AndroidStringAppointmentTimeHandlerBookTimeString = getRoot().getResources().getString(R.string.appointment_time, handlerBookTime);
        } else {
            // These nulls are never applied, because the view updates below are guarded by the
            // same mask 6.
            mboundView4AndroidStringAppointmentTypeTypeString = null;
            mboundView3AndroidStringAppointmentTimeHandlerBookTimeString = null;
        }
        // Mask 5 covers bit 1 (header set or changed) and bit 4 (invalidateAll).
        if ((5 & dirtyFlags) != 0) {
            updateRegistration(0, header);
        }
        if ((5 & dirtyFlags) != 0) {
            this.mboundView0.setHeader(header);
        }
        if ((6 & dirtyFlags) != 0) {
            // Hands the avatar value, the image view and the default_avatar drawable to
            // CustomBinding.loadImage; the drawable is looked up again on every such pass.
            CustomBinding.loadImage(this.mboundView1, dataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.mboundView2.setText(mboundView2PatientName);
            this.mboundView3.setText(mboundView3AndroidStringAppointmentTimeHandlerBookTimeString);
            this.mboundView4.setText(mboundView4AndroidStringAppointmentTypeTypeString);
        }
        // Runs the included header binding's pending work on every pass, whatever the mask held.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and passes through bind, so the tag check applies.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view carrying this layout's tag is bound; any other view, including an untagged one,
     * throws.
     */
    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
