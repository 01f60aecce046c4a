/*
 * Binds a Doctor entity, a click handler and a header view model onto the edit-doctor-info layout
 * and its included header layout. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes only the affected values into the views. The header is also observed through
 * registration slot 0, so its change notifications come back through onFieldChange and mark it
 * dirty again. Instances come from the static inflate and bind methods, which check the root's
 * layout tag before constructing.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bit 0x8 in mDirtyFlags is set only by invalidateAll and is part of every mask executeBindings
 * tests, so a full invalidation rebinds every view this class writes.
 */
public class ActivityEditDoctorInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 27 matches the bindings array size used in the constructor; the header include
        // sits inside root view index 0 and its binding lands at slot 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // Views reached by plain id, with no expressions on them, take slots 17 to 26, after the
        // tagged views at 0 to 15 and the include at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_avatar, 17);
        sViewsWithIds.put(com.elrivia.sun.R.id.rg_gender, 18);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_male, 19);
        sViewsWithIds.put(com.elrivia.sun.R.id.rb_female, 20);
        sViewsWithIds.put(com.elrivia.sun.R.id.title_img, 21);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_title, 22);
        sViewsWithIds.put(com.elrivia.sun.R.id.practitioner_img, 23);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_practitioner, 24);
        sViewsWithIds.put(com.elrivia.sun.R.id.certified_img, 25);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_certified, 26);
    }
    // views
    public final android.widget.ImageView certifiedImg;
    public final android.widget.EditText etDetail;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etHospitalName;
    public final android.widget.EditText etHospitalPhone;
    public final android.widget.EditText etName;
    public final android.widget.EditText etSpecialist;
    public final android.widget.TextView etTitle;
    public final android.widget.FrameLayout fyCertified;
    public final android.widget.FrameLayout fyPractitioner;
    public final android.widget.FrameLayout fyTitle;
    public final com.elrivia.sun.ui.widget.BezelImageView ivAvatar;
    public final android.widget.ImageView ivCertified;
    public final android.widget.ImageView ivPractitioner;
    public final android.widget.ImageView ivTitle;
    public final android.widget.FrameLayout llyAvatar;
    /**
     * Binding of the included header layout; every invalidate, pending check and execute pass on
     * this class is forwarded to it.
     */
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final android.widget.ImageView practitionerImg;
    public final android.widget.RadioButton rbFemale;
    public final android.widget.RadioButton rbMale;
    public final android.widget.RadioGroup rgGender;
    public final android.widget.ImageView titleImg;
    public final android.widget.TextView tvAvatar;
    public final android.widget.TextView tvCertified;
    public final android.widget.TextView tvPractitioner;
    public final android.widget.TextView tvTitle;
    // variables
    private com.elrivia.sun.entity.Doctor mData;
    private com.elrivia.sun.ui.handler.EditDoctorInfoHandler mHandler;
    private com.elrivia.sun.ui.model.HeaderViewModel mHeader;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Both listener instances are created on first need and reused on each later bind, so a new
     * handler only replaces their target.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditDoctorInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-object slot, the one that setHeader and
        // executeBindings register the header into as slot 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills a 27-entry array by tag, id and include
        // position; the casts below rely on those slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.certifiedImg = (android.widget.ImageView) bindings[25];
        this.etDetail = (android.widget.EditText) bindings[15];
        // Clearing the binding tag on each tagged view leaves the root's tag as the only one that
        // bind later checks.
        this.etDetail.setTag(null);
        this.etEmail = (android.widget.EditText) bindings[4];
        this.etEmail.setTag(null);
        this.etHospitalName = (android.widget.EditText) bindings[5];
        this.etHospitalName.setTag(null);
        this.etHospitalPhone = (android.widget.EditText) bindings[7];
        this.etHospitalPhone.setTag(null);
        this.etName = (android.widget.EditText) bindings[3];
        this.etName.setTag(null);
        this.etSpecialist = (android.widget.EditText) bindings[6];
        this.etSpecialist.setTag(null);
        this.etTitle = (android.widget.TextView) bindings[8];
        this.etTitle.setTag(null);
        this.fyCertified = (android.widget.FrameLayout) bindings[13];
        this.fyCertified.setTag(null);
        this.fyPractitioner = (android.widget.FrameLayout) bindings[11];
        this.fyPractitioner.setTag(null);
        this.fyTitle = (android.widget.FrameLayout) bindings[9];
        this.fyTitle.setTag(null);
        this.ivAvatar = (com.elrivia.sun.ui.widget.BezelImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.ivCertified = (android.widget.ImageView) bindings[14];
        this.ivCertified.setTag(null);
        this.ivPractitioner = (android.widget.ImageView) bindings[12];
        this.ivPractitioner.setTag(null);
        this.ivTitle = (android.widget.ImageView) bindings[10];
        this.ivTitle.setTag(null);
        this.llyAvatar = (android.widget.FrameLayout) bindings[1];
        this.llyAvatar.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[16];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.practitionerImg = (android.widget.ImageView) bindings[23];
        this.rbFemale = (android.widget.RadioButton) bindings[20];
        this.rbMale = (android.widget.RadioButton) bindings[19];
        this.rgGender = (android.widget.RadioGroup) bindings[18];
        this.titleImg = (android.widget.ImageView) bindings[21];
        this.tvAvatar = (android.widget.TextView) bindings[17];
        this.tvCertified = (android.widget.TextView) bindings[26];
        this.tvPractitioner = (android.widget.TextView) bindings[24];
        this.tvTitle = (android.widget.TextView) bindings[22];
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // The field starts with every bit set; this narrows it to the full-invalidation bit and
        // schedules the first bind, and the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are dropped, but 0x8 alone passes
                // every mask, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, because executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its typed setter; a known id with an object of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        switch(variableId) {
            case 8 :
                setHandler((com.elrivia.sun.ui.handler.EditDoctorInfoHandler) variable);
                return true;
            case 4 :
                setData((com.elrivia.sun.entity.Doctor) variable);
                return true;
            case 9 :
                setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets only the handler bit 0x2, which in executeBindings reaches just the click listeners
     * (mask 0xa), so texts and images are left as they are.
     */
    public void setHandler(com.elrivia.sun.ui.handler.EditDoctorInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.handler.EditDoctorInfoHandler getHandler() {
        return mHandler;
    }
    /**
     * Sets bit 0x4; the next pass rereads every Doctor getter and rewrites all texts and images,
     * even if only one field changed.
     */
    public void setData(com.elrivia.sun.entity.Doctor Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Doctor getData() {
        return mData;
    }
    public void setHeader(com.elrivia.sun.ui.model.HeaderViewModel Header) {
        // Moves observation slot 0 to the new header and drops the previous object's callbacks, so
        // later changes on the old header no longer dirty this binding.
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

    /**
     * Runs when an object in a registration slot reports a change; only slot 0, the header, is
     * handled, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elrivia.sun.ui.model.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elrivia.sun.ui.model.HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty; notifications for any other field id return
            // false and trigger no rebind.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        java.lang.String dataDetail = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataSpecialist = null;
        java.lang.String dataName = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        // Variables are read once into locals, so the whole pass works from one snapshot even if a
        // setter swaps a variable meanwhile.
        com.elrivia.sun.entity.Doctor data = mData;
        java.lang.String dataEmail = null;
        java.lang.String dataPractitionerImg = null;
        java.lang.String dataTitleImg = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        java.lang.String dataCertifiedImg = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        com.elrivia.sun.ui.handler.EditDoctorInfoHandler handler = mHandler;

        // 0xa is handler (0x2) or full invalidate (0x8). For example, setHandler alone leaves
        // flags at 0x2: 0x2 & 0xa is 0x2, so the listeners are rebuilt, while 0x2 & 0xc is 0, so
        // the Doctor fields are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler both listener locals stay null, so the setOnClickListener calls
            // below clear the click listeners.
            if (handler != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                // setValue returns the same instance when the handler is non-null, retargeting it
                // without allocating a new one.
                androidViewViewOnCl = mAndroidViewViewOnCl.setValue(handler);
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                androidViewViewOnCl1 = mAndroidViewViewOnCl1.setValue(handler);
            }
        }
        // 0xc is data (0x4) or full invalidate (0x8); a null Doctor leaves every local null, so
        // the texts are cleared and the images are loaded from a null string.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataPhone = data.getPhone();
                dataDetail = data.getDetail();
                dataHospitalName = data.getHospitalName();
                dataSpecialist = data.getSpecialist();
                dataName = data.getName();
                dataAvatar = data.getAvatar();
                dataTitle = data.getTitle();
                dataEmail = data.getEmail();
                dataPractitionerImg = data.getPractitionerImg();
                dataTitleImg = data.getTitleImg();
                dataCertifiedImg = data.getCertifiedImg();
            }
        }
        // 0x9 is header (0x1) or full invalidate; registering again keeps slot 0 pointed at the
        // current header.
        if ((dirtyFlags & 0x9L) != 0) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.etDetail.setText(dataDetail);
            this.etEmail.setText(dataEmail);
            this.etHospitalName.setText(dataHospitalName);
            this.etHospitalPhone.setText(dataPhone);
            this.etName.setText(dataName);
            this.etSpecialist.setText(dataSpecialist);
            this.etTitle.setText(dataTitle);
            // Each image view is passed to CustomBinding.loadImage with the matching Doctor string
            // and a null Drawable as the third argument.
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.ivAvatar, dataAvatar, (Drawable) null);
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.ivCertified, dataCertifiedImg, (Drawable) null);
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.ivPractitioner, dataPractitionerImg, (Drawable) null);
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.ivTitle, dataTitleImg, (Drawable) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title text gets the second listener, which calls selectTitle; the avatar frame
            // and the three certificate frames share the first listener, which calls pickImage
            // with the clicked view.
            this.etTitle.setOnClickListener(androidViewViewOnCl1);
            this.fyCertified.setOnClickListener(androidViewViewOnCl);
            this.fyPractitioner.setOnClickListener(androidViewViewOnCl);
            this.fyTitle.setOnClickListener(androidViewViewOnCl);
            this.llyAvatar.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Handing the header to the include marks the include dirty, and the
            // executePendingBindings call below applies it in this same pass.
            this.mboundView0.setHeader(header);
        }
        // Runs on every pass, so the included header is always flushed together with this layout.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; setValue hands the listener out only when this is
         * non-null.
         */
        private com.elrivia.sun.ui.handler.EditDoctorInfoHandler value;
        public OnClickListenerImpl setValue(com.elrivia.sun.ui.handler.EditDoctorInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the one listener can serve four different
            // frames.
            this.value.pickImage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.EditDoctorInfoHandler value;
        public OnClickListenerImpl1 setValue(com.elrivia.sun.ui.handler.EditDoctorInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTitle(arg0); 
        }
    }
    // Static Inflate Methods

    public static ActivityEditDoctorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditDoctorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it if asked, and returns the
        // binding built for it.
        return android.databinding.DataBindingUtil.<ActivityEditDoctorInfoBinding>inflate(inflater, com.elrivia.sun.R.layout.activity_edit_doctor_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditDoctorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditDoctorInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the detached root.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.activity_edit_doctor_info, null, false), bindingComponent);
    }
    public static ActivityEditDoctorInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditDoctorInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_edit_doctor_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditDoctorInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): handler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
