/*
 * Binds a header view model onto the edit-prescription layout and coordinates its eleven included
 * item layouts: two text-input items, two single-choice items, a divider, four number-input items,
 * a text-input3 item and the header. Apart from passing the header to the header include, the
 * class itself only sets a divider label and a remark hint from string resources on a full
 * invalidation. The other includes are exposed as public fields and are otherwise not written
 * here. Invalidation, pending checks and execute passes are forwarded to every include.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

/**
 * Bit 0x4 comes only from invalidateAll and is part of both masks executeBindings tests.
 */
public class ActivityEditPrescriptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout tree by include position: root view 0 holds the header at slot 6;
        // LinearLayout 1 holds the two text inputs at 7 and 8, the single choices at 9 and 10, the
        // divider at 11 and the remark at 16; FrameLayouts 2 to 5 each hold one number input, at
        // 12 to 15.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_text_input2", "item_text_input2", "item_single_choice", "item_single_choice", "item_divider", "item_text_input3"},
            new int[] {7, 8, 9, 10, 11, 16},
            new int[] {com.elrivia.sun.R.layout.item_text_input2, com.elrivia.sun.R.layout.item_text_input2, com.elrivia.sun.R.layout.item_single_choice, com.elrivia.sun.R.layout.item_single_choice, com.elrivia.sun.R.layout.item_divider, com.elrivia.sun.R.layout.item_text_input3});
        sIncludes.setIncludes(4, 
            new String[] {"item_number_input"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.item_number_input});
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {6},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sIncludes.setIncludes(5, 
            new String[] {"item_number_input"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.item_number_input});
        sIncludes.setIncludes(2, 
            new String[] {"item_number_input"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.item_number_input});
        sIncludes.setIncludes(3, 
            new String[] {"item_number_input"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.item_number_input});
        // No view is reached by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    public final com.elrivia.sun.databinding.ItemNumberInputBinding afternoon;
    /**
     * morning, afternoon, evening and night come from slots 12, 13, 14 and 15, which sit inside
     * frames 2, 3, 4 and 5 in that order.
     */
    public final com.elrivia.sun.databinding.ItemNumberInputBinding evening;
    public final com.elrivia.sun.databinding.ItemTextInput2Binding goodsName;
    public final com.elrivia.sun.databinding.ItemSingleChoiceBinding interval;
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The divider include; its data is set to the num string on each full invalidation.
     */
    private final com.elrivia.sun.databinding.ItemDividerBinding mboundView11;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.FrameLayout mboundView5;
    public final com.elrivia.sun.databinding.ItemTextInput2Binding medicineName;
    public final com.elrivia.sun.databinding.ItemNumberInputBinding morning;
    public final com.elrivia.sun.databinding.ItemNumberInputBinding night;
    public final com.elrivia.sun.databinding.ItemTextInput3Binding remark;
    public final com.elrivia.sun.databinding.ItemSingleChoiceBinding unit;
    // variables
    private com.elrivia.sun.ui.model.HeaderViewModel mHeader;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditPrescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observed-object slots: onFieldChange sends slot 0 to the stopTakingMedicine
        // handler, and slot 1 holds the header.
        super(bindingComponent, root, 2);
        // The array size 17 is the highest slot used, 16, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.afternoon = (com.elrivia.sun.databinding.ItemNumberInputBinding) bindings[13];
        this.evening = (com.elrivia.sun.databinding.ItemNumberInputBinding) bindings[14];
        this.goodsName = (com.elrivia.sun.databinding.ItemTextInput2Binding) bindings[8];
        this.interval = (com.elrivia.sun.databinding.ItemSingleChoiceBinding) bindings[10];
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[6];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.ItemDividerBinding) bindings[11];
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.medicineName = (com.elrivia.sun.databinding.ItemTextInput2Binding) bindings[7];
        this.morning = (com.elrivia.sun.databinding.ItemNumberInputBinding) bindings[12];
        this.night = (com.elrivia.sun.databinding.ItemNumberInputBinding) bindings[15];
        this.remark = (com.elrivia.sun.databinding.ItemTextInput3Binding) bindings[16];
        this.unit = (com.elrivia.sun.databinding.ItemSingleChoiceBinding) bindings[9];
        setRootTag(root);
        // Schedules the first full bind; the field started with every bit set until this narrows
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any other bits; because 0x4 passes both masks, the header
                // and the resource strings are all rebound anyway.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so all eleven are invalidated here as well, and the
        // rebind requested afterward flushes them through executeBindings.
        mboundView0.invalidateAll();
        medicineName.invalidateAll();
        goodsName.invalidateAll();
        unit.invalidateAll();
        interval.invalidateAll();
        mboundView11.invalidateAll();
        morning.invalidateAll();
        afternoon.invalidateAll();
        evening.invalidateAll();
        night.invalidateAll();
        remark.invalidateAll();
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
        // An include with pending work also counts, since executeBindings flushes every include;
        // the checks stop at the first one that returns true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (medicineName.hasPendingBindings()) {
            return true;
        }
        if (goodsName.hasPendingBindings()) {
            return true;
        }
        if (unit.hasPendingBindings()) {
            return true;
        }
        if (interval.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (morning.hasPendingBindings()) {
            return true;
        }
        if (afternoon.hasPendingBindings()) {
            return true;
        }
        if (evening.hasPendingBindings()) {
            return true;
        }
        if (night.hasPendingBindings()) {
            return true;
        }
        if (remark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its typed setter; an unknown id returns false.
        switch(variableId) {
            case 19 :
                setStopTakingMedicine((com.elrivia.sun.entity.ItemButton) variable);
                return true;
            case 9 :
                setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
                return true;
        }
        return false;
    }

    // stopTakingMedicine is accepted but not bound to any view in this layout
    public void setStopTakingMedicine(com.elrivia.sun.entity.ItemButton StopTakingMedicine) {
    }
    /**
     * Always returns null, since the setter keeps nothing.
     */
    public com.elrivia.sun.entity.ItemButton getStopTakingMedicine() {
        return null;
    }
    public void setHeader(com.elrivia.sun.ui.model.HeaderViewModel Header) {
        // Slot 1 now observes this header and replaces any previous one, so changes on an old
        // header stop marking this binding dirty.
        updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.model.HeaderViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes go to onChangeStopTakingMe and slot 1 changes to onChangeHeader;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStopTakingMe((com.elrivia.sun.entity.ItemButton) object, fieldId);
            case 1 :
                return onChangeHeader((com.elrivia.sun.ui.model.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStopTakingMe(com.elrivia.sun.entity.ItemButton StopTakingMedicine, int fieldId) {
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
    private boolean onChangeHeader(com.elrivia.sun.ui.model.HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty; other field ids return false.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView11Android = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        java.lang.String remarkAndroidHint = null;

        // 0x6 is header (0x2) or full invalidate (0x4). For example, after setHeader alone the
        // flags are 0x2: 0x2 & 0x6 passes, but 0x2 & 0x4 is 0, so the resource strings are not
        // reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(1, header);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The strings are read from the root's Resources only on a full invalidation,
                // since nothing else in this class changes them.
                mboundView11Android = getRoot().getResources().getString(R.string.num);
                remarkAndroidHint = getRoot().getResources().getString(R.string.ps);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setHeader(header);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The divider receives the num string as its data, and the remark include receives the
            // ps string as its hint.
            this.mboundView11.setData(mboundView11Android);
            this.remark.setHint(remarkAndroidHint);
        }
        // Every include is flushed in this same pass, whether or not this binding changed anything
        // on it.
        mboundView0.executePendingBindings();
        medicineName.executePendingBindings();
        goodsName.executePendingBindings();
        unit.executePendingBindings();
        interval.executePendingBindings();
        mboundView11.executePendingBindings();
        morning.executePendingBindings();
        afternoon.executePendingBindings();
        evening.executePendingBindings();
        night.executePendingBindings();
        remark.executePendingBindings();
    }
    // Static Inflate Methods

    public static ActivityEditPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it if asked, and returns the
        // binding built for it.
        return android.databinding.DataBindingUtil.<ActivityEditPrescriptionBinding>inflate(inflater, com.elrivia.sun.R.layout.activity_edit_prescription, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditPrescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPrescriptionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the detached root.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.activity_edit_prescription, null, false), bindingComponent);
    }
    public static ActivityEditPrescriptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPrescriptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_edit_prescription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPrescriptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stopTakingMedicine
        flag 1 (0x2L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
