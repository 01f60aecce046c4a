/*
 * Abstract binding for the live detail layout: it holds one final reference per view in that
 * layout, plus the view model field mVm, which a subclass writes in setVm and getVm reads. The
 * static inflate overloads create the tree from R.layout.activity_live_detail, and the bind
 * overloads attach to a tree that already exists. The three-argument and one-argument inflate
 * forms and bind(View) forward to the overloads that take a component, passing DataBindingUtil's
 * default component. The constructor only stores the views; refreshing them from the model is left
 * to the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.common.ui.ZYMoveImageView;
import com.elrivia.sun.live.detail.vm.LiveDetailViewModel;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleShare;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ZYMoveImageView ivActicityIcon;

  @NonNull
  public final TextView liveAgreement;

  @NonNull
  public final FrameLayout liveFrame;

  @NonNull
  public final TextView liveInfo;

  @NonNull
  public final View liveInfoLine;

  @NonNull
  public final View liveInfoTab;

  @NonNull
  public final TextView liveRoom;

  @NonNull
  public final View liveRoomLine;

  @NonNull
  public final View liveRoomTab;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBackground;

  @Bindable
  protected LiveDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve, and the
   * subclass passes 10 for its ten watched observables. The views arrive already found in the
   * inflated tree, so the constructor only stores them.
   */
  protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleShare, ImageView backIcon, ZYMoveImageView ivActicityIcon,
      TextView liveAgreement, FrameLayout liveFrame, TextView liveInfo, View liveInfoLine,
      View liveInfoTab, TextView liveRoom, View liveRoomLine, View liveRoomTab,
      ConstraintLayout tabLayout, TextView titleText, View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleShare = articleShare;
    this.backIcon = backIcon;
    this.ivActicityIcon = ivActicityIcon;
    this.liveAgreement = liveAgreement;
    this.liveFrame = liveFrame;
    this.liveInfo = liveInfo;
    this.liveInfoLine = liveInfoLine;
    this.liveInfoTab = liveInfoTab;
    this.liveRoom = liveRoom;
    this.liveRoomLine = liveRoomLine;
    this.liveRoomTab = liveRoomTab;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.topBackground = topBackground;
  }

  /**
   * The implementation must store the model in mVm and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable LiveDetailViewModel vm);

  @Nullable
  public LiveDetailViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters for the new tree, and attachToRoot set to true also adds the
   * tree under root.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here ties this binding to activity_live_detail; the cast result matches
    // the type parameter of inflateInternal.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is never attached; the caller must add
    // getRoot() to a parent or set it as content.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from R.layout.activity_live_detail;
    // the base result is cast to this binding type.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }
}
