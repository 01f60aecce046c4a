/*
 * Holds typed references to the views of the fragment_live_push_has_ppt layout and to the
 * LiveViewModel bound to it, including two pagers, a tab layout, camera and microphone controls,
 * and start-screen texts. Every static factory resolves to R.layout.fragment_live_push_has_ppt.
 * The inflate overloads reach it through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding.bind. The two short inflate forms, and bind(View), fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their longer counterparts. The constructor
 * only copies views into final fields; unlike the pull-side binding it has no included layout to
 * register. setVm is abstract, so storing a view model in mVm and refreshing views depend on the
 * concrete subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.views.LiveMotionLayout;
import com.elrivia.sun.live.views.LiveQuestionView;
import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setVm has no body here. Instances come only from the inflate and bind
 * factories, typed as this class.
 */
public abstract class FragmentLivePushHasPptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView blurIcon;

  @NonNull
  public final ImageView changeCameraIcon;

  @NonNull
  public final AppCompatTextView changeCameraText;

  @NonNull
  public final ImageView changePptIcon;

  @NonNull
  public final AppCompatTextView changePptText;

  @NonNull
  public final View clickBackground;

  @NonNull
  public final TextView commentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final ImageView countBackground;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final AppCompatTextView exitText;

  @NonNull
  public final ImageView fullScreenIcon;

  /**
   * Typed as ImageView despite the Layout suffix, so only ImageView methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final ImageView fullScreenLayout;

  @NonNull
  public final View horizontalInteractionLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final AppCompatTextView microphoneText;

  @NonNull
  public final LiveMotionLayout motion;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView pictureIcon;

  /**
   * Of the two pagers, only this one is typed as ForumViewPager, so its own methods are reachable
   * without a cast. viewPager further down is a plain ViewPager.
   */
  @NonNull
  public final ForumViewPager pptViewPager;

  @NonNull
  public final ImageView preIcon;

  @NonNull
  public final LiveQuestionView questionList;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final ImageView recommendGoodsIcon;

  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rlQuestionReportGroup;

  @NonNull
  public final ConstraintLayout seeCountLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTipText;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView switchCameraIcon;

  @NonNull
  public final AppCompatTextView switchCameraText;

  /**
   * Material TabLayout; linking it to one of the pagers is left to code outside this class, since
   * the constructor only stores it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvQuestionReport;

  @NonNull
  public final TextView tvQuestionReportBg;

  @NonNull
  public final LiveVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPagerBackground;

  @NonNull
  public final View viewPagerLine;

  @Bindable
  protected LiveViewModel mVm;

  protected FragmentLivePushHasPptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView blurIcon, ImageView changeCameraIcon,
      AppCompatTextView changeCameraText, ImageView changePptIcon, AppCompatTextView changePptText,
      View clickBackground, TextView commentLayout, RecyclerView commentList,
      AppCompatTextView commentText, ImageView countBackground, TextView countDownText,
      ImageView countIcon, TextView countText, ImageView exitIcon, AppCompatTextView exitText,
      ImageView fullScreenIcon, ImageView fullScreenLayout, View horizontalInteractionLayout,
      ImageView likeIcon, ImageView microphoneIcon, AppCompatTextView microphoneText,
      LiveMotionLayout motion, ImageView nextIcon, TextView pageText, ImageView pictureIcon,
      ForumViewPager pptViewPager, ImageView preIcon, LiveQuestionView questionList,
      AppCompatTextView questionText, ImageView recommendGoodsIcon, View redDot,
      RelativeLayout rlQuestionReportGroup, ConstraintLayout seeCountLayout, ImageView shareIcon,
      TextView startText, TextView startTime, TextView startTipText, TextView startTitle,
      ImageView switchCameraIcon, AppCompatTextView switchCameraText, TabLayout tabLayout,
      ImageView topBackground, View topLayout, TextView tvQuestionReport,
      TextView tvQuestionReportBg, LiveVideoView videoView, ViewPager viewPager,
      View viewPagerBackground, View viewPagerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.blurIcon = blurIcon;
    this.changeCameraIcon = changeCameraIcon;
    this.changeCameraText = changeCameraText;
    this.changePptIcon = changePptIcon;
    this.changePptText = changePptText;
    this.clickBackground = clickBackground;
    this.commentLayout = commentLayout;
    this.commentList = commentList;
    this.commentText = commentText;
    this.countBackground = countBackground;
    this.countDownText = countDownText;
    this.countIcon = countIcon;
    this.countText = countText;
    this.exitIcon = exitIcon;
    this.exitText = exitText;
    this.fullScreenIcon = fullScreenIcon;
    this.fullScreenLayout = fullScreenLayout;
    this.horizontalInteractionLayout = horizontalInteractionLayout;
    this.likeIcon = likeIcon;
    this.microphoneIcon = microphoneIcon;
    this.microphoneText = microphoneText;
    this.motion = motion;
    this.nextIcon = nextIcon;
    this.pageText = pageText;
    this.pictureIcon = pictureIcon;
    this.pptViewPager = pptViewPager;
    this.preIcon = preIcon;
    this.questionList = questionList;
    this.questionText = questionText;
    this.recommendGoodsIcon = recommendGoodsIcon;
    this.redDot = redDot;
    this.rlQuestionReportGroup = rlQuestionReportGroup;
    this.seeCountLayout = seeCountLayout;
    this.shareIcon = shareIcon;
    this.startText = startText;
    this.startTime = startTime;
    this.startTipText = startTipText;
    this.startTitle = startTitle;
    this.switchCameraIcon = switchCameraIcon;
    this.switchCameraText = switchCameraText;
    this.tabLayout = tabLayout;
    this.topBackground = topBackground;
    this.topLayout = topLayout;
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionReportBg = tvQuestionReportBg;
    this.videoView = videoView;
    this.viewPager = viewPager;
    this.viewPagerBackground = viewPagerBackground;
    // No setContainedBinding call follows, because this binding holds no nested binding field.
    this.viewPagerLine = viewPagerLine;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentLivePushHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout params and
    // the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivePushHasPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePushHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.fragment_live_push_has_ppt and binds the result. The
    // type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentLivePushHasPptBinding>inflateInternal(inflater, R.layout.fragment_live_push_has_ppt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLivePushHasPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false, leaving the tree detached.
    return ViewDataBinding.<FragmentLivePushHasPptBinding>inflateInternal(inflater, R.layout.fragment_live_push_has_ppt, null, false, component);
  }

  public static FragmentLivePushHasPptBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePushHasPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another type
    // for this layout id.
    return (FragmentLivePushHasPptBinding)bind(component, view, R.layout.fragment_live_push_has_ppt);
  }
}
