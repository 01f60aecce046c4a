/*
 * Binds the add-time screen's views to a Description, a Time and a HeaderViewModel. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the mask and reapplies only the affected parts. Those parts are click listeners taken
 * from the Time's handler (on the begin and end buttons and the seven day buttons), the header
 * into the included header binding, the description into the included category binding, and the
 * flow-layout spacing. Description and header are observed through slots 0 and 1, but Time is not,
 * so changes inside a Time only show after setData is called again. Instances come from inflate or
 * bind, which checks the root's layout tag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.Time;
import com.elrivia.sun.entity.handler.TimeHandler;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.FlowLayout;

public class ActivityAddTimeBinding extends ViewDataBinding {
    
    /**
     * sIncludes says which layouts are included and at which binding slots; sViewsWithIds gives
     * the slots of views that are found only by their resource id.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout btnBiginTime;
    public final RelativeLayout btnEndTime;
    public final TextView btnFriday;
    public final TextView btnMonday;
    public final TextView btnSaturday;
    public final TextView btnSunday;
    public final TextView btnThursday;
    public final TextView btnTuesday;
    public final TextView btnWesensday;
    public final FlowLayout flyWeeks;
    /**
     * Binding of the included header layout (slot 11); each rebind passes it the header and runs
     * its pending work.
     */
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Binding of the included category layout (slot 12); it receives the Description as its data.
     */
    private final ItemTimeCategoryBinding mboundView02;
    public final RadioButton rbDetail;
    public final RadioButton rbQuick;
    public final RadioGroup rlType;
    public final TextView tvBegin;
    public final TextView tvBeginTime;
    public final TextView tvEnd;
    public final TextView tvEndTime;
    public final TextView tvStyle;
    // variables
    private Description mDescription;
    /**
     * Not registered as an observable, so only setData marks it dirty (bit 0x4).
     */
    private Time mData;
    private HeaderViewModel mHeader;
    
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    /**
     * The 2 passed to super is the number of observable slots: 0 for the description and 1 for the
     * header.
     */
    public ActivityAddTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // The 21 slots are: 0 for the root, 1 to 10 for tagged views, 11 and 12 for the includes,
        // and 13 to 20 for views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnBiginTime = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
        this.btnBiginTime.setTag(null);
        this.btnEndTime = (RelativeLayout) bindings[2];
        this.btnEndTime.setTag(null);
        this.btnFriday = (TextView) bindings[8];
        this.btnFriday.setTag(null);
        this.btnMonday = (TextView) bindings[4];
        this.btnMonday.setTag(null);
        this.btnSaturday = (TextView) bindings[9];
        this.btnSaturday.setTag(null);
        this.btnSunday = (TextView) bindings[10];
        this.btnSunday.setTag(null);
        this.btnThursday = (TextView) bindings[7];
        this.btnThursday.setTag(null);
        this.btnTuesday = (TextView) bindings[5];
        this.btnTuesday.setTag(null);
        this.btnWesensday = (TextView) bindings[6];
        this.btnWesensday.setTag(null);
        this.flyWeeks = (FlowLayout) bindings[3];
        this.flyWeeks.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[11];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ItemTimeCategoryBinding) bindings[12];
        // These views are found by id rather than by a binding tag, so their tags are left alone.
        this.rbDetail = (RadioButton) bindings[19];
        this.rbQuick = (RadioButton) bindings[20];
        this.rlType = (RadioGroup) bindings[17];
        this.tvBegin = (TextView) bindings[13];
        this.tvBeginTime = (TextView) bindings[14];
        this.tvEnd = (TextView) bindings[15];
        this.tvEndTime = (TextView) bindings[16];
        this.tvStyle = (TextView) bindings[18];
        // Attaches this binding to the root view so it can be looked up from the view later;
        // invalidateAll then makes the first pass apply everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set. Every test in executeBindings includes that bit, so all blocks run;
        // the included bindings are invalidated as well so that they refresh too.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or either included binding has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
            // 6 = description, 4 = data, 9 = header
            if (6 == variableId) {
                setDescription((Description) variable);
            }
            else if (4 == variableId) {
                setData((Time) variable);
            }
            else if (9 == variableId) {
                setHeader((HeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDescription(Description Description) {
        // Moves the slot-0 observer to the new Description so that its change notifications reach
        // onFieldChange; a null value just drops the observer.
        updateRegistration(0, Description);
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Description getDescription() {
        return mDescription;
    }
    public void setData(Time Data) {
        // No registration here, so mutating the Time or replacing its handler afterwards triggers
        // no rebind until setData is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public Time getData() {
        return mData;
    }
    public void setHeader(HeaderViewModel Header) {
        // The header uses observer slot 1 and dirty bit 0x2.
        updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public HeaderViewModel getHeader() {
        return mHeader;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications by observer slot (0 for description, 1 for header); returning false
        // means nothing was marked dirty.
        switch(localFieldId) {
            case 0 :
                return onChangeDescription((Description) object, fieldId);
            case 1 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescription(Description Description, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the description dirty; a change
        // to a single property is ignored here.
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
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        // Same rule as for the description: only the all-properties notification (fieldId 0) sets
        // the header's bit 0x2.
        switch (fieldId) {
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
        // The mask is read and cleared under the lock, so changes that arrive during this pass set
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataHandlerEndTimeSetAndroidViewViewOnClickViewOnClickListener = null;
        com.elrivia.sun.entity.Description description = mDescription;
        android.view.View.OnClickListener dataHandlerBeginTimeSetAndroidViewViewOnClickViewOnClickListener = null;
        com.elrivia.sun.entity.Time data = mData;
        android.view.View.OnClickListener dataHandlerSelectAndroidViewViewOnClickViewOnClickListener = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        com.elrivia.sun.entity.handler.TimeHandler dataHandler = null;

        // 0x9 means the description bit 0x1 or full invalidation 0x8; registering again keeps the
        // observer on the current description after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                updateRegistration(0, description);
        }
        // 0xc means the data bit 0x4 or 0x8. For example, setData alone gives a mask of 0x4, and
        // 0x4 & 0xc is nonzero, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null Time leaves the handler null, so all three listeners stay null and the
                // old ones are removed below.
                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }


                // The same three listener objects are reused: after setData with a Time whose
                // handler is H2, they call H2 instead of the previous handler.
                if (dataHandler != null) {
                    // read data.handler::endTimeSet
                    dataHandlerEndTimeSetAndroidViewViewOnClickViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(dataHandler));
                    // read data.handler::beginTimeSet
                    dataHandlerBeginTimeSetAndroidViewViewOnClickViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(dataHandler));
                    // read data.handler::select
                    dataHandlerSelectAndroidViewViewOnClickViewOnClickListener = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(dataHandler));
                }
        }
        // 0xa means the header bit 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                updateRegistration(1, header);
        }
        // Listeners are set even when they are null, which clears clicks when data or its handler
        // is missing.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnBiginTime.setOnClickListener(dataHandlerBeginTimeSetAndroidViewViewOnClickViewOnClickListener);
            this.btnEndTime.setOnClickListener(dataHandlerEndTimeSetAndroidViewViewOnClickViewOnClickListener);
            // All seven day buttons share the select listener, so the handler receives the clicked
            // view and must tell the days apart from it.
            this.btnFriday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnMonday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnSaturday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnSunday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnThursday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnTuesday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
            this.btnWesensday.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickViewOnClickListener);
        }
        // Spacing depends only on resources, so it is set only on a full invalidation such as the
        // first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flyWeeks.setHorizontalSpacing(getRoot().getResources().getDimension(R.dimen.dp_11));
            this.flyWeeks.setVerticalSpacing(getRoot().getResources().getDimension(R.dimen.dp_21));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHeader(header);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The category include receives the Description, not the Time.
            this.mboundView02.setData(description);
        }
        // Runs the included bindings now so that they finish in the same pass as this one.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TimeHandler value;
        public OnClickListenerImpl setValue(TimeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endTimeSet(arg0); 
        }
    }
    /**
     * Forwards clicks to the handler's beginTimeSet; it uses the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TimeHandler value;
        public OnClickListenerImpl1 setValue(TimeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.beginTimeSet(arg0); 
        }
    }
    /**
     * Forwards clicks to the handler's select; all the day buttons use this one instance.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TimeHandler value;
        public OnClickListenerImpl2 setValue(TimeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select(arg0); 
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static ActivityAddTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddTimeBinding)DataBindingUtil.<ActivityAddTimeBinding>inflate(inflater, R.layout.activity_add_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check below applies.
     */
    public static ActivityAddTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_time, null, false), bindingComponent);
    }
    public static ActivityAddTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTimeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_add_time_0"; any other view, or one
        // without that tag, causes a RuntimeException.
        if (!"layout/activity_add_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddTimeBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // The root (slot 0) holds include_header at slot 11 and item_time_category at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_header","item_time_category"},
            new int[] {11,12},
            new int[] {R.layout.include_header,R.layout.item_time_category});
        // Views that have an id but no bound expressions are given slots 13 to 20, which matches
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_begin, 13);
        sViewsWithIds.put(R.id.tv_begin_time, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.rl_type, 17);
        sViewsWithIds.put(R.id.tv_style, 18);
        sViewsWithIds.put(R.id.rb_detail, 19);
        sViewsWithIds.put(R.id.rb_quick, 20);
    }
}
