/*
 * Connects the doctor-info layout to a ContactDetail and a HeaderViewModel, filling the profile
 * views and the states of two switch rows. setData and setHeader record dirty bits and request a
 * rebind. executeBindings snapshots and clears the bits, then updates the views for each changed
 * input. The header include and the two item_switch includes, placed inside the inner
 * LinearLayout, are invalidated, checked and executed alongside this binding.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ContactDetail;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ActivityDoctorInfoBinding extends ViewDataBinding {
    /**
     * Slots 0 to 8 are tagged views, 9 to 11 the includes and 12 to 15 the views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container in slot 1 holds two item_switch includes: slot 10 becomes blackList and
        // slot 11 allowCall.
        sIncludes.setIncludes(1, new String[]{"item_switch", "item_switch"}, new int[]{10, 11}, new int[]{R.layout.item_switch, R.layout.item_switch});
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{9}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_modify_nickname, 12);
        sViewsWithIds.put(R.id.tv_check_history, 13);
        sViewsWithIds.put(R.id.tv_cancel_history, 14);
        sViewsWithIds.put(R.id.fl_send, 15);
    }

    /**
     * Dirty bits: 1 header, 2 data, 4 everything. The bits 8 to 64 are set only locally in
     * executeBindings.
     */
    private long mDirtyFlags;
    public final ItemSwitchBinding allowCall;
    public final ItemSwitchBinding blackList;
    private ContactDetail mData;
    private HeaderViewModel mHeader;
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final RatingBar mboundView5;
    public final FrameLayout flSend;
    public final BezelImageView ivMe;
    public final RelativeLayout rlModifyNickname;
    public final TextView tvCancelHistory;
    public final TextView tvCheckHistory;
    public final TextView tvHosptial;
    public final TextView tvModify;
    public final TextView tvName;
    public final TextView tvPosition;
    public final TextView tvTest;

    public ActivityDoctorInfoBinding(DataBindingComponent bindingComponent, View root) {
        // A single observable slot, 0, is used for the header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The casts follow the slot numbering in sIncludes and sViewsWithIds; a changed layout
        // that breaks this order fails here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allowCall = (ItemSwitchBinding) bindings[11];
        this.blackList = (ItemSwitchBinding) bindings[10];
        this.flSend = (FrameLayout) bindings[15];
        this.ivMe = (BezelImageView) bindings[2];
        this.ivMe.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[9];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (RatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.rlModifyNickname = (RelativeLayout) bindings[12];
        this.tvCancelHistory = (TextView) bindings[14];
        this.tvCheckHistory = (TextView) bindings[13];
        this.tvHosptial = (TextView) bindings[6];
        this.tvHosptial.setTag(null);
        this.tvModify = (TextView) bindings[8];
        this.tvModify.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPosition = (TextView) bindings[7];
        this.tvPosition.setTag(null);
        this.tvTest = (TextView) bindings[3];
        this.tvTest.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, bit 4, so every view gets a value.
        invalidateAll();
    }

    /**
     * Also invalidates the three includes so they redraw with this binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.mboundView0.invalidateAll();
        this.blackList.invalidateAll();
        this.allowCall.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts.
        return this.mboundView0.hasPendingBindings() || this.blackList.hasPendingBindings() || this.allowCall.hasPendingBindings();
    }

    /**
     * Returns false for ids this layout does not declare. A wrong value type throws a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setData((ContactDetail) variable);
                return true;
            case 9:
                setHeader((HeaderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(ContactDetail Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public ContactDetail getData() {
        return this.mData;
    }

    public void setHeader(HeaderViewModel Header) {
        // Registers the header in slot 0 so its field changes reach onChangeHeader.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change to field id 0 re-marks the header with bit 1; other field ids return false and
     * cause no rebind.
     */
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock with the setters, so a concurrent set is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int isBan = 0;
        String hospitalName = null;
        boolean canCallChecked = false;
        String avatar = null;
        String title = null;
        int canCall = 0;
        float point = 0.0f;
        String level = null;
        String position = null;
        String nickname = null;
        String specialist = null;
        String name = null;
        HeaderViewModel header = this.mHeader;
        ContactDetail data = this.mData;
        boolean banChecked = false;
        // 6 is 4|2: the contact fields are read only on a data change or a full refresh. With null
        // data the views get nulls, a zero rating and unchecked switches.
        if ((6 & dirtyFlags) != 0) {
            if (data != null) {
                isBan = data.getIs_ban();
                hospitalName = data.getHospitalName();
                nickname = data.getNickname();
                specialist = data.getSpecialist();
                name = data.getName();
                avatar = data.getAvatar();
                title = data.getTitle();
                canCall = data.getCan_call();
                point = data.getPoint();
                level = data.getLevel();
            }
            // Only the exact value 1 counts as banned; 0, 2 or any other value leaves blackList
            // unchecked.
            boolean banned = isBan == 1;
            // The specialist and title fill the two placeholders of string_of_two; with null data
            // both are null.
            position = getRoot().getResources().getString(R.string.string_of_two, specialist, title);
            // As with the ban flag, only 1 checks allowCall.
            boolean callAllowed = canCall == 1;
            if ((6 & dirtyFlags) != 0) {
                if (banned) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((6 & dirtyFlags) != 0) {
                if (callAllowed) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            banChecked = banned;
            canCallChecked = callAllowed;
        }
        // 5 is 4|1, for a header change or a full refresh.
        if ((dirtyFlags & 5) != 0) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 6) != 0) {
            // The checked states are pushed into the include bindings; they reach the views when
            // those bindings execute below.
            this.allowCall.setIsChecked(canCallChecked);
            this.blackList.setIsChecked(banChecked);
            CustomBinding.loadImage(this.ivMe, avatar, (Drawable) null);
            this.mboundView5.setRating(point);
            this.tvHosptial.setText(hospitalName);
            this.tvModify.setText(nickname);
            this.tvName.setText(name);
            this.tvPosition.setText(position);
            this.tvTest.setText(level);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setHeader(header);
        }
        // The includes run last, so they use the header and checked states set in this pass.
        this.mboundView0.executePendingBindings();
        this.blackList.executePendingBindings();
        this.allowCall.executePendingBindings();
    }

    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDoctorInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and creates the binding through bind.
        return bind(inflater.inflate(R.layout.activity_doctor_info, null, false), bindingComponent);
    }

    public static ActivityDoctorInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with its
        // actual tag in the message.
        if ("layout/activity_doctor_info_0".equals(view.getTag())) {
            return new ActivityDoctorInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
