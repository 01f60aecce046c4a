package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

/**
 * Concrete binding for activity_search_doctor. Its only bound value is the top drawable on
 * emptyIndicator. No variables and no observable fields are handled.
 */
public class ActivitySearchDoctorBindingImpl extends ActivitySearchDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (emptyIndicator) are not in this map. They are located by tag instead, and those tags
        // are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // view resource ids mapped to their binding indices
        sViewsWithIds.put(2131364857, 2);
        sViewsWithIds.put(2131362882, 3);
        sViewsWithIds.put(2131364486, 4);
        sViewsWithIds.put(2131363754, 5);
        sViewsWithIds.put(2131365893, 6);
        sViewsWithIds.put(2131364501, 7);
        sViewsWithIds.put(2131365658, 8);
        sViewsWithIds.put(2131364487, 9);
        sViewsWithIds.put(2131365656, 10);
        sViewsWithIds.put(2131364493, 11);
        sViewsWithIds.put(2131365657, 12);
        sViewsWithIds.put(2131364313, 13);
        sViewsWithIds.put(2131364291, 14);
        sViewsWithIds.put(2131364655, 15);
        sViewsWithIds.put(2131363752, 16);
        sViewsWithIds.put(2131365551, 17);
        sViewsWithIds.put(2131365472, 18);
        sViewsWithIds.put(2131365558, 19);
        sViewsWithIds.put(2131363569, 20);
        sViewsWithIds.put(2131364296, 21);
        sViewsWithIds.put(2131364293, 22);
        sViewsWithIds.put(2131364342, 23);
        sViewsWithIds.put(2131362435, 24);
        sViewsWithIds.put(2131363641, 25);
        sViewsWithIds.put(2131364836, 26);
        sViewsWithIds.put(2131364835, 27);
        sViewsWithIds.put(2131364844, 28);
        sViewsWithIds.put(2131364837, 29);
        sViewsWithIds.put(2131364838, 30);
        sViewsWithIds.put(2131363369, 31);
        sViewsWithIds.put(2131362266, 32);
        sViewsWithIds.put(2131362271, 33);
        sViewsWithIds.put(2131362272, 34);
        sViewsWithIds.put(2131362265, 35);
        sViewsWithIds.put(2131362267, 36);
        sViewsWithIds.put(2131362936, 37);
        sViewsWithIds.put(2131362935, 38);
        sViewsWithIds.put(2131365671, 39);
        sViewsWithIds.put(2131364341, 40);
        sViewsWithIds.put(2131362433, 41);
        sViewsWithIds.put(2131362084, 42);
    }
    /**
     * Starting at -1 sets every dirty bit, so a bind before any invalidation still applies
     * everything. invalidateAll narrows this to 0x1, the only bit executeBindings reads.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count, one more than the highest index in the map (42).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the id map and with the parent constructor's parameter
        // order. For example, bg is slot 42 and emptyIndicator is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags left on the tagged views once they have been mapped.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which applies the emptyIndicator drawable.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. An invalidation that arrives during
        // binding then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll or the initial -1, so the drawable is reapplied
        // only on a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
