/*
 * Binds the appointment screen's views to a HeaderViewModel and a Doctor, and keeps a bit mask of
 * which inputs changed so that each rebind only touches the views that depend on them. The setters
 * and the header's change callback set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears the mask under a lock, reads the Doctor's fields, formats the
 * amount due and pushes the values into the views and the included header binding. Instances come
 * from the static inflate and bind methods, which check the root view's layout tag before
 * constructing. Bit 0x1 stands for header, 0x2 for data, and 0x4 marks a full refresh.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;

public class PActivityApplyAppointmentBinding extends ViewDataBinding {
    /**
     * Records that slot 0, the root, includes one include_header layout whose binding sits at
     * index 7 of the 16-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 8 to 15, so mapBindings can place views that it finds by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private HeaderViewModel mHeader;
    private Doctor mData;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llyMedicalRecord;
    @NonNull
    public final RadioButton rbAlipay;
    @NonNull
    public final RadioButton rbWechat;
    @NonNull
    public final RadioGroup rgPay;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvMedcialRecord;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    private final IncludeHeaderBinding headerBinding;
    @NonNull
    private final BezelImageView avatarView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final TextView locateView;
    @NonNull
    private final TextView shouldPayView;
    @NonNull
    public final TextView tvTest;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{7},
                new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_medical_record, 8);
        sViewsWithIds.put(R.id.tv_medcialRecord, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.rg_pay, 12);
        sViewsWithIds.put(R.id.rb_alipay, 13);
        sViewsWithIds.put(R.id.rb_wechat, 14);
        sViewsWithIds.put(R.id.tv_apply, 15);
    }

    public PActivityApplyAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills 16 slots: indexes 0 to 6 come from tagged
        // views, 7 from the include, and 8 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.llyMedicalRecord = (LinearLayout) bindings[8];
        this.headerBinding = (IncludeHeaderBinding) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views captured through their binding tag get the tag cleared once stored; the views
        // found by id (8 to 15) keep their tags.
        this.rootLayout.setTag(null);
        this.avatarView = (BezelImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.locateView = (TextView) bindings[5];
        this.locateView.setTag(null);
        this.shouldPayView = (TextView) bindings[6];
        this.shouldPayView.setTag(null);
        this.rbAlipay = (RadioButton) bindings[13];
        this.rbWechat = (RadioButton) bindings[14];
        this.rgPay = (RadioGroup) bindings[12];
        this.tvApply = (TextView) bindings[15];
        this.tvMedcialRecord = (TextView) bindings[9];
        this.tvTest = (TextView) bindings[4];
        this.tvTest.setTag(null);
        this.tvTime = (TextView) bindings[11];
        this.tvType = (TextView) bindings[10];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone reaches both paths: executeBindings tests
            // the header with 0x5 and the data with 0x6, and both masks contain 0x4.
            mDirtyFlags = 0x4L;
        }
        // Propagates the refresh to the included header so that its own views are redrawn too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with setters that change the mask from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id: 9 goes to setHeader and 4 to setData. A value of the
        // wrong type throws ClassCastException, and any other id returns false to show that the
        // variable is not on this layout.
        switch (variableId) {
            // header
            case 9:
                setHeader((HeaderViewModel) variable);
                break;
            // data
            case 4:
                setData((Doctor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2. The Doctor is not registered for change notifications, so edits inside
     * the same object show only after another setData or invalidateAll.
     */
    public void setData(@Nullable Doctor data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Doctor getData() {
        return mData;
    }

    public void setHeader(@Nullable HeaderViewModel header) {
        // Moves observer slot 0 (the 1 reserved in the constructor) to the new header, so its
        // property changes reach onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public HeaderViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderViewModel headerModel, int fieldId) {
        // Only field id 0, the all-properties notification, dirties the header; a notification for
        // a single property id returns false and triggers no rebind.
        switch (fieldId) {
            // any property of the header changed
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one lock, so a setter that runs during the rebind sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shouldPay = null;
        float commentDataPoint = 0f;
        java.lang.String dataLevel = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        java.lang.String dataLocate = null;
        java.lang.String dataName = null;
        java.lang.String dataAvatar = null;
        Doctor data = mData;
        int dataMoney = 0;

        // 0x6 is the data bit or the full-refresh bit; after only setHeader the mask is 0x1, and
        // 0x1 & 0x6 = 0 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data the defaults remain: null strings, a rating of 0 and money of 0, so
            // the amount-due string is still formatted, using 0.
            if (data != null) {
                // read data.locate
                dataLocate = data.getLocate();
                // read data.name
                dataName = data.getName();
                // read data.avatar
                dataAvatar = data.getAvatar();
                // read data.point
                commentDataPoint = data.getPoint();
                // read data.money
                dataMoney = data.getMoney();
                // read data.level
                dataLevel = data.getLevel();
            }


            // read @{@string/should_pay(data.money)}

            shouldPay = getRoot().getResources().getString(R.string.should_pay, dataMoney);
        }
        // 0x5 is the header bit or the full-refresh bit; re-registering here keeps the listener
        // attached to the current header after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, header);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            headerBinding.setHeader(header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes a null placeholder drawable to CustomBinding.loadImage along with the avatar
            // value.
            CustomBinding.loadImage(this.avatarView, dataAvatar, (Drawable) null);
            this.nameView.setText(dataName);
            this.ratingBar.setRating(commentDataPoint);
            this.locateView.setText(dataLocate);
            // The formatted amount goes through CustomBinding.fromHtml instead of a plain setText.
            CustomBinding.fromHtml(this.shouldPayView, shouldPay);
            this.tvTest.setText(dataLevel);
        }
        // Runs the include's pending work on every pass, so header values set above are applied
        // before this method returns.
        headerBinding.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static PActivityApplyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument delegate using DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityApplyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PActivityApplyAppointmentBinding) DataBindingUtil.<PActivityApplyAppointmentBinding>inflate(inflater, R.layout.p_activity_apply_appointment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PActivityApplyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityApplyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check also applies
        // here.
        return bind(inflater.inflate(R.layout.p_activity_apply_appointment, null, false), bindingComponent);
    }

    @NonNull
    public static PActivityApplyAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityApplyAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that came from another layout; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/p_activity_apply_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityApplyAppointmentBinding(bindingComponent, view);
    }
}
