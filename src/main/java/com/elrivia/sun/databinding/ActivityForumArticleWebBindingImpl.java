/*
 * Binds a VideoPlayer to the forum article web layout. setData registers the object as observed
 * field 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and also
 * invalidates the two included bindings. executeBindings takes and clears the dirty bits under the
 * lock, then uses them to choose its work: the like and collect views refresh when either bit is
 * set, and otherArticle's visibility is recomputed from UserSession.isDoctor() only when 0x2 is
 * set. The included header and pay-mask bindings share this binding's invalidation, pending check,
 * lifecycle owner and execution pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class ActivityForumArticleWebBindingImpl extends ActivityForumArticleWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 19 slots passed to mapBindings: slots 0–5 are views found in the
        // layout itself, 6–7 hold the two include bindings, and 8–18 are the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // include_header is placed inside the view in slot 1 and its binding is stored in slot 6;
        // view_resource_pay_masks goes inside slot 2 with its binding in slot 7, and the
        // constructor reads those exact slots.
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {6},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(2, 
            new String[] {"view_resource_pay_masks"},
            new int[] {7},
            new int[] {R.layout.view_resource_pay_masks});
        // Each view id resolves to a fixed slot; for example R.id.btn_wechat lands in slot 12,
        // which the constructor casts to a TextView for the superclass, so changing a number here
        // means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_share, 8);
        sViewsWithIds.put(R.id.activity_forum_article_web_v9, 9);
        sViewsWithIds.put(R.id.activity_forum_article_web_v10, 10);
        sViewsWithIds.put(R.id.activity_forum_article_web_v11, 11);
        sViewsWithIds.put(R.id.btn_wechat, 12);
        sViewsWithIds.put(R.id.activity_forum_article_web_v13, 13);
        sViewsWithIds.put(R.id.activity_forum_article_web_v14, 14);
        sViewsWithIds.put(R.id.tv_wechat, 15);
        sViewsWithIds.put(R.id.tv_friend, 16);
        sViewsWithIds.put(R.id.tv_qq, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x2. Bit 0x1 is set when the data object changes, and 0x2
     * is set only by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding for the included header layout, read from slot 6; it is invalidated, checked for
     * pending work, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.ViewResourcePayMasksBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityForumArticleWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed fields, matching the single
     * VideoPlayer registered as local field 0.
     */
    private ActivityForumArticleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[9]
            );
        // Tags on these views are cleared once they are mapped to fields; setRootTag then
        // associates this binding with the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[6];
        // Registers the header binding as a child of this binding; the pay-mask binding is
        // registered the same way below.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.ViewResourcePayMasksBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.otherArticle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so otherArticle's visibility is set even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because
                // executeBindings also refreshes the data views when only 0x2 is set (0x2 & 0x3 is
                // nonzero).
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included bindings too, so they also rebind in the next pass.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the result covers the whole tree
        // of bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the same id setData notifies, is accepted; any other id stores
        // nothing and returns false.
        if (24 == variableId) {
            // A non-null value that is not a VideoPlayer throws ClassCastException here.
            setData((com.elrivia.sun.entity.VideoPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered VideoPlayer, is handled; any other local field
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.VideoPlayer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.VideoPlayer Data, int fieldId) {
        // Only field id 0 marks the data dirty; notifications for any other property id return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.VideoPlayer Data) {
        // Runs before mData is replaced so that observation moves from the old object to the new
        // one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits and schedule another pass, rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.VideoPlayer data = mData;
        java.lang.String dataCollectedText = null;
        java.lang.String dataLike_number = null;
        boolean dataIsCollected = false;
        android.view.View.OnClickListener dataClickCollectedOrgOnclickAndroidViewViewOnClickListenerNull = null;
        boolean dataIsLike = false;
        int dataIsUserSessionIsDoctorInt0 = 0;
        android.view.View.OnClickListener dataClickLikeOrgOnclickAndroidViewViewOnClickListenerNull = null;

        // Worked case: after setData alone dirtyFlags is 0x1, so this block and the view updates
        // below run, while both 0x2 blocks are skipped and otherArticle keeps its current
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default, so both text views get null text
                // and an unselected state, and each receives whatever getDotOnclickListener
                // returns for a null listener.
                if (data != null) {
                    // read data.isCollected
                    dataIsCollected = data.isCollected();
                    // read data.clickLike(false)
                    dataClickLikeOrgOnclickAndroidViewViewOnClickListenerNull = data.clickLike(false);
                    // read data.collectedText
                    dataCollectedText = data.getCollectedText();
                    // read data.isLike
                    dataIsLike = data.isLike();
                    // read data.like_number
                    dataLike_number = data.getLike_number();
                    // read data.clickCollected(false)
                    dataClickCollectedOrgOnclickAndroidViewViewOnClickListenerNull = data.clickCollected(false);
                }
        }

        // UserSession.isDoctor() is a static call and is not observed, so a change in it shows
        // only after invalidateAll sets 0x2 again.
        if ((dirtyFlags & 0x2L) != 0) {

                // read UserSession.isDoctor()
                boolean userSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
            if((dirtyFlags & 0x2L) != 0) {
                if(userSessionIsDoctor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read UserSession.isDoctor() ? View.VISIBLE : View.INVISIBLE
                dataIsUserSessionIsDoctorInt0 = ((userSessionIsDoctor) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickLikeOrgOnclickAndroidViewViewOnClickListenerNull));
            this.mboundView4.setSelected(dataIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLike_number);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickCollectedOrgOnclickAndroidViewViewOnClickListenerNull));
            this.mboundView5.setSelected(dataIsCollected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCollectedText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.otherArticle.setVisibility(dataIsUserSessionIsDoctorInt0);
        }
        // The included bindings run after this binding's own views, in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
}
