/*
 * Shows one category heading. A Description's content is placed in a text view whose visibility
 * follows the Description's own flag. setData registers the Description as an observed object in
 * slot 0, so a change notification from it re-marks bit 0x1 through onFieldChange and triggers a
 * rebind, just as a fresh setData would. executeBindings reads the content and the flag,
 * substitutes a blank for missing content and applies both to the text view. inflate and bind
 * build the binding from the item_time_category layout after checking the root's tag.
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
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.ui.binding.CustomBinding;

public class ItemTimeCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private Description mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTimeCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which is used by the Description registered at index
        // 0.
        super(bindingComponent, root, 1);
        // There are two bound views: the root row at index 0 and the text view at index 1.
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
        synchronized (this) {
            // 0x2 is the full-invalidate bit; together with the data bit 0x1 it makes up the 0x3
            // mask tested in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setData((Description) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(Description Data) {
        // Registering before storing lets later notifications from this Description reach
        // onChangeData. Passing a different object, or null, replaces or drops the earlier
        // registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Description getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(Description Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other field id returns false, so no rebind
        // follows from it.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataVisible = false;
        boolean dataContentNull = false;
        String dataContentOrBlank = null;
        Description data = mData;
        String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering here keeps the observed object matched to mData, even when the rebind
            // came from invalidateAll and not from setData.
            updateRegistration(0, data);

            // With null data, the content stays null and so falls back to the blank, and the
            // visibility flag stays false.
            if (data != null) {
                // read data.isVisible()
                dataVisible = data.isVisible();
                // read data.getContent()
                dataContent = data.getContent();
            }

            dataContentNull = dataContent == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataContentNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a single blank stands in for missing content
            dataContentOrBlank = dataContentNull ? String.valueOf(' ') : dataContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: null content makes dataContentNull true, so the view shows a single space;
            // non-null content such as "Morning" is shown unchanged.
            this.mboundView1.setText(dataContentOrBlank);
            // Visibility is decided by CustomBinding.visible, which receives the Description's
            // flag, or false when there is no data.
            CustomBinding.visible(this.mboundView1, dataVisible);
        }
    }
    public static ItemTimeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTimeCategoryBinding>inflate(inflater, R.layout.item_time_category, root, attachToRoot, bindingComponent);
    }

    public static ItemTimeCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_time_category, null, false), bindingComponent);
    }

    public static ItemTimeCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeCategoryBinding bind(View view, DataBindingComponent bindingComponent) {

        // check view tag
        final Object tag = view.getTag();
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // with no tag, throws.
        if (!"layout/item_time_category_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }

        return new ItemTimeCategoryBinding(bindingComponent, view);
    }
}
