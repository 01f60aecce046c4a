/*
 * Binds one image row of a list. The first ImageView loads the image named by an ItemPickImages
 * item, and the second ImageView is shown or hidden from the item's enabled state. Setters store
 * the item, adapter and view holder, mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views whose bits are
 * set. Clicks on either image come back through _internalCallbackOnClick, which reads the current
 * item, adapter and holder at click time and hands them to the item.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;
import com.tendcloud.dot.DotOnclickListener;

public class ItemNewPatientReportViewImageBindingImpl extends ItemNewPatientReportViewImageBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Bit set of pending work: 1 means the item changed, 2 the adapter was set, 4 the view holder
     * was set and 8 a full refresh; the views only test bits 1 and 8.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback462;
    @Nullable
    private final View.OnClickListener mCallback461;

    public ItemNewPatientReportViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views of the layout, at indices 0 to 2, into the array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNewPatientReportViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, in which setData registers the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        // Callback id 2 goes to the second image and id 1 to the first; the id selects the branch
        // in _internalCallbackOnClick.
        this.mCallback462 = new ClickCallback(this, 2);
        this.mCallback461 = new ClickCallback(this, 1);
        // Replaces the -1 set above with the full-refresh bit, so the first pass binds every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 8 is part of every mask tested in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        } else if (24 == variableId) {
            this.setData((ItemPickImages) variable);
        } else {
            // Any id other than 3, 24 and 133 returns false and changes nothing; a value of the
            // wrong type for a known id throws ClassCastException.
            if (133 != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setVh((BaseViewHolder) variable);
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeData((ItemPickImages) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(ItemPickImages Data, int fieldId) {
        // Only field id 0, the whole-object notification, marks the item dirty; a change to any
        // single field returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter and holder bits are never tested when binding views; these values only
        // matter when a click is handled.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setData(@Nullable ItemPickImages Data) {
        // Moves the observer to the new item, so its later notifications reach onFieldChange as
        // slot 0; a null item simply stops the observing.
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemPickImages Data = this.mData;
        String localImageToLoad = null;
        boolean localIsEnabled = false;
        // Example: after only setData, dirtyFlags is 1 and 1 & 9 is nonzero, so the image and the
        // enabled state are re-read; with a null item they stay null and false.
        if ((dirtyFlags & 9L) != 0L && Data != null) {
            localImageToLoad = Data.getImageToLoad();
            localIsEnabled = Data.isEnabled();
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Listeners are attached only on a full refresh, because the two callbacks are final
            // and never change.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback461));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback462));
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Runs even when the item is null, and then passes a null image and false.
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, localImageToLoad);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, localIsEnabled);
        }

    }

    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        SortedListAdapter localAdapter;
        ItemPickImages localData;
        boolean localIsEnabled;
        switch (callbackArg_0) {
            case 1:
                localAdapter = this.mAdapter;
                localData = this.mData;
                BaseViewHolder localVh = this.mVh;
                localIsEnabled = false;
                // Without an item the click does nothing.
                if (localData != null) {
                    localIsEnabled = true;
                }

                if (localIsEnabled) {
                    // The adapter and holder passed are whatever was last set, read at click time
                    // and not during binding.
                    localData.RecordImageOnClick(this.getRoot().getContext(), localAdapter, localVh);
                }
                break;
            case 2:
                localAdapter = this.mAdapter;
                localData = this.mData;
                localIsEnabled = false;
                if (localData != null) {
                    localIsEnabled = true;
                }

                if (localIsEnabled) {
                    // A plain click on the second image is passed to the item's onLongClick, with
                    // the root's context and the adapter.
                    localData.onLongClick(this.getRoot().getContext(), localAdapter);
                }
            default:
        }
    }
}
