/*
 * Concrete binding for fragment_history_msg. It collects the layout's views into a fifteen-slot
 * array, hands them to the abstract parent, and keeps one dirty bit. Construction sets that bit
 * and requests a rebind. executeBindings then reads and clears the bit under the lock and, if the
 * bit was set, sets a top drawable on the empty indicator through ViewBindingAdapters.drawableTop.
 * There are no variables and no observed fields, so apart from the field's initial value only
 * invalidateAll sets the bit.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class FragmentHistoryMsgBindingImpl extends FragmentHistoryMsgBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the empty
     * indicator) are not listed here; slots 2 to 14 come from these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.ll_search_type, 6);
        sViewsWithIds.put(R.id.tv_search_ai, 7);
        sViewsWithIds.put(R.id.tv_search_manual, 8);
        sViewsWithIds.put(R.id.fl_list, 9);
        sViewsWithIds.put(R.id.ll_quick_search, 10);
        sViewsWithIds.put(R.id.tv_search_title, 11);
        sViewsWithIds.put(R.id.tv_search_time, 12);
        sViewsWithIds.put(R.id.tv_search_media, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHistoryMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen covers slots 0 through 14, the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because this binding observes no fields.
     */
    private FragmentHistoryMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the tags of the two views that mapBindings located without an id entry.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled pass applies the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock, to match the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives during the
        // work below sets the bit again and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and the drawable
        // is applied. A second pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
