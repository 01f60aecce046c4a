/*
 * Binds the document screen to a HeaderViewModel through an included header layout. The
 * RecyclerView and the delete frame are only exposed as fields for the caller to set up. setHeader
 * and the header's change callback set bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2. When
 * either bit is set, executeBindings clears the mask under a lock, re-registers the header and
 * hands it to the include. Instances are built through inflate or bind, which check the root's
 * layout tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class PActivityDocumentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private HeaderViewModel mHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final RecyclerView rvDocument;
    @NonNull
    private final IncludeHeaderBinding headerBinding;
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: the root at 0, the included header at 1, and the two id-only views
        // at 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{1},
                new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so mapBindings places them by id at indexes 2
        // and 3.
        sViewsWithIds.put(R.id.rv_document, 2);
        sViewsWithIds.put(R.id.fl_delete, 3);
    }

    public PActivityDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observer slot, used by updateRegistration(0, header).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flDelete = (FrameLayout) bindings[3];
        this.headerBinding = (IncludeHeaderBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after capture; the id-located views keep their tags.
        this.rootLayout.setTag(null);
        this.rvDocument = (RecyclerView) bindings[2];
        setRootTag(root);
        // Forces a first pass that pushes the still-null header into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings tests 0x3, so this alone still
            // re-registers and resends the header.
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this mask is non-zero or when the include still has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 (header) exists on this layout; any other id returns false.
        switch (variableId) {
            // header
            case 9:
                setHeader((HeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHeader(@Nullable HeaderViewModel header) {
        // Moves observer slot 0 from the previous header to this one, so its changes trigger
        // onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public HeaderViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot yields no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderViewModel headerModel, int fieldId) {
        // Only the all-properties notification (field id 0) sets the header bit; single-property
        // ids are ignored.
        switch (fieldId) {
            // any property of the header changed
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one lock; bits set by a concurrent setter survive for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;

        // 0x3 covers the header bit and the full-refresh bit, so either a setHeader call or
        // invalidateAll reaches here.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, header);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setHeader(header);
        }
        // Runs the include's work unconditionally, so its views settle before this pass ends.
        headerBinding.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static PActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PActivityDocumentBinding) DataBindingUtil.<PActivityDocumentBinding>inflate(inflater, R.layout.p_activity_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.p_activity_document, null, false), bindingComponent);
    }

    @NonNull
    public static PActivityDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws RuntimeException.
        if (!"layout/p_activity_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityDocumentBinding(bindingComponent, view);
    }
}
