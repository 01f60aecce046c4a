/*
 * Binds the profile screen's layout to a Patient, a MeHandler, and header and footer view models.
 * It puts the patient's name, avatar and point rating into views and routes six click targets to
 * handler methods. Each setter stores its value, ORs a dirty bit into mDirtyFlags (footer 1,
 * header 2, handler 4, data 8, full refresh 16) and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. Header and footer are
 * registered as observables, so their change callbacks set the same bits, and the two included
 * layouts are flushed at the end of every pass.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Patient;
import com.elrivia.sun.ui.activity.patient.handler.MeHandler;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.FooterViewModel;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;

public class PActivityMeBinding extends ViewDataBinding {
    /**
     * Says which included layouts sit under which parent slot; it is filled in the static block
     * and read by mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are looked up by id only and receive no bound
     * values.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnDocument;
    public final LinearLayout btnHistory;
    public final LinearLayout btnRecharge;
    public final LinearLayout btnRecord;
    public final LinearLayout btnSetting;
    public final ImageView ivTimeSetting;
    /**
     * Click listener wrappers are created the first time a rebind sees a non-null handler and are
     * reused afterwards, so a new handler only swaps the reference each one wraps.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 footer, 2 header, 4 handler, 8
     * data, 16 full refresh.
     */
    private long mDirtyFlags;
    private Patient mData;
    private FooterViewModel mFooter;
    private MeHandler mHandler;
    private HeaderViewModel mHeader;
    /**
     * Bindings of the included header and footer layouts; this binding passes the view models to
     * them and flushes them after its own pass.
     */
    private final IncludeHeader2Binding mboundView0;
    private final LinearLayout mboundView01;
    private final IncludeFooterBinding mboundView02;
    private final BezelImageView mboundView1;
    private final TextView mboundView2;
    private final RatingBar mboundView3;

    /**
     * Forwards a click to MeHandler.History; the other five wrapper classes differ only in which
     * handler method they call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeHandler value;

        /**
         * Returns null for a null handler, so the caller gets no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.History(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl1 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Record(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl2 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Setting(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl3 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Recharge(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl4 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.Document(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl5 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.info(arg0);
        }
    }

    /**
     * updateRegistration(0, ...) ties the footer to local field id 0, which onFieldChange routes
     * to onChangeFooter.
     */
    public void setFooter(FooterViewModel footer) {
        updateRegistration(0, footer);
        this.mFooter = footer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public FooterViewModel getFooter() {
        return this.mFooter;
    }

    /**
     * The handler is not registered for change callbacks; only another call to this setter rewires
     * the click listeners, through dirty bit 4.
     */
    public void setHandler(MeHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    public MeHandler getHandler() {
        return this.mHandler;
    }

    /**
     * The Patient is not registered for change callbacks here, so later changes to its fields
     * reach the views only after setData is called again.
     */
    public void setData(Patient data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        super.requestRebind();
    }

    public Patient getData() {
        return this.mData;
    }

    /**
     * Registered under local id 1, which onFieldChange routes to onChangeHeader.
     */
    public void setHeader(HeaderViewModel header) {
        updateRegistration(1, header);
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    public PActivityMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll below replaces this with 16, which on its own
        // matches every mask in executeBindings.
        this.mDirtyFlags = -1;
        // Walks the view tree into 12 slots: 0 to 8 are tagged views, 9 and 10 are the include
        // bindings declared in sIncludes, and 11 is the id-only view from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDocument = (LinearLayout) bindings[6];
        // Views that receive bound values have their tag cleared after lookup; ivTimeSetting and
        // the include bindings are left as found.
        this.btnDocument.setTag(null);
        this.btnHistory = (LinearLayout) bindings[4];
        this.btnHistory.setTag(null);
        this.btnRecharge = (LinearLayout) bindings[7];
        this.btnRecharge.setTag(null);
        this.btnRecord = (LinearLayout) bindings[5];
        this.btnRecord.setTag(null);
        this.btnSetting = (LinearLayout) bindings[8];
        this.btnSetting.setTag(null);
        this.ivTimeSetting = (ImageView) bindings[11];
        this.mboundView0 = (IncludeHeader2Binding) bindings[9];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (IncludeFooterBinding) bindings[10];
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 already matches the 17, 18, 20 and 24 masks, so
            // the next pass refreshes everything whatever other bits were set.
            this.mDirtyFlags = 16;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; ids 4, 7, 8 and 9 are accepted, and any other id returns
     * false and changes nothing. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setData((Patient) variable);
                break;
            case 7:
                setFooter((FooterViewModel) variable);
                break;
            case 8:
                setHandler((MeHandler) variable);
                break;
            case 9:
                setHeader((HeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Called for observable changes; localFieldId is the id that was passed to updateRegistration,
     * 0 for the footer and 1 for the header.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((FooterViewModel) object, fieldId);
            case 1:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the footer dirty; any other field id returns false and queues nothing.
     */
    private boolean onChangeFooter(FooterViewModel Footer, int fieldId) {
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

    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: after setData(p) alone the snapshot is 8, so only the 24 mask matches. The avatar,
     * name and rating are rewritten, while listeners, header and footer are left alone.
     */
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener androidViewViewOnCli = null;
        View.OnClickListener androidViewViewOnCli1 = null;
        OnClickListenerImpl1 androidViewViewOnCl1Value = null;
        View.OnClickListener androidViewViewOnCli2 = null;
        OnClickListenerImpl2 androidViewViewOnCl2Value = null;
        View.OnClickListener androidViewViewOnCli3 = null;
        OnClickListenerImpl3 androidViewViewOnCl3Value = null;
        View.OnClickListener androidViewViewOnCli4 = null;
        OnClickListenerImpl4 androidViewViewOnCl4Value = null;
        // The flags are copied and cleared under the lock, so setters that run during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FooterViewModel Footer = this.mFooter;
        MeHandler Handler = this.mHandler;
        OnClickListenerImpl androidViewViewOnClValue = null;
        String DataName = null;
        String DataAvatar = null;
        int DataPoint = 0;
        Patient Data = this.mData;
        View.OnClickListener androidViewViewOnCli5 = null;
        OnClickListenerImpl5 androidViewViewOnCl5Value = null;
        HeaderViewModel Header = this.mHeader;
        // 17 is footer bit 1 or full refresh 16; registering again keeps the observed footer in
        // step with mFooter.
        if ((dirtyFlags & 17) != 0) {
            updateRegistration(0, Footer);
        }
        // 20 is handler bit 4 or 16. With a null handler all six listener locals stay null, so the
        // views below lose their click listeners.
        if ((dirtyFlags & 20) != 0) {
            boolean handlerNotNull;
            if (Handler != null) {
                handlerNotNull = true;
            } else {
                handlerNotNull = false;
            }
            if (handlerNotNull) {
                // An existing wrapper is reused; setValue swaps its handler and returns the same
                // wrapper.
                if (this.mAndroidViewViewOnCl == null) {
                    androidViewViewOnClValue = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = androidViewViewOnClValue;
                } else {
                    androidViewViewOnClValue = this.mAndroidViewViewOnCl;
                }
                androidViewViewOnCli = androidViewViewOnClValue.setValue(Handler);
                if (this.mAndroidViewViewOnCl1 == null) {
                    androidViewViewOnCl1Value = new OnClickListenerImpl1();
                    this.mAndroidViewViewOnCl1 = androidViewViewOnCl1Value;
                } else {
                    androidViewViewOnCl1Value = this.mAndroidViewViewOnCl1;
                }
                androidViewViewOnCli1 = androidViewViewOnCl1Value.setValue(Handler);
                if (this.mAndroidViewViewOnCl2 == null) {
                    androidViewViewOnCl2Value = new OnClickListenerImpl2();
                    this.mAndroidViewViewOnCl2 = androidViewViewOnCl2Value;
                } else {
                    androidViewViewOnCl2Value = this.mAndroidViewViewOnCl2;
                }
                androidViewViewOnCli2 = androidViewViewOnCl2Value.setValue(Handler);
                if (this.mAndroidViewViewOnCl3 == null) {
                    androidViewViewOnCl3Value = new OnClickListenerImpl3();
                    this.mAndroidViewViewOnCl3 = androidViewViewOnCl3Value;
                } else {
                    androidViewViewOnCl3Value = this.mAndroidViewViewOnCl3;
                }
                androidViewViewOnCli3 = androidViewViewOnCl3Value.setValue(Handler);
                if (this.mAndroidViewViewOnCl4 == null) {
                    androidViewViewOnCl4Value = new OnClickListenerImpl4();
                    this.mAndroidViewViewOnCl4 = androidViewViewOnCl4Value;
                } else {
                    androidViewViewOnCl4Value = this.mAndroidViewViewOnCl4;
                }
                androidViewViewOnCli4 = androidViewViewOnCl4Value.setValue(Handler);
                if (this.mAndroidViewViewOnCl5 == null) {
                    this.mAndroidViewViewOnCl5 = new OnClickListenerImpl5();
                    androidViewViewOnCl5Value = this.mAndroidViewViewOnCl5;
                } else {
                    androidViewViewOnCl5Value = this.mAndroidViewViewOnCl5;
                }
                androidViewViewOnCli5 = androidViewViewOnCl5Value.setValue(Handler);
            }
        }
        // 24 is data bit 8 or 16. A null Patient leaves name and avatar null and point 0, so the
        // rating shows 0.
        if ((dirtyFlags & 24) != 0) {
            if (Data != null) {
                DataName = Data.getName();
                DataAvatar = Data.getAvatar();
                DataPoint = Data.getPoint();
            }
        }
        // 18 is header bit 2 or full refresh 16.
        if ((dirtyFlags & 18) != 0) {
            updateRegistration(1, Header);
        }
        if ((dirtyFlags & 20) != 0) {
            this.btnDocument.setOnClickListener(androidViewViewOnCli4);
            this.btnHistory.setOnClickListener(androidViewViewOnCli);
            this.btnRecharge.setOnClickListener(androidViewViewOnCli3);
            this.btnRecord.setOnClickListener(androidViewViewOnCli1);
            this.btnSetting.setOnClickListener(androidViewViewOnCli2);
            // The avatar view is also the click target that calls MeHandler.info.
            this.mboundView1.setOnClickListener(androidViewViewOnCli5);
        }
        if ((dirtyFlags & 18) != 0) {
            this.mboundView0.setHeader(Header);
        }
        if ((dirtyFlags & 17) != 0) {
            this.mboundView02.setFooter(Footer);
        }
        if ((dirtyFlags & 24) != 0) {
            // CustomBinding.loadImage receives the avatar string together with the default_avatar
            // drawable from the root view's resources.
            CustomBinding.loadImage(this.mboundView1, DataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.mboundView2.setText(DataName);
            // Integer points become the bar's float rating; for example, 4 points gives a rating
            // of 4.0.
            this.mboundView3.setRating((float) DataPoint);
        }
        // Both included bindings are flushed on every pass, whether or not their inputs changed,
        // so their pending work runs together with this binding's.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil using the default component.
     */
    public static PActivityMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PActivityMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PActivityMeBinding) DataBindingUtil.inflate(inflater, R.layout.p_activity_me, root, attachToRoot, bindingComponent);
    }

    public static PActivityMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result directly.
     */
    public static PActivityMeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.p_activity_me, null, false), bindingComponent);
    }

    public static PActivityMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of p_activity_me; any other view throws
     * RuntimeException.
     */
    public static PActivityMeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/p_activity_me_0".equals(view.getTag())) {
            return new PActivityMeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 12 matches the slot count given to mapBindings; the includes hang off slot 0, the root
        // LinearLayout, and fill slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_header2", "include_footer"}, new int[]{9, 10}, new int[]{R.layout.include_header2, R.layout.include_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time_setting, 11);
    }
}
