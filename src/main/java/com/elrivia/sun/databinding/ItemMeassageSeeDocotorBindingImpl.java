/*
 * Fills the see-doctor row from an ItemMessageModel. setData or a property-change callback sets
 * bits in mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of those bits
 * and writes only the views they cover. Bit 0x1 means the model changed, and bit 0x2, set by
 * invalidateAll, means everything is stale. The unread count decides the badge text, its
 * visibility, the tip text and the tip's selected state. The row click goes through a
 * ClickCallback back to _internalCallbackOnClick, which calls the model's seeDoctorClick.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.activity.message.ItemMessageModel;
import com.tendcloud.dot.DotOnclickListener;

public class ItemMeassageSeeDocotorBindingImpl extends ItemMeassageSeeDocotorBinding implements ClickCallback.ClickListener {
    int _talking_data_codeless_plugin_modified;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mClickCallback226;
    private long mDirtyFlags = -1L;

    public ItemMeassageSeeDocotorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, one per tagged view, with slot 0 as the root; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMeassageSeeDocotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, index 0, which setData uses for the model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so those tags are not left on
        // the views.
        this.llSeeDoctor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSeedoctorCount.setTag(null);
        this.tvSeedoctorTime.setTag(null);
        this.tvSeedoctorTip.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback226 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 makes
                // executeBindings rewrite every view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding maps to setData; any other id leaves the binding unchanged and
        // returns false.
        if (24 == variableId) {
            setData((ItemMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemMessageModel Data) {
        // Moves the property listener from the previous model to this one, so the new model's
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, an all-properties change, marks the model dirty; a change to any single
     * property returns false and schedules no rebind.
     */
    private boolean onChangeData(ItemMessageModel Data, int fieldId) {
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
            // Snapshot and clear under the lock. A setter that runs during the bind then sets
            // fresh bits and causes a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMessageModel data = mData;
        java.lang.String dataSeeDoctorShowTime = null;
        boolean dataTimeLongGreaterThan0 = false;
        boolean dataSeeDoctorUnreadNumIntGreaterThan99 = false;
        java.lang.String dataSeeDoctorUnreadNum99099 = null;
        boolean dataSeeDoctorUnreadNumIntGreaterThan0 = false;
        java.lang.String tvSeedoctorTipText = null;
        long dataTimeLong = 0;
        int dataSeeDoctorUnreadNumInt = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // isDoctor is consulted only on a full invalidation, so a role change is not shown
            // until invalidateAll runs again; the 0x10 and 0x20 bits only record the branch in
            // this local copy.
            dirtyFlags |= UserSession.isDoctor() ? 0x20L : 0x10L;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults stay: time 0, show time null and count 0. The badge
                // and time are then hidden, and the tip shows the text for no new orders.
                if (data != null) {
                    // read data.time
                    dataTimeLong = data.getTime();
                    // read data.seeDoctorShowTime
                    dataSeeDoctorShowTime = data.getSeeDoctorShowTime();
                    // read data.seeDoctorUnreadNum
                    dataSeeDoctorUnreadNumInt = data.getSeeDoctorUnreadNum();
                }

                // read data.time > 0
                dataTimeLongGreaterThan0 = (dataTimeLong) > (0L);
                // read data.seeDoctorUnreadNum > 0
                dataSeeDoctorUnreadNumIntGreaterThan0 = (dataSeeDoctorUnreadNumInt) > (0);
                // read data.seeDoctorUnreadNum > 99
                dataSeeDoctorUnreadNumIntGreaterThan99 = (dataSeeDoctorUnreadNumInt) > (99);

                if(dataSeeDoctorUnreadNumIntGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(dataSeeDoctorUnreadNumIntGreaterThan99) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

            // The tip switches on count > 0. For example, a count of 3 picks the pending-orders
            // text and a count of 0 picks the no-orders text.
            tvSeedoctorTipText = dataSeeDoctorUnreadNumIntGreaterThan0 ? "您有新的预约订单待确认" : "暂无新预约订单";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.seeDoctorUnreadNum > 99 ? "99+" : data.seeDoctorUnreadNum
            dataSeeDoctorUnreadNum99099 = "" + ((dataSeeDoctorUnreadNumIntGreaterThan99) ? ("99+") : (java.lang.String.valueOf(dataSeeDoctorUnreadNumInt)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full invalidation because mClickCallback226 never changes; the
            // callback reads mData when the click happens, not when the listener is set.
            this.llSeeDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(mClickCallback226));
            TextViewBindingAdapter.setText(this.mboundView2, UserSession.isDoctor() ? "系统助理" : "咨询助手");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeedoctorCount, dataSeeDoctorUnreadNum99099);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSeedoctorCount, dataSeeDoctorUnreadNumIntGreaterThan0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSeedoctorTime, dataTimeLongGreaterThan0);
            TextViewBindingAdapter.setText(this.tvSeedoctorTime, dataSeeDoctorShowTime);
            TextViewBindingAdapter.setText(this.tvSeedoctorTip, tvSeedoctorTipText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvSeedoctorTip, dataSeeDoctorUnreadNumIntGreaterThan0);
        }
    }

    /**
     * Ignores sourceId, since this binding creates only the one callback with id 1. It reads mData
     * at click time, so it acts on the newest model even before a pending rebind, and it does
     * nothing when the model is null. The root view's context is passed to seeDoctorClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        ItemMessageModel data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.seeDoctorClick(getRoot().getContext());
        }
    }
}
