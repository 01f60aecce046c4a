/*
 * Binds one item_pick_date row by filling a title text and a date text from an ItemPickDate and
 * wiring a click handler on the inner row from that item plus an adapter and a view holder. Each
 * setter stores its variable, ORs one bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one locked step and writes only the
 * views whose inputs changed. The item is also observed through registration slot 0, so a change
 * notification from it marks the data bit again. Instances come from the static inflate and bind
 * methods, which reach the constructor only for a root view carrying this layout's tag.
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
import com.elrivia.sun.entity.ItemPickDate;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;

public class ItemPickDateBinding extends ViewDataBinding {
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
    private ItemPickDate mData;
    private BaseViewHolder mVh;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind runs, and 0x8 still makes the first pass refresh every view.
     */
    private long mDirtyFlags = -1L;

    public ItemPickDateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns the 4 tagged views by index: 0 is the root, 1 the title text, 2 the
        // clickable row and 3 the date text, so the casts below must match the layout's structure.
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
        // Forces a complete first bind, because flag 0x8 falls inside both masks that
        // executeBindings tests, 0x9 and 0xf.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x8 alone already passes every mask, so bits set
            // earlier add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setter call or data notification.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell that this layout lacks that variable,
        // while a wrong-typed value for a known id fails the cast with a ClassCastException.
        boolean result = true;
        switch (variableId) {
            case 4:
                setData((com.elrivia.sun.entity.ItemPickDate) variable);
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
            // The vh bit passes only the 0xf mask, so a new view holder rewires the click handler
            // but leaves both texts untouched.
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
            // Like the vh bit, 0x4 affects only the click wiring and never the two texts.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(@Nullable ItemPickDate data) {
        // Moves the slot 0 observer from the previous item to the new one, or drops it for null,
        // so the old item's notifications stop dirtying this binding.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ItemPickDate getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.entity.ItemPickDate) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemPickDate data, int fieldId) {
        // Only fieldId 0 sets the data bit and returns true, which lets the base class schedule a
        // rebind; any other field id is reported as no change.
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
        // Reading and zeroing under one lock means a setter that runs during this pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDate = null;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.entity.ItemPickDate data = mData;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataPickTime2 = null;
        java.lang.String dataTitle = null;

        // Example: after setVh alone, dirtyFlags is 0x2, and 0x2 & 0xf is nonzero, so the listener
        // is rebuilt from data.pickTime2(). However, 0x2 & 0x9 is zero, so date and title stay
        // null and are never written to the views.
        if ((dirtyFlags & 0xfL) != 0) {
                // Registers the current mData again in slot 0 on every pass through this branch,
                // keeping the observer on whatever item is bound now.
                updateRegistration(0, data);

                if (data != null) {
                    // read data.pickTime2()
                    dataPickTime2 = data.pickTime2();
                }


            if ((dirtyFlags & 0x9L) != 0) {
                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
        }
        // With a null item both strings stay null and both TextViews receive null text.
        if ((dirtyFlags & 0x9L) != 0) {

            this.etOthers.setText(dataDate);
            this.mboundView1.setText(dataTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs whenever any of the three variables changed; the listener is null when data is
            // null, and adapter or vh may also still be null.
            BaseAdapter.setOnClick(this.mboundView2, dataPickTime2, adapter, vh);
        }
    }

    @NonNull
    public static ItemPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPickDateBinding>inflate(inflater, R.layout.item_pick_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickDateBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_pick_date, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPickDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickDateBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A root view from any other layout fails here with a RuntimeException that shows the tag
        // it actually carried.
        if (!"layout/item_pick_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickDateBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
