/*
 * Binds the patient invitation form to two inputs: the onlyRead variable and the doctor profile
 * from UserSession. onlyRead switches the form between editable and display mode: it shows or
 * hides paired views, enables the name field and sets its hint. The profile decides whether the
 * prescription entry and a ScrollView are shown. Setters and the profile observer only raise bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and reapplies
 * only what they select. Bit 0x4 is the full-rebind bit set by invalidateAll and matches all three
 * masks, so the first pass applies everything.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

public class FragmentInvitationPatientBindingImpl extends FragmentInvitationPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 12 to 31 are views found only by id, slots 1 to 11 are the tagged views cleared in
        // the constructor, and slot 0 is the root; in the constructor slot 15 becomes tvPhone and
        // slot 22 becomes tvName.
        sViewsWithIds.put(R.id.tvTypePatient, 12);
        sViewsWithIds.put(R.id.tvMyPatient, 13);
        sViewsWithIds.put(R.id.tvAsterisk, 14);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v15, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.dividerPhone, 17);
        sViewsWithIds.put(R.id.llPatientPhone, 18);
        sViewsWithIds.put(R.id.tvPhoneNumber, 19);
        sViewsWithIds.put(R.id.ivClear, 20);
        sViewsWithIds.put(R.id.tvAsteriskName, 21);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v22, 22);
        sViewsWithIds.put(R.id.tvBirthday2, 23);
        sViewsWithIds.put(R.id.tvTypeApp, 24);
        sViewsWithIds.put(R.id.tvAppTitle, 25);
        sViewsWithIds.put(R.id.et_search, 26);
        sViewsWithIds.put(R.id.ivClearSearch, 27);
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.sendAppointmentLink, 30);
        sViewsWithIds.put(R.id.tvReminder, 31);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ScrollView mboundView11;

    public FragmentInvitationPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, 11 tagged views and 20 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the doctor profile registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (EditText) bindings[16]
            , (EditText) bindings[26]
            , (ImageView) bindings[20]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[29]
            , (FreeSwipeRefreshLayout) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[12]
            );
        // Tags on the tagged views are cleared once they are held in fields.
        this.dividerName.setTag(null);
        this.emptyIndicator.setTag(null);
        this.etName.setTag(null);
        this.llBirthday.setTag(null);
        this.makePrescription.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChooseRecord.setTag(null);
        this.tvFemale.setTag(null);
        this.tvGender.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        // Starts with 0x4 so the first pass reads the profile and applies onlyRead and the
        // empty-indicator drawable.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 84 is onlyRead; the cast unboxes, so passing null for it throws
        // NullPointerException.
        if (84 == variableId) {
            setOnlyRead((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setOnlyRead(boolean OnlyRead) {
        this.mOnlyRead = OnlyRead;
        synchronized(this) {
            // Bit 0x2 selects only the onlyRead bindings: 0x2 & 0x6 is nonzero, while 0x2 & 0x5 is
            // zero, so the profile is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the DoctorBase registered by updateRegistration in
                // executeBindings.
                return onChangeSettingsDoctorProfile((DoctorBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsDoctorProfile(DoctorBase SettingsDoctorProfile, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1 and returns true; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; every onlyRead binding in this pass uses this snapshot.
        boolean onlyRead = mOnlyRead;
        String etNameJavaLangStringRequest = null;
        boolean notOnlyRead = false;
        DoctorBaseHandler settingsDoctorProfileHandler = null;
        boolean handlerIsConsultJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(onlyRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: onlyRead true gives notOnlyRead false and an empty hint, so dividerName,
            // llBirthday, tvFemale and tvMale get false, etName is disabled, and tvBirthday,
            // tvChooseRecord and tvGender get true; onlyRead false gives the opposite, with the
            // non-empty prompt as the hint.
            notOnlyRead = !onlyRead;
            etNameJavaLangStringRequest = onlyRead ?"":"请输入用户姓名";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The profile is fetched again on each pass that matches 0x5 and registered as
            // observed field 0, so a later change to it raises bit 0x1 through
            // onChangeSettingsDoctorProfile.
            DoctorBase settingsDoctorProfile = UserSession.getDoctorProfile();
            updateRegistration(0, settingsDoctorProfile);
            if (settingsDoctorProfile != null) {
                settingsDoctorProfileHandler = settingsDoctorProfile.handler;
            }
            // A null profile or null handler leaves isConsult at false, which the negation below
            // turns into true, so the prescription entry is shown.
            if (settingsDoctorProfileHandler != null) {
                handlerIsConsultJavaLangBooleanFalse = settingsDoctorProfileHandler.isConsult();
            }

            // the prescription entry is shown only to doctors who are not consultants
            handlerIsConsultJavaLangBooleanFalse = !handlerIsConsultJavaLangBooleanFalse;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.dividerName, notOnlyRead);
            this.etName.setEnabled(notOnlyRead);
            this.etName.setHint(etNameJavaLangStringRequest);
            ViewUtils.ViewBindingAdapters.visibility(this.llBirthday, notOnlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.tvBirthday, onlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.tvChooseRecord, onlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.tvFemale, notOnlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.tvGender, onlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.tvMale, notOnlyRead);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, since the drawable resource is a constant that does not
            // depend on either input.
            ViewUtils.ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.makePrescription, handlerIsConsultJavaLangBooleanFalse);
            // The ScrollView follows the same flag as makePrescription.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, handlerIsConsultJavaLangBooleanFalse);
        }
    }

    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsDoctorProfile
        flag 1 (0x2L): onlyRead
        flag 2 (0x4L): null
        flag 3 (0x8L): onlyRead false
        flag 4 (0x10L): onlyRead true
    flag mapping end*/
}
