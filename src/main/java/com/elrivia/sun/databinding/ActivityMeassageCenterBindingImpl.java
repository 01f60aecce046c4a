/*
 * Binds the message-center layout to two MessageModel variables, snData and data, and to an
 * included header, setting tip texts, unread counts, times, selected states and visibility on its
 * text views. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the groups
 * they select. Bit 0x1 drives the snData row (mboundView12 to mboundView14) and bit 0x2 drives the
 * notice, activity and see-doctor rows. Bit 0x4, a full rebind, drives both of those groups as
 * well as the two title labels chosen by UserSession.isDoctor(). The header binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.activity.message.MessageModel;

public class ActivityMeassageCenterBindingImpl extends ActivityMeassageCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The binding array has 20 slots. The root layout, slot 0, includes include_header, and
        // that header's binding is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0 , new String[] {"include_header"} , new int[] {15} , new int[] { R.layout.include_header});
        // These ids map views with no expressions to slots 16 to 19, so they can be handed to the
        // base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seedoctorMsg, 16);
        sViewsWithIds.put(R.id.activityMsg, 17);
        sViewsWithIds.put(R.id.systemMsg, 18);
        sViewsWithIds.put(R.id.headSystem, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    // dirty flags: 0x1 snData, 0x2 data, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 20-element array, using sIncludes and
     * sViewsWithIds to place each view or included binding in its slot.
     */
    public ActivityMeassageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMeassageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 watches snData and slot 1 watches
        // data, matching the indices given to updateRegistration. The array entries are passed in
        // the order of the base-class constructor parameters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // setContainedBinding ties the header binding to this one, so it is tracked together with
        // this binding.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActiveTime.setTag(null);
        this.tvActivityTip.setTag(null);
        this.tvActivtityCount.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvNoticeTime.setTag(null);
        this.tvSeedoctorCount.setTag(null);
        this.tvSeedoctorTime.setTag(null);
        this.tvSeedoctorTip.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets its default text and visibility even if
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4. Every mask tested in executeBindings includes
     * 0x4, so the next pass recomputes all groups. The header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any dirty bit is still set here or the included header still has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 115 goes to setSnData and id 24 goes to setData. Each cast to MessageModel throws
     * ClassCastException for another type. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setSnData((com.elrivia.sun.ui.activity.message.MessageModel) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.ui.activity.message.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener to the new model, so its later change
     * notices reach onFieldChange. Bit 0x1 then marks the snData row dirty. A null model is
     * accepted and leads to the default values in executeBindings.
     */
    @Override
    public void setSnData(@Nullable com.elrivia.sun.ui.activity.message.MessageModel SnData) {
        updateRegistration(0, SnData);
        this.mSnData = SnData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Works the same way as setSnData, but uses slot 1 and dirty bit 0x2 for the data rows.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.ui.activity.message.MessageModel Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The header binding gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. The return value is true only when the
     * notice marked something dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSnData((com.elrivia.sun.ui.activity.message.MessageModel) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.ui.activity.message.MessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, which means the whole object changed, marks the row dirty. Notices
     * for single properties return false and cause no rebind.
     */
    private boolean onChangeSnData(com.elrivia.sun.ui.activity.message.MessageModel SnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSnData, setting bit 0x2 instead.
     */
    private boolean onChangeData(com.elrivia.sun.ui.activity.message.MessageModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared while the lock is held. Any change that arrives during
        // the pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel SnData = mSnData;
        MessageModel Data = mData;

        String snDataSeeDoctorShowTime = null;
        int snDataSeeDoctorUnreadNum = 0;
        boolean snDataHasUnread = false;
        boolean snDataUnreadOver99 = false;
        boolean snDataShowTime = false;
        String snDataTip = null;
        // Mask 0x5 selects the snData bit or a full rebind. If SnData is null, the count stays 0
        // and the time stays null. The tip then takes the no-unread branch, the count is hidden,
        // and the time view stays visible with null text.
        if ((dirtyFlags & 0x5L) != 0) {
            String snDataSeeDoctorTime = null;
            if (SnData != null) {
                // read snData.seeDoctorShowTime
                snDataSeeDoctorShowTime = SnData.getSeeDoctorShowTime();
                // read snData.seeDoctorTime
                snDataSeeDoctorTime = SnData.getSeeDoctorTime();
                // read snData.seeDoctorUnreadNum
                snDataSeeDoctorUnreadNum = SnData.getSeeDoctorUnreadNum();
            }
            // The time view is hidden only when the raw see-doctor time string equals "0". A null
            // time does not count as zero.
            boolean snDataTimeIsZero = snDataSeeDoctorTime != null ? snDataSeeDoctorTime.equals("0") : false;
            // Example: a count of 150 makes both flags true, so the count view shows "99+". A
            // count of 5 shows "5", and 0 hides the count.
            snDataHasUnread = snDataSeeDoctorUnreadNum > 0;
            snDataUnreadOver99 = snDataSeeDoctorUnreadNum > 99;
            // These extra bits only mark which branch each condition took, and only in the local
            // copy. Of all such branch bits, only 0x800 is tested later.
            if ((dirtyFlags & 0x5L) != 0) {
                if (snDataHasUnread) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (snDataUnreadOver99) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            snDataShowTime = !snDataTimeIsZero;
            // The tip text depends only on whether the unread count is above zero.
            snDataTip = snDataHasUnread ? "\u60a8\u6709\u65b0\u7684\u6d88\u606f\u5f85\u786e\u8ba4" : "\u6682\u65e0\u65b0\u6d88\u606f";
        }
        // On a full rebind, isDoctor() picks the title labels. The bits set here only record that
        // choice, and the labels below call isDoctor() again.
        if ((dirtyFlags & 0x4L) != 0) {
            // read UserSession.isDoctor()
            if (UserSession.isDoctor()) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
        }

        String dataSeeDoctorShowTime = null;
        int dataSeeDoctorUnreadNum = 0;
        long dataActivityUnreadCount = 0;
        long dataNotifyUnreadCount = 0;
        String dataActivityShowTime = null;
        String dataNotifyShowTime = null;
        boolean dataSeeDoctorHasUnread = false;
        boolean dataSeeDoctorUnreadOver99 = false;
        boolean dataActivityHasTime = false;
        boolean dataNotifyHasTime = false;
        boolean dataActivityHasUnread = false;
        boolean dataActivityUnreadOver99 = false;
        boolean dataNotifyHasUnread = false;
        boolean dataNotifyUnreadOver99 = false;
        boolean dataShowSeeDoctorTime = false;
        String dataSeeDoctorTip = null;
        String dataActivityTip = null;
        String dataNotifyTip = null;
        // Mask 0x6 selects the data bit or a full rebind. The see-doctor row reads getters. The
        // activity and notify rows pass the activity and notify fields to getMsgShowTime,
        // getMsgTime and getUnreadMsgCount. If Data is null, every count and time is 0 or null, so
        // the counts and the activity and notice times are hidden and the no-message tips show.
        if ((dirtyFlags & 0x6L) != 0) {
            String dataActivity = null;
            String dataNotify = null;
            String dataSeeDoctorTime = null;
            if (Data != null) {
                // read Data.getSeeDoctorShowTime()
                dataSeeDoctorShowTime = Data.getSeeDoctorShowTime();
                // read Data.activity
                dataActivity = Data.activity;
                // read Data.getSeeDoctorUnreadNum()
                dataSeeDoctorUnreadNum = Data.getSeeDoctorUnreadNum();
                // read Data.getSeeDoctorTime()
                dataSeeDoctorTime = Data.getSeeDoctorTime();
                // read Data.notify
                dataNotify = Data.notify;
            }
            long dataActivityMsgTime = 0;
            long dataNotifyMsgTime = 0;
            // Tested again because the three helper calls need the field values read just above.
            if (Data != null) {
                dataActivityShowTime = Data.getMsgShowTime(dataActivity);
                dataActivityMsgTime = Data.getMsgTime(dataActivity);
                dataActivityUnreadCount = Data.getUnreadMsgCount(dataActivity);
                dataNotifyUnreadCount = Data.getUnreadMsgCount(dataNotify);
                dataNotifyMsgTime = Data.getMsgTime(dataNotify);
                dataNotifyShowTime = Data.getMsgShowTime(dataNotify);
            }
            dataSeeDoctorHasUnread = dataSeeDoctorUnreadNum > 0;
            dataSeeDoctorUnreadOver99 = dataSeeDoctorUnreadNum > 99;
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataSeeDoctorHasUnread) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataSeeDoctorUnreadOver99) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The see-doctor time is hidden only for "0". The activity and notice times are shown
            // only when their message time is above 0.
            boolean dataTimeIsZero = dataSeeDoctorTime != null ? dataSeeDoctorTime.equals("0") : false;
            dataActivityHasTime = dataActivityMsgTime > 0;
            dataActivityUnreadOver99 = dataActivityUnreadCount > 99;
            dataActivityHasUnread = dataActivityUnreadCount > 0;
            dataNotifyHasUnread = dataNotifyUnreadCount > 0;
            dataNotifyUnreadOver99 = dataNotifyUnreadCount > 99;
            dataNotifyHasTime = dataNotifyMsgTime > 0;
            dataSeeDoctorTip = dataSeeDoctorHasUnread ? "\u60a8\u6709\u65b0\u7684\u5c31\u8bca\u6d88\u606f\u5f85\u786e\u8ba4"
                    : "\u6682\u65e0\u65b0\u5c31\u8bca\u6d88\u606f";
            dataShowSeeDoctorTime = !dataTimeIsZero;
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataActivityUnreadOver99) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataActivityHasUnread) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataNotifyHasUnread) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataNotifyUnreadOver99) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            dataActivityTip = dataActivityHasUnread ? "\u6709\u65b0\u7684\u6d3b\u52a8\u5566\uff0c\u5feb\u6765\u67e5\u770b\u5427"
                    : "\u6682\u65e0\u65b0\u6d3b\u52a8\u6d88\u606f";
            dataNotifyTip = dataNotifyHasUnread ? "\u60a8\u6709\u65b0\u7684\u516c\u544a\u901a\u77e5\u5f85\u786e\u8ba4"
                    : "\u6682\u65e0\u65b0\u516c\u544a\u6d88\u606f";
        }
        // 0x800 is set only when the data rows were recomputed with an activity count of 99 or
        // less. Example: 42 gives "42". For 120, 0x1000 is set instead, so the text starts as null
        // and becomes "99+" below.
        String dataActivityUnreadText = (dirtyFlags & 0x800L) != 0 ? "" + dataActivityUnreadCount : null;
        String dataNotifyUnreadText = null;
        String dataSeeDoctorUnreadText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Counts above 99 become "99+", and other counts stay as the number. Prefixing ""
            // turns either result into a String. Example: 7 gives "7", and 100 gives "99+".
            Object notifyCount = dataNotifyUnreadOver99 ? "99+" : Long.valueOf(dataNotifyUnreadCount);
            Object seeDoctorCount = dataSeeDoctorUnreadOver99 ? "99+" : Integer.valueOf(dataSeeDoctorUnreadNum);
            dataNotifyUnreadText = "" + notifyCount;
            dataSeeDoctorUnreadText = "" + seeDoctorCount;
        }
        // The same 99+ cap is applied to the snData count. It is computed only when that group is
        // dirty, and otherwise stays null, but then its view is not updated anyway.
        String snDataUnreadText = (dirtyFlags & 0x5L) != 0
                ? "" + String.valueOf(snDataUnreadOver99 ? "99+" : (Object) Integer.valueOf(snDataSeeDoctorUnreadNum)) : null;
        // When the data rows are not dirty, the activity text is forced to null. Those views are
        // skipped in that case anyway.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataActivityUnreadOver99) {
                dataActivityUnreadText = "99+";
            }
        } else {
            dataActivityUnreadText = null;
        }

        // Titles are set only on a full rebind, so a later change in isDoctor() shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1,
                    UserSession.isDoctor() ? "\u7cfb\u7edf\u52a9\u7406" : "\u5c31\u8bca\u52a9\u624b");
            TextViewBindingAdapter.setText(this.mboundView11,
                    UserSession.isDoctor() ? "\u7cfb\u7edf\u52a9\u7406" : "\u670d\u52a1\u901a\u77e5");
        }
        // In the snData row, the selected state and the count visibility both follow has-unread,
        // and the time visibility follows the non-"0" time. The booleans are passed to
        // ViewBindingAdapters.selected and visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, snDataTip);
            ViewBindingAdapters.selected(this.mboundView12, snDataHasUnread);
            TextViewBindingAdapter.setText(this.mboundView13, snDataUnreadText);
            ViewBindingAdapters.visibility(this.mboundView13, snDataHasUnread);
            ViewBindingAdapters.visibility(this.mboundView14, snDataShowTime);
            TextViewBindingAdapter.setText(this.mboundView14, snDataSeeDoctorShowTime);
        }
        // In each data row, the tip is selected and the count is shown when that row has unread
        // messages. The time is shown by its own rule: non-"0" for see-doctor and above 0 for
        // activity and notice.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataNotifyTip);
            ViewBindingAdapters.selected(this.mboundView5, dataNotifyHasUnread);
            TextViewBindingAdapter.setText(this.tvActiveTime, dataActivityShowTime);
            ViewBindingAdapters.visibility(this.tvActiveTime, dataActivityHasTime);
            ViewBindingAdapters.selected(this.tvActivityTip, dataActivityHasUnread);
            TextViewBindingAdapter.setText(this.tvActivityTip, dataActivityTip);
            TextViewBindingAdapter.setText(this.tvActivtityCount, dataActivityUnreadText);
            ViewBindingAdapters.visibility(this.tvActivtityCount, dataActivityHasUnread);
            TextViewBindingAdapter.setText(this.tvMessageCount, dataNotifyUnreadText);
            ViewBindingAdapters.visibility(this.tvMessageCount, dataNotifyHasUnread);
            ViewBindingAdapters.visibility(this.tvNoticeTime, dataNotifyHasTime);
            TextViewBindingAdapter.setText(this.tvNoticeTime, dataNotifyShowTime);
            TextViewBindingAdapter.setText(this.tvSeedoctorCount, dataSeeDoctorUnreadText);
            ViewBindingAdapters.visibility(this.tvSeedoctorCount, dataSeeDoctorHasUnread);
            ViewBindingAdapters.visibility(this.tvSeedoctorTime, dataShowSeeDoctorTime);
            TextViewBindingAdapter.setText(this.tvSeedoctorTime, dataSeeDoctorShowTime);
            TextViewBindingAdapter.setText(this.tvSeedoctorTip, dataSeeDoctorTip);
            ViewBindingAdapters.selected(this.tvSeedoctorTip, dataSeeDoctorHasUnread);
        }
        // Runs the header's own pending bindings in the same pass, after this binding's views are
        // set.
        executeBindingsOn(mboundView0);
    }
}
