/*
 * Binds an AppointmentOrderDetail to the activity_tab_two views with a dirty-bit scheme. Setters
 * and change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits to decide which values to compute and which views to write. The detail's
 * record and doctor are registered as observable slots 0 and 1, so changes to those objects
 * trigger partial rebinds through onFieldChange. The name line depends on UserSession.isDoctor():
 * doctors see the record name, and other users see the doctor's name with a fixed suffix. An
 * included header binding is kept in step, since invalidation, pending checks, lifecycle owner and
 * rebinds are all forwarded to it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.R;

public class ActivityTabTwoBindingImpl extends ActivityTabTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: index 0 is the root, 1 to 5 are tagged views, 6 holds the include_header
        // binding nested inside slot 1, and 7 to 28 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {6},
            new int[] {R.layout.include_header});
        // Maps each id to the array index that the constructor casts it back from, so an index
        // here and the cast that reads it must name the same view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLy, 7);
        sViewsWithIds.put(R.id.writeFillLy, 8);
        sViewsWithIds.put(R.id.writeFillTitle, 9);
        sViewsWithIds.put(R.id.llHeadViews, 10);
        sViewsWithIds.put(R.id.pagerTabsContainer, 11);
        sViewsWithIds.put(R.id.pagerTabs, 12);
        sViewsWithIds.put(R.id.showcase, 13);
        sViewsWithIds.put(R.id.fl_container, 14);
        sViewsWithIds.put(R.id.llDesc, 15);
        sViewsWithIds.put(R.id.desc1, 16);
        sViewsWithIds.put(R.id.desc2, 17);
        sViewsWithIds.put(R.id.vp, 18);
        sViewsWithIds.put(R.id.bottomSpace, 19);
        sViewsWithIds.put(R.id.bottomTipLy, 20);
        sViewsWithIds.put(R.id.dialogBg, 21);
        sViewsWithIds.put(R.id.dialog, 22);
        sViewsWithIds.put(R.id.dialogTip, 23);
        sViewsWithIds.put(R.id.dialogCheckbox, 24);
        sViewsWithIds.put(R.id.dialogNo, 25);
        sViewsWithIds.put(R.id.dialogConfirm, 26);
        sViewsWithIds.put(R.id.tipN, 27);
        sViewsWithIds.put(R.id.tipBtn, 28);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    // included layout bindings
    @Nullable
    private final IncludeHeaderBinding mboundView6;
    /**
     * Shows gender and age from the record's handler; its visibility follows the doctor-only rule
     * as well.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView4 and mboundView5 share one visibility value, taken from data.isShow().
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * Resolves the whole hierarchy once through mapBindings and passes the resulting array to the
     * private constructor.
     */
    public ActivityTabTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTabTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the record and slot 1 the doctor, matching the
        // updateRegistration calls in executeBindings; tvName comes from tagged slot 2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.base.ui.CommonViewPager) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that were used to find the bound views; setRootTag then links the
        // root back to this binding.
        this.flRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (IncludeHeaderBinding) bindings[6];
        // Makes this binding the container of the header, so rebind requests from the header are
        // routed through it.
        setContainedBinding(this.mboundView6);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        // Only fieldId 0, which signals that the whole object changed rather than one property,
        // marks 0x1; any other field id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataDoctor(com.elrivia.sun.entity.PItemDoctor DataDoctor, int fieldId) {
        // Applies the same rule to the doctor and marks 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views update
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderDetail data = mData;
        boolean isDoctor = false;
        boolean notDoctor = false;
        boolean HasData = false;
        java.lang.String dataRecordHandlerGenderAndAge = null;
        java.lang.String dataRecordRecordName = null;
        java.lang.String dataDoctorNameDoctor = null;
        int dataIsShowVisibility = 0;

        // Bits from 0x10 upward are set only within this pass to record which branch is taken:
        // 0x400 or 0x800 for doctor or not, 0x80 when data.isShow() is needed, and 0x200 or 0x100
        // for data present or absent.
        if ((dirtyFlags & 0xfL) != 0) {
            isDoctor = UserSession.isDoctor();
            notDoctor = !isDoctor;
            if (notDoctor) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // HasData is computed only when 0x1, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xdL) != 0) {
            HasData = data != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (HasData) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if (HasData) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // the doctor-only view needs both a doctor session and data
        boolean showForDoctor = (dirtyFlags & 0xcL) != 0 && HasData && isDoctor;

        // Example: setData in a doctor session sets 0x4, which adds 0x400, 0x80 and 0x200; this
        // block then fetches and registers the record, reads gender and age and the record name,
        // and reads isShow(). It skips the doctor lookup because 0x800 is clear.
        if ((dirtyFlags & 0xe80L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                AppointmentRecord dataRecord = null;
                if (data != null) {
                    dataRecord = data.getRecord();
                }
                // Re-registering slot 0 moves observation to the current record, so later changes
                // to it reach onChangeDataRecord; passing null stops observing.
                updateRegistration(0, dataRecord);
                if ((dirtyFlags & 0x200L) != 0) {
                    AppointmentRecordHandler dataRecordHandler = null;
                    if (dataRecord != null) {
                        dataRecordHandler = dataRecord.handler;
                    }
                    if (dataRecordHandler != null) {
                        dataRecordHandlerGenderAndAge = dataRecordHandler.getGenderAndAge();
                    }
                }
                if ((dirtyFlags & 0x400L) != 0 && dataRecord != null) {
                    dataRecordRecordName = dataRecord.getRecord_name();
                }
            }
            if ((dirtyFlags & 0x80L) != 0 && data != null) {
                dataIsShowVisibility = data.isShow();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                PItemDoctor dataDoctor = null;
                if (data != null) {
                    dataDoctor = data.getDoctor();
                }
                // Slot 1 observation follows the current doctor and feeds onChangeDataDoctor.
                updateRegistration(1, dataDoctor);
                // Appends a fixed suffix to the doctor's name.
                dataDoctorNameDoctor = ((dataDoctor != null) ? (dataDoctor.getName()) : (null)) + "\u533b\u751f";
            }
        }
        // Without data, the two isShow()-driven views are forced to GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!HasData) {
                dataIsShowVisibility = android.view.View.GONE;
            }
        }
        else {
            dataIsShowVisibility = 0;
        }
        // Without data, the gender-and-age text becomes empty, so older text does not remain.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!HasData) {
                dataRecordHandlerGenderAndAge = "";
            }
        }
        else {
            dataRecordHandlerGenderAndAge = null;
        }
        // Non-doctors see the doctor's name with its suffix, and doctors see the record name.
        java.lang.String tvNameText = ((dirtyFlags & 0xfL) != 0) ? ((notDoctor) ? (dataDoctorNameDoctor) : (dataRecordRecordName)) : (null);

        // View writes use the same masks as the computations above, so a pass with only 0x2 set
        // writes just tvName's text and then the header.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataRecordHandlerGenderAndAge);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.visibility(this.mboundView3, showForDoctor);
            this.mboundView4.setVisibility(dataIsShowVisibility);
            this.mboundView5.setVisibility(dataIsShowVisibility);
            ViewBindingAdapters.visibility(this.tvName, HasData);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
        // Runs the header's own pending bindings in the same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flags: 0x1 data.record, 0x2 data.doctor, 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
