/*
 * Binds a ClinicalTimeEntity to an edit form. The form has clinic and address fields, seven day
 * tabs, and a morning and an afternoon row, each made of a clickable row, a checkbox and an
 * EditText. setData and the entity's property notifications set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose mask matches. Text typed into the four EditTexts flows back into the entity through
 * the InverseBindingListener fields. Clicks on the two rows go through ClickCallback into
 * _internalCallbackOnClick, which flips dayAMSelected or dayPMSelected.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.ClinicalTimeEntity;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so the two ClickCallback instances built in the
 * constructor can route row clicks back here, tagged with source id 1 or 2.
 */
public class FragmentEditClinicalTimeBindingImpl extends FragmentEditClinicalTimeBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions are found by id and placed in slots 17 to 24 of the
     * bindings array; slots 0 to 16 are the views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMonday, 17);
        sViewsWithIds.put(R.id.ivTuesday, 18);
        sViewsWithIds.put(R.id.ivWednesday, 19);
        sViewsWithIds.put(R.id.ivThursday, 20);
        sViewsWithIds.put(R.id.ivFriday, 21);
        sViewsWithIds.put(R.id.ivSaturday, 22);
        sViewsWithIds.put(R.id.ivSunday, 23);
        sViewsWithIds.put(R.id.tvWeek, 24);
    }

    int _talking_data_codeless_plugin_modified;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility is driven by selectedDay > 0, so it is hidden-state input false
     * until a day between 1 and any positive value is chosen.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Morning row; a click goes through mCallback437 (source id 1) and inverts dayAMSelected on
     * the entity.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Morning checkbox; its selected state mirrors dayAMSelected, with a null value read as false.
     */
    @NonNull
    private final CheckBox mboundView12;
    /**
     * Morning text; shows dayAMContent, is enabled only while dayAMSelected is true, and writes
     * edits back through mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView13;
    /**
     * Afternoon row; a click goes through mCallback438 (source id 2) and inverts dayPMSelected.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Afternoon checkbox; mirrors dayPMSelected, null read as false.
     */
    @NonNull
    private final CheckBox mboundView15;
    /**
     * Afternoon text; shows dayPMContent, enabled only while dayPMSelected is true, edits written
     * back through mboundView16androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView16;
    /**
     * Day tabs mboundView3 to mboundView9 stand for days 1 to 7 in that order: tab n is selected
     * when selectedDay == n and gets the listener from clickDayAmOrPm_new(n).
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback437;
    /**
     * Listener for the afternoon row with source id 2; mCallback437 above carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback438;

    /**
     * Collects 25 views: slots 0 to 16 by their binding tags and 17 to 24 by the ids in
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentEditClinicalTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentEditClinicalTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single slot 0 that setData
        // registers the entity in; the cast views fill the public fields of the base class.
        super(bindingComponent, root, 1
                , (LastInputEditText) bindings[2]
                , (LastInputEditText) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (TextView) bindings[24]
        );
        // Clears the binding tags mapBindings read, so no stale tag values stay on the views.
        this.etAddress.setTag(null);
        this.etClinical.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback437 = new ClickCallback(this, 1);
        // Both callbacks must exist before invalidateAll, because the first full rebind is the one
        // that attaches them to the rows.
        mCallback438 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40, the full-rebind bit; every mask in executeBindings includes
     * 0x40, so the next pass reloads every value and also attaches the text watchers and row
     * listeners that only this bit installs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is unconsumed; the lock is the same one executeBindings holds while
     * taking and clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data, cast to ClinicalTimeEntity, so an object of another type throws
     * ClassCastException; any other id returns false to tell the caller the variable was not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ClinicalTimeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the change observer to the new entity in slot 0, stores it, sets bit 0x1 (which every
     * data mask includes), notifies BR.data and schedules a rebind. With null, the next pass sets
     * the texts to null and all selection flags to false.
     */
    @Override
    public void setData(@Nullable ClinicalTimeEntity data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId returns false; true tells the
     * base class a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ClinicalTimeEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Turns an entity notification into one dirty bit: _all sets 0x1 as if data were replaced,
     * selectedDay 0x2, dayAMSelected 0x4, dayAMContent 0x8, dayPMSelected 0x10, dayPMContent 0x20.
     * Other field ids return false and schedule nothing.
     */
    private boolean onChangeData(ClinicalTimeEntity data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.selectedDay) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.dayAMSelected) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.dayAMContent) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.dayPMSelected) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.dayPMContent) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads into locals only the entity values whose mask matches,
     * then it pushes them to the views under the same masks. Each mask is 0x41 plus one property
     * bit. Replacing data or invalidating therefore refreshes everything, while a dayAMContent
     * change (0x8) matches only 0x49 and sets only mboundView13's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataClinic = null;
        String dataAddress = null;
        View.OnClickListener dataClickDayAmOrPmNew7 = null;
        boolean dataDayPMSelectedJavaLangObjectNullBooleanSafeUnbox = false;
        String dataDayPMContent = null;
        boolean selectedDay1 = false;
        boolean selectedDay3 = false;
        boolean selectedDay7 = false;
        View.OnClickListener dataClickDayAmOrPmNew6 = null;
        boolean dataDayAMSelectedJavaLangObjectNullBooleanSafeUnbox = false;
        boolean visibilitySelectedDay0int0 = false;
        boolean selectedDay2 = false;
        boolean selectedDay6 = false;
        boolean selectedDay4 = false;
        boolean selectedDay5 = false;
        ClinicalTimeEntity data = mData;
        View.OnClickListener dataClickDayAmOrPmNew = null;
        View.OnClickListener dataClickDayAmOrPmNew5 = null;
        String dataDayAMContent = null;
        View.OnClickListener dataClickDayAmOrPmNew1 = null;
        int selectedDay = 0;
        View.OnClickListener dataClickDayAmOrPmNew4 = null;
        View.OnClickListener dataClickDayAmOrPmNew3 = null;

        // 0x7f is the union of all seven bits; if none is set, nothing is read from the entity.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Clinic, address and the seven day listeners are read only when the bit for replaced
            // data, _all or a full rebind is set, since onChangeData has no separate bit for them.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (data != null) {
                    // read data.clickDayAmOrPm_new(7)
                    dataClickDayAmOrPmNew7 = data.clickDayAmOrPm_new(7);
                    // read data.clickDayAmOrPm_new(6)
                    dataClickDayAmOrPmNew6 = data.clickDayAmOrPm_new(6);
                    // read data.clickDayAmOrPm_new(1)
                    dataClickDayAmOrPmNew = data.clickDayAmOrPm_new(1);
                    // read data.clickDayAmOrPm_new(2)
                    dataClickDayAmOrPmNew5 = data.clickDayAmOrPm_new(2);
                    // read data.clickDayAmOrPm_new(3)
                    dataClickDayAmOrPmNew1 = data.clickDayAmOrPm_new(3);
                    // read data.clickDayAmOrPm_new(4)
                    dataClickDayAmOrPmNew4 = data.clickDayAmOrPm_new(4);
                    // read data.getClinic()
                    dataClinic = data.getClinic();
                    // read data.getAddress()
                    dataAddress = data.getAddress();
                    // read data.clickDayAmOrPm_new(5)
                    dataClickDayAmOrPmNew3 = data.clickDayAmOrPm_new(5);
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {


                if (data != null) {
                    // read data.getDayPMContent()
                    dataDayPMContent = data.getDayPMContent();
                }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                if (data != null) {
                    // read data.getDayAMContent()
                    dataDayAMContent = data.getDayAMContent();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing morning selection shows
            // unchecked and leaves the EditText disabled.
            if (((dirtyFlags & 0x45L) != 0)) {

                if (data != null) {
                    // read data.getDayAMSelected()
                    dataDayAMSelectedJavaLangObjectNullBooleanSafeUnbox = safeUnbox(data.getDayAMSelected());
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (data != null) {
                    // read data.getDayPMSelected()
                    dataDayPMSelectedJavaLangObjectNullBooleanSafeUnbox = safeUnbox(data.getDayPMSelected());
                }
            }
            // The comparisons run even when data is null, with selectedDay left at 0, so every tab
            // comes out unselected and the container flag is false. For example, selectedDay 3
            // makes only selectedDay3 true and the container flag true.
            if (((dirtyFlags & 0x43L) != 0)) {

                if (data != null) {
                    // read data.getSelectedDay()
                    selectedDay = data.getSelectedDay();
                }
                // read selectedDay == 7
                selectedDay7 = (selectedDay) == (7);
                // read selectedDay == 3
                selectedDay3 = (selectedDay) == (3);
                // read selectedDay > 0
                visibilitySelectedDay0int0 = (selectedDay) > (0);
                // read selectedDay == 6
                selectedDay6 = (selectedDay) == (6);
                // read selectedDay == 2
                selectedDay2 = (selectedDay) == (2);
                // read selectedDay == 5
                selectedDay5 = (selectedDay) == (5);
                // read selectedDay == 1
                selectedDay1 = (selectedDay) == (1);
                // read selectedDay == 4
                selectedDay4 = (selectedDay) == (4);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows, so rebinding keeps the cursor in place and does not echo the
            // value back through the watcher.
            TextViewBindingAdapter.setText(this.etAddress, dataAddress);
            TextViewBindingAdapter.setText(this.etClinical, dataClinic);
            // Day n goes to mboundView(n+2): clickDayAmOrPm_new(1) to mboundView3 through
            // clickDayAmOrPm_new(7) to mboundView9. The local variable suffixes do not match the
            // day numbers, so read the argument passed in the read phase.
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew5));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew1));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew4));
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew3));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew6));
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickDayAmOrPmNew7));
        }
        // Only the full-rebind bit installs the watchers and row listeners, so they are attached
        // once per invalidateAll; setData alone never reattaches them.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etClinical, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etClinicalandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback437));
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView13androidTextAttrChanged);
            this.mboundView14.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback438));
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView16androidTextAttrChanged);
        }
        // Each tab is selected only when selectedDay equals its day number, so at most one tab is
        // selected, and none when the value is 0 or outside 1 to 7.
        if ((dirtyFlags & 0x43L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, visibilitySelectedDay0int0);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView3, selectedDay1);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView4, selectedDay2);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView5, selectedDay3);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView6, selectedDay4);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView7, selectedDay5);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView8, selectedDay6);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView9, selectedDay7);
        }
        // The checkbox state and the EditText's enabled state share one value, so morning text can
        // be edited only while dayAMSelected is true.
        if ((dirtyFlags & 0x45L) != 0) {

            ViewUtils.ViewBindingAdapters.selected(this.mboundView12, dataDayAMSelectedJavaLangObjectNullBooleanSafeUnbox);
            this.mboundView13.setEnabled(dataDayAMSelectedJavaLangObjectNullBooleanSafeUnbox);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, dataDayAMContent);
        }
        // Same pairing for the afternoon: mboundView16 is editable only while dayPMSelected is
        // true.
        if ((dirtyFlags & 0x51L) != 0) {

            ViewUtils.ViewBindingAdapters.selected(this.mboundView15, dataDayPMSelectedJavaLangObjectNullBooleanSafeUnbox);
            this.mboundView16.setEnabled(dataDayPMSelectedJavaLangObjectNullBooleanSafeUnbox);
        }
        // Matches only when 0x20 or a data or full-rebind bit is set, so selection changes leave
        // the afternoon text untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, dataDayPMContent);
        }
    }

    // Listener Stub Implementations
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etAddress once invalidateAll has attached the watcher. It
        // reads the current text and stores it as the entity's address. An edit made while mData
        // is null is dropped.
        @Override
        public void onChange() {
            // Inverse of data.address
            String etAddressandroidTextAttr = TextViewBindingAdapter.getTextString(etAddress);
            ClinicalTimeEntity data = mData;
            // data.address = etAddressandroidTextAttr
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setAddress(((String) (etAddressandroidTextAttr)));
            }
        }
    };
    /**
     * Same write-back for etClinical, stored through setClinic.
     */
    private InverseBindingListener etClinicalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.clinic
            String etClinicandroidTextAttr = TextViewBindingAdapter.getTextString(etClinical);
            ClinicalTimeEntity data = mData;
            // data.clinic = etClinicandroidTextAttr
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setClinic(((String) (etClinicandroidTextAttr)));
            }
        }
    };
    /**
     * Writes mboundView13's text into dayAMContent, dropped while mData is null.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayAMContent
            String mboundView13androidTextAttr = TextViewBindingAdapter.getTextString(mboundView13);
            ClinicalTimeEntity data = mData;
            // data.dayAMContent = mboundView13androidTextAttr
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setDayAMContent(((String) (mboundView13androidTextAttr)));
            }
        }
    };
    /**
     * Writes mboundView16's text into dayPMContent, dropped while mData is null.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dayPMContent
            String mboundView16androidTextAttr = TextViewBindingAdapter.getTextString(mboundView16);
            ClinicalTimeEntity data = mData;
            // data.dayPMContent = mboundView16androidTextAttr
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setDayPMContent(((String) (mboundView16androidTextAttr)));
            }
        }
    };

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        ClinicalTimeEntity data = mData;
        // data.dayPMSelected
        boolean dataDayPMSelected = false;
        // data
        ClinicalTimeEntity data1 = mData;
        // data.dayAMSelected
        boolean dataDayAMSelected = false;
        // data.dayAMSelected
        boolean dataDayAMSelected1 = false;
        // data.dayPMSelected
        boolean dataDayPMSelected2 = false;


        // Source id 1 comes from mCallback437 on the morning row and 2 from mCallback438 on the
        // afternoon row. Each case reads the current flag, inverts it and writes it back: a
        // morning click with dayAMSelected false sets it true. Any other id does nothing.
        switch (sourceId) {
            case 1: {

                // With data null both the read and the write are skipped, so the click changes
                // nothing.
                if (data1 != null) {
                    // read data.dayAMSelected
                    dataDayAMSelected1 = data1.getDayAMSelected();
                }


                dataDayAMSelected = !(dataDayAMSelected1);
                if (data1 != null) {
                    // read data.dayAMSelected = !(dataDayAMSelected)
                    data1.setDayAMSelected(((boolean) (dataDayAMSelected)));
                }
                break;
            }
            case 2: {

                // With data null the afternoon click likewise changes nothing.
                if (data != null) {
                    // read data.dayPMSelected
                    dataDayPMSelected2 = data.getDayPMSelected();
                }


                dataDayPMSelected = !(dataDayPMSelected2);
                if (data != null) {
                    // read data.dayPMSelected = !(dataDayPMSelected)
                    data.setDayPMSelected(((boolean) (dataDayPMSelected)));
                }
                break;
            }
        }
    }
}
