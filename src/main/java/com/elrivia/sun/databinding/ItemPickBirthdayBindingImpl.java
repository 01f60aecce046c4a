/*
 * Binds an ItemTextInput2 item to the item_pick_birthday views. The item's title goes to the inner
 * text view and its result goes to etOthers. Its enabled state decides whether the root frame is
 * clickable, and a click asks the item to pick a birthday. setData and property notifications from
 * the observed item each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the same lock and refreshes only the views whose mask matches.
 * The adapter and view-holder setters only store their values and set no bits.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemPickBirthdayBindingImpl extends ItemPickBirthdayBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with bit 32,
     * which every update mask contains, so the first pass refreshes all three views.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Holds one click callback with source id 1, built once in the constructor and reused on each
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback182;

    public ItemPickBirthdayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers the 3 tagged views into an array indexed 0 to 2, which the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a property id from the observed item to a dirty bit: 0 sets bit 1, 123 sets bit 8 and
     * 97 sets bit 16. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeData(ItemTextInput2 itemTextInput2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 97) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mData is read at click time, so a later setData changes what a click acts on. A null
        // item makes the click do nothing.
        ItemTextInput2 itemTextInput2 = this.mData;
        if (itemTextInput2 != null) {
            itemTextInput2.pickBirthDay(getRoot().getContext(), 2);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        // The bits are snapshotted and cleared under the lock, so bits set while views update are
        // kept for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemTextInput2 itemTextInput2 = this.mData;
        String result = null;
        // 57 is 32|16|8|1, the union of the three masks below. If none of these bits is set,
        // nothing is read and no view is touched.
        long dataFlags = dirtyFlags & 57;
        String title;
        if (dataFlags != 0) {
            String currentResult;
            // Mask 49 is 32|16|1. For example, an id 97 change sets only bit 16, so only the
            // etOthers text is refreshed.
            if ((dirtyFlags & 49) == 0 || itemTextInput2 == null) {
                currentResult = null;
            } else {
                currentResult = itemTextInput2.getResult();
            }
            // Mask 41 is 32|8|1, so an id 123 change refreshes only the title.
            if ((dirtyFlags & 41) == 0 || itemTextInput2 == null) {
                title = null;
            } else {
                title = itemTextInput2.getTitle();
            }
            // Mask 33 is 32|1: clickability changes only for a new data object or a full
            // invalidation.
            if ((dirtyFlags & 33) == 0 || itemTextInput2 == null) {
                enabled = false;
            } else {
                enabled = itemTextInput2.isEnabled();
            }
            result = currentResult;
        } else {
            title = null;
            enabled = false;
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.etOthers, result);
        }
        if ((dirtyFlags & 33) != 0) {
            // Attaches the callback and makes the frame clickable according to isEnabled(). A null
            // item leaves enabled false.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback182, enabled);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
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
            // Assigns rather than ORs, because bit 32 on its own already falls in every mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ItemTextInput2) object, fieldId);
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter baseListAdapter) {
        this.mAdapter = baseListAdapter;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 itemTextInput2) {
        // Moves observation from the previous item to the new one, so property changes on the old
        // item stop marking this binding dirty.
        updateRegistration(0, itemTextInput2);
        this.mData = itemTextInput2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 24 and 133 route to the three setters. Returning false tells the caller that this
        // layout has no such variable.
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        } else if (24 == variableId) {
            setData((ItemTextInput2) variable);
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
    }

    private ItemPickBirthdayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (TextView) bindings[2]);
        this.etOthers.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        this.mCallback182 = new ClickCallback(this, 1);
        // Forces the first full bind.
        invalidateAll();
    }
}
