/*
 * Binds the header_appointment_type layout, which takes no variables. Its one text view shows the
 * appointment_brief string resource, rendered as HTML through CustomBinding.fromHtml. The only
 * dirty bit, 0x1, is set by invalidateAll, which the constructor calls. The text is therefore
 * written on the first pass and again only after a later invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.binding.CustomBinding;

public class HeaderAppointmentTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; both slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView1;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HeaderAppointmentTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single full-rebind bit.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the root's resources on each pass that runs this line.
            CustomBinding.fromHtml(this.mboundView1, getRoot().getResources().getString(R.string.appointment_brief));
        }
    }
    public static HeaderAppointmentTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderAppointmentTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderAppointmentTypeBinding)DataBindingUtil.<HeaderAppointmentTypeBinding>inflate(inflater, com.elrivia.sun.R.layout.header_appointment_type, root, attachToRoot, bindingComponent);
    }
    public static HeaderAppointmentTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderAppointmentTypeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.header_appointment_type, null, false), bindingComponent);
    }
    public static HeaderAppointmentTypeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderAppointmentTypeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag raises a RuntimeException.
        if (!"layout/header_appointment_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderAppointmentTypeBinding(bindingComponent, view);
    }
}
