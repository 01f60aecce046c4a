/*
 * Connects the recommend-goods dialog's root layout to its view model through a click handler. A
 * static table maps fifteen view ids to slots 1 to 15 of the binding array, and slot 0 is the
 * root. The constructors resolve those views, pass them to the superclass and schedule a first
 * bind. setVm and invalidateAll only raise dirty bits and request a rebind. executeBindings later
 * consumes those bits and hands ViewBindingAdapters.setClick a CloseAction that calls the model's
 * close(). No observable fields are registered, so only replacing the model or a full invalidation
 * changes what is bound.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class DialogLiveRecommendGoodsBindingImpl extends DialogLiveRecommendGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding slots
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTopLineTitleView, 1);
        sViewsWithIds.put(R.id.tvTopTitleLineSearch, 2);
        sViewsWithIds.put(R.id.clTopSearchGoodsView, 3);
        sViewsWithIds.put(R.id.tvTopSearchBack, 4);
        sViewsWithIds.put(R.id.evSearchGoods, 5);
        sViewsWithIds.put(R.id.tvSearchGoodsTitle, 6);
        sViewsWithIds.put(R.id.tvTopSearchCount, 7);
        sViewsWithIds.put(R.id.clSearchEmptyView, 8);
        sViewsWithIds.put(R.id.rcRecommendGoods, 9);
        sViewsWithIds.put(R.id.clBottomCartAndPayControl, 10);
        sViewsWithIds.put(R.id.tvRecommendFooterPriceTitle, 11);
        sViewsWithIds.put(R.id.tvRecommendFooterPrice, 12);
        sViewsWithIds.put(R.id.tvRecommendFooterSelected, 13);
        sViewsWithIds.put(R.id.tvRecommendFooterSelectedCount, 14);
        sViewsWithIds.put(R.id.tvRecommendFooterToPay, 15);
    }
    // variables
    private CloseAction mVmCloseAction;

    public DialogLiveRecommendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 16-slot array: index 0 for the root and 1
        // to 15 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveRecommendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because this layout registers no observables. Slots map by their table
        // numbers; for example, bindings[10] becomes clBottomCartAndPayControl, and bindings[0],
        // the root, becomes liveRecommendGoodsBg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // The root's tag is cleared after lookup, and setRootTag then records this binding on the
        // root so a later bind on the same view can find it.
        this.liveRecommendGoodsBg.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every field assigned. The mDirtyFlags initializer (all
        // bits set) has already run by now, so invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping. executeBindings tests 0x3, so
                // this bit alone reinstalls the click handler even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits still left from invalidateAll
            // before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the same id that setVm reports through notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a model of the wrong type fails with a
        // ClassCastException in the cast.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full rebind requested earlier is not lost when
            // the model is set afterwards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no observable change can reach
        // this method and mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the bind set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel vm = mVm;
        CloseAction vmCloseAction = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                // One CloseAction instance is reused across rebinds, and only the model it points
                // at is replaced.
                if (mVmCloseAction == null) {
                    mVmCloseAction = new CloseAction();
                }
                mVmCloseAction.setValue(vm);
                vmCloseAction = mVmCloseAction;
            }
            else {
                // A null model yields a null handler, which is passed on to setClick unchanged.
                vmCloseAction = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.liveRecommendGoodsBg, vmCloseAction, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel value;

        public CloseAction setValue(com.elrivia.sun.live.common.vm.LiveRecommendGoodsDialogViewModel value) {
            this.value = value;
            // Returns null for a null model; executeBindings ignores this result and reads
            // mVmCloseAction directly.
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Forwards the call to the stored model's close() and returns null as the Unit result.
            value.close();
            return null;
        }
    }
}
