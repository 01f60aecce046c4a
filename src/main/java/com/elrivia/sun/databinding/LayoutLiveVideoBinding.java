/*
 * Holds typed references to the views of the live-video layout and two bindable values, image and
 * multiplayer. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_live_video. Callers therefore get a binding whose fields already point at the
 * inflated views. Subclasses implement the setters and decide how a value reaches the views; the
 * getters only return mImage and mMultiplayer as they stand.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.push.view.LiveVideoViewGroup;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elrivia.sun.R;

public abstract class LayoutLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final PlayerView replayVideo;

  @NonNull
  public final LiveVideoViewGroup videoViewGroup;

  @Bindable
  protected String mImage;

  @Bindable
  protected boolean mMultiplayer;

  /**
   * Subclasses call this after resolving the views; _localFieldCount, the number of observable
   * fields the subclass tracks, goes straight to ViewDataBinding.
   */
  protected LayoutLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ConstraintLayout parent, PlayerView replayVideo,
      LiveVideoViewGroup videoViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.parent = parent;
    this.replayVideo = replayVideo;
    this.videoViewGroup = videoViewGroup;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setMultiplayer(boolean multiplayer);

  public boolean getMultiplayer() {
    return mMultiplayer;
  }

  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component set through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is added to root at once.
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, root, attachToRoot, component);
  }

  public static LayoutLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_live_video inflation.
    return (LayoutLiveVideoBinding)bind(component, view, R.layout.layout_live_video);
  }
}
