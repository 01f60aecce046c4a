/*
 * Binds the patient info screen layout to a HeaderViewModel and a Patient, keeping its views and
 * the nested header binding in step with them. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits, reads the current
 * values and pushes them into the views. Bit 0x1 tracks the header, 0x2 the patient and 0x4 a full
 * refresh, so each pass touches only the views tied to what changed. Click listeners on the avatar
 * frame and the birthday text forward to the patient's EditPatientHandler.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.binding.CustomBinding;

public class PActivityInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; the root view (slot 0) holds the include_header layout, whose
        // binding lands in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {7},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // Views that only have an id are mapped straight to slots 8 to 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_avatar, 8);
        sViewsWithIds.put(R.id.lly_date, 9);
        sViewsWithIds.put(R.id.rg_gender, 10);
        sViewsWithIds.put(R.id.rb_male, 11);
        sViewsWithIds.put(R.id.rb_female, 12);
    }
    // views
    public final com.elrivia.sun.ui.widget.BezelImageView bivAvatar;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etName;
    public final android.widget.FrameLayout flAvatar;
    public final android.widget.LinearLayout llyDate;
    public final android.widget.RadioButton rbFemale;
    public final android.widget.RadioButton rbMale;
    public final android.widget.RadioGroup rgGender;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvAvatar;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvGender;
    private final com.elrivia.sun.databinding.IncludeHeaderBinding includeHeader;
    // variables
    private com.elrivia.sun.ui.model.HeaderViewModel mHeader;
    private com.elrivia.sun.entity.Patient mData;
    private OnClickListenerImpl mBirthdayClickListener;
    private OnClickListenerImpl1 mAvatarClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PActivityInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed field slot, used by the header at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bivAvatar = (com.elrivia.sun.ui.widget.BezelImageView) bindings[2];
        // Views fed by expressions have their tag cleared once mapped; id-only views such as
        // llyDate are left as they are.
        this.bivAvatar.setTag(null);
        this.etEmail = (android.widget.EditText) bindings[4];
        this.etEmail.setTag(null);
        this.etName = (android.widget.EditText) bindings[3];
        this.etName.setTag(null);
        this.flAvatar = (android.widget.FrameLayout) bindings[1];
        this.flAvatar.setTag(null);
        this.llyDate = (android.widget.LinearLayout) bindings[9];
        this.includeHeader = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbFemale = (android.widget.RadioButton) bindings[12];
        this.rbMale = (android.widget.RadioButton) bindings[11];
        this.rgGender = (android.widget.RadioGroup) bindings[10];
        this.tvAvatar = (android.widget.TextView) bindings[8];
        this.tvBirthday = (android.widget.TextView) bindings[5];
        this.tvBirthday.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[6];
        this.tvGender.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone satisfies both the 0x5 and 0x6 masks in
                // executeBindings, so earlier 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes variable id 9 to setHeader and 4 to setData; any other id is ignored and reports
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
        }
        else if (4 == variableId) {
            setData((com.elrivia.sun.entity.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(com.elrivia.sun.ui.model.HeaderViewModel Header) {
        // Moves the observer from the previous header to the new one in slot 0, so later header
        // changes reach onFieldChange.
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
    public void setData(com.elrivia.sun.entity.Patient Data) {
        // No observer is registered for the patient, so changes inside it reach the views only
        // after setData is called again or the binding is invalidated.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Patient getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids return false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elrivia.sun.ui.model.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elrivia.sun.ui.model.HeaderViewModel Header, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGenderResult = null;
        java.lang.String dataName = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        java.lang.String dataAvatar = null;
        com.elrivia.sun.entity.Patient data = mData;
        OnClickListenerImpl dataHandlerBirthday = null;
        com.elrivia.sun.ui.activity.patient.handler.EditPatientHandler dataHandler = null;
        OnClickListenerImpl1 dataHandlerAvatar = null;
        java.lang.String dataBirthday = null;
        java.lang.String dataEmail = null;

        // 0x6 matches a patient change (0x2) or a full refresh (0x4). Example: after setData alone
        // the flags are 0x2, so this block runs while 0x2 & 0x5 is 0 and the header is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null patient leaves every local value null, which clears the texts, the image
                // source and both click listeners below.
                if (data != null) {
                    // read data.genderResult
                    dataGenderResult = data.getGenderResult();
                    // read data.name
                    dataName = data.getName();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.handler
                    dataHandler = data.getHandler();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.birthday
                    dataBirthday = data.getBirthday();
                }


                // Each listener object is created once and reused; only its handler is swapped
                // through setValue.
                if (dataHandler != null) {
                    // read data.handler::birthday
                    dataHandlerBirthday = (((mBirthdayClickListener == null) ? (mBirthdayClickListener = new OnClickListenerImpl()) : mBirthdayClickListener).setValue(dataHandler));
                    // read data.handler::avatar
                    dataHandlerAvatar = (((mAvatarClickListener == null) ? (mAvatarClickListener = new OnClickListenerImpl1()) : mAvatarClickListener).setValue(dataHandler));
                }
        }
        // 0x5 matches a header change (0x1) or a full refresh; re-registering keeps the observer
        // on the header being displayed.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CustomBinding.loadImage(this.bivAvatar, dataAvatar, (Drawable) null);
            this.etEmail.setText(dataEmail);
            this.etName.setText(dataName);
            this.flAvatar.setOnClickListener(dataHandlerAvatar);
            this.tvBirthday.setOnClickListener(dataHandlerBirthday);
            this.tvBirthday.setText(dataBirthday);
            this.tvGender.setText(dataGenderResult);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeHeader.setHeader(header);
        }
        // Runs even when the header did not change, so the included binding flushes its own
        // pending work in the same pass.
        includeHeader.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Listener for the avatar frame; it hands the clicked view to the stored handler's
         * setAvatar.
         */
        private com.elrivia.sun.ui.activity.patient.handler.EditPatientHandler value;
        /**
         * Returns null for a null handler, so the view is left with no listener rather than one
         * holding nothing.
         */
        public OnClickListenerImpl1 setValue(com.elrivia.sun.ui.activity.patient.handler.EditPatientHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setAvatar(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl1, but attached to the birthday text and calling
         * setBirthday.
         */
        private com.elrivia.sun.ui.activity.patient.handler.EditPatientHandler value;
        public OnClickListenerImpl setValue(com.elrivia.sun.ui.activity.patient.handler.EditPatientHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setBirthday(arg0); 
        }
    }
    public static PActivityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PActivityInfoBinding)android.databinding.DataBindingUtil.<PActivityInfoBinding>inflate(inflater, com.elrivia.sun.R.layout.p_activity_info, root, attachToRoot, bindingComponent);
    }
    public static PActivityInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.p_activity_info, null, false), bindingComponent);
    }
    public static PActivityInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for p_activity_info; a view from any other layout
        // throws instead of being bound.
        if (!"layout/p_activity_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityInfoBinding(bindingComponent, view);
    }
    
   
}
