/*
 * Binds the chat screen's layout to a JConsulting object and an InputLayoutViewModel, and keeps
 * references to its views and five included sub-bindings (header, input, sticker, quick reply,
 * appointment status). Setters and change callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the view
 * values whose bits are set. Bits 0x400/0x800 and 0x1000/0x2000 are added inside executeBindings
 * itself to pick which branch of a conditional expression gets read. Every pass ends by running
 * pending bindings on the five includes, so their state follows this binding's pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class ActivityChattingBindingImpl extends ActivityChattingBinding  {

    /**
     * Describes the included layouts: for each host view slot, it gives the include tags, the
     * binding slots they fill and their layout ids. The 42 must equal the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Slot 1 is the header's host view, and the header binding lands in slot 11, which the
        // constructor casts to IncludeHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {11},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(5, 
            new String[] {"include_appointment_status"},
            new int[] {15},
            new int[] {R.layout.include_appointment_status});
        // One host (slot 6) carries two includes, matched in array order: sticker fills slot 13
        // and quick reply fills slot 14.
        sIncludes.setIncludes(6, 
            new String[] {"include_sticker","include_quick_reply"},
            new int[] {13,14},
            new int[] {R.layout.include_sticker,R.layout.include_quick_reply});
        sIncludes.setIncludes(8, 
            new String[] {"include_input_layout"},
            new int[] {12},
            new int[] {R.layout.include_input_layout});
        // These views are found by resource id and mapped to slots 16 to 41, and the constructor
        // feeds those slots into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 16);
        sViewsWithIds.put(R.id.tvCancel, 17);
        sViewsWithIds.put(R.id.llChatterInfo, 18);
        sViewsWithIds.put(R.id.tvChsTopName, 19);
        sViewsWithIds.put(R.id.llUserMask, 20);
        sViewsWithIds.put(R.id.llNetwork, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.tvLoading, 23);
        sViewsWithIds.put(R.id.tvBroken, 24);
        sViewsWithIds.put(R.id.tvDivider, 25);
        sViewsWithIds.put(R.id.chatTopTagView, 26);
        sViewsWithIds.put(R.id.topFreeText, 27);
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.fl_container, 30);
        sViewsWithIds.put(R.id.vfMarqueeView, 31);
        sViewsWithIds.put(R.id.bottomButton, 32);
        sViewsWithIds.put(R.id.fl_auto, 33);
        sViewsWithIds.put(R.id.recyclerViewAuto, 34);
        sViewsWithIds.put(R.id.llMultipleSelection, 35);
        sViewsWithIds.put(R.id.btnDelete, 36);
        sViewsWithIds.put(R.id.btnCopy, 37);
        sViewsWithIds.put(R.id.unReadTipLayout, 38);
        sViewsWithIds.put(R.id.tvUnreadTips, 39);
        sViewsWithIds.put(R.id.fl_guide_auto_reply, 40);
        sViewsWithIds.put(R.id.btnAutoReply, 41);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * These are host views and the talker-name TextView that have bound expressions or includes
     * but no public field, kept here so the constructor and executeBindings can reach them.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView8;

    /**
     * mapBindings walks the inflated root and fills a 42-slot array using sIncludes and
     * sViewsWithIds, then the private constructor picks views out of it.
     */
    public ActivityChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching cases 0 to 7 in onFieldChange.
        // Each argument casts one fixed slot, so these slot numbers must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.elrivia.sun.databinding.IncludeAppointmentStatusBinding) bindings[15]
            , (com.elrivia.sun.ui.widget.ChattingBottomButtonView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.selnotor.im.ChattingBottomTabView) bindings[9]
            , (com.selnotor.im.ChattingTopTagView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[0]
            , (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[11]
            , (com.elrivia.sun.databinding.IncludeInputLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (com.elrivia.sun.databinding.IncludeQuickReplyBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.elrivia.sun.ui.widget.ChattingTipRollView) bindings[31]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Tags on bound views are cleared after lookup, so they no longer carry the marker
        // mapBindings matched on.
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.chatBottomTabView.setTag(null);
        this.customAction.setTag(null);
        this.flRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPatientInfo.setTag(null);
        this.tvReferral.setTag(null);
        // This links the binding to its root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only 0x200 is set. Every group test in
                // executeBindings except 0xc00 and 0x2000 contains that bit, so all first-level
                // values are recomputed, and those two derived bits are then set during the pass.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so they also fully rebind on the next
        // pass.
        header.invalidateAll();
        input.invalidateAll();
        sticker.invalidateAll();
        quickReply.invalidateAll();
        appointmentStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked first, then each include in turn, and it returns true as soon
        // as any of them has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (input.hasPendingBindings()) {
            return true;
        }
        if (sticker.hasPendingBindings()) {
            return true;
        }
        if (quickReply.hasPendingBindings()) {
            return true;
        }
        if (appointmentStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 47 are the ids that setData and setInputLayout announce through
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong type fails in the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JConsulting) variable);
        }
        else if (47 == variableId) {
            setInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JConsulting Data) {
        // Only the data bit 0x100 is set. The JConsulting object itself gets no change callback;
        // only its record or doctor is registered, inside executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setInputLayout(@Nullable com.elrivia.sun.vm.InputLayoutViewModel InputLayout) {
        // Registering in slot 6 moves the observer onto the new view model, so its later
        // whole-object changes reach onChangeInputLayout and set 0x40 again.
        updateRegistration(6, InputLayout);
        this.mInputLayout = InputLayout;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include, so they all share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
        quickReply.setLifecycleOwner(lifecycleOwner);
        appointmentStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change callback is routed by the local slot it was registered under. Returning true
        // means a dirty bit was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.JPatientRecord) object, fieldId);
            case 1 :
                return onChangeSticker((com.elrivia.sun.databinding.IncludeStickerBinding) object, fieldId);
            case 2 :
                return onChangeInput((com.elrivia.sun.databinding.IncludeInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDataDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
            case 4 :
                return onChangeHeader((com.elrivia.sun.databinding.IncludeHeaderBinding) object, fieldId);
            case 5 :
                return onChangeAppointmentStatus((com.elrivia.sun.databinding.IncludeAppointmentStatusBinding) object, fieldId);
            case 6 :
                return onChangeInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
            case 7 :
                return onChangeQuickReply((com.elrivia.sun.databinding.IncludeQuickReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRecord(com.elrivia.sun.entity.JPatientRecord DataRecord, int fieldId) {
        // Like each handler below, this marks its bit only for a whole-object change (BR._all). A
        // change reported for a single property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSticker(com.elrivia.sun.databinding.IncludeStickerBinding Sticker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(com.elrivia.sun.databinding.IncludeInputLayoutBinding Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctor(com.elrivia.sun.entity.PItemDoctor DataDoctor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.elrivia.sun.databinding.IncludeHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointmentStatus(com.elrivia.sun.databinding.IncludeAppointmentStatusBinding AppointmentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayout(com.elrivia.sun.vm.InputLayoutViewModel InputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickReply(com.elrivia.sun.databinding.IncludeQuickReplyBinding QuickReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.JConsulting data = mData;
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        java.util.List<com.elrivia.sun.entity.PItemDoctor> dataDoctorList = null;
        boolean booleanShowReferral = false;
        boolean dataDoctorListNotNull = false;
        boolean dataDoctorListSizeGreaterThan0 = false;
        com.elrivia.sun.entity.JPatientRecord dataRecord = null;
        boolean showBottomTabs = false;
        com.elrivia.sun.entity.PItemDoctor dataDoctor = null;
        java.lang.String talkerRecordName = null;
        com.elrivia.sun.entity.handler.ConsultingHandler dataHandler = null;
        java.lang.String dataRecordRecordName = null;
        java.lang.String dataDoctorName = null;
        boolean userSessionIsDoctor = false;
        boolean userSessionIsNotDoctor = false;
        java.lang.String dataDODisplayReferral = null;
        boolean inputLayoutKeyboardTypeInt3 = false;
        boolean inputLayoutKeyboardTypeInt1 = false;
        boolean showCustomAction = false;
        int inputLayoutKeyboardType = 0;
        int dataDoctorList1SizeInt0 = 0;

        // 0x309 covers data.record, data.doctor, data and the invalidate bit, which is everything
        // the tvName text depends on. The doctor check picks a branch: a non-doctor adds 0x800
        // (doctor-name path), and a doctor adds 0x400 (record-name path).
        if ((dirtyFlags & 0x309L) != 0) {
                // read UserSession.isDoctor()
                userSessionIsDoctor = UserSession.isDoctor();
                userSessionIsNotDoctor = !userSessionIsDoctor;
                        if ((dirtyFlags & 0x309L) != 0) {
                if(userSessionIsNotDoctor){
                                        dirtyFlags |= 0x800L;
                }
                else{
                                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The JConsulting fields are read here, and a null data leaves the list, the referral text
        // and the handler null. A non-null list adds 0x2000 so its size is read further down; a
        // null list adds 0x1000 and the referral stays hidden.
        if ((dirtyFlags & 0x300L) != 0) {
                if (data != null) {
                                        // read data.getDoctor_list()
                    dataDoctorList = data.getDoctor_list();
                                        // read data.getDisplay_referral()
                    dataDODisplayReferral = data.getDisplay_referral();
                                        // read data.handler
                    dataHandler = data.handler;
                }


                // read data.getDoctor_list() != null
                dataDoctorListNotNull = (dataDoctorList) != (null);
                if((dirtyFlags & 0x300L) != 0) {
                    if(dataDoctorListNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dataHandler) != (null)) {
                        // read data.handler.getTalkerRecordName()
                    talkerRecordName = dataHandler.getTalkerRecordName();
                }
        }
        // If the view model is null, the keyboard type stays 0, both type tests are false, and the
        // tabs, custom action, quick reply and sticker are all hidden. For example, type 3 shows
        // quick reply only and type 1 shows sticker only.
        if ((dirtyFlags & 0x240L) != 0) {
                if (inputLayout != null) {
                                        // read inputLayout.getKeyboardType()
                    inputLayoutKeyboardType = inputLayout.getKeyboardType();
                                        // read inputLayout.showBottomTabs()
                    showBottomTabs = inputLayout.showBottomTabs();
                                        // read inputLayout.showCustomAction()
                    showCustomAction = inputLayout.showCustomAction();
                }


                // read inputLayout.getKeyboardType() == 3
                inputLayoutKeyboardTypeInt3 = (inputLayoutKeyboardType) == (3);
                // read inputLayout.getKeyboardType() == 1
                inputLayoutKeyboardTypeInt1 = (inputLayoutKeyboardType) == (1);
        }

        if ((dirtyFlags & 0xc00L) != 0) {

                        // On the doctor path, the record is registered in slot 0 so its changes
                        // mark 0x1. Passing null when data or the record is null leaves slot 0
                        // without an observed object.
                        if ((dirtyFlags & 0x400L) != 0) {
                        if (data != null) {
                                // read data.getRecord()
                                dataRecord = data.getRecord();
                        }
                        updateRegistration(0, dataRecord);


                        if((dataRecord) != (null)) {
                                // read data.getRecord().getRecord_name()
                                dataRecordRecordName = dataRecord.getRecord_name();
                        }
                }
                        // On the non-doctor path, the doctor is registered in slot 3, and the
                        // fixed suffix is appended to whatever getName returned.
                        if ((dirtyFlags & 0x800L) != 0) {
                        if (data != null) {
                                // read data.getDoctor()
                                dataDoctor = data.getDoctor();
                        }
                        updateRegistration(3, dataDoctor);


                        if((dataDoctor) != (null)) {
                                // read data.getDoctor().getName()
                                dataDoctorName = dataDoctor.getName();
                        }


                        // read data.getDoctor().getName() + "团队"
                        dataDoctorName = (dataDoctorName) + ("团队");
                }
        }
        // This block is reached only with a non-null list. A list of 2 gives 2 > 0, so the
        // referral is shown; an empty list gives 0 and keeps it hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
                        // read data.getDoctor_list().size()
                        dataDoctorList1SizeInt0 = (dataDoctorList != null) ? dataDoctorList.size() : 0;


                // read data.getDoctor_list().size() > 0
                dataDoctorListSizeGreaterThan0 = (dataDoctorList1SizeInt0) > (0);
        }
        // This picks the tvName text: a doctor sees the record name, and anyone else sees the
        // doctor's name with the suffix. The result is stored back into dataDoctorName.
        if ((dirtyFlags & 0x309L) != 0) {
                // read UserSession.isDoctor() ?  data.getRecord().getRecord_name() : data.getDoctor().getName() + "团队"
                dataDoctorName = userSessionIsDoctor ? dataRecordRecordName : dataDoctorName;
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // read data.getDoctor_list() != null ?  data.getDoctor_list().size() > 0 : false
                booleanShowReferral = dataDoctorListNotNull ? dataDoctorListSizeGreaterThan0 : false;
        }
        // This runs only when data changed or on full invalidation. It pushes data into the
        // appointment-status include and sets the talker name, the referral text and the referral
        // visibility.
        if ((dirtyFlags & 0x300L) != 0) {

                this.appointmentStatus.setData(data);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, talkerRecordName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferral, dataDODisplayReferral);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvReferral, booleanShowReferral);
        }
        // This runs when the view model changed or on full invalidation. It toggles the bottom
        // tabs and custom action, hands the model to the input include, and shows at most one of
        // quick reply or sticker.
        if ((dirtyFlags & 0x240L) != 0) {

                ViewBindingAdapters.visibility(this.chatBottomTabView, showBottomTabs);
                ViewBindingAdapters.visibility(this.customAction, showCustomAction);
                input.setData(inputLayout);

                this.quickReply.setRootVisibility(inputLayoutKeyboardTypeInt3);
                this.sticker.setRootVisibility(inputLayoutKeyboardTypeInt1);
        }
        // These two visibilities follow the doctor check and are refreshed only on a pass that
        // carries 0x200, which is set by invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, userSessionIsDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvPatientInfo, userSessionIsDoctor);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataDoctorName);
        }
        // The includes apply their own pending changes last, after this binding has pushed new
        // data into them.
        executeBindingsOn(header);
        executeBindingsOn(input);
        executeBindingsOn(sticker);
        executeBindingsOn(quickReply);
        executeBindingsOn(appointmentStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.record
        flag 1 (0x2L): sticker
        flag 2 (0x4L): input
        flag 3 (0x8L): data.doctor
        flag 4 (0x10L): header
        flag 5 (0x20L): appointmentStatus
        flag 6 (0x40L): inputLayout
        flag 7 (0x80L): quickReply
        flag 8 (0x100L): data
        flag 9 (0x200L): null
        flag 10 (0x400L): UserSession.isDoctor() ?  data.record.recordName : data.doctor.name + "团队"
        flag 11 (0x800L): UserSession.isDoctor() ?  data.record.recordName : data.doctor.name + "团队"
        flag 12 (0x1000L): data.doctor_list != null
        flag 13 (0x2000L): data.doctor_list != null
    flag mapping end*/
}
