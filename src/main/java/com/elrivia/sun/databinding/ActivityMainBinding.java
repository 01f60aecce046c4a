/*
 * Binds the activity_main layout to four variables: an unread count, a footer view model, a click
 * handler and doctor summary data. Each setter records a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and rebuilds only the view
 * groups whose bits are set. It formats text from string resources and attaches click listeners.
 * The footer is both observed, so its own change notifications mark it dirty, and passed down to
 * the nested include_footer binding, which is invalidated and flushed together with this one.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.DoctorIndex;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.handler.MainActivityHandler;
import com.elrivia.sun.ui.model.FooterViewModel;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * The 13 slots match the view count passed to mapBindings, so each tagged view, the included
     * binding and the id-only view get one array index.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view at index 0 hosts include_footer, whose binding is placed at bindings[11]
        // rather than a plain view.
        sIncludes.setIncludes(0,
                new String[]{"include_footer"},
                new int[]{11},
                new int[]{R.layout.include_footer});
        sViewsWithIds = new SparseIntArray();
        // lly_message is found by its resource id instead of a binding tag, so it is mapped to the
        // spare slot 12.
        sViewsWithIds.put(R.id.lly_message, 12);
    }

    public final LinearLayout llyMessage;
    private final LinearLayout mboundView0;
    /**
     * Nested binding for the included footer; this binding forwards footer, invalidation and
     * pending checks to it.
     */
    private final IncludeFooterBinding mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    public final LinearLayout tabTwo;
    // variables
    private Integer mCount;
    /**
     * Observable footer, registered at local field id 0 so its changes come back through
     * onFieldChange.
     */
    private FooterViewModel mFooter;
    private MainActivityHandler mHandler;
    private DoctorIndex mData;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /*
     * dirty flag bits:
     *   0x1L:  footer
     *   0x2L:  count
     *   0x4L:  handler
     *   0x8L:  data
     *   0x10L: invalidate all
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument declares one observable local field, the footer at id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills the array by slot, so the casts below
        // depend on the layout's tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.llyMessage = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that was only needed to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeFooterBinding) bindings[11];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabTwo = (LinearLayout) bindings[9];
        this.tabTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil
                .<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then verifies that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_main lacks this tag, and binding it fails with a
        // RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 is included in every group mask used in
            // executeBindings (0x11, 0x12, 0x14, 0x18), so all groups recompute anyway.
            mDirtyFlags = 0x10L;
        }
        // The included footer is invalidated too, or its views would stay stale after a full
        // invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and if none are set the nested footer binding is
            // still asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids come from the generated variable-id table, and an id not listed returns false so the
        // caller knows the variable is unknown here. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 3:
                setCount((Integer) variable);
                break;
            case 7:
                setFooter((FooterViewModel) variable);
                break;
            case 8:
                setHandler((MainActivityHandler) variable);
                break;
            case 4:
                setData((com.elrivia.sun.entity.DoctorIndex) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCount(Integer count) {
        // Count is not observed, so only an explicit setCount call marks its text dirty.
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public Integer getCount() {
        return mCount;
    }

    public void setFooter(FooterViewModel footer) {
        // Registration comes first: it moves the change listener from any previous footer to this
        // one, or drops it when footer is null.
        updateRegistration(0, footer);
        this.mFooter = footer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public FooterViewModel getFooter() {
        return mFooter;
    }

    public void setHandler(MainActivityHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public MainActivityHandler getHandler() {
        return mHandler;
    }

    public void setData(DoctorIndex data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public DoctorIndex getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the footer occupies a registration slot, so every other local id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFooter((FooterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooter(FooterViewModel Footer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the footer dirty; other ids return false and trigger no
            // rebind.
            case 0: {
                synchronized (this) {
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
        // Copying and zeroing under the lock means a setter called during binding sets fresh bits
        // that cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String countGetRootResourcesGetStringRStringUnreadMessageCount = null;
        FooterViewModel footer = mFooter;
        java.lang.String labelAppointmentDataAppointmentNum = null;
        java.lang.String labelEmergency = null;
        java.lang.String lastLogin = null;
        java.lang.String labelConsultationDataTransferNum = null;
        android.view.View.OnClickListener onFooterClickFooter = null;
        android.view.View.OnClickListener handlerAppointmentAndroidV = null;
        android.view.View.OnClickListener handlerEmergencyCallAndroid = null;
        android.view.View.OnClickListener handlerConsultationAndroidView = null;
        MainActivityHandler handler = mHandler;
        DoctorIndex data = mData;
        int dataAppointmentNum = 0;
        int dataTransferNum = 0;
        java.lang.String dataName = null;
        int dataConsultNum = 0;
        java.lang.String welcome = null;
        java.lang.String lastLoginTimeGetRootResourcesGetStringRStrin = null;

        // Example: after only setCount(5), dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so only the
        // unread-message text is rebuilt, and the 0x11, 0x14 and 0x18 groups are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // read @string/unread_message with count
            countGetRootResourcesGetStringRStringUnreadMessageCount = getRoot().getResources().getString(R.string.unread_message, count);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Registers the footer again so a footer set before the observer was attached is still
            // listened to.
            updateRegistration(0, footer);
            if (footer != null) {
                // read footer.onFooterClick()
                onFooterClickFooter = footer.onFooterClick();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null handler all three listeners stay null, so the three rows end up with
            // null click listeners.
            if (handler != null) {
                // read handler::appointment
                handlerAppointmentAndroidV = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(handler));
            }
            // read handler::consultation
            if (handler != null) {
                // The same lazily created listener instance is reused and repointed at the current
                // handler.
                handlerConsultationAndroidView = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(handler));
            }
            // read handler::emergencyCall
            if (handler != null) {
                handlerEmergencyCallAndroid = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With null data the numbers stay 0 and the name and last login stay null, but the
            // resource strings below are still formatted with those values. For example,
            // label_appointment receives 0.
            if (data != null) {
                // read data.appointmentNum
                dataAppointmentNum = data.getAppointmentNum();
                // read data.transferNum
                dataTransferNum = data.getTransferNum();
                // read data.lastLogin
                lastLogin = data.getLastLogin();
                // read data.name
                dataName = data.getName();
                // read data.consultNum
                dataConsultNum = data.getConsultNum();
            }


            // read @string/label_appointment
            labelAppointmentDataAppointmentNum = getRoot().getResources().getString(R.string.label_appointment, dataAppointmentNum);
            // read @string/label_consultation
            labelConsultationDataTransferNum = getRoot().getResources().getString(R.string.label_consultation, dataTransferNum);
            // read @string/last_login_time
            lastLoginTimeGetRootResourcesGetStringRStrin = getRoot().getResources().getString(R.string.last_login_time, lastLogin);
            // read @string/welcome
            welcome = getRoot().getResources().getString(R.string.welcome, dataName);
            // read @string/label_emergency_call
            labelEmergency = getRoot().getResources().getString(R.string.label_emergency_call, dataConsultNum);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the footer into the nested binding, which schedules its own rebind.
            mboundView01.setFooter(footer);
            // tabTwo lives in this layout, so its footer click listener is applied here through
            // CustomBinding.onClick rather than in the nested binding.
            CustomBinding.onClick(this.tabTwo, onFooterClickFooter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setText(welcome);
            this.mboundView2.setText(lastLoginTimeGetRootResourcesGetStringRStrin);
            // These three labels go through CustomBinding.fromHtml instead of setText, unlike the
            // welcome and last-login lines.
            CustomBinding.fromHtml(this.mboundView4, labelAppointmentDataAppointmentNum);
            CustomBinding.fromHtml(this.mboundView6, labelEmergency);
            CustomBinding.fromHtml(this.mboundView8, labelConsultationDataTransferNum);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView10.setText(countGetRootResourcesGetStringRStringUnreadMessageCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The rows map as 3 to appointment, 5 to emergencyCall and 7 to consultation, each
            // passing the clicked view to the handler.
            this.mboundView3.setOnClickListener(handlerAppointmentAndroidV);
            this.mboundView5.setOnClickListener(handlerEmergencyCallAndroid);
            this.mboundView7.setOnClickListener(handlerConsultationAndroidView);
        }
        // Runs on every pass whatever the flags are, so pending changes in the footer binding are
        // flushed along with this one.
        mboundView01.executePendingBindings();
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MainActivityHandler value;

        /**
         * Returning null for a null handler lets the binding attach no listener, and otherwise
         * returns this so it can be assigned directly.
         */
        public OnClickListenerImpl setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null handler.
            this.value.appointment(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks to the handler's consultation method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MainActivityHandler value;

        public OnClickListenerImpl1 setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.consultation(view);
        }
    }
    /**
     * Same pattern again, routing clicks to the handler's emergencyCall method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private MainActivityHandler value;

        public OnClickListenerImpl2 setValue(MainActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.emergencyCall(view);
        }
    }
}
