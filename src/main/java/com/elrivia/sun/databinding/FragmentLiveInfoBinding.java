/*
 * Gives typed access to the views of the fragment_live_info layout, together with its model
 * variable. The views include a NestedScrollView, a WebView, a RecyclerView, a bottom
 * LinearLayout, a ConstraintLayout, several image views, eleven plain View fields and many text
 * views. Each is published as a final field so callers never look it up themselves. Instances come
 * from inflate, which builds the tree from the resource, or from bind, which wraps an existing
 * tree, and the overloads without a component pass DataBindingUtil's default one. The subclass
 * supplies setVm and decides how a new model reaches the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel;
import com.elrivia.sun.R;

public abstract class FragmentLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeLive;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final ImageView coverTextBackground;

  @NonNull
  public final NestedScrollView detailLayout;

  /**
   * Typed as WebView, so page loading and settings are reachable straight from this field.
   */
  @NonNull
  public final WebView introduce;

  @NonNull
  public final TextView introduceText;

  /**
   * The line fields are plain View, so only View methods such as setVisibility are available on
   * them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView modifyLive;

  /**
   * A RecyclerView whose adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView ppt;

  @NonNull
  public final TextView pptText;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView scope;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ImageView statusTag;

  @NonNull
  public final TextView statusTagText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagInfo;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLivePayStatusTitle;

  @NonNull
  public final TextView tvLivePayTips;

  @NonNull
  public final TextView tvLivePayTitle;

  @NonNull
  public final TextView tvLiveRecommendGoodsDetail;

  @NonNull
  public final TextView tvLiveRecommendGoodsTitle;

  /**
   * Only setVm in the subclass writes this, and getVm returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected LiveInfoFragmentViewModel mVm;

  /**
   * Views arrive as positional arguments in alphabetical field order, so line10 and line11 come
   * after line1 and before line2. Because most parameters are TextView, a subclass passing them in
   * the wrong order would still compile and silently wire the wrong views, so the argument order
   * must match this list exactly.
   */
  protected FragmentLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeLive, ImageView cover, TextView coverText, ImageView coverTextBackground,
      NestedScrollView detailLayout, WebView introduce, TextView introduceText, View line1,
      View line10, View line11, View line2, View line3, View line4, View line5, View line6,
      View line7, View line8, View line9, LinearLayout llBottom, TextView modifyLive, RecyclerView ppt,
      TextView pptText, TextView replay, TextView replayText, TextView scope, TextView scopeText,
      ConstraintLayout statusLayout, ImageView statusTag, TextView statusTagText, TextView tag,
      TextView tagInfo, TextView tagText, TextView time, TextView time2, TextView timeText,
      TextView timeText2, TextView title, TextView titleText, TextView tvLivePayStatusTitle,
      TextView tvLivePayTips, TextView tvLivePayTitle, TextView tvLiveRecommendGoodsDetail,
      TextView tvLiveRecommendGoodsTitle) {
    // The base constructor receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLive = closeLive;
    this.cover = cover;
    this.coverText = coverText;
    this.coverTextBackground = coverTextBackground;
    this.detailLayout = detailLayout;
    this.introduce = introduce;
    this.introduceText = introduceText;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llBottom = llBottom;
    this.modifyLive = modifyLive;
    this.ppt = ppt;
    this.pptText = pptText;
    this.replay = replay;
    this.replayText = replayText;
    this.scope = scope;
    this.scopeText = scopeText;
    this.statusLayout = statusLayout;
    this.statusTag = statusTag;
    this.statusTagText = statusTagText;
    this.tag = tag;
    this.tagInfo = tagInfo;
    this.tagText = tagText;
    this.time = time;
    this.time2 = time2;
    this.timeText = timeText;
    this.timeText2 = timeText2;
    this.title = title;
    this.titleText = titleText;
    this.tvLivePayStatusTitle = tvLivePayStatusTitle;
    this.tvLivePayTips = tvLivePayTips;
    this.tvLivePayTitle = tvLivePayTitle;
    this.tvLiveRecommendGoodsDetail = tvLiveRecommendGoodsDetail;
    this.tvLiveRecommendGoodsTitle = tvLiveRecommendGoodsTitle;
  }

  @Nullable
  public LiveInfoFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LiveInfoFragmentViewModel vm);

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when root is given, it also
    // lends the XML's root layout parameters either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the returned tree detached, and the root layout parameters from the
    // XML are ignored.
    return ViewDataBinding.<FragmentLiveInfoBinding>inflateInternal(inflater, R.layout.fragment_live_info, null, false, component);
  }

  public static FragmentLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base method builds for this view.
    return (FragmentLiveInfoBinding)bind(component, view, R.layout.fragment_live_info);
  }
}
