/*
 * Keeps the punch-card entry layout in step with one nullable Boolean. setIsExpanded stores the
 * value and sets a dirty bit, and executeBindings later turns it into the visibility of two
 * constraint groups: one gets the value and the other its negation. The constructor maps the
 * inflated views into a slot array, passes them to the parent's fields, clears their lookup tags
 * and calls invalidateAll so the first pass binds everything. mDirtyFlags is shared state guarded
 * by synchronized(this); setters OR bits in, and executeBindings reads and clears them in one
 * step.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.R;

public class ViewLivePunchCardEntryBindingImpl extends ViewLivePunchCardEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expandPunchCardBg, 3);
        sViewsWithIds.put(R.id.ivCollapsePunchCard, 4);
        sViewsWithIds.put(R.id.ivPunchCard, 5);
        sViewsWithIds.put(R.id.tvPunchCardDes, 6);
        sViewsWithIds.put(R.id.collapsePunchCardBg, 7);
        sViewsWithIds.put(R.id.tvPunchCardTitle, 8);
        sViewsWithIds.put(R.id.ivExpandPunchCard, 9);
    }

    /**
     * Bit 0x1 marks isExpanded as changed and bit 0x2 is set by invalidateAll. Starting at -1 sets
     * every bit, so hasPendingBindings is true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewLivePunchCardEntryBindingImpl(@Nullable DataBindingComponent unused, @NonNull View root) {
        // 10 is the size of the slot array, one entry for each view index from 0 to 9.
        this(unused, root, mapBindings(unused, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewLivePunchCardEntryBindingImpl(DataBindingComponent unused, View root, Object[] bindings) {
        super(unused, root, 0
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );

        this.collapsePunchCardGroup.setTag(null);
        this.expandPunchCardGroup.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately because the parent exposes no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which leaves only 0x2. That bit still passes the 0x3 mask
            // in executeBindings, so both groups are rebound.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (56 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners on this binding learn the variable changed
        // before the scheduled rebind runs.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. A setter that runs during the pass then
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        boolean dataBindingUtilExpandPunchCardIsExpandedIsExpanded = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // Null unboxes to false. With isExpanded null, the collapse group receives true and
            // the expand group false, the same result as an explicit false.
            androidxDatabindingViewDataBindingSafeUnboxIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            dataBindingUtilExpandPunchCardIsExpandedIsExpanded = !androidxDatabindingViewDataBindingSafeUnboxIsExpanded;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.collapsePunchCardGroup, dataBindingUtilExpandPunchCardIsExpandedIsExpanded);
            ViewUtils.ViewBindingAdapters.visibility(this.expandPunchCardGroup, androidxDatabindingViewDataBindingSafeUnboxIsExpanded);
        }
    }
}
