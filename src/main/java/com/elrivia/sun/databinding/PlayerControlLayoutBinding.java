/*
 * Declares the typed view holder for player_control_layout. It has one public final field for each
 * view with an ID, the nested binding of an included layout, and a bindable VideoPlayer whose
 * binding logic is supplied through the abstract setData. Every static factory ends in one of two
 * library calls: inflateInternal for new views or bind for existing ones. When no binding
 * component is given, the default one is used.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.VideoPlayer;

public abstract class PlayerControlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bufferTooMoreRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView ivFlow;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llNetworkNo;

  @NonNull
  public final LinearLayout llPaly;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final TextView mediacontrollerChapter;

  @NonNull
  public final TextView mediacontrollerDefinition;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerSpeed;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final ImageView picInPicIcon;

  @NonNull
  public final LinearLayout playToolbar;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final ImageView praise;

  /**
   * Binding of the included layout, linked as a contained binding in the constructor.
   */
  @NonNull
  public final ViewResourcePayMasksBinding resourcePayMasks;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBufferTooMoreRemind;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final ImageView videoPlayerFull;

  /**
   * Holds the player last stored by setData, and is null until then.
   */
  @Bindable
  protected VideoPlayer mData;

  protected PlayerControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bufferTooMoreRemind, LinearLayout bufferingPrompt, ImageView collection,
      TextView fileName, ImageView ivFlow, ImageView ivRefresh, ImageView ivReplay,
      LinearLayout llNetwork, LinearLayout llNetworkNo, LinearLayout llPaly, LinearLayout llRefresh,
      LinearLayout llReplay, TextView mediacontrollerChapter, TextView mediacontrollerDefinition,
      ImageView mediacontrollerPlayPause, SeekBar mediacontrollerSeekbar,
      TextView mediacontrollerSpeed, TextView mediacontrollerTimeCurrent,
      TextView mediacontrollerTimeTotal, ImageView picInPicIcon, LinearLayout playToolbar,
      ImageView playerExit, ImageView praise, ViewResourcePayMasksBinding resourcePayMasks,
      RelativeLayout rlRoot, TextView tvBufferTooMoreRemind, TextView tvRefresh,
      ImageView videoPlayerFull) {
    // _localFieldCount is the number of observed slots requested by the concrete binding, handed
    // to the library base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferTooMoreRemind = bufferTooMoreRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.collection = collection;
    this.fileName = fileName;
    this.ivFlow = ivFlow;
    this.ivRefresh = ivRefresh;
    this.ivReplay = ivReplay;
    this.llNetwork = llNetwork;
    this.llNetworkNo = llNetworkNo;
    this.llPaly = llPaly;
    this.llRefresh = llRefresh;
    this.llReplay = llReplay;
    this.mediacontrollerChapter = mediacontrollerChapter;
    this.mediacontrollerDefinition = mediacontrollerDefinition;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerSpeed = mediacontrollerSpeed;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.picInPicIcon = picInPicIcon;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.praise = praise;
    this.resourcePayMasks = resourcePayMasks;
    // Marks the included binding as a child of this one, and it must come after the assignment
    // above so the field is not null.
    setContainedBinding(this.resourcePayMasks);
    this.rlRoot = rlRoot;
    this.tvBufferTooMoreRemind = tvBufferTooMoreRemind;
    this.tvRefresh = tvRefresh;
    this.videoPlayerFull = videoPlayerFull;
  }

  /**
   * PlayerControlLayoutBindingImpl stores the player, registers it for change tracking and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable VideoPlayer Data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as parent and false for attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<PlayerControlLayoutBinding>inflateInternal(inflater, R.layout.player_control_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or on the overload above, which fixes the layout to
    // player_control_layout.
    return ViewDataBinding.<PlayerControlLayoutBinding>inflateInternal(inflater, R.layout.player_control_layout, root, attachToRoot, bindingComponent);
  }

  public static PlayerControlLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from player_control_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding that belongs to this layout id.
    return (PlayerControlLayoutBinding)bind(bindingComponent, view, R.layout.player_control_layout);
  }
}
