/*
 * Binds the urgent-call form to two variables. A MedicalRecord supplies the detail, province and
 * city text, and an observable HeaderViewModel is forwarded to the included header binding.
 * Setters and the header's change callback set bits in mDirtyFlags (0x1 header, 0x2 data, 0x4 full
 * refresh) and request a rebind. executeBindings copies the bits, reads the record fields, pushes
 * the header down, applies flow-layout spacing on a full refresh and finally runs the header
 * binding's own pending work. The included binding is invalidated and polled together with this
 * one, so the pair behaves as one unit.
 */
package com.elrivia.sun.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.sun.R;

public class PActivityUrgentCallBinding extends ViewDataBinding {
    
    
    /**
     * Declares one include under the root (slot 0): the include_header layout, placed in slot 5.
     * The bindings array then holds an IncludeHeaderBinding there rather than a plain View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {5},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // Covers slots 6 to 26. Slots 1 to 4 (record text and the flow layout) and slot 5 (the
        // include) are filled another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select1, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.tv_title3, 9);
        sViewsWithIds.put(R.id.tv_title4, 10);
        sViewsWithIds.put(R.id.tv_title5, 11);
        sViewsWithIds.put(R.id.lly_location, 12);
        sViewsWithIds.put(R.id.tv_select2, 13);
        sViewsWithIds.put(R.id.lly_gender, 14);
        sViewsWithIds.put(R.id.tv_select3, 15);
        sViewsWithIds.put(R.id.tv_gender1, 16);
        sViewsWithIds.put(R.id.tv_gender2, 17);
        sViewsWithIds.put(R.id.et_fee, 18);
        sViewsWithIds.put(R.id.rg_time, 19);
        sViewsWithIds.put(R.id.et_time, 20);
        sViewsWithIds.put(R.id.rb_minute, 21);
        sViewsWithIds.put(R.id.rb_hour, 22);
        sViewsWithIds.put(R.id.rg_pay, 23);
        sViewsWithIds.put(R.id.rb_alipay, 24);
        sViewsWithIds.put(R.id.rb_wechat, 25);
        sViewsWithIds.put(R.id.tv_apply, 26);
    }
    /**
     * Owned by this binding and driven from invalidateAll, hasPendingBindings and executeBindings.
     */
    private final IncludeHeaderBinding mHeaderBinding;
    private final LinearLayout mRootLayout;
    public final android.widget.EditText etFee;
    public final android.widget.EditText etTime;
    public final com.elrivia.sun.ui.widget.FlowLayout flyTitle;
    public final android.widget.LinearLayout llyGender;
    public final android.widget.LinearLayout llyLocation;
    public final android.widget.RadioButton rbAlipay;
    public final android.widget.RadioButton rbHour;
    public final android.widget.RadioButton rbMinute;
    public final android.widget.RadioButton rbWechat;
    public final android.widget.RadioGroup rgPay;
    public final android.widget.RadioGroup rgTime;
    private com.elrivia.sun.ui.model.HeaderViewModel mHeader;
    public final android.widget.TextView tvApply;
    private com.elrivia.sun.entity.MedicalRecord mData;
    private final android.widget.TextView tvRecordDetail;
    public final android.widget.TextView tvGender1;
    public final android.widget.TextView tvGender2;
    public final android.widget.TextView tvLocation1;
    public final android.widget.TextView tvLocation2;
    public final android.widget.TextView tvSelect1;
    public final android.widget.TextView tvSelect2;
    public final android.widget.TextView tvSelect3;
    public final android.widget.TextView tvTitle1;
    public final android.widget.TextView tvTitle2;
    public final android.widget.TextView tvTitle3;
    public final android.widget.TextView tvTitle4;
    public final android.widget.TextView tvTitle5;

