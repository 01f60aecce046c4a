/*
 * Binds the advice screen. The constructor fills a four-slot bindings array holding the root, the
 * history TextView, an included header and the feedback field, then marks itself dirty. The first
 * executeBindings pass attaches a single click callback to tvHistory, and a tap on it opens the
 * advice history screen through AdviceHistoryActivity.startForm. No variables are bound, so the
 * only state is one dirty flag, guarded by the monitor of this, plus the header's own binding.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.fragment.AdviceHistoryActivity;
import com.tendcloud.dot.DotOnclickListener;

public class ActivityAdviceBindingImpl extends ActivityAdviceBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of binding slots. Slot 2 holds the include_header binding inside
        // root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // etFeedback has no expression of its own but needs slot 3 so that the base class can
        // receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.etFeedback, 3);
    }
    // Marker field added by the TalkingData codeless plugin
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // tvHistory comes from slot 1 and has its tag cleared like the root, once it has been
        // located.
        this.tvHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it drives the single listener step in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Resets the included header as well, so the next pass rebinds it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the included header has dirty flags, even if this binding
        // has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included header so that both share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The listener is attached only on a pass after invalidateAll, which in practice is
            // the first one.
            this.tvHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback228));
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked, because mCallback228 is the only callback, so every tap opens
        // the history screen using the root view's context.
        AdviceHistoryActivity.startForm(getRoot().getContext());
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
