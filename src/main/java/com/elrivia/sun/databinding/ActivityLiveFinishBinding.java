/*
 * Abstract binding for the live finish layout: it holds one final reference per view in that
 * layout, plus the LiveFinishViewModel field mVm, which a subclass writes in setVm and getVm
 * reads. The static inflate overloads create the tree from R.layout.activity_live_finish, and the
 * bind overloads attach to a tree that already exists. The three-argument and one-argument inflate
 * forms and bind(View) forward to the overloads that take a component, passing DataBindingUtil's
 * default component. The constructor stores views it is given and does no binding itself.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.finish.vm.LiveFinishViewModel;

public abstract class ActivityLiveFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View frameLine;

  @NonNull
  public final View grayBackground;

  @NonNull
  public final TextView liveCommentCount;

  @NonNull
  public final TextView liveCommentCountText;

  @NonNull
  public final TextView liveFinishText;

  @NonNull
  public final TextView liveReplayText;

  @NonNull
  public final TextView liveSeeCount;

  @NonNull
  public final TextView liveSeeCountText;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final TextView liveTranscodingText;

  @NonNull
  public final ImageView switchCameraIcon;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final TextView tagLeft;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tagRight;

  @Bindable
  protected LiveFinishViewModel mVm;

  /**
   * _localFieldCount is handed to the base class to size its observable listener slots; the views
   * arrive already found in the inflated tree and are only stored.
   */
  protected ActivityLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View frameLine, View grayBackground, TextView liveCommentCount,
      TextView liveCommentCountText, TextView liveFinishText, TextView liveReplayText,
      TextView liveSeeCount, TextView liveSeeCountText, TextView liveTime, TextView liveTimeText,
      TextView liveTitleText, TextView liveTranscodingText, ImageView switchCameraIcon,
      View tagBackground, TextView tagLeft, View tagLine, TextView tagRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLine = frameLine;
    this.grayBackground = grayBackground;
    this.liveCommentCount = liveCommentCount;
    this.liveCommentCountText = liveCommentCountText;
    this.liveFinishText = liveFinishText;
    this.liveReplayText = liveReplayText;
    this.liveSeeCount = liveSeeCount;
    this.liveSeeCountText = liveSeeCountText;
    this.liveTime = liveTime;
    this.liveTimeText = liveTimeText;
    this.liveTitleText = liveTitleText;
    this.liveTranscodingText = liveTranscodingText;
    this.switchCameraIcon = switchCameraIcon;
    this.tagBackground = tagBackground;
    this.tagLeft = tagLeft;
    this.tagLine = tagLine;
    this.tagRight = tagRight;
  }

  /**
   * The implementation must store the model in mVm and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable LiveFinishViewModel vm);

  @Nullable
  public LiveFinishViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters for the new tree, and attachToRoot set to true also adds the
   * tree under root.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is left detached; the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, null, false, component);
  }

  public static ActivityLiveFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from R.layout.activity_live_finish;
    // the base result is cast to this binding type.
    return (ActivityLiveFinishBinding)bind(component, view, R.layout.activity_live_finish);
  }
}
