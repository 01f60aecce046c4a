/*
 * Holds direct references to the views of the activity_vod layout, two of them nested bindings for
 * included layouts, plus the two bindable values shown on it, a VideoPlayer and an ItemRecordIm.
 * Every static inflate or bind factory ends in a ViewDataBinding call for R.layout.activity_vod,
 * which builds the concrete subclass. That subclass implements the two abstract setters and writes
 * the protected fields that the getters read back. Callers therefore obtain instances only through
 * these factories and change the shown content only through the setters.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.elrivia.sun.R;

public abstract class ActivityVodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final BezelImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivTakeUp;

  /**
   * Binding of an included layout rather than a plain view, so its views are reached through it
   * and it is linked into this binding with setContainedBinding.
   */
  @NonNull
  public final ViewResourcePayBottomBinding lResourcePayBottom;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCarpter;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llRecordMedia;

  @NonNull
  public final LinearLayout llTakeUp;

  @NonNull
  public final LinearLayout llVod;

  /**
   * Second included-layout binding, linked the same way as lResourcePayBottom.
   */
  @NonNull
  public final PlayerControlLayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTakeUp;

  @NonNull
  public final TextView tvTakeUp;

  /**
   * Last VideoPlayer passed to setData; it stays null until then, and getData returns it as
   * stored.
   */
  @Bindable
  protected VideoPlayer mData;

  /**
   * Last ItemRecordIm passed to setRecordData; it is null until set and is read back by
   * getRecordData.
   */
  @Bindable
  protected ItemRecordIm mRecordData;

  /**
   * View arguments arrive in field order; _localFieldCount is the number of observed slots the
   * subclass registers with the base class.
   */
  protected ActivityVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView, BezelImageView ivAvatar, ImageView ivExpand, ImageView ivTakeUp,
      ViewResourcePayBottomBinding lResourcePayBottom, ListView listview,
      AdvanceTextureView liveTexture, LinearLayout llAuthor, LinearLayout llCarpter,
      LinearLayout llExpand, LinearLayout llRecordMedia, LinearLayout llTakeUp, LinearLayout llVod,
      PlayerControlLayoutBinding playerControlLayout, FrameLayout renderLayout, RelativeLayout rlVideo,
      ScrollView scrollView, TextView tvExpand, TextView tvSource, TextView tvSourceTakeUp,
      TextView tvTakeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivTakeUp = ivTakeUp;
    this.lResourcePayBottom = lResourcePayBottom;
    // Registers the included binding as contained in this one, so the base class treats it as a
    // child of this binding.
    setContainedBinding(this.lResourcePayBottom);
    this.listview = listview;
    this.liveTexture = liveTexture;
    this.llAuthor = llAuthor;
    this.llCarpter = llCarpter;
    this.llExpand = llExpand;
    this.llRecordMedia = llRecordMedia;
    this.llTakeUp = llTakeUp;
    this.llVod = llVod;
    this.playerControlLayout = playerControlLayout;
    setContainedBinding(this.playerControlLayout);
    this.renderLayout = renderLayout;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.tvExpand = tvExpand;
    this.tvSource = tvSource;
    this.tvSourceTakeUp = tvSourceTakeUp;
    this.tvTakeUp = tvTakeUp;
  }

  /**
   * Implemented by the subclass, which stores the value in mData and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable VideoPlayer data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  public abstract void setRecordData(@Nullable ItemRecordIm recordData);

  @Nullable
  public ItemRecordIm getRecordData() {
    return mRecordData;
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityVodBinding>inflateInternal(inflater, R.layout.activity_vod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVodBinding>inflateInternal(inflater, R.layout.activity_vod, null, false, component);
  }

  public static ActivityVodBinding bind(@NonNull View view) {
    // Wraps a view that already holds the activity_vod layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.activity_vod, because the base
    // bind builds the binding for that layout id.
    return (ActivityVodBinding)bind(component, view, R.layout.activity_vod);
  }
}