    public PActivityUrgentCallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; the header takes local id 0 in setHeader.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, 
            sIncludes, sViewsWithIds);
        this.etFee = (android.widget.EditText) bindings[18];
        this.etTime = (android.widget.EditText) bindings[20];
        this.flyTitle = (com.elrivia.sun.ui.widget.FlowLayout) bindings[2];
        // flyTitle, the root and the three record text views have their lookup tags cleared
        // because executeBindings writes to them.
        this.flyTitle.setTag(null);
        this.llyGender = (android.widget.LinearLayout) bindings[14];
        this.llyLocation = (android.widget.LinearLayout) bindings[12];
        // This slot holds the include's binding object, not a View. The field is final and is
        // dereferenced in invalidateAll, so the layout must contain the include.
        this.mHeaderBinding = (IncludeHeaderBinding) bindings[5];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rbAlipay = (android.widget.RadioButton) bindings[24];
        this.rbHour = (android.widget.RadioButton) bindings[22];
        this.rbMinute = (android.widget.RadioButton) bindings[21];
        this.rbWechat = (android.widget.RadioButton) bindings[25];
        this.rgPay = (android.widget.RadioGroup) bindings[23];
        this.rgTime = (android.widget.RadioGroup) bindings[19];
        this.tvApply = (android.widget.TextView) bindings[26];
        this.tvRecordDetail = (android.widget.TextView) bindings[1];
        this.tvRecordDetail.setTag(null);
        this.tvGender1 = (android.widget.TextView) bindings[16];
        this.tvGender2 = (android.widget.TextView) bindings[17];
        this.tvLocation1 = (android.widget.TextView) bindings[3];
        this.tvLocation1.setTag(null);
        this.tvLocation2 = (android.widget.TextView) bindings[4];
        this.tvLocation2.setTag(null);
        this.tvSelect1 = (android.widget.TextView) bindings[6];
        this.tvSelect2 = (android.widget.TextView) bindings[13];
        this.tvSelect3 = (android.widget.TextView) bindings[15];
        this.tvTitle1 = (android.widget.TextView) bindings[7];
        this.tvTitle2 = (android.widget.TextView) bindings[8];
        this.tvTitle3 = (android.widget.TextView) bindings[9];
        this.tvTitle4 = (android.widget.TextView) bindings[10];
        this.tvTitle5 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Because invalidateAll also invalidates the header binding, the first pass applies
        // spacing, record text and header together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it passes every mask in executeBindings (0x6, 0x5 and
                // 0x4), so a full refresh runs all branches.
                mDirtyFlags = 0x4L;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending here, since this binding triggers
        // it at the end of executeBindings.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 sets the record and id 9 sets the header; any other id returns false. A value
            // of the wrong type for a matching id throws from the cast.
            switch (variableId) {
            
            
                case 4 :
                setData((com.elrivia.sun.entity.MedicalRecord) variable);
                break;
            
            
            
            
            
                case 9 :
                setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
                break;
            
            
            
            
            
            
            
            
            
                default:
                variableSet = false;
                break;
            
        }
        return variableSet;
    }

    
    public void setData(com.elrivia.sun.entity.MedicalRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    
    public com.elrivia.sun.entity.MedicalRecord getData() {
        return mData;
    }
    
    public void setHeader(com.elrivia.sun.ui.model.HeaderViewModel Header) {
        // Registering before storing moves the change listener from any previous header to this
        // one. Later changes in the model then reach onFieldChange and mark bit 0x1.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    
    public com.elrivia.sun.ui.model.HeaderViewModel getHeader() {
        return mHeader;
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header registered in setHeader, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elrivia.sun.ui.model.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elrivia.sun.ui.model.HeaderViewModel Header, int fieldId) {
        // Only field id 0 marks the header dirty and returns true. Other field ids are ignored, so
        // they cause no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under one lock, so bits set by setters or header
            // callbacks during this pass schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String DataCity = null;
        com.elrivia.sun.entity.MedicalRecord data = mData;
        java.lang.String DataRecordDetail = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        java.lang.String DataProvince = null;

        // Example: after setData alone the bits are 0x2. 0x2 & 0x6 is nonzero, so the record
        // fields are read, while 0x2 & 0x5 is zero, so the header is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With null data the three strings stay null, and the text views are cleared
                    // below.
                    if (data != null) {
                        // read data.city
                        DataCity = data.getCity();
                        // read data.recordDetail
                        DataRecordDetail = data.getRecordDetail();
                        // read data.province
                        DataProvince = data.getProvince();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Re-registers with the header captured at the start of this pass, so the listener
            // stays on the same object that is pushed to the include.
            updateRegistration(0, header);
            mHeaderBinding.setHeader(header);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The spacing depends on no variable, so it is applied only when the full-refresh bit
            // 0x4 is set. getDimension returns the resource value in pixels.
            this.flyTitle.setHorizontalSpacing(getRoot().getResources().getDimension(R.dimen.dp_6));
            this.flyTitle.setVerticalSpacing(getRoot().getResources().getDimension(R.dimen.dp_12));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvRecordDetail.setText(DataRecordDetail);
            this.tvLocation1.setText(DataProvince);
            this.tvLocation2.setText(DataCity);
        }
        // Runs on every pass, so the included header applies its own pending changes, including a
        // header just forwarded, in this same pass.
        mHeaderBinding.executePendingBindings();
    }
    // pending-change bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static PActivityUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PActivityUrgentCallBinding>inflate(inflater, com.elrivia.sun.R.layout.p_activity_urgent_call, root, attachToRoot, bindingComponent);
    }
    public static PActivityUrgentCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityUrgentCallBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.p_activity_urgent_call, null, false), bindingComponent);
    }
    public static PActivityUrgentCallBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityUrgentCallBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws before any slot lookup for a view whose tag is not this layout's marker,
        // including a null tag.
        if (!"layout/p_activity_urgent_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityUrgentCallBinding(bindingComponent, view);
    }
}
