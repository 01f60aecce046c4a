/*
 * Binds one ItemRadioGroup to a layout with a root FrameLayout and three TextViews that act as
 * options. setData registers the group as an observed field and marks it dirty, and a change
 * notification with field id 0 marks it dirty again. executeBindings then reads visibility and
 * selectedItem once and pushes them to the views. A bit mask in mDirtyFlags, guarded by
 * synchronizing on the binding, records what must be rebound between the setters and
 * executeBindings, which clears it. One shared OnClickListenerImpl forwards taps on any option to
 * the group's select method.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.sun.entity.ItemRadioGroup;
import com.elrivia.sun.ui.binding.CustomBinding;

public class ItemReturnTypeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    /**
     * Each option view gets a string tag in the constructor that equals the selectedItem value
     * marking it selected: view 1 has "1", view 2 has "3", and view 3 has "2".
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final android.widget.FrameLayout mboundView0;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemRadioGroup mData;
    /**
     * Bit 0x1 means data changed and 0x2 means everything must be rebound. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1;

    public ItemReturnTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observable local field, slot 0, which setData
        // and executeBindings register the data with.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag("1");
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag("3");
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("2");
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills the views even if
        // setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending data bit is replaced by the rebind-all bit;
            // the 0x3 check in executeBindings covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the data variable. Any other id returns false, telling the caller
            // the variable does not belong to this layout.
            case 4:
                setData((ItemRadioGroup) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(ItemRadioGroup Data) {
        // Registers the new group in slot 0, so its later change notifications reach onFieldChange
        // with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ItemRadioGroup getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ItemRadioGroup) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemRadioGroup Data, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 triggers a rebind. Any other field id returns
            // false and leaves the views unchanged.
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataVisible = false;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        int dataSelectedItem = 0;
        boolean mboundView1SelectedDataSelectedItem1 = false;
        boolean mboundView2SelectedDataSelectedItem3 = false;
        boolean mboundView3SelectedDataSelectedItem2 = false;
        com.elrivia.sun.entity.ItemRadioGroup data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Registers the current data before reading it, so changes made from this point on are
            // observed.
            updateRegistration(0, data);

                // With null data every value keeps its default: the root gets visible(false), each
                // option gets a null click listener, and selectedItem 0 leaves all three
                // unselected.
                if (data != null) {
                    // read data.visible
                    dataVisible = data.isVisible();


                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // One listener instance is reused across passes. setValue points it at the
                    // current group and returns it, or returns null when the group is null.
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(data);
                    // read data.getSelectedItem()
                    dataSelectedItem = data.getSelectedItem();
                }


            // read data.selectedItem == 1
            mboundView1SelectedDataSelectedItem1 = (dataSelectedItem) == (1);
            // read data.selectedItem == 3
            mboundView2SelectedDataSelectedItem3 = (dataSelectedItem) == (3);
            // read data.selectedItem == 2
            mboundView3SelectedDataSelectedItem2 = (dataSelectedItem) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBinding.visible(this.mboundView0, dataVisible);
            // The same listener goes to all three options, so select tells them apart only by the
            // View it receives.
            this.mboundView1.setOnClickListener(androidViewViewOnCli);
            this.mboundView1.setSelected(mboundView1SelectedDataSelectedItem1);
            this.mboundView2.setOnClickListener(androidViewViewOnCli);
            this.mboundView2.setSelected(mboundView2SelectedDataSelectedItem3);
            this.mboundView3.setOnClickListener(androidViewViewOnCli);
            this.mboundView3.setSelected(mboundView3SelectedDataSelectedItem2);
        }
    }

    public static ItemReturnTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemReturnTypeBinding)DataBindingUtil.<ItemReturnTypeBinding>inflate(inflater, com.elrivia.sun.R.layout.item_return_type, root, attachToRoot, bindingComponent);
    }
    public static ItemReturnTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnTypeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.item_return_type, null, false), bindingComponent);
    }
    public static ItemReturnTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnTypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/item_return_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReturnTypeBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.elrivia.sun.entity.ItemRadioGroup value;
        public OnClickListenerImpl setValue(com.elrivia.sun.entity.ItemRadioGroup value) {
            this.value = value;
            // Returning null for a null group lets the binding clear the options' click listeners.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the group from the latest setValue call, and this listener is only
            // installed while that group is non-null.
            this.value.select(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
