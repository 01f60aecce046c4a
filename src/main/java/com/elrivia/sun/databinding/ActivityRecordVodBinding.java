/*
 * Holds typed references to the views of the activity_record_vod layout, two observable inputs (a
 * VideoPlayer and an ItemRecordIm), and the static factories that create or attach such a binding.
 * The inflate overloads load the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view tree that already exists. The setters for both inputs are abstract, so the subclass decides
 * how a new value marks views for refresh. The getters here just return the stored fields. The
 * nested PlayerControlLayoutBinding is kept as a child binding rather than as a plain view.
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

public abstract class ActivityRecordVodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final BezelImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivTakeUp;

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
   * This is the binding object of an included layout, not a view. The constructor registers it as
   * a contained binding so that it is tied to this parent binding.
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
  public final View stateBarView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTakeUp;

  @NonNull
  public final TextView tvTakeUp;

  /**
   * Holds the last value passed to setData. Only the subclass setter writes it, and getData
   * returns it unchanged, including null.
   */
  @Bindable
  protected VideoPlayer mData;

  @Bindable
  protected ItemRecordIm mRecordData;

  /**
   * _localFieldCount is the number of observable slots reserved for this binding. The view
   * arguments arrive already located in the layout, so this constructor only stores them.
   */
  protected ActivityRecordVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView, BezelImageView ivAvatar, ImageView ivExpand, ImageView ivTakeUp,
      ListView listview, AdvanceTextureView liveTexture, LinearLayout llAuthor,
      LinearLayout llCarpter, LinearLayout llExpand, LinearLayout llRecordMedia,
      LinearLayout llTakeUp, LinearLayout llVod, PlayerControlLayoutBinding playerControlLayout,
      FrameLayout renderLayout, RelativeLayout rlVideo, ScrollView scrollView, View stateBarView,
      TextView tvExpand, TextView tvSource, TextView tvSourceTakeUp, TextView tvTakeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivTakeUp = ivTakeUp;
    this.listview = listview;
    this.liveTexture = liveTexture;
    this.llAuthor = llAuthor;
    this.llCarpter = llCarpter;
    this.llExpand = llExpand;
    this.llRecordMedia = llRecordMedia;
    this.llTakeUp = llTakeUp;
    this.llVod = llVod;
    this.playerControlLayout = playerControlLayout;
    // This must come after the assignment above, because it is passed the field and not the
    // parameter; before the assignment the final field is still unset.
    setContainedBinding(this.playerControlLayout);
    this.renderLayout = renderLayout;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.stateBarView = stateBarView;
    this.tvExpand = tvExpand;
    this.tvSource = tvSource;
    this.tvSourceTakeUp = tvSourceTakeUp;
    this.tvTakeUp = tvTakeUp;
  }

  /**
   * In the shown subclass this stores the value, sets a dirty bit and schedules a rebind. A null
   * value clears the bound texts and listeners on the next pass.
   */
  public abstract void setData(@Nullable VideoPlayer Data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  public abstract void setRecordData(@Nullable ItemRecordIm RecordData);

  @Nullable
  public ItemRecordIm getRecordData() {
    return mRecordData;
  }

  @NonNull
  public static ActivityRecordVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below both pass R.layout.activity_record_vod to inflateInternal.
   * component replaces the default component that the shorter overloads take from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static ActivityRecordVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordVodBinding>inflateInternal(inflater, R.layout.activity_record_vod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityRecordVodBinding>inflateInternal(inflater, R.layout.activity_record_vod, null, false, component);
  }

  public static ActivityRecordVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from R.layout.activity_record_vod,
    // since that layout id is what the binding is looked up by.
    return (ActivityRecordVodBinding)bind(component, view, R.layout.activity_record_vod);
  }
}
