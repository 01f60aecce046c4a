/*
 * Connects the add-template layout to one bound variable, a HeaderViewModel, which is forwarded to
 * the included header binding mboundView0. The other views (name field, detail list, default and
 * delete controls) are exposed as public fields with no bound expressions. setHeader and header
 * change notifications set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and pushes the header whenever either bit is set. Static inflate
 * and bind methods create instances after checking the root view's tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ActivityAddTemplateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final EditText etName;

    public final FrameLayout flDefault;

    public final FrameLayout flDelete;

    public final LinearLayout llyEdit;

    private final IncludeHeaderBinding mboundView0;

    private final LinearLayout mboundView01;

    public final RecyclerView rvTemplateDetail;

    public final TextView tvDefault;

    public final TextView tvDelete;

    private HeaderViewModel mHeader;

    /**
     * The constructor's invalidateAll overwrites this with 0x2, so the first pass matches mask 0x3
     * and pushes the header even while it is still null.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root LinearLayout, 1 the included header binding, and 2 to 8 the
        // views registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[2];
        this.flDefault = (FrameLayout) bindings[5];
        this.flDelete = (FrameLayout) bindings[7];
        this.llyEdit = (LinearLayout) bindings[4];
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvTemplateDetail = (RecyclerView) bindings[3];
        this.tvDefault = (TextView) bindings[6];
        this.tvDelete = (TextView) bindings[8];
        setRootTag(root);
        // Needed so the first executeBindings hands the header, possibly null, to the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own dirty bits, so it must be invalidated too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as this binding's own, since executeBindings flushes
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is recognised; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (9 == variableId) {
            setHeader((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(HeaderViewModel Header) {
        // Moves the observer from any previous header to this one under local id 0, the id that
        // onFieldChange switches on.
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
    /**
     * Only field id 0, the whole-object change, sets bit 0x1; a change to a single property
     * returns false and requests no rebind.
     */
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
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
        synchronized(this) {
            // Clearing under the lock means a setHeader that runs during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewModel header = mHeader;

        // Mask 0x3 covers both the header bit and the invalidate bit: flags of 0x1 after setHeader
        // or 0x2 after invalidateAll both pass, and 0 skips the push.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHeader(header);
        }
        // Flushes the include in the same pass so its views show the header just passed to it.
        mboundView0.executePendingBindings();
    }

    public static ActivityAddTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_template, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTemplateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so no container's layout params are applied before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_add_template, null, false), bindingComponent);
    }
    public static ActivityAddTemplateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTemplateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so a view from another
        // layout cannot be bound.
        if (!"layout/activity_add_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddTemplateBinding(bindingComponent, view);
    }
    static {
        // Slot 1 holds the include_header binding nested in slot 0, and sViewsWithIds gives
        // mapBindings the slot for each view that has an id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.rv_template_detail, 3);
        sViewsWithIds.put(R.id.lly_edit, 4);
        sViewsWithIds.put(R.id.fl_default, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.fl_delete, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
}
