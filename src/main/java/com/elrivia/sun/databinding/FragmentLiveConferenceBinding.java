/*
 * Holds typed references to views of the live-conference fragment layout, along with the binding
 * of a nested pay-mask layout, and provides static factories that inflate or attach that layout.
 * The one- and three-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_live_conference. The constructor fixes every view reference for the life of
 * the object. The view model lives in mVm: a subclass implements setVm, and getVm only reads the
 * field back.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.views.LiveClinicView;
import com.elrivia.sun.live.views.LiveMotionLayout;
import com.elrivia.sun.live.views.LivePunchCardEntryView;
import com.elrivia.sun.live.views.LiveQuestionView;
import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;
import com.elrivia.sun.R;

/**
 * Abstract so that a concrete subclass can implement setVm. Its public final fields let callers
 * reach the views directly, and none of them can be reassigned after construction.
 */
public abstract class FragmentLiveConferenceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout bufferTooMoreRemind;
    @NonNull
    public final RecyclerView clarityList;
    @NonNull
    public final TextView clarityText;
    @NonNull
    public final View clickBackground;
    @NonNull
    public final LiveClinicView clinicSuspension;
    @NonNull
    public final ImageView commentBackground;
    @NonNull
    public final TextView commentLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final ImageView countBackground;
    @NonNull
    public final ImageView countIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView followBackground;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ConstraintLayout followLayout;
    @NonNull
    public final AppCompatTextView followText;
    @NonNull
    public final ImageView fullScreenIcon;
    @NonNull
    public final TextView fullScreenText;
    @NonNull
    public final View horizontalInteractionLayout;
    @NonNull
    public final ImageView likeHorizontalIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView livingAnchorIcon;
    @NonNull
    public final LiveMotionLayout motion;
    @NonNull
    public final AppCompatTextView oneByOneHorizontalText;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final LivePunchCardEntryView punchCardEntryView;
    @NonNull
    public final LiveQuestionView questionList;
    @NonNull
    public final AppCompatTextView questionText;
    @NonNull
    public final View redDot;
    @NonNull
    public final ConstraintLayout seeCountLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RecyclerView speedList;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabLayoutMask;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topBackground;
    @NonNull
    public final View touchBackground;
    @NonNull
    public final TextView tvBufferTooMoreRemind;
    /**
     * Unlike the fields around it, this is a binding and not a view. It belongs to a layout nested
     * inside this one, and the constructor registers it as contained.
     */
    @NonNull
    public final ViewResourcePayMasks2Binding vPayMask;
    @NonNull
    public final LiveVideoView videoView;
    @NonNull
    public final ForumViewPager viewPager;
    @NonNull
    public final View viewPagerBackground;
    @NonNull
    public final View viewPagerLine;
    @Bindable
    protected LiveViewModel mVm;

    /**
     * Each parameter is stored unchanged in the field of the same name. Callers must keep exactly
     * this order, because many neighbouring parameters share a type (ImageView, TextView, View),
     * so a swap would still compile and bind the wrong view.
     */
    protected FragmentLiveConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, LinearLayout bufferTooMoreRemind, RecyclerView clarityList, TextView clarityText, View clickBackground, LiveClinicView clinicSuspension, ImageView commentBackground, TextView commentLayout, RecyclerView commentList, AppCompatTextView commentText, ImageView countBackground, ImageView countIcon, TextView countText, TextView durationText, ImageView followBackground, ImageView followIcon, ConstraintLayout followLayout, AppCompatTextView followText, ImageView fullScreenIcon, TextView fullScreenText, View horizontalInteractionLayout, ImageView likeHorizontalIcon, ImageView likeIcon, ImageView livingAnchorIcon, LiveMotionLayout motion, AppCompatTextView oneByOneHorizontalText, ImageView playIcon, TextView positionText, SeekBar progressBar, LivePunchCardEntryView punchCardEntryView, LiveQuestionView questionList, AppCompatTextView questionText, View redDot, ConstraintLayout seeCountLayout, ImageView shareIcon, RecyclerView speedList, TextView speedText, TabLayout tabLayout, View tabLayoutMask, TextView title, ImageView topBackground, View touchBackground, TextView tvBufferTooMoreRemind, ViewResourcePayMasks2Binding vPayMask, LiveVideoView videoView, ForumViewPager viewPager, View viewPagerBackground, View viewPagerLine) {
        // _localFieldCount goes to the base class, which uses it to size its table of observed
        // objects. A subclass's updateRegistration slots must stay below this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bufferTooMoreRemind = bufferTooMoreRemind;
        this.clarityList = clarityList;
        this.clarityText = clarityText;
        this.clickBackground = clickBackground;
        this.clinicSuspension = clinicSuspension;
        this.commentBackground = commentBackground;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.commentText = commentText;
        this.countBackground = countBackground;
        this.countIcon = countIcon;
        this.countText = countText;
        this.durationText = durationText;
        this.followBackground = followBackground;
        this.followIcon = followIcon;
        this.followLayout = followLayout;
        this.followText = followText;
        this.fullScreenIcon = fullScreenIcon;
        this.fullScreenText = fullScreenText;
        this.horizontalInteractionLayout = horizontalInteractionLayout;
        this.likeHorizontalIcon = likeHorizontalIcon;
        this.likeIcon = likeIcon;
        this.livingAnchorIcon = livingAnchorIcon;
        this.motion = motion;
        this.oneByOneHorizontalText = oneByOneHorizontalText;
        this.playIcon = playIcon;
        this.positionText = positionText;
        this.progressBar = progressBar;
        this.punchCardEntryView = punchCardEntryView;
        this.questionList = questionList;
        this.questionText = questionText;
        this.redDot = redDot;
        this.seeCountLayout = seeCountLayout;
        this.shareIcon = shareIcon;
        this.speedList = speedList;
        this.speedText = speedText;
        this.tabLayout = tabLayout;
        this.tabLayoutMask = tabLayoutMask;
        this.title = title;
        this.topBackground = topBackground;
        this.touchBackground = touchBackground;
        this.tvBufferTooMoreRemind = tvBufferTooMoreRemind;
        this.vPayMask = vPayMask;
        // Marks the nested binding as contained by this one, so its rebinding is coordinated with
        // this binding's passes rather than scheduled on its own. It must follow the assignment,
        // since it reads the field.
        setContainedBinding(this.vPayMask);
        this.videoView = videoView;
        this.viewPager = viewPager;
        this.viewPagerBackground = viewPagerBackground;
        this.viewPagerLine = viewPagerLine;
    }

    /**
     * The subclass decides how a new view model, null included, is stored and what rebinding it
     * triggers.
     */
    public abstract void setVm(@Nullable LiveViewModel vm);

    /**
     * Returns the field as it stands, with no copy or check, so callers get null before any view
     * model has been set.
     */
    @Nullable
    public LiveViewModel getVm() {
        return mVm;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component. As with
     * LayoutInflater, when attachToRoot is false the root only supplies layout parameters, and the
     * caller must add the returned view itself.
     */
    @NonNull
    public static FragmentLiveConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the two-argument overload, so the layout is inflated with no parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentLiveConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes the parent to null and attachToRoot to false before handing the conference layout id
     * to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentLiveConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_conference, null, false, component);
    }

    /**
     * Both the three-argument overload and this one pass the conference layout id to
     * inflateInternal, which inflates it and returns the binding created for it.
     */
    @Deprecated
    @NonNull
    public static FragmentLiveConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_conference, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view hierarchy that has already been inflated, using
     * DataBindingUtil's default component.
     */
    public static FragmentLiveConferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base-class bind returns a ViewDataBinding for the given view and layout id, so the
     * result is cast to this type. The view must come from fragment_live_conference for the cast
     * to hold.
     */
    @Deprecated
    public static FragmentLiveConferenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveConferenceBinding)bind(component, view, R.layout.fragment_live_conference);
    }
}
