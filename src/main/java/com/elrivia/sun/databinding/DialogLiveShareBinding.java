/*
 * Holds references to the twenty-two views of the dialog_live_share layout, together with the
 * LiveShareDialogViewModel variable they bind to. The constructor stores each supplied view in a
 * final field. The static factories inflate the layout, or wrap an existing view of it, using the
 * default binding component unless one is given. setVm is implemented by subclasses, and getVm
 * returns what they stored in mVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorDetail;

  @NonNull
  public final TextView anchorDetailText;

  @NonNull
  public final TextView anchorHospital;

  @NonNull
  public final ImageView anchorIcon;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final ImageView background;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageView friendsIcon;

  @NonNull
  public final TextView friendsText;

  @NonNull
  public final ImageView hospitalIcon;

  @NonNull
  public final TextView liveAnchorTitle;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline liveTitleLine;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final ImageView qrCodeIcon;

  /**
   * Typed as a plain View despite its name, so its children cannot be reached through this field.
   */
  @NonNull
  public final View qrCodeLayout;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView wechatText;

  /**
   * Null until a subclass's setVm stores a model; getVm returns this field.
   */
  @Bindable
  protected LiveShareDialogViewModel mVm;

  /**
   * Each argument is assigned to the field of the same name. Parameters that share a type, such as
   * the TextViews or the ImageViews, compile in any order, so a caller that swaps two of them
   * binds the wrong views without an error.
   */
  protected DialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorDetail, TextView anchorDetailText, TextView anchorHospital, ImageView anchorIcon,
      TextView anchorName, TextView anchorNameText, ImageView background, View cancelLine, TextView cancelText,
      ConstraintLayout controllerLayout, ImageView friendsIcon, TextView friendsText,
      ImageView hospitalIcon, TextView liveAnchorTitle, TextView liveTime, TextView liveTitle,
      Guideline liveTitleLine, ConstraintLayout posterLayout, ImageView qrCodeIcon, View qrCodeLayout,
      ImageView wechatIcon, TextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorDetail = anchorDetail;
    this.anchorDetailText = anchorDetailText;
    this.anchorHospital = anchorHospital;
    this.anchorIcon = anchorIcon;
    this.anchorName = anchorName;
    this.anchorNameText = anchorNameText;
    this.background = background;
    this.cancelLine = cancelLine;
    this.cancelText = cancelText;
    this.controllerLayout = controllerLayout;
    this.friendsIcon = friendsIcon;
    this.friendsText = friendsText;
    this.hospitalIcon = hospitalIcon;
    this.liveAnchorTitle = liveAnchorTitle;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.liveTitleLine = liveTitleLine;
    this.posterLayout = posterLayout;
    this.qrCodeIcon = qrCodeIcon;
    this.qrCodeLayout = qrCodeLayout;
    this.wechatIcon = wechatIcon;
    this.wechatText = wechatText;
  }

  public abstract void setVm(@Nullable LiveShareDialogViewModel vm);

  @Nullable
  public LiveShareDialogViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated layout
   * is added to it.
   */
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against a container.
   */
  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the component, possibly null, straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, null, false, component);
  }

  /**
   * The view must be the root of a dialog_live_share layout, because the overload below casts the
   * result to this type.
   */
  public static DialogLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveShareBinding)bind(component, view, R.layout.dialog_live_share);
  }
}
