/*
 * Provides the typed handle for the dialog_live_introduce layout. It holds eleven non-null view
 * references, a WebView among them, plus a bindable slot for the introduce view model. The static
 * bind and inflate overloads all resolve to the library's bind or inflateInternal with this layout
 * resource, and those without a component argument supply DataBindingUtil's default one. The
 * subclass provides setVm and decides which array slot fills each constructor parameter.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel;

public abstract class DialogLiveIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView liveIntroduceTitle;

  @NonNull
  public final ImageView livingAnchorIcon;

  @NonNull
  public final TextView livingAnchorIntroduce;

  @NonNull
  public final ConstraintLayout livingAnchorLayout;

  @NonNull
  public final TextView livingAnchorName;

  @NonNull
  public final TextView livingAnchorTitle;

  @NonNull
  public final TextView livingIntroduceText;

  @NonNull
  public final TextView livingTime;

  @NonNull
  public final TextView livingTitle;

  @NonNull
  public final WebView webInfo;

  /**
   * The model last given to setVm; getVm returns it and the subclass reads it at each rebind.
   */
  @Bindable
  protected LiveIntroduceViewModel mVm;

  /**
   * Views arrive already resolved and are stored as they are; this constructor looks nothing up.
   */
  protected DialogLiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView liveIntroduceTitle, ImageView livingAnchorIcon,
      TextView livingAnchorIntroduce, ConstraintLayout livingAnchorLayout, TextView livingAnchorName,
      TextView livingAnchorTitle, TextView livingIntroduceText, TextView livingTime,
      TextView livingTitle, WebView webInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.liveIntroduceTitle = liveIntroduceTitle;
    this.livingAnchorIcon = livingAnchorIcon;
    this.livingAnchorIntroduce = livingAnchorIntroduce;
    this.livingAnchorLayout = livingAnchorLayout;
    this.livingAnchorName = livingAnchorName;
    this.livingAnchorTitle = livingAnchorTitle;
    this.livingIntroduceText = livingIntroduceText;
    this.livingTime = livingTime;
    this.livingTitle = livingTitle;
    this.webInfo = webInfo;
  }

  public abstract void setVm(@Nullable LiveIntroduceViewModel vm);

  @Nullable
  public LiveIntroduceViewModel getVm() {
    return mVm;
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static DialogLiveIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveIntroduceBinding)bind(component, view, R.layout.dialog_live_introduce);
  }

  /**
   * Inflates a detached layout, with no parent and not attached.
   */
  @NonNull
  public static DialogLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for this layout.
    return (DialogLiveIntroduceBinding)inflateInternal(inflater, R.layout.dialog_live_introduce, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but a caller-given parent lets the inflater take layout
    // parameters from it.
    return (DialogLiveIntroduceBinding)inflateInternal(inflater, R.layout.dialog_live_introduce, root, attachToRoot, component);
  }
}
