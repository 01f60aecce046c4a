/*
 * Binds the medical record screen's layout to a MedicalRecord and a header view model, filling the
 * birthday, gender, province and city text from the record. Setters OR a dirty bit (header 2, data
 * 4, full refresh 8) into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and rewrites only the matching views. The header model is observed under local id 1, and
 * the three included layouts (header, my record, others record) are invalidated and flushed along
 * with this binding.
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
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ItemPickDate;
import com.elrivia.sun.entity.MedicalRecord;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class PActivityMedicalRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView etBirthday;
    /**
     * Bits of pending work, guarded by synchronized(this): 1 set by onChangeTime, 2 header, 4
     * data, 8 full refresh.
     */
    private long mDirtyFlags;
    private MedicalRecord mData;
    private HeaderViewModel mHeader;
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    /**
     * Included layouts nested under slot 1; this binding only invalidates and flushes them and
     * passes them no values.
     */
    public final IncludeMyRecordBinding myRecord;
    public final IncludeOthersRecordBinding othersRecord;
    /**
     * tvAddress and tvIdentityNumber are found by id only and receive no values from this binding.
     */
    public final TextView tvAddress;
    public final TextView tvCity;
    public final TextView tvGender;
    public final TextView tvIdentityNumber;
    public final TextView tvProvince;

    public void setTime(ItemPickDate Time) {
    }

    public ItemPickDate getTime() {
        return null;
    }

    /**
     * The MedicalRecord is not registered for change callbacks, so changes to its fields show only
     * after setData runs again.
     */
    public void setData(MedicalRecord data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    public MedicalRecord getData() {
        return this.mData;
    }

    /**
     * Registers the header under local id 1, which onFieldChange routes to onChangeHeader.
     */
    public void setHeader(HeaderViewModel header) {
        updateRegistration(1, header);
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    public PActivityMedicalRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // 11 slots: 0 to 5 are tagged views, 6 to 8 are include bindings, and 9 and 10 are id-only
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etBirthday = (TextView) bindings[2];
        this.etBirthday.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[6];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myRecord = (IncludeMyRecordBinding) bindings[7];
        this.othersRecord = (IncludeOthersRecordBinding) bindings[8];
        this.tvAddress = (TextView) bindings[9];
        this.tvCity = (TextView) bindings[5];
        this.tvCity.setTag(null);
        this.tvGender = (TextView) bindings[3];
        this.tvGender.setTag(null);
        this.tvIdentityNumber = (TextView) bindings[10];
        this.tvProvince = (TextView) bindings[4];
        this.tvProvince.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 on its own matches both the 10 and 12 masks, so the next pass rewrites every bound
            // view.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        this.myRecord.invalidateAll();
        this.othersRecord.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings() || this.myRecord.hasPendingBindings() || this.othersRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 4 and 9 go to their setters; id 20 returns true without storing anything; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setData((MedicalRecord) variable);
                break;
            case 9:
                setHeader((HeaderViewModel) variable);
                break;
            case 20:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Local id 0 goes to onChangeTime and 1 to onChangeHeader; in either one only fieldId 0 sets a
     * bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTime((ItemPickDate) object, fieldId);
            case 1:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTime(ItemPickDate Time, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataBirthday = null;
        String dataProvince = null;
        String dataCity = null;
        String dataGenderRecord = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MedicalRecord Data = this.mData;
        HeaderViewModel Header = this.mHeader;
        // dataDateNull ends up true only when bit 4 or 8 is set and Data is non-null; it gates the
        // four getter calls below.
        boolean dataDateNull = false;
        if ((dirtyFlags & 12) != 0) {
            boolean dataNotNull;
            if (Data != null) {
                dataNotNull = true;
            } else {
                dataNotNull = false;
            }
            dataDateNull = dataNotNull;
        }
        if (dataDateNull) {
            dataBirthday = Data.getBirthday();
            dataProvince = Data.getProvince();
            dataCity = Data.getCity();
            dataGenderRecord = Data.getGenderRecord();
        }
        // 10 is header bit 2 or full refresh 8.
        if ((dirtyFlags & 10) != 0) {
            updateRegistration(1, Header);
        }
        // Also runs when Data is null, in which case all four views are set to null text. Example:
        // setData(null) gives a snapshot of 4, 4 & 12 is nonzero, the getters are skipped and the
        // views show empty text.
        if ((dirtyFlags & 12) != 0) {
            this.etBirthday.setText(dataBirthday);
            this.tvCity.setText(dataCity);
            this.tvGender.setText(dataGenderRecord);
            this.tvProvince.setText(dataProvince);
        }
        if ((dirtyFlags & 10) != 0) {
            this.mboundView0.setHeader(Header);
        }
        // All three included bindings are flushed on every pass.
        this.mboundView0.executePendingBindings();
        this.myRecord.executePendingBindings();
        this.othersRecord.executePendingBindings();
    }

    public static PActivityMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PActivityMedicalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PActivityMedicalRecordBinding) DataBindingUtil.inflate(inflater, R.layout.p_activity_medical_record, root, attachToRoot, bindingComponent);
    }

    public static PActivityMedicalRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PActivityMedicalRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.p_activity_medical_record, null, false), bindingComponent);
    }

    public static PActivityMedicalRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as the p_activity_medical_record root is accepted; anything else throws
     * RuntimeException.
     */
    public static PActivityMedicalRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/p_activity_medical_record_0".equals(view.getTag())) {
            return new PActivityMedicalRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot 0, the root LinearLayout, holds the header include at slot 6; slot 1 holds the two
        // record includes at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{6}, new int[]{R.layout.include_header});
        sIncludes.setIncludes(1, new String[]{"include_my_record", "include_others_record"}, new int[]{7, 8}, new int[]{R.layout.include_my_record, R.layout.include_others_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_identity_number, 10);
    }
}
