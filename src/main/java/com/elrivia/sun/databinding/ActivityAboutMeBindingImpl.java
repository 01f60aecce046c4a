/*
 * Binds the about-me screen to a SettingHandler. The constructor fills a fifteen-slot bindings
 * array, creates seven click callbacks and marks everything dirty. executeBindings takes the dirty
 * flags under a lock and reads a version text, a registration text and an advice listener from the
 * handler. It picks the avatar and one view's visibility from UserSession.isDoctor(), writes all
 * of these into the views, and binds the included header last. Taps reach _internalCallbackOnClick
 * by id and go to the handler that is current at tap time, while setHandler, invalidateAll and
 * executeBindings all share the dirty-flag word through the monitor of this.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.tendcloud.dot.DotOnclickListener;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 is the number of binding slots. Slot 11 holds the include_header binding nested
        // inside root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // These views have no expressions of their own, but they still need slots: 12 to 14 feed
        // the base-class fields updateLayout, ivNewVersionDot and tvNewVersionTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.updateLayout, 12);
        sViewsWithIds.put(com.elrivia.sun.R.id.ivNewVersionDot, 13);
        sViewsWithIds.put(com.elrivia.sun.R.id.tvNewVersionTitle, 14);
    }
    // Marker field added by the TalkingData codeless plugin
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final BezelImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private GiveAdviceClickListener mHandlerGiveAdviceAndroidViewViewOnClickListener;

    public ActivityAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields because the handler is a plain variable, which is
        // also why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Registering the header as a contained binding ties its rebinds and lifecycle to this
        // binding.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view, which
        // leaves the tag free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback206 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // Each id from 1 to 7 is the sourceId that _internalCallbackOnClick switches on. For
        // example, mCallback204 carries 1 and is set on mboundView1, so a tap there reaches
        // changeEnv.
        mCallback204 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback210 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback209 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback207 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback208 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        // Marks the binding dirty so that the first executeBindings pass fills every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, yet the handler steps still run, because their mask 0x3 covers
                // both bits: 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        // Also resets the included header, so the next pass rebinds it too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either this binding or the included header still has dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false and changes nothing.
        if (com.elrivia.sun.BR.handler == variableId) {
            setHandler((com.elrivia.sun.ui.handler.SettingHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.SettingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 alone reruns only the handler-dependent steps. The click callbacks, avatar
            // and visibility hang on flag 1 and stay as they were.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the handler property learn of the change.
        notifyPropertyChanged(com.elrivia.sun.BR.handler);
        // Schedules executeBindings instead of running it now, so several setHandler calls can
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included header uses the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setHandler call during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerAppVersion = null;
        java.lang.String handlerGetAppBeianString = null;
        SettingHandler handler = mHandler;
        Drawable avatarDrawable = null;
        boolean trueUserSessionIsDoctor = false;
        GiveAdviceClickListener handlerGiveAdviceAndroidViewViewOnClickListener = null;
        boolean notDoctor = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all three values stay null, so both texts are cleared and
                // mboundView5 is given null as its listener. One GiveAdviceClickListener is
                // created on first use and then reused, with setValue swapping in the new handler.
                if (handler != null) {
                    // read handler.appVersion()
                    handlerAppVersion = handler.appVersion();
                    // read handler::giveAdvice
                    handlerGiveAdviceAndroidViewViewOnClickListener = (((mHandlerGiveAdviceAndroidViewViewOnClickListener == null) ? (mHandlerGiveAdviceAndroidViewViewOnClickListener = new GiveAdviceClickListener()) : mHandlerGiveAdviceAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::getAppBeianString
                    handlerGetAppBeianString = handler.getAppBeianString(getRoot().getContext());
                }
        }
        // UserSession.isDoctor() is read only on passes that carry flag 1, which means after
        // invalidateAll. A change in the session alone does not update the avatar or mboundView7.
        if ((dirtyFlags & 0x2L) != 0) {



                // read (UserSession.isDoctor())
                trueUserSessionIsDoctor = (UserSession.isDoctor()) ? true : false;
            // Records in the local copy, as flag 2 or flag 3, which branch of the doctor check was
            // taken.
            if((dirtyFlags & 0x2L) != 0) {
                if(trueUserSessionIsDoctor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the avatar drawable depends on whether the user is a doctor
                avatarDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), trueUserSessionIsDoctor ? 2131231141 : 2131232573);
                // mboundView7 is shown only to users who are not doctors
                notDoctor = !trueUserSessionIsDoctor;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The fixed callbacks read mHandler only when tapped, so they are attached once per
            // invalidateAll and still reach a handler that is set later.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback204));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, avatarDrawable);
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback205));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback206));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback207));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback208));
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback209));
            // The visibility of mboundView7 follows notDoctor, which
            // ViewBindingAdapters.visibility applies.
            ViewBindingAdapters.visibility(this.mboundView7, notDoctor);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback210));
        }
        // These three steps depend on the handler, so they run both on a handler change and after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, handlerGetAppBeianString);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(handlerGiveAdviceAndroidViewViewOnClickListener));
            TextViewBindingAdapter.setText(this.mboundView9, handlerAppVersion);
        }
        // The included header is bound after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. Unknown ids fall
        // through to default and do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                // A tap made while no handler is set does nothing.
                if (handler != null) {
                    // Each case passes the root view's context rather than the tapped view.
                    handler.aboutUs(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.commonProblem(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.changeEnv(getRoot().getContext());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.share(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.viewRegistrationPolicyByChild(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.useTutorial(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
                if (handler != null) {
                    handler.viewRegistrationPolicy(getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Adapts handler.giveAdvice to an OnClickListener and passes the tapped view through to it.
     */
    public static class GiveAdviceClickListener implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.SettingHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because setValue returns null instead of this listener
            // whenever it is given a null handler.
            this.value.giveAdvice(arg0);
        }
        public GiveAdviceClickListener setValue(com.elrivia.sun.ui.handler.SettingHandler value) {
            this.value = value;
            // Returning null for a null handler means no advice listener is handed out that holds
            // no handler.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag 2 (0x4L): UserSession.isDoctor() is false
        flag 3 (0x8L): UserSession.isDoctor() is true
    flag mapping end*/
}
