/*
 * Holds typed references to the views of the fragment_live_pull_has_ppt layout, including a nested
 * ViewResourcePayMasks2Binding for an included layout, together with the LiveViewModel variable
 * that a concrete subclass binds into them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_live_pull_has_ppt. The
 * layout-specific subclass then calls the protected constructor with each view it located. Outside
 * code reads and drives the views through the public final fields, while view model values reach
 * them only after setVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.views.LiveClinicView;
import com.elrivia.sun.live.views.LiveMotionLayout;
import com.elrivia.sun.live.views.LivePunchCardEntryView;
import com.elrivia.sun.live.views.LiveQuestionView;
import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLivePullHasPptBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so the same view
   * instances serve for the whole life of the binding.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bufferTooMoreRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final RecyclerView clarityList;

  @NonNull
  public final TextView clarityText;

  /**
   * clickBackground, horizontalInteractionLayout, redDot, tabLayoutMask, touchBackground,
   * vPicInPicRect, viewPagerBackground and viewPagerLine are typed as plain View, so anything
   * beyond View methods needs a cast by the caller.
   */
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
  public final ImageView picInPicIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ForumViewPager pptViewPager;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final LivePunchCardEntryView punchCardEntryView;

  @NonNull
  public final LiveQuestionView questionList;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final ImageView recommendGoodsIcon;

  @NonNull
  public final TextView recommendGoodsIconTip;

  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rlQuestionReportGroup;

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

  @NonNull
  public final TextView tvQuestionReport;

  @NonNull
  public final TextView tvQuestionReportBg;

  /**
   * vPayMask is a binding object rather than a view; the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewResourcePayMasks2Binding vPayMask;

  @NonNull
  public final View vPicInPicRect;

  @NonNull
  public final LiveVideoView videoView;

  @NonNull
  public final ForumViewPager viewPager;

  @NonNull
  public final View viewPagerBackground;

  @NonNull
  public final View viewPagerLine;

  /**
   * Read by getVm; it stays null until the subclass's setVm stores a view model.
   */
  @Bindable
  protected LiveViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, and each is stored in the field
   * of the same name. Several share a type, such as the many ImageView and TextView parameters, so
   * swapping two positions would still compile but wire the wrong views.
   */
  protected FragmentLivePullHasPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout bufferTooMoreRemind, LinearLayout bufferingPrompt,
      RecyclerView clarityList, TextView clarityText, View clickBackground,
      LiveClinicView clinicSuspension, ImageView commentBackground, TextView commentLayout,
      RecyclerView commentList, AppCompatTextView commentText, ImageView countBackground,
      ImageView countIcon, TextView countText, TextView durationText, ImageView followBackground,
      ImageView followIcon, ConstraintLayout followLayout, AppCompatTextView followText,
      ImageView fullScreenIcon, TextView fullScreenText, View horizontalInteractionLayout,
      ImageView likeHorizontalIcon, ImageView likeIcon, ImageView livingAnchorIcon,
      LiveMotionLayout motion, AppCompatTextView oneByOneHorizontalText, ImageView picInPicIcon,
      ImageView playIcon, TextView positionText, ForumViewPager pptViewPager, SeekBar progressBar,
      LivePunchCardEntryView punchCardEntryView, LiveQuestionView questionList,
      AppCompatTextView questionText, ImageView recommendGoodsIcon, TextView recommendGoodsIconTip,
      View redDot, RelativeLayout rlQuestionReportGroup, ConstraintLayout seeCountLayout,
      ImageView shareIcon, RecyclerView speedList, TextView speedText, TabLayout tabLayout,
      View tabLayoutMask, TextView title, ImageView topBackground, View touchBackground,
      TextView tvBufferTooMoreRemind, TextView tvQuestionReport, TextView tvQuestionReportBg,
      ViewResourcePayMasks2Binding vPayMask, View vPicInPicRect, LiveVideoView videoView,
      ForumViewPager viewPager, View viewPagerBackground, View viewPagerLine) {
    // _localFieldCount is passed to ViewDataBinding to size the slots for the observables the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bufferTooMoreRemind = bufferTooMoreRemind;
    this.bufferingPrompt = bufferingPrompt;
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
    this.picInPicIcon = picInPicIcon;
    this.playIcon = playIcon;
    this.positionText = positionText;
    this.pptViewPager = pptViewPager;
    this.progressBar = progressBar;
    this.punchCardEntryView = punchCardEntryView;
    this.questionList = questionList;
    this.questionText = questionText;
    this.recommendGoodsIcon = recommendGoodsIcon;
    this.recommendGoodsIconTip = recommendGoodsIconTip;
    this.redDot = redDot;
    this.rlQuestionReportGroup = rlQuestionReportGroup;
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
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionReportBg = tvQuestionReportBg;
    this.vPayMask = vPayMask;
    // Links the included binding to this one, so the included binding's rebind requests are routed
    // through this binding. It must come after the vPayMask field is assigned.
    setContainedBinding(this.vPayMask);
    this.vPicInPicRect = vPicInPicRect;
    this.videoView = videoView;
    this.viewPager = viewPager;
    this.viewPagerBackground = viewPagerBackground;
    this.viewPagerLine = viewPagerLine;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and request a rebind along with storing mVm;
   * null is accepted.
   */
  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    // Returns whatever the last setVm stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentLivePullHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent. With attachToRoot false, the
    // container only supplies layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePullHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the subclass that matches fragment_live_pull_has_ppt, typed as this
    // abstract class.
    return ViewDataBinding.<FragmentLivePullHasPptBinding>inflateInternal(inflater, R.layout.fragment_live_pull_has_ppt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePullHasPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root view receives no layout parameters from a parent and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePullHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null container and attachToRoot false.
    return ViewDataBinding.<FragmentLivePullHasPptBinding>inflateInternal(inflater, R.layout.fragment_live_pull_has_ppt, null, false, component);
  }

  public static FragmentLivePullHasPptBinding bind(@NonNull View view) {
    // Binds to an existing view tree inflated from fragment_live_pull_has_ppt instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePullHasPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created, and the cast relies on it
    // being this layout's subclass.
    return (FragmentLivePullHasPptBinding)bind(component, view, R.layout.fragment_live_pull_has_ppt);
  }
}
