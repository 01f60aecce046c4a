/*
 * Fills the five option TextViews of the appointment-type dialog from mData.handler and
 * mSelectType. A bit set of dirty flags ensures only the parts whose inputs changed are redone.
 * setData and setSelectType each store their value, set their own bit (0x1 or 0x2) and request a
 * rebind; invalidateAll sets 0x4, which both groups treat as dirty. executeBindings snapshots and
 * clears the flags and reads every needed value into locals. It then writes the views in two
 * passes: handler-driven text, enabled state and visibility under mask 0x5, and selection state
 * under mask 0x6. Notifications from an observable PItemDoctor arrive through onFieldChange and
 * set bit 0x1 again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class DialogPChooseAppointmentTypeBindingImpl extends DialogPChooseAppointmentTypeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 22 of the bindings array. Slots 0 to 5 have no entry, so
        // mapBindings fills them from the views' tags, and the constructor clears exactly those
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBar, 6);
        sViewsWithIds.put(R.id.backLy, 7);
        sViewsWithIds.put(R.id.backTv, 8);
        sViewsWithIds.put(R.id.tbTitle, 9);
        sViewsWithIds.put(R.id.rxTip, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tvDescription, 14);
        sViewsWithIds.put(R.id.faceGroup, 15);
        sViewsWithIds.put(R.id.tvFaceAddressName, 16);
        sViewsWithIds.put(R.id.tvFaceAddressValue, 17);
        sViewsWithIds.put(R.id.tvFaceAddressTimeName, 18);
        sViewsWithIds.put(R.id.tvFaceAddressTimeValue, 19);
        sViewsWithIds.put(R.id.tvFee, 20);
        sViewsWithIds.put(R.id.tvPersonalDoctorTips, 21);
        sViewsWithIds.put(R.id.tvNextStep, 22);
    }
    /**
     * ConstraintLayout root taken from slot 0; it is kept only here, not in the base class, so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 23 is the bindings array length: slot 0 for the root plus slots 1 to 22 used below. Adding a
     * view means raising this count together with the entries in sViewsWithIds.
     */
    public DialogPChooseAppointmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: for example, tvFace
     * comes from slot 5 and tvImageText from slot 1. The 1 is the single observable slot that
     * setData uses.
     */
    private DialogPChooseAppointmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five bound TextViews, the views found by tag rather
        // than id, before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        this.tvFace.setTag(null);
        this.tvImageText.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvPhone.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all five option views before
        // any setter runs. With mData and mSelectType still null, every adapter receives null text
        // and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bits 0x1 and 0x2. This is harmless because
                // 0x4 already passes both masks, 0x5 and 0x6, in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the bits are cleared only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 routes to setData and 108 to setSelectType. A value of the wrong type
        // fails in the cast, and any other id returns false so the caller knows nothing was set.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.PItemDoctor) variable);
        }
        else if (108 == variableId) {
            setSelectType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.PItemDoctor Data) {
        // Moves observable slot 0 onto the new PItemDoctor, before the field is replaced, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 24 changed, then schedules
        // executeBindings. The dirty bit is already set, so that pass sees it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable java.lang.String SelectType) {
        // No updateRegistration call here, unlike setData. Bit 0x2 passes only mask 0x6 (0x2 & 0x5
        // = 0), so a new value reruns just the selection pass.
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists because setData is the only method that registers an observable.
        // Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.PItemDoctor Data, int fieldId) {
        // Field id 0 is the whole-object notification, so it sets 0x1 and the handler pass reruns.
        // Notifications about single properties return false and redraw nothing.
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.PItemDoctor data = mData;
        java.lang.String selectType = mSelectType;
        // Every local starts as null or false, so views still get a defined value when data, its
        // handler or selectType is null.
        java.lang.String dataHandlerTypeDisplayIMAGETEXT = null;
        boolean dataHandlerTypeIsOpenVIDEO = false;
        java.lang.String dataHandlerTypeDisplayPHONE = null;
        java.lang.String dataHandlerTypeDisplayMEDICINE = null;
        java.lang.String dataHandlerTypeDisplayFACE = null;
        boolean dataHandlerHasTypePHONE = false;
        boolean dataHandlerHasTypeFACE = false;
        boolean dataHandlerHasTypeIMAGETEXT = false;
        boolean dataHandlerTypeIsOpenMEDICINE = false;
        boolean dataHandlerHasTypeMEDICINE = false;
        boolean dataHandlerTypeIsOpenPHONE = false;
        boolean dataHandlerTypeIsOpenFACE = false;
        boolean dataHandlerTypeIsOpenIMAGETEXT = false;
        boolean dataHandlerHasTypeVIDEO = false;
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        java.lang.String dataHandlerTypeDisplayVIDEO = null;
        boolean selectTypeEqualsFACE = false;
        boolean selectTypeEqualsIMAGETEXT = false;
        boolean selectTypeEqualsVIDEO = false;
        boolean selectTypeEqualsPHONE = false;
        boolean selectTypeEqualsMEDICINE = false;

        // 0x5 is data (0x1) or invalidate all (0x4). After setData alone, dirtyFlags is 0x1 and
        // 0x1 & 0x5 = 0x1, so the handler is read; after setSelectType alone, 0x2 & 0x5 = 0 and
        // this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // If data or its handler is null, every display string stays null and every flag
                // stays false, and the view pass applies those values as they are.
                if (data != null) {
                    // read data.handler
                    dataHandler = data.handler;
                }


                // Each of the five option strings is queried three ways on the handler:
                // getTypeDisplay for text, hasType for visibility and typeIsOpen for the enabled
                // state.
                if (dataHandler != null) {
                    // read data.handler.typeDisplay(IMAGE_TEXT)
                    dataHandlerTypeDisplayIMAGETEXT = dataHandler.getTypeDisplay("IMAGE_TEXT");
                    // read data.handler.typeIsOpen(VIDEO)
                    dataHandlerTypeIsOpenVIDEO = dataHandler.typeIsOpen("VIDEO");
                    // read data.handler.typeDisplay(PHONE)
                    dataHandlerTypeDisplayPHONE = dataHandler.getTypeDisplay("PHONE");
                    // read data.handler.typeDisplay(MEDICINE)
                    dataHandlerTypeDisplayMEDICINE = dataHandler.getTypeDisplay("MEDICINE");
                    // read data.handler.typeDisplay(FACE)
                    dataHandlerTypeDisplayFACE = dataHandler.getTypeDisplay("FACE");
                    // read data.handler.hasType(PHONE)
                    dataHandlerHasTypePHONE = dataHandler.hasType("PHONE");
                    // read data.handler.hasType(FACE)
                    dataHandlerHasTypeFACE = dataHandler.hasType("FACE");
                    // read data.handler.hasType(IMAGE_TEXT)
                    dataHandlerHasTypeIMAGETEXT = dataHandler.hasType("IMAGE_TEXT");
                    // read data.handler.typeIsOpen(MEDICINE)
                    dataHandlerTypeIsOpenMEDICINE = dataHandler.typeIsOpen("MEDICINE");
                    // read data.handler.hasType(MEDICINE)
                    dataHandlerHasTypeMEDICINE = dataHandler.hasType("MEDICINE");
                    // read data.handler.typeIsOpen(PHONE)
                    dataHandlerTypeIsOpenPHONE = dataHandler.typeIsOpen("PHONE");
                    // read data.handler.typeIsOpen(FACE)
                    dataHandlerTypeIsOpenFACE = dataHandler.typeIsOpen("FACE");
                    // read data.handler.typeIsOpen(IMAGE_TEXT)
                    dataHandlerTypeIsOpenIMAGETEXT = dataHandler.typeIsOpen("IMAGE_TEXT");
                    // read data.handler.hasType(VIDEO)
                    dataHandlerHasTypeVIDEO = dataHandler.hasType("VIDEO");
                    // read data.handler.typeDisplay(VIDEO)
                    dataHandlerTypeDisplayVIDEO = dataHandler.getTypeDisplay("VIDEO");
                }
        }
        // 0x6 is selectType (0x2) or invalidate all (0x4), so a change to data alone skips these
        // comparisons.
        if ((dirtyFlags & 0x6L) != 0) {

                // The comparison is exact and case-sensitive, so at most one of the five flags
                // becomes true; a value matching none of the strings leaves all false.
                if (selectType != null) {
                    // read selectType.equals(FACE)
                    selectTypeEqualsFACE = selectType.equals("FACE");
                    // read selectType.equals(IMAGE_TEXT)
                    selectTypeEqualsIMAGETEXT = selectType.equals("IMAGE_TEXT");
                    // read selectType.equals(VIDEO)
                    selectTypeEqualsVIDEO = selectType.equals("VIDEO");
                    // read selectType.equals(PHONE)
                    selectTypeEqualsPHONE = selectType.equals("PHONE");
                    // read selectType.equals(MEDICINE)
                    selectTypeEqualsMEDICINE = selectType.equals("MEDICINE");
                }
        }
        // Uses the same mask as the read step, so views are written only with values computed in
        // this pass, never with the defaults of a skipped read.
        if ((dirtyFlags & 0x5L) != 0) {

                // The enabled state follows typeIsOpen, text follows getTypeDisplay and visibility
                // follows hasType. The same three calls repeat for FACE, IMAGE_TEXT, MEDICINE,
                // PHONE and VIDEO.
                this.tvFace.setEnabled(dataHandlerTypeIsOpenFACE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFace, dataHandlerTypeDisplayFACE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvFace, dataHandlerHasTypeFACE);
                this.tvImageText.setEnabled(dataHandlerTypeIsOpenIMAGETEXT);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageText, dataHandlerTypeDisplayIMAGETEXT);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvImageText, dataHandlerHasTypeIMAGETEXT);
                this.tvMedicine.setEnabled(dataHandlerTypeIsOpenMEDICINE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, dataHandlerTypeDisplayMEDICINE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvMedicine, dataHandlerHasTypeMEDICINE);
                this.tvPhone.setEnabled(dataHandlerTypeIsOpenPHONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataHandlerTypeDisplayPHONE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvPhone, dataHandlerHasTypePHONE);
                this.tvVideo.setEnabled(dataHandlerTypeIsOpenVIDEO);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, dataHandlerTypeDisplayVIDEO);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvVideo, dataHandlerHasTypeVIDEO);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Selection is applied apart from the handler data, so changing selectType alone
                // leaves text, enabled state and visibility as they were.
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvFace, selectTypeEqualsFACE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvImageText, selectTypeEqualsIMAGETEXT);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvMedicine, selectTypeEqualsMEDICINE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvPhone, selectTypeEqualsPHONE);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvVideo, selectTypeEqualsVIDEO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selectType
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
