/*
 * Binds an ItemPickImage item to item_pick_certificate_img. The item's image is loaded into the
 * image view through ViewUtils, its title fills the text view, and a click on vvBelow asks the
 * item to pick an image, passing the current view holder. setData, setVh and property changes from
 * the observed item set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits and refreshes only the views whose mask matches. Bit 16 is set only by
 * invalidateAll and is what installs the click listener, so the listener is attached once rather
 * than on each data change.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImage;
import com.tendcloud.dot.DotOnclickListener;

public class ItemPickCertificateImgBindingImpl extends ItemPickCertificateImgBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts fully set. The constructor's invalidateAll then leaves only bit 16, which every
     * update test includes.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback436;

    public ItemPickCertificateImgBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Collects 4 tagged views into an array indexed 0 to 3. Index 2 becomes vvBelow in the
        // superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Property id 0 sets bit 1 and id 123 sets bit 8. Other ids return false and schedule nothing.
     */
    private boolean onChangeData(ItemPickImage itemPickImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 123) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both values are read when the click happens. A null view holder is passed on as it is; a
        // null item skips the call.
        ItemPickImage itemPickImage = this.mData;
        BaseViewHolder baseViewHolder = this.mVh;
        if (itemPickImage != null) {
            itemPickImage.pickImage(getRoot().getContext(), baseViewHolder);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so bits set during the update
            // trigger a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemPickImage itemPickImage = this.mData;
        String imageToLoad = null;
        // 25 is 16|8|1; when none of these bits is set, the title and image stay null and the
        // views are not touched.
        long dataFlags = dirtyFlags & 25;
        String title;
        if (dataFlags != 0) {
            // The title is read for any of bits 1, 8 or 16. The image needs bit 1 or 16 (mask 17),
            // so an id 123 change refreshes only the title.
            title = itemPickImage != null ? itemPickImage.getTitle() : null;
            if ((dirtyFlags & 17) != 0 && itemPickImage != null) {
                imageToLoad = itemPickImage.getImageToLoad();
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 17) != 0) {
            // Reloads the image only for a new data object or a full invalidation; a null item
            // passes a null image.
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, imageToLoad);
        }
        if (dataFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 16) != 0) {
            // Mask 16 is set only by invalidateAll, so the wrapped callback is attached in the
            // constructor's pass and after each later full invalidation.
            this.vvBelow.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback436));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 16, which falls in every mask, so the next pass
            // refreshes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ItemPickImage) object, fieldId);
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter sortedListAdapter) {
        this.mAdapter = sortedListAdapter;
    }

    @Override
    public void setData(@Nullable ItemPickImage itemPickImage) {
        // Moves observation to the new item so that the old item's notifications no longer mark
        // this binding dirty.
        updateRegistration(0, itemPickImage);
        this.mData = itemPickImage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 24 and 133 select the adapter, data and view-holder setters. False means this
        // layout has no such variable.
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        } else if (24 == variableId) {
            setData((ItemPickImage) variable);
        } else if (133 != variableId) {
            return false;
        } else {
            setVh((BaseViewHolder) variable);
        }
        return true;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder baseViewHolder) {
        this.mVh = baseViewHolder;
        synchronized (this) {
            // Bit 4 is not in any mask that executeBindings tests, so the rebind this requests
            // updates no view. The click handler uses the new holder because it reads mVh when
            // clicked.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    private ItemPickCertificateImgBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (View) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vvBelow.setTag(null);
        setRootTag(view);
        this.mCallback436 = new ClickCallback(this, 1);
        // Triggers the first full bind, which also attaches the click listener.
        invalidateAll();
    }
}
