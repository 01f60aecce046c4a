/*
 * Holds typed references to the views of the fragment_live_push_no_ppt layout, among them a blur
 * layout, a centre Guideline, camera, microphone and start-screen controls, and the video view,
 * along with the bound LiveViewModel. The inflate factories reach ViewDataBinding.inflateInternal
 * and the bind factories reach ViewDataBinding.bind with R.layout.fragment_live_push_no_ppt. The
 * short overloads add the default component before delegating. The constructor copies each view
 * into a final field and registers no nested binding. setVm is abstract, so how mVm is set and the
 * views refresh depends on the concrete subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveViewModel;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.elrivia.sun.live.views.LiveIntroduceView;

/**
 * Abstract because setVm has no body here. Callers get instances only through inflate or bind.
 */
public abstract class FragmentLivePushNoPptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorBackground;

  @NonNull
  public final ImageView blurIcon;

  @NonNull
  public final ConstraintLayout blurLayout;

  /**
   * A Guideline is only a layout constraint anchor, so this field exists for reading or moving its
   * position rather than for showing content.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ImageView changeCameraIcon;

  @NonNull
  public final TextView changeCameraText;

  @NonNull
  public final View clickBackground;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final AppCompatTextView interactionText;

  @NonNull
  public final LiveIntroduceView introduceLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final TextView microphoneText;

  /**
   * Unlike the motion fields of the other two live bindings, this one is typed as a plain
   * ConstraintLayout, so code written against LiveMotionLayout cannot take it without a cast.
   */
  @NonNull
  public final ConstraintLayout motion;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView recommendGoodsIcon;

  @NonNull
  public final View redDot;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView startCountDownTimeText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView startTipText;

  @NonNull
  public final ImageView switchCameraIcon;

  @NonNull
  public final TextView switchCameraText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final LiveVideoView videoView;

  @Bindable
  protected LiveViewModel mVm;

  protected FragmentLivePushNoPptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorBackground, ImageView blurIcon,
      ConstraintLayout blurLayout, Guideline centerLine, ImageView changeCameraIcon,
      TextView changeCameraText, View clickBackground, RecyclerView commentList,
      TextView commentText, ImageView countIcon, ConstraintLayout countLayout, TextView countText,
      ImageView exitIcon, TextView exitText, AppCompatTextView interactionText,
      LiveIntroduceView introduceLayout, ImageView likeIcon, ImageView microphoneIcon,
      TextView microphoneText, ConstraintLayout motion, ImageView pictureIcon,
      TextView questionText, ImageView recommendGoodsIcon, View redDot, ImageView shareIcon,
      TextView startCountDownTimeText, TextView startText, TextView startTipText,
      ImageView switchCameraIcon, TextView switchCameraText, TextView title,
      ImageView titleBackground, LiveVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorBackground = anchorBackground;
    this.blurIcon = blurIcon;
    this.blurLayout = blurLayout;
    this.centerLine = centerLine;
    this.changeCameraIcon = changeCameraIcon;
    this.changeCameraText = changeCameraText;
    this.clickBackground = clickBackground;
    this.commentList = commentList;
    this.commentText = commentText;
    this.countIcon = countIcon;
    this.countLayout = countLayout;
    this.countText = countText;
    this.exitIcon = exitIcon;
    this.exitText = exitText;
    this.interactionText = interactionText;
    this.introduceLayout = introduceLayout;
    this.likeIcon = likeIcon;
    this.microphoneIcon = microphoneIcon;
    this.microphoneText = microphoneText;
    this.motion = motion;
    this.pictureIcon = pictureIcon;
    this.questionText = questionText;
    this.recommendGoodsIcon = recommendGoodsIcon;
    this.redDot = redDot;
    this.shareIcon = shareIcon;
    this.startCountDownTimeText = startCountDownTimeText;
    this.startText = startText;
    this.startTipText = startTipText;
    this.switchCameraIcon = switchCameraIcon;
    this.switchCameraText = switchCameraText;
    this.title = title;
    this.titleBackground = titleBackground;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentLivePushNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Passing attachToRoot false keeps the root detached while still
    // applying root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivePushNoPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePushNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_push_no_ppt and binds it. The type argument
    // only fixes the declared return type.
    return ViewDataBinding.<FragmentLivePushNoPptBinding>inflateInternal(inflater, R.layout.fragment_live_push_no_ppt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLivePushNoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentLivePushNoPptBinding>inflateInternal(inflater, R.layout.fragment_live_push_no_ppt, null, false, component);
  }

  public static FragmentLivePushNoPptBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePushNoPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding returned for this layout id is not of
    // this type.
    return (FragmentLivePushNoPptBinding)bind(component, view, R.layout.fragment_live_push_no_ppt);
  }
}
