/*
 * Holds typed references to the views of the fragment_live_pull_no_ppt layout and to the
 * LiveViewModel bound to it, so fragment code can reach views through fields rather than lookups
 * by id. All inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end
 * in ViewDataBinding.bind, each keyed by R.layout.fragment_live_pull_no_ppt. The constructor
 * stores each view once into a final field and registers the nested pay-mask binding. setVm is
 * abstract, so writing mVm and updating views depend on the concrete subclass; getVm only reads
 * the field.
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

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.views.LiveClinicView;
import com.elrivia.sun.live.views.LiveIntroduceView;
import com.elrivia.sun.live.views.LiveMotionLayout;
import com.elrivia.sun.live.views.LivePunchCardEntryView;
import com.elrivia.sun.live.views.LiveQuestionView;

/**
 * Abstract because setVm has no body here, so callers obtain instances only through the static
 * inflate and bind factories below. Those factories return whatever binding the data binding
 * runtime maps to this layout, typed as this class.
 */
public abstract class FragmentLivePullNoPptBinding extends ViewDataBinding {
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
  public final AppCompatTextView commentTextHorizontal;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View horizontalInteractionLayout;

  @NonNull
  public final View interactionLayout;

  @NonNull
  public final AppCompatTextView interactionText;

  @NonNull
  public final LiveIntroduceView introduceLayout;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final ImageView likeHorizontalIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LiveMotionLayout motion;

  @NonNull
  public final AppCompatTextView oneByOneHorizontalText;

  @NonNull
  public final TextView oneByOneText;

  @NonNull
  public final ImageView picInPicIcon;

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
  public final TextView questionText;

  @NonNull
  public final AppCompatTextView questionTextHorizontal;

  @NonNull
  public final ImageView recommendGoodsIcon;

  @NonNull
  public final TextView recommendGoodsIconTip;

  @NonNull
  public final View redDot;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final TextView tvBufferTooMoreRemind;

  /**
   * This is a nested binding for an included layout rather than a view, so its own views are
   * reached through its fields. The constructor ties it to this binding with setContainedBinding.
   */
  @NonNull
  public final ViewResourcePayMasks2Binding vPayMask;

  @NonNull
  public final LiveVideoView videoView;

  @Bindable
  protected LiveViewModel mVm;

  protected FragmentLivePullNoPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout bufferTooMoreRemind, LinearLayout bufferingPrompt,
      RecyclerView clarityList, TextView clarityText, View clickBackground,
      LiveClinicView clinicSuspension, ImageView commentBackground, TextView commentLayout,
      RecyclerView commentList, AppCompatTextView commentTextHorizontal, ImageView countIcon,
      ConstraintLayout countLayout, TextView countText, TextView durationText,
      View horizontalInteractionLayout, View interactionLayout, AppCompatTextView interactionText,
      LiveIntroduceView introduceLayout, TextView introduceText, ImageView likeHorizontalIcon,
      ImageView likeIcon, LiveMotionLayout motion, AppCompatTextView oneByOneHorizontalText,
      TextView oneByOneText, ImageView picInPicIcon, ImageView playIcon, TextView positionText,
      SeekBar progressBar, LivePunchCardEntryView punchCardEntryView, LiveQuestionView questionList,
      TextView questionText, AppCompatTextView questionTextHorizontal, ImageView recommendGoodsIcon,
      TextView recommendGoodsIconTip, View redDot, ImageView shareIcon, RecyclerView speedList,
      TextView speedText, TextView title, ImageView titleBackground, TextView tvBufferTooMoreRemind,
      ViewResourcePayMasks2Binding vPayMask, LiveVideoView videoView) {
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
    this.commentTextHorizontal = commentTextHorizontal;
    this.countIcon = countIcon;
    this.countLayout = countLayout;
    this.countText = countText;
    this.durationText = durationText;
    this.horizontalInteractionLayout = horizontalInteractionLayout;
    this.interactionLayout = interactionLayout;
    this.interactionText = interactionText;
    this.introduceLayout = introduceLayout;
    this.introduceText = introduceText;
    this.likeHorizontalIcon = likeHorizontalIcon;
    this.likeIcon = likeIcon;
    this.motion = motion;
    this.oneByOneHorizontalText = oneByOneHorizontalText;
    this.oneByOneText = oneByOneText;
    this.picInPicIcon = picInPicIcon;
    this.playIcon = playIcon;
    this.positionText = positionText;
    this.progressBar = progressBar;
    this.punchCardEntryView = punchCardEntryView;
    this.questionList = questionList;
    this.questionText = questionText;
    this.questionTextHorizontal = questionTextHorizontal;
    this.recommendGoodsIcon = recommendGoodsIcon;
    this.recommendGoodsIconTip = recommendGoodsIconTip;
    this.redDot = redDot;
    this.shareIcon = shareIcon;
    this.speedList = speedList;
    this.speedText = speedText;
    this.title = title;
    this.titleBackground = titleBackground;
    this.tvBufferTooMoreRemind = tvBufferTooMoreRemind;
    this.vPayMask = vPayMask;
    // This reads the vPayMask field, so it must come after the assignment above. Registering the
    // included binding makes it take part in this binding's pending-binding execution instead of
    // being left to update on its own.
    setContainedBinding(this.vPayMask);
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentLivePullNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component. For example, inflate(inflater, container, false)
    // inside onCreateView gives a binding whose root uses container for layout params but is not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivePullNoPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePullNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_pull_no_ppt and binds the result. The type
    // argument only fixes the declared return type.
    return ViewDataBinding.<FragmentLivePullNoPptBinding>inflateInternal(inflater, R.layout.fragment_live_pull_no_ppt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLivePullNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with root null and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentLivePullNoPptBinding>inflateInternal(inflater, R.layout.fragment_live_pull_no_ppt, null, false, component);
  }

  public static FragmentLivePullNoPptBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePullNoPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the binding that ViewDataBinding.bind returns
    // for this layout id is of another type.
    return (FragmentLivePullNoPptBinding)bind(component, view, R.layout.fragment_live_pull_no_ppt);
  }
}
