/*
 * Shows the image of an ItemSwitch in an ImageView inside a LinearLayout and makes the image
 * clickable with the item's own listener. setData, and change notifications from the registered
 * item, set bits in mDirtyFlags. executeBindings snapshots those bits and, depending on which are
 * set, reloads the image through ViewUtils loadImage or re-attaches the listener. Because the
 * click target comes from the data, it is rebound whenever the listener may have changed.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.vm.ItemSwitch;
import com.tendcloud.dot.DotOnclickListener;

public class ItemMedicalRecordPhotoBindingImpl extends ItemMedicalRecordPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // bit 0x1: data changed, 0x2: listener changed, 0x4: content changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemMedicalRecordPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are expected: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMedicalRecordPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, for the ItemSwitch registered in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x8, which both masks 0xb and 0xd include, so the
        // first pass sets both the listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setData reports; any other id returns false.
        if (24 == variableId) {
            setData((ItemSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemSwitch Data) {
        // Registering the item as local field 0 routes its property notifications to
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemSwitch Data, int fieldId) {
        // fieldId 0 dirties both parts through the data bit. Ids 68 and 22 set only the listener
        // bit 0x2 or the content bit 0x4, so one property change rewrites just one view property.
        // Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContent = null;
        View.OnClickListener dataListner = null;
        ItemSwitch data = mData;

        // 0xf is the union of all four bits and only guards the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means data, content or full rebind. For example, a content change sets 0x4: 0x4
            // & 0xd is nonzero, so content is read, while 0x4 & 0xb is zero, so the listener stays
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                    }
            }
            // 0xb means data, listener or full rebind.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.listener
                        dataListner = data.getListener();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item yields a null listener, which is still passed through the
            // DotOnclickListener wrapper.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListner));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item passes null content to loadImage.
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataContent);
        }
    }

}
