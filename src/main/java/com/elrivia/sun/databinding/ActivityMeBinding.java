/*
 * Binds the "me" screen layout to a Doctor record, a MeHandler of click callbacks and the header
 * and footer view models, and passes the header and footer on to two nested include bindings. Each
 * setter stores its value, sets one bit in a shared dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask in one step and refreshes only the views whose
 * bits are set. Header and footer are observed objects, so their own change events set the same
 * bits through onFieldChange. A synchronized block on the instance guards every read and write of
 * the mask.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.handler.MeHandler;
import com.elrivia.sun.ui.model.FooterViewModel;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Dirty bits in mDirtyFlags are 1 for footer, 2 for header, 4 for handler, 8 for data and 16 for a
 * full refresh; every check in executeBindings tests one variable's bit together with 16.
 */
public class ActivityMeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnDisturbSetting;
    public final LinearLayout btnPriceSetting;
    public final LinearLayout btnSetting;
    public final LinearLayout btnTemplateSetting;
    public final LinearLayout btnTimeSetting;
    public final BezelImageView ivMe;
    private final IncludeHeader2Binding mboundView11;
    private final IncludeFooterBinding mboundView12;
    private final LinearLayout mboundView2;
    /**
     * The six listener fields start null, are created on the first bind that has a handler, and
     * are then reused with a new handler on later binds.
     */
    private OnClickListenerImpl mHeadClickListener;
    private OnClickListenerImpl1 mPriceClickListener;
    private OnClickListenerImpl2 mTimeClickListener;
    private OnClickListenerImpl3 mTemplateClickListener;
    private OnClickListenerImpl4 mSettingClickListener;
    private OnClickListenerImpl5 mDisturbClickListener;
    private Doctor mData;
    private FooterViewModel mFooter;
    private MeHandler mHandler;
    private HeaderViewModel mHeader;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags;
    private final RatingBar ratingBar;
    public final TextView tvHosptial;
    public final TextView tvName;
    public final TextView tvPosition;
    public final TextView tvTest;

    public ActivityMeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, 0 for the footer and 1 for the header, matching the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Fills a 14-slot array with views from the layout tree: included bindings land in slots
        // 11 and 12 as set up in sIncludes, and the id-only view lands in slot 13 through
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, ActivityMeBinding.sIncludes, ActivityMeBinding.sViewsWithIds);
        this.btnDisturbSetting = (LinearLayout) bindings[9];
        // Bound views have their tag cleared here once they have been picked up; tvTest and the
        // two include bindings are not touched this way.
        this.btnDisturbSetting.setTag((Object) null);
        this.btnPriceSetting = (LinearLayout) bindings[7];
        this.btnPriceSetting.setTag((Object) null);
        this.btnSetting = (LinearLayout) bindings[10];
        this.btnSetting.setTag((Object) null);
        this.btnTemplateSetting = (LinearLayout) bindings[8];
        this.btnTemplateSetting.setTag((Object) null);
        this.btnTimeSetting = (LinearLayout) bindings[6];
        this.btnTimeSetting.setTag((Object) null);
        this.ivMe = (BezelImageView) bindings[1];
        this.ivMe.setTag((Object) null);
        this.mboundView11 = (IncludeHeader2Binding) bindings[11];
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag((Object) null);
        this.mboundView12 = (IncludeFooterBinding) bindings[12];
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag((Object) null);
        this.tvHosptial = (TextView) bindings[4];
        this.tvHosptial.setTag((Object) null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag((Object) null);
        this.tvPosition = (TextView) bindings[5];
        this.tvPosition.setTag((Object) null);
        this.tvTest = (TextView) bindings[13];
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        this.invalidateAll();
    }

    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);

    static {
        // Both includes sit inside the view in slot 0 and take slots 11 and 12 of the bindings
        // array.
        sIncludes.setIncludes(0, new String[]{"include_header2", "include_footer"}, new int[]{11, 12}, new int[]{R.layout.include_header2, R.layout.include_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test, 13);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit,
            // which matches every check in executeBindings anyway.
            this.mDirtyFlags = 16L;
        }
        // The nested bindings are invalidated as well, so a full refresh reaches the header and
        // footer views too.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports true when this binding has dirty bits or either nested binding has work waiting; the
     * mask check is done first under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.mboundView12.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches by numeric variable id; an unknown id returns false so the caller can tell the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setData((Doctor) variable);
                break;
            case 7:
                this.setFooter((FooterViewModel) variable);
                break;
            case 8:
                this.setHandler((MeHandler) variable);
                break;
            case 9:
                this.setHeader((HeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFooter(FooterViewModel Footer) {
        // Registers the new footer in slot 0 before storing it, so change events from the new
        // object reach onChangeFooter; passing null is accepted by the same call.
        this.updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public FooterViewModel getFooter() {
        return this.mFooter;
    }

    /**
     * The handler is not observed; only replacing it marks the listeners dirty.
     */
    public void setHandler(MeHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    public MeHandler getHandler() {
        return this.mHandler;
    }

    /**
     * The doctor is not observed either, so changing its fields in place does not refresh the
     * views until setData or invalidateAll runs again.
     */
    public void setData(Doctor Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        super.requestRebind();
    }

    public Doctor getData() {
        return this.mData;
    }

    public void setHeader(HeaderViewModel Header) {
        this.updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    /**
     * Routes a change event by the slot it was registered in; events from other slots return false
     * and mark nothing dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeFooter((FooterViewModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeHeader((HeaderViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    private boolean onChangeFooter(FooterViewModel Footer, int fieldId) {
        boolean changed = false;
        // Only field id 0 sets the footer bit; any other field id is ignored and reported as
        // unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                changed = true;
                break;
        }
        return changed;
    }

    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        boolean changed = false;
        // Same rule as the footer: field id 0 sets the header bit, other ids leave the mask alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                changed = true;
                break;
        }
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask together means a setter that runs while views are being
        // updated leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener headListener = null;
        android.view.View.OnClickListener priceListener = null;
        android.view.View.OnClickListener timeListener = null;
        FooterViewModel Footer = this.mFooter;
        java.lang.String data_HospitalName = null;
        MeHandler Handler = this.mHandler;
        java.lang.String data_Specialist = null;
        java.lang.String data_Name = null;
        android.view.View.OnClickListener templateListener = null;
        android.view.View.OnClickListener settingListener = null;
        java.lang.String data_Avatar = null;
        java.lang.String data_Title = null;
        Doctor Data = this.mData;
        // Stays 0 when there is no doctor, so the rating bar shows zero stars in that case.
        float data_Point = 0f;
        java.lang.String positionText = null;
        HeaderViewModel Header = this.mHeader;
        android.view.View.OnClickListener disturbListener = null;
        // 17 is the footer bit plus the full-refresh bit; re-registering here keeps the observed
        // object in step with mFooter.
        if ((dirtyFlags & 17L) != 0L) {
            this.updateRegistration(0, Footer);
        }
        if ((dirtyFlags & 20L) != 0L) {
            // With a null handler every listener local stays null, and the block at the
            // set-listener step then clears the click listeners from all six views.
            if (Handler != null) {
                if (this.mHeadClickListener == null) {
                    this.mHeadClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same object for a non-null handler, so the view always
                // receives the reused listener instance.
                headListener = this.mHeadClickListener.setValue(Handler);
                if (this.mPriceClickListener == null) {
                    this.mPriceClickListener = new OnClickListenerImpl1();
                }
                priceListener = this.mPriceClickListener.setValue(Handler);
                if (this.mTimeClickListener == null) {
                    this.mTimeClickListener = new OnClickListenerImpl2();
                }
                timeListener = this.mTimeClickListener.setValue(Handler);
                if (this.mTemplateClickListener == null) {
                    this.mTemplateClickListener = new OnClickListenerImpl3();
                }
                templateListener = this.mTemplateClickListener.setValue(Handler);
                if (this.mSettingClickListener == null) {
                    this.mSettingClickListener = new OnClickListenerImpl4();
                }
                settingListener = this.mSettingClickListener.setValue(Handler);
                if (this.mDisturbClickListener == null) {
                    this.mDisturbClickListener = new OnClickListenerImpl5();
                }
                disturbListener = this.mDisturbClickListener.setValue(Handler);
            }
        }
        // 24 is the data bit plus the full-refresh bit; for example setData alone leaves the mask
        // at 8, so 8 & 24 is non-zero and the texts update, while 8 & 20 is zero and the listeners
        // stay as they were.
        if ((dirtyFlags & 24L) != 0L) {
            if (Data != null) {
                data_HospitalName = Data.getHospitalName();
                data_Specialist = Data.getSpecialist();
                data_Name = Data.getName();
                data_Avatar = Data.getAvatar();
                data_Title = Data.getTitle();
                data_Point = Data.getPoint();
            }
            // Runs even when Data is null, formatting the two-value string resource with null
            // specialist and title.
            positionText = this.getRoot().getResources().getString(R.string.string_of_two, data_Specialist, data_Title);
        }
        // 18 is the header bit plus the full-refresh bit.
        if ((dirtyFlags & 18L) != 0L) {
            this.updateRegistration(1, Header);
        }
        if ((dirtyFlags & 20L) != 0L) {
            this.btnDisturbSetting.setOnClickListener(disturbListener);
            this.btnPriceSetting.setOnClickListener(priceListener);
            this.btnSetting.setOnClickListener(settingListener);
            this.btnTemplateSetting.setOnClickListener(templateListener);
            this.btnTimeSetting.setOnClickListener(timeListener);
            this.ivMe.setOnClickListener(headListener);
        }
        if ((dirtyFlags & 24L) != 0L) {
            // The avatar string goes through the project's image loader with no placeholder
            // drawable.
            CustomBinding.loadImage(this.ivMe, data_Avatar, (Drawable) null);
            this.ratingBar.setRating(data_Point);
            this.tvHosptial.setText(data_HospitalName);
            this.tvName.setText(data_Name);
            this.tvPosition.setText(positionText);
        }
        if ((dirtyFlags & 18L) != 0L) {
            this.mboundView11.setHeader(Header);
        }
        if ((dirtyFlags & 17L) != 0L) {
            this.mboundView12.setFooter(Footer);
        }
        // The nested bindings are flushed on every pass, even when neither header nor footer
        // changed, so their own pending changes are applied together with this binding's.
        this.mboundView11.executePendingBindings();
        this.mboundView12.executePendingBindings();
    }

    /**
     * Inflates the layout with the default binding component; the overloads without a parent
     * inflate with no root and then go through bind.
     */
    public static ActivityMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityMeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_me, root, attachToRoot, bindingComponent);
    }

    public static ActivityMeBinding inflate(LayoutInflater inflater) {
        return ActivityMeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return ActivityMeBinding.bind(inflater.inflate(R.layout.activity_me, null, false), bindingComponent);
    }

    public static ActivityMeBinding bind(View view) {
        return ActivityMeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this class expects; any other view, including one
        // with no tag, makes bind throw instead of mapping wrong views.
        if (!"layout/activity_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityMeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MeHandler value;

        /**
         * Returns null for a null handler so the bound view gets no listener at all rather than
         * one that would dereference null on click.
         */
        public OnClickListenerImpl1 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's Price callback with the clicked view.
         */
        public void onClick(View arg0) {
            this.value.Price(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl2 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's Time callback.
         */
        public void onClick(View arg0) {
            this.value.Time(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl3 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's Template callback.
         */
        public void onClick(View arg0) {
            this.value.Template(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl4 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's Setting callback.
         */
        public void onClick(View arg0) {
            this.value.Setting(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl5 setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's Disturb callback.
         */
        public void onClick(View arg0) {
            this.value.Disturb(arg0);
        }
    }

    /**
     * Bound to the avatar image rather than to a button row.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeHandler value;

        public OnClickListenerImpl setValue(MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the handler's head callback.
         */
        public void onClick(View arg0) {
            this.value.head(arg0);
        }
    }
}
