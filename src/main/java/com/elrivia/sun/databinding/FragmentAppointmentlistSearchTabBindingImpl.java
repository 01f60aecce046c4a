/*
 * Concrete binding for fragment_appointmentlist_search_tab, which nests an include_header layout.
 * One mapBindings pass fills a nine-slot array with the root LinearLayout, the FrameLayout that
 * hosts the include, the include's own IncludeHeaderBinding and six views that have ids. The
 * layout has no variables of its own, so this binding only keeps a dirty flag. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the nested
 * header binding, so both stay in step.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentAppointmentlistSearchTabBindingImpl extends FragmentAppointmentlistSearchTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; setIncludes states that the view in slot 1 holds one include_header,
        // and that the include's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {R.layout.include_header});
        // Slots 3 to 8 go to these ids, in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_search, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.pager_tabs_container, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.pager_tabs, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.showcase, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.fl_container, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.vp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included header; because it is registered as contained, this binding drives
     * its rebinds.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView11;

    public FragmentAppointmentlistSearchTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 must match the IncludedLayouts size above, because both index the same
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentlistSearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: flContainer is slot 7,
        // pagerTabs 5, pagerTabsContainer 4, showcase 6, tvSearch 3 and vp 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the marker tag from the include's host FrameLayout, as is done for the root.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[2];
        // Makes this binding the container of the header binding, so rebinds that the header
        // requests are routed through this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well means one invalidateAll call refreshes the included
        // views too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flag is
        // 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and ignores the value, always answering true.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag first, then lets the header run any bindings it has pending; with no
        // expressions of its own, this is the only real work.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
