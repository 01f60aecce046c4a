/*
 * Binds the home screen layout: it maps sixteen views into a slot array, forwards a
 * HomeEntryHandler to the included diagnose toolbar binding, and routes clicks on
 * credentialEntryView to that handler. Setters and change callbacks only raise bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * in one step, applies just the bindings they select, then flushes the included binding. Bit 0x4
 * stands for a full rebind and is the only bit that attaches the click listener, so that happens
 * after construction or after an invalidateAll call.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.ui.widget.DragFloatingBall;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.home.HomeBannerView;
import com.selnotor.main.home.HomeConversationListView;
import com.selnotor.main.home.HomeDoctorsView;
import com.selnotor.main.home.HomeFeaturesView;
import com.selnotor.main.home.HomeForumListView;
import com.selnotor.main.home.HomeTopView;
import com.selnotor.widget.SelnoTorNestedScrollView;
import com.elrivia.sun.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the inner ConstraintLayout, 3 the included toolbar
        // binding, and 2 and 4 to 15 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includeLayouts = new String[]{"view_home_diagnose_toolbar"};
        int[] includeIds = new int[]{3};
        int[] layoutIds = new int[]{R.layout.view_home_diagnose_toolbar};

        // The toolbar include sits inside the view in slot 1 and its binding goes to slot 3; the
        // constructor below casts slot 3 to ViewHomeDiagnoseToolbarBinding, so these indexes must
        // stay in step with it.
        sIncludes.setIncludes(1, includeLayouts, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credentialEntryView, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.homeTopBgView, 5);
        sViewsWithIds.put(R.id.homeDoctorsView, 6);
        sViewsWithIds.put(R.id.homeHeadLineView, 7);
        sViewsWithIds.put(R.id.homeBannerView, 8);
        sViewsWithIds.put(R.id.homeFeaturesView, 9);
        sViewsWithIds.put(R.id.homeConversationListView, 10);
        sViewsWithIds.put(R.id.homeForumListView, 11);
        sViewsWithIds.put(R.id.statusBarLine, 12);
        sViewsWithIds.put(R.id.homeTopView, 13);
        sViewsWithIds.put(R.id.flFloatingBallContainer, 14);
        sViewsWithIds.put(R.id.floatingBall, 15);
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Built once in the constructor and reused on every full rebind, so reattaching it never
     * creates a new callback object.
     */
    @Nullable
    private final View.OnClickListener mCallback452;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array from the inflated tree using the two static tables,
        // and the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0, which onFieldChange maps to the included
        // toolbar binding.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (FrameLayout) bindings[14]
            , (DragFloatingBall) bindings[15]
            , (HomeBannerView) bindings[8]
            , (HomeConversationListView) bindings[10]
            , (ViewHomeDiagnoseToolbarBinding) bindings[3]
            , (HomeDoctorsView) bindings[6]
            , (HomeFeaturesView) bindings[9]
            , (HomeForumListView) bindings[11]
            , (ViewFlipper) bindings[7]
            , (View) bindings[5]
            , (HomeTopView) bindings[13]
            , (SelnoTorNestedScrollView) bindings[4]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the two bound layouts are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This binding is passed as the listener with source id 1, the value that reaches
        // _internalCallbackOnClick as sourceId.
        mCallback452 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // hands any handler to the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the full-rebind bit
                // 0x4, which both the 0x6 and 0x4 masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well so it also rebinds in full.
        homeDiagnoseToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts as pending here.
        if (homeDiagnoseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71, the same id passed to notifyPropertyChanged below, is accepted; any
        // other id changes nothing and returns false.
        if (71 == variableId) {
            setMainHandler((HomeEntryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setMainHandler(@Nullable HomeEntryHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            // Bit 0x2 drives only the handler forwarding: with dirty bits 0x2, 0x2 & 0x6 is
            // nonzero so the toolbar gets the handler, while 0x2 & 0x4 is zero so the click
            // listener is not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so both bindings follow the same lifecycle.
        homeDiagnoseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the included toolbar; any other local field id reports no
                // change.
                return onChangeHomeDiagnoseToolbar((ViewHomeDiagnoseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeDiagnoseToolbar(ViewHomeDiagnoseToolbarBinding HomeDiagnoseToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1 and returns true; other field ids are ignored.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so changes that arrive while
            // bindings run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once outside the lock and that snapshot is what this pass forwards.
        HomeEntryHandler mainHandler = mMainHandler;

        if ((dirtyFlags & 0x6L) != 0) {
            homeDiagnoseToolbar.setMainHandler(mainHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The shared mCallback452 is wrapped by DotOnclickListener.getDotOnclickListener
            // before being set on the view.
            this.credentialEntryView.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback452));
        }
        // Runs the included toolbar's pending bindings after its handler has been set above.
        executeBindingsOn(homeDiagnoseToolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // read the handler once so a concurrent change cannot null it mid-call
        HomeEntryHandler mainHandler = mMainHandler;
        boolean mainHandlerJavaLangObjectNull = false;

        mainHandlerJavaLangObjectNull = (mainHandler) != (null);
        // With no handler set the click does nothing; sourceId and the clicked view are not used,
        // and the root view's context is passed on.
        if (mainHandlerJavaLangObjectNull) {
            mainHandler.onClickCredentialEntry(getRoot().getContext());
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDiagnoseToolbar
        flag 1 (0x2L): mainHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
