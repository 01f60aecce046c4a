/*
 * Binds the footer bar, three tabs and an unread counter, to an observable FooterViewModel.
 * setFooter registers the model in observable slot 0 and marks bit 0x1. The model's own
 * notifications return through onFieldChange: a whole-object change marks 0x1 and a count change
 * marks 0x2. executeBindings snapshots those bits to choose what to refresh. Tab listeners, tab
 * selection and counter visibility update on 0x1 or 0x4, and the counter text updates on any bit.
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
import com.elrivia.sun.ui.model.FooterViewModel;

public class IncludeFooterBinding extends ViewDataBinding {
    /**
     * Both are null because every bound view carries a binding tag in the layout, so mapBindings
     * fills slots 0 to 4 from tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout footer;
    public final TextView tabOne;
    public final TextView tabThree;
    public final TextView tabTwo;
    public final TextView tvCount;
    // variables
    private FooterViewModel mFooter;

    private long mDirtyFlags = -1L;
    public IncludeFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.footer = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is mapped to its slot.
        this.footer.setTag(null);
        this.tabOne = (TextView) bindings[1];
        this.tabOne.setTag(null);
        this.tabThree = (TextView) bindings[4];
        this.tabThree.setTag(null);
        this.tabTwo = (TextView) bindings[2];
        this.tabTwo.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit passes both the 0x5 and the 0x7 masks, so invalidation refreshes
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 7 :
                setFooter((FooterViewModel) variable);
                return true;
        }
        return false;
    }

    public void setFooter(FooterViewModel Footer) {
        // Registering before storing lets the base class drop observation of any previous footer
        // and listen to the new one in slot 0.
        updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public FooterViewModel getFooter() {
        return mFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((FooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(FooterViewModel Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 3 is the one the flag map labels footer.count; it gets its own bit so that
            // a count change can skip the tab updates.
            case 3: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int idFooter = 0;
        java.lang.String countFooter = null;
        int haveUnreadMsgFooter = 0;
        com.elrivia.sun.ui.model.FooterViewModel footer = mFooter;
        android.view.View.OnClickListener onFooterClickFooter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                updateRegistration(0, footer);

                // Example: if only the count changed, dirty is 0x2. Because 0x2 & 0x5 = 0, these
                // reads and the tab bindings below are skipped, while 0x2 & 0x7 still refreshes
                // the counter text.
                if ((dirtyFlags & 0x5L) != 0 && footer != null) {
                    // read footer.id
                    idFooter = footer.getId();
                    // read footer.haveUnreadMsg()
                    haveUnreadMsgFooter = footer.haveUnreadMsg();
                    // read footer.onFooterClick()
                    onFooterClickFooter = footer.onFooterClick();
                }
                // With a null footer, count stays null and the reads above leave id 0, unread 0
                // and a null listener; these defaults are still passed to the views.
                if (footer != null) {
                    // read footer.count
                    countFooter = footer.getCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each tab is given the same click listener and the same footer id.
            com.elrivia.sun.ui.binding.CustomBinding.onClick(this.tabOne, onFooterClickFooter);
            com.elrivia.sun.ui.binding.CustomBinding.selected(this.tabOne, idFooter);
            com.elrivia.sun.ui.binding.CustomBinding.onClick(this.tabThree, onFooterClickFooter);
            com.elrivia.sun.ui.binding.CustomBinding.selected(this.tabThree, idFooter);
            com.elrivia.sun.ui.binding.CustomBinding.onClick(this.tabTwo, onFooterClickFooter);
            com.elrivia.sun.ui.binding.CustomBinding.selected(this.tabTwo, idFooter);
            com.elrivia.sun.ui.binding.CustomBinding.visibility(this.tvCount, haveUnreadMsgFooter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7, so the text is also rewritten after a whole-footer change
            // or an invalidation.
            this.tvCount.setText(countFooter);
        }
    }
    public static IncludeFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeFooterBinding) DataBindingUtil.inflate(inflater, R.layout.include_footer,
                    root, attachToRoot, bindingComponent);
    }
    public static IncludeFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_footer, null, false), bindingComponent);
    }
    public static IncludeFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view inflated from include_footer carries this tag; any other view fails with a
     * RuntimeException that shows the tag found.
     */
    public static IncludeFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): footer.count
        flag 2 (0x4L): null
    flag mapping end*/
}
