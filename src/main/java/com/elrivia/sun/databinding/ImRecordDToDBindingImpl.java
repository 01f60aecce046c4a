/*
 * Keeps a record row in step with an ImRecordDTD and a SortedListAdapter. The setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and refreshes only the views whose bits are set. Bit 0x1 marks new data, 0x2 a new
 * adapter, 0x4 a change the data object reports with field id 130, and 0x8 a full invalidation.
 * Field changes reach onFieldChange because setData registers the data object under local slot 0,
 * and after construction every read or write of mDirtyFlags happens under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ImRecordDToDBindingImpl extends ImRecordDToDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ImRecordDToDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout into an array indexed 0 to 6,
        // which the private constructor then picks apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImRecordDToDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setData
        // registers; index 0 becomes body and index 4 becomes tvMessageCount.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.body.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMessageCount.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view reflects the initial null data and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0xf, 0x9,
                // 0xb, 0xd) includes 0x8, so this bit alone refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the construction value, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here returns false, so the caller can tell the
        // variable was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.ImRecordDTD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Sets only bit 0x2, so the next pass rebuilds just the click listener on body, the only
        // binding that reads the adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ImRecordDTD Data) {
        // Moves the change listener from the previous data object to this one in slot 0, so later
        // field changes come from the new object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes every data mask, so text, avatar, badge, click listener and selected
            // state are all refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; changes from any other slot are ignored.
                return onChangeData((com.elrivia.sun.entity.ImRecordDTD) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.ImRecordDTD Data, int fieldId) {
        // Field id 0 reuses the setData bit and refreshes everything. Field id 130 sets 0x4, which
        // only the 0xd mask tests, so selection is reapplied without reloading text or the avatar.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecordName = null;
        java.lang.String dataDisplayType = null;
        java.lang.String dataPatientAvatar = null;
        boolean dataBooleanGreaterThanZero = false;
        android.view.View.OnClickListener dataSelectClickAdapter = null;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        long dataLongUnreadMsgCount = 0;
        java.lang.String dataPatientName = null;
        java.lang.String dataReferralTime = null;
        int dataLevelBackgroundColor = 0;
        java.lang.String javaLangStringDataLongUnreadMsgCount = null;
        com.elrivia.sun.entity.ImRecordDTD data = mData;

        // Example: after setAdapter alone the flags are 0x2, so only the 0xb tests pass; after a
        // field 130 change they are 0x4, so only the 0xd tests pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an unread count of 3 gives the badge text "3" and a true visibility flag; a
            // count of 0, or null data, gives "0" and false.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With null data every value keeps its default: texts null, colour 0, unread
                    // count 0.
                    if (data != null) {
                        // read data.recordName
                        dataRecordName = data.getRecord_name();
                        // read data.displayType
                        dataDisplayType = data.getDisplay_type();
                        // read data.patientAvatar
                        dataPatientAvatar = data.getPatient_avatar();
                        // read data.unreadMsgCount()
                        dataLongUnreadMsgCount = data.unreadMsgCount();
                        // read data.patientName
                        dataPatientName = data.getPatient_name();
                        // read data.referralTime
                        dataReferralTime = data.getReferral_time();
                        // read data.levelBackgroundColor
                        dataLevelBackgroundColor = data.getLevelBackgroundColor();
                    }


                    // read (data) ? (data.unreadMsgCount() > 0) : false
                    dataBooleanGreaterThanZero = (dataLongUnreadMsgCount) > (0L);
                // read "" + (data.unreadMsgCount())
                javaLangStringDataLongUnreadMsgCount = "" + dataLongUnreadMsgCount;
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    if (data != null) {
                        // read data.selectClick(adapter)
                        dataSelectClickAdapter = data.selectClick(adapter);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isUserSelected
                        dataIsUserSelected = data.isUserSelected();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The listener returned by data.selectClick(adapter) goes through
            // DotOnclickListener.getDotOnclickListener before being set; with null data, null is
            // passed in.
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataSelectClickAdapter));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The fallback drawable is resolved from the avatar view's own context and handed to
            // loadImage together with the avatar string.
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataPatientAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231126));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRecordName);
            ViewUtils.ViewBindingAdapters.background(this.mboundView3, dataLevelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDisplayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataReferralTime);
            // The badge always receives text, even "0"; whether it is shown is decided by the
            // visibility call below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, javaLangStringDataLongUnreadMsgCount);
            ViewUtils.ViewBindingAdapters.visibility(this.tvMessageCount, dataBooleanGreaterThanZero);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same selected flag is applied to the record name, patient name and time views,
            // so they change state together.
            ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView5, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView6, dataIsUserSelected);
        }
    }
}
