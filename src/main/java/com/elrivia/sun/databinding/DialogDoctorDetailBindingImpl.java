/*
 * Connects a dialog layout to a BaseDialogViewModel so that tapping either the root RelativeLayout
 * or the close view calls the model's close(). setVm stores the model, sets dirty bit 0x1 and
 * requests a rebind, and the constructor's invalidateAll sets bit 0x2. executeBindings later reads
 * and clears these bits under the object lock. If either bit is set, it builds or reuses one
 * DetailCloseAction for the current model and hands it to ViewBindingAdapters.setClick for both
 * views. No observable fields are registered, so only setVm or invalidateAll cause a new pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogDoctorDetailBindingImpl extends DialogDoctorDetailBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings; this table fills slots 2
        // to 7, and slots 0 and 1 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_forum_article_web_v14, 2);
        sViewsWithIds.put(R.id.one_px_line, 3);
        sViewsWithIds.put(R.id.ask_doctor, 4);
        sViewsWithIds.put(R.id.chat_now, 5);
        sViewsWithIds.put(R.id.priority_service, 6);
        sViewsWithIds.put(R.id.advise, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * One listener is kept for the binding's lifetime and reused on every pass; only its model
     * reference is replaced, so repeated setVm calls allocate nothing new.
     */
    private DetailCloseAction mVmCloseKotlinJvmFunctionsFunction0;
    // item status
    private long mDirtyFlags = -1L;
    /**
     * The 8 is the size of the bindings array, so indexes 0 to 7 are valid.
     */
    public DialogDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, leaving them untagged.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any model is set; with a null model both views receive a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-invalidation bit; because 0x2 & 0x3
                // is nonzero, the click bindings are redone.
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
        // Only variable id 134 is applied; any other id returns false so the caller knows the
        // value was ignored, and an object of the wrong type throws ClassCastException.
        if (134 == variableId) {
            setVm((com.elrivia.sun.base.BaseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.base.BaseDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed rather than assigned so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field notification can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setVm arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.base.BaseDialogViewModel value = mVm;
        DetailCloseAction androidxDatabindingViewDataBindingSafeUnboxMVmValue2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model the listener stays null and setClick receives null for
                    // both views.
                    if (value != null) {
                        // read vm::close
                        androidxDatabindingViewDataBindingSafeUnboxMVmValue2 = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new DetailCloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(value));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.close, androidxDatabindingViewDataBindingSafeUnboxMVmValue2, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMVmValue2, 0);
        }
    }
    // Listener Stub Implementations
    public static class DetailCloseAction implements Function0<Unit> {
        private com.elrivia.sun.base.BaseDialogViewModel value;
        public DetailCloseAction setValue(com.elrivia.sun.base.BaseDialogViewModel value) {
            this.value = value;
            // Returns null for a null model, so a missing model yields no listener rather than
            // this instance.
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke(){
            // Uses whichever model the last setValue stored; because one instance is shared across
            // passes, a later setVm also redirects listeners already handed out.
            this.value.close();
            return null;
        }
    }

}
