/*
 * Binds a toolbar of four TextViews inside a ConstraintLayout root so that each text opens the
 * doctor list for one consultation type. The constructor maps the five views, creates one
 * ClickCallback per text with source ids 1 to 4, and then calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock and,
 * when bit 0x2 is set, attaches the DotOnclickListener.getDotOnclickListener result for each
 * callback. A click comes back through _internalCallbackOnClick, which switches on the source id.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.tendcloud.dot.DotOnclickListener;

public class ViewHomeDiagnoseToolbarBindingImpl extends ViewHomeDiagnoseToolbarBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeDiagnoseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 4 are the four TextViews, passed to the superclass in that order; both lookup tables are
        // null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeDiagnoseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the four texts once mapBindings has located them;
        // setRootTag then registers this binding on the root.
        this.mboundView0.setTag(null);
        this.tvDiagnoseFirst.setTag(null);
        this.tvDiagnoseRepeat.setTag(null);
        this.tvQuicklyMedicine.setTag(null);
        this.tvVisitPsychological.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the rebind it requests reads them
        // in executeBindings; ids 1 to 4 are the source ids that _internalCallbackOnClick switches
        // on.
        mCallback446 = new ClickCallback(this, 2);
        mCallback445 = new ClickCallback(this, 1);
        mCallback448 = new ClickCallback(this, 4);
        mCallback447 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x2, the one bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Variable id 71 is the only one accepted; any other id returns false and leaves the
        // handler untouched.
        if (71 == variableId) {
            setMainHandler((com.elrivia.sun.ui.handler.HomeEntryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHandler(@Nullable com.elrivia.sun.ui.handler.HomeEntryHandler MainHandler) {
        // Stores the handler without setting a dirty bit or requesting a rebind.
        this.mMainHandler = MainHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a flag set after this point
            // is kept for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set: flags 0x2 attach all four, flags 0
        // attach none.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDiagnoseFirst.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback445));
            this.tvDiagnoseRepeat.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback446));
            this.tvQuicklyMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback447));
            this.tvVisitPsychological.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback448));
        }
    }

    // each source id opens the doctor list for one consultation type
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Pairing from the constructor and executeBindings: 1 is tvDiagnoseFirst to FIRST, 2
        // tvDiagnoseRepeat to RETURN, 3 tvQuicklyMedicine to RAPID, 4 tvVisitPsychological to
        // PSYCHOLOGICAL; in each case the third argument is empty, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                HomeEntryHandler.allDoctors(this.getRoot().getContext(), "FIRST", "");
                break;
            }
            case 2: {
                HomeEntryHandler.allDoctors(this.getRoot().getContext(), "RETURN", "");
                break;
            }
            case 3: {
                HomeEntryHandler.allDoctors(this.getRoot().getContext(), "RAPID", "");
                break;
            }
            case 4: {
                HomeEntryHandler.allDoctors(this.getRoot().getContext(), "PSYCHOLOGICAL", "");
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    int _talking_data_codeless_plugin_modified;
    @Nullable
    private final View.OnClickListener mCallback446;
    @Nullable
    private final View.OnClickListener mCallback445;
    @Nullable
    private final View.OnClickListener mCallback448;
    @Nullable
    private final View.OnClickListener mCallback447;
}
