/*
 * Binds the main screen layout to a HeaderViewModel and a FooterViewModel, passing each on to its
 * included layout's binding rather than setting views directly. Both models are observed: the
 * footer at local field 0 with dirty bit 0x1, the header at local field 1 with bit 0x2, while 0x4
 * marks a full refresh. Setters and change callbacks only set bits and request a rebind;
 * executeBindings forwards whichever model changed and then flushes both included bindings.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import com.elrivia.sun.R;

public class PActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root includes include_header2 in slot 1 and include_footer in slot 2,
        // while the recycler view and label header are mapped by id to slots 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header2", "include_footer"},
            new int[] {1, 2},
            new int[] {com.elrivia.sun.R.layout.include_header2, com.elrivia.sun.R.layout.include_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.lly_label_header, 4);
    }
    // views
    public final android.widget.LinearLayout llyLabelHeader;
    private final com.elrivia.sun.databinding.IncludeFooterBinding includeFooter;
    private final com.elrivia.sun.databinding.IncludeHeader2Binding includeHeader2;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.elrivia.sun.ui.model.HeaderViewModel mHeader;
    private com.elrivia.sun.ui.model.FooterViewModel mFooter;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed field slots, one per view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyLabelHeader = (android.widget.LinearLayout) bindings[4];
        this.includeFooter = (com.elrivia.sun.databinding.IncludeFooterBinding) bindings[2];
        this.includeHeader2 = (com.elrivia.sun.databinding.IncludeHeader2Binding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Forces a first pass that hands both models, even null ones, to the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and 0x6 masks, so earlier bits can be
                // overwritten.
                mDirtyFlags = 0x4L;
        }
        includeHeader2.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader2.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 goes to setHeader and 7 to setFooter; other ids return false.
        if (9 == variableId) {
            setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
        }
        else if (7 == variableId) {
            setFooter((com.elrivia.sun.ui.model.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(com.elrivia.sun.ui.model.HeaderViewModel Header) {
        // The header observer lives in slot 1 but its dirty bit is 0x2; this pairing must stay
        // matched with onFieldChange and the masks in executeBindings.
        updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.model.HeaderViewModel getHeader() {
        return mHeader;
    }
    public void setFooter(com.elrivia.sun.ui.model.FooterViewModel Footer) {
        updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.model.FooterViewModel getFooter() {
        return mFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer and 1 is the header; each handler sets only its own bit, and
        // only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.elrivia.sun.ui.model.FooterViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((com.elrivia.sun.ui.model.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.elrivia.sun.ui.model.FooterViewModel Footer, int fieldId) {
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
    private boolean onChangeHeader(com.elrivia.sun.ui.model.HeaderViewModel Header, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.model.FooterViewModel footer = mFooter;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;

        // Example: after setFooter alone the flags are 0x1, so 0x1 & 0x5 re-registers and forwards
        // the footer while 0x1 & 0x6 is 0 and the header is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, footer);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(1, header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeHeader2.setHeader(header);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeFooter.setFooter(footer);
        }
        // Both included bindings are flushed every pass, header first, even if only one model
        // changed.
        includeHeader2.executePendingBindings();
        includeFooter.executePendingBindings();
    }
    public static PActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PActivityMainBinding)android.databinding.DataBindingUtil.<PActivityMainBinding>inflate(inflater, com.elrivia.sun.R.layout.p_activity_main, root, attachToRoot, bindingComponent);
    }
    public static PActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.p_activity_main, null, false), bindingComponent);
    }
    public static PActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for p_activity_main is accepted; any other view throws.
        if (!"layout/p_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityMainBinding(bindingComponent, view);
    }
    
   
}
