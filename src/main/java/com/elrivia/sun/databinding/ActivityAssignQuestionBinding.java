/*
 * Binds the assign-question layout, passing a HeaderViewModel into an included header binding and
 * exposing a SlidingTabLayout2 tab strip and a view pager as public fields. The header is the only
 * variable; it is watched in observer slot 0 with dirty bit 0x1, while 0x2 marks a full
 * invalidation. setHeader or a header notification sets bit 0x1 and requests a rebind, and
 * executeBindings then clears the mask and hands the header on to the include. Instances come from
 * inflate or bind, which checks the root's layout tag.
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
import com.elrivia.sun.ui.widget.SlidingTabLayout2;

public class ActivityAssignQuestionBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the included header layout (slot 1), which receives the header on each pass.
     */
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    public final SlidingTabLayout2 pagerTabs;
    public final ViewPager vp;
    // variables
    private HeaderViewModel mHeader;

    public ActivityAssignQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the header.
        super(bindingComponent, root, 1);
        // The 4 slots are: 0 for the root, 1 for the header include, 2 for the tab strip and 3 for
        // the pager.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The tabs and pager are only located here by their ids and are left for other code to
        // configure.
        this.pagerTabs = (SlidingTabLayout2) bindings[2];
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 alone is enough, since both tests in executeBindings use 0x3; the include is
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work that is pending here or in the included header binding.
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
        // Id 9 is the only accepted id, and any other returns false.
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
        // Moves the slot-0 observer to the new header; passing null just stops observing.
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
        // Only the all-properties notification (fieldId 0) sets the header bit.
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
        // The mask is read and cleared under the lock, so concurrent changes set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        // A mask containing 0x1 or 0x2 re-registers the header and passes it to the include.
        if ((dirtyFlags & 0x3L) != 0) {
                updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHeader(header);
        }
        // Finishes the include's updates within the same pass.
        mboundView0.executePendingBindings();
    }
    public static ActivityAssignQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAssignQuestionBinding)DataBindingUtil.<ActivityAssignQuestionBinding>inflate(inflater, R.layout.activity_assign_question, root, attachToRoot, bindingComponent);
    }
    public static ActivityAssignQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_assign_question, null, false), bindingComponent);
    }
    public static ActivityAssignQuestionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssignQuestionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_assign_question_0", or a RuntimeException
        // is thrown.
        if (!"layout/activity_assign_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssignQuestionBinding(bindingComponent, view);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll then sets the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // include_header is placed at slot 1 inside the root (slot 0); the pager_tabs and vp ids
        // map to slots 2 and 3.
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
