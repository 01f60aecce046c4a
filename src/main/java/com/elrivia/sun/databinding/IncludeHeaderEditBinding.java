/*
 * Binds the editable header layout's back label and divider line to an observable HeaderViewModel.
 * setHeader registers the model in observable slot 0 and marks bit 0x1, as does a whole-object
 * change notification; invalidateAll marks 0x2. executeBindings reads title, icon, visibility,
 * divider background and a back-click handler from the model. Either bit leads to the same single
 * update, which applies all of these at once. The edit field and clear icon are only looked up by
 * id and exposed, and nothing here writes to them. Clicks go through the nested
 * OnClickListenerImpl, which forwards to the model's onBackClicked.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class IncludeHeaderEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id into slots 3 and 4, after the tagged
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_header, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
    }
    // views
    public final EditText etHeader;
    public final LinearLayout header;
    public final ImageView ivClear;
    public final TextView leftHeader;
    private final View lineView;
    // variables
    private HeaderViewModel mHeader;
    // listeners
    private OnClickListenerImpl headerClickListener;

    private long mDirtyFlags = -1L;
    public IncludeHeaderEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etHeader = (EditText) bindings[3];
        this.header = (LinearLayout) bindings[0];
        this.header.setTag(null);
        this.ivClear = (ImageView) bindings[4];
        this.leftHeader = (TextView) bindings[1];
        this.leftHeader.setTag(null);
        this.lineView = (View) bindings[2];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 mask and forces a full
                // rebind.
                mDirtyFlags = 0x2L;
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
            case 9 :
                setHeader((HeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setHeader(HeaderViewModel Header) {
        // Registering first lets the base class stop observing any previous header before the new
        // one is stored.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; other field ids return false, so fine-grained property
            // notifications on the header cause no rebind.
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
        // Snapshot and reset under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftIconHeader = 0;
        android.view.View.OnClickListener headerOnBackClickedHeaderHeaderClickListener = null;
        java.lang.String leftTitleHeader = null;
        boolean leftVisibleHeader = false;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        int lineBackgroundHeader = 0;

        // Both flags share the 0x3 mask, so a new header, a change notification or invalidateAll
        // each re-read every property.
        if ((dirtyFlags & 0x3L) != 0) {

                updateRegistration(0, header);

                // With a null header the defaults stand: null title and listener, icon and
                // background 0, and visibility false. These defaults are still applied below.
                if (header != null) {
                    // read header.leftIcon
                    leftIconHeader = header.getLeftIcon();
                    // read header.onBackClicked(android.view)
                    headerOnBackClickedHeaderHeaderClickListener = (((headerClickListener == null) ? (headerClickListener = new OnClickListenerImpl()) : headerClickListener).setValue(header));
                    // read header.leftTitle
                    leftTitleHeader = header.getLeftTitle();
                    // read header.leftVisible()
                    leftVisibleHeader = header.leftVisible();
                    // read header.lineBackground
                    lineBackgroundHeader = header.getLineBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any earlier click handler from the label.
            this.leftHeader.setOnClickListener(headerOnBackClickedHeaderHeaderClickListener);
            this.leftHeader.setText(leftTitleHeader);
            com.elrivia.sun.ui.binding.CustomBinding.drawableLeft(this.leftHeader, leftIconHeader);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.leftHeader, leftVisibleHeader);
            com.elrivia.sun.ui.binding.CustomBinding.background(this.lineView, lineBackgroundHeader);
        }
    }
    /**
     * One instance per binding holds the current header, so the same listener object stays
     * attached across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.model.HeaderViewModel value;
        public OnClickListenerImpl setValue(com.elrivia.sun.ui.model.HeaderViewModel value) {
            this.value = value;
            // Returns null for a null header, so the label gets no listener at all when there is
            // no header.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever header was last passed to setValue, not the one present when the
            // listener was attached.
            this.value.onBackClicked(arg0);
        }
    }
    public static IncludeHeaderEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderEditBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_edit,
                    root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_edit, null, false), bindingComponent);
    }
    public static IncludeHeaderEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from include_header_edit carries this tag; any other view fails
        // with a RuntimeException that shows the tag found.
        if (!"layout/include_header_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
