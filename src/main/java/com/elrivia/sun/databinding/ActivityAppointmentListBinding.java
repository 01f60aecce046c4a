/*
 * Binds the appointment list layout: a HeaderViewModel is passed to an included header binding,
 * and a sliding tab strip and a view pager are exposed as public fields. Only the header is a
 * variable; it is observed in slot 0, uses dirty bit 0x1, and bit 0x2 marks a full invalidation.
 * setHeader or a header change notification marks it dirty, and executeBindings then takes and
 * clears the mask and passes the header on to the include. Instances come from inflate or bind,
 * which checks the root's layout tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public class ActivityAppointmentListBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the included header layout (slot 1); it is refreshed in every pass.
     */
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    public final SlidingTabLayout pagerTabs;
    public final ViewPager vp;
    // variables
    private HeaderViewModel mHeader;

    public ActivityAppointmentListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the header.
        super(bindingComponent, root, 1);
        // The 4 slots are: 0 for the root, 1 for the header include, 2 for the tabs and 3 for the
        // pager.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The tab strip and pager are only located here by id; nothing in this binding sets them
        // up.
        this.pagerTabs = (SlidingTabLayout) bindings[2];
        this.vp = (ViewPager) bindings[3];
        // invalidateAll makes the first pass push the header even though setHeader has not been
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, which the 0x3 tests in executeBindings include, and also invalidates
        // the include.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included header binding has unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 9 is accepted; any other id returns false.
        boolean variableSet = true;
            // 9 = header
            if (9 == variableId) {
                setHeader((HeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeader(HeaderViewModel Header) {
        // Moves the slot-0 observer to the new header so that its notifications reach
        // onFieldChange.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public HeaderViewModel getHeader() {
        return mHeader;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the header dirty.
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
        // The mask is taken and cleared together under the lock so that no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        // 0x3 covers the header bit 0x1 and invalidation bit 0x2, so either one re-registers the
        // observer and passes the header on.
        if ((dirtyFlags & 0x3L) != 0) {
                updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHeader(header);
        }
        // Runs the include's pending work in this same pass.
        mboundView0.executePendingBindings();
    }
    public static ActivityAppointmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAppointmentListBinding)DataBindingUtil.<ActivityAppointmentListBinding>inflate(inflater, R.layout.activity_appointment_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_appointment_list, null, false), bindingComponent);
    }
    public static ActivityAppointmentListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_appointment_list_0"; otherwise a
        // RuntimeException is thrown.
        if (!"layout/activity_appointment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentListBinding(bindingComponent, view);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // The root (slot 0) includes include_header at slot 1; the tabs and pager get slots 2 and
        // 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_tabs, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
}
