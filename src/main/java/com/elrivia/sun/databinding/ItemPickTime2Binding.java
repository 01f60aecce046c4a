/*
 * Binds one item_pick_time2 row by showing an ItemPickTime's title and time in two TextViews and
 * attaching a click handler to the inner row, built from the item, an adapter and a view holder.
 * Setters record a per-variable bit in mDirtyFlags while holding the object lock and request a
 * rebind. executeBindings then swaps the bits out atomically and updates only the views those bits
 * cover. Registration slot 0 observes the item, so its change notifications set the data bit
 * again. Static inflate and bind are the entry points, and they reject any root view that lacks
 * this layout's tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.ItemPickTime;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;

public class ItemPickTime2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView etOthers;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    private BaseAdapter mAdapter;
    private ItemPickTime mData;
    private BaseViewHolder mVh;

    /**
     * Holds all bits at first, but invalidateAll in the constructor narrows it to 0x8, which still
     * covers every view in the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPickTime2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The four mapped views are indexed 0 root, 1 title text, 2 clickable row and 3 time text,
        // so the layout must keep this shape for the casts to hold.
        @NonNull final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etOthers = (TextView) bindings[3];
        this.etOthers.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.setRootTag(root);
        // Flag 0x8 is inside both the 0x9 and the 0xf masks, so the first executeBindings writes
        // the texts and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags, and becomes true again on any
            // setter call or observed change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a known id paired with the wrong
        // type throws a ClassCastException at the cast.
        boolean result = true;
        switch (variableId) {
            case 4:
                setData((com.elrivia.sun.entity.ItemPickTime) variable);
            break;
            case 1:
                setAdapter((com.elrivia.sun.ui.adapter.core.BaseAdapter) variable);
            break;
            case 26:
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
            break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // 0x2 is outside the 0x9 mask, so replacing the view holder only rebuilds the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The adapter bit also reaches only the 0xf branch, so the texts are not rewritten.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(@Nullable ItemPickTime data) {
        // Swaps the observer in slot 0 over to the new item, or removes it when data is null,
        // before the field is replaced.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ItemPickTime getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.entity.ItemPickTime) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemPickTime data, int fieldId) {
        // Only fieldId 0 marks the data bit and returns true, which causes a rebind; other ids
        // return false and leave the flags alone.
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
        // The copy and reset happen together under the lock, so bits set by a concurrent setter
        // carry over to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.entity.ItemPickTime data = mData;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataPickTime2 = null;
        java.lang.String dataTitle = null;

        // Example: after setAdapter alone, dirtyFlags is 0x4, which passes 0xf, so pickTime2() is
        // read and the click handler is rebound. It fails 0x9, so the title and time texts are not
        // written.
        if ((dirtyFlags & 0xfL) != 0) {
                updateRegistration(0, data);

                if (data != null) {
                    // read data.pickTime2()
                    dataPickTime2 = data.pickTime2();
                }


            // Title and time are read only when the item itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.time
                        dataTime = data.getTime();
                    }
            }
        }
        // A null item sends null text to both views.
        if ((dirtyFlags & 0x9L) != 0) {

            this.etOthers.setText(dataTime);
            this.mboundView1.setText(dataTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any combination of item, adapter and view holder may be null here; they are passed
            // to setOnClick as they are.
            BaseAdapter.setOnClick(this.mboundView2, dataPickTime2, adapter, vh);
        }
    }

    @NonNull
    public static ItemPickTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPickTime2Binding>inflate(inflater, R.layout.item_pick_time2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickTime2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickTime2Binding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.item_pick_time2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPickTime2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickTime2Binding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag found when the root does not come from this
        // layout.
        if (!"layout/item_pick_time2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickTime2Binding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
