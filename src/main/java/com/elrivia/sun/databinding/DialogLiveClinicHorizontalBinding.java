/*
 * Declares the data-binding base for the horizontal live clinic dialog layout. It holds final
 * references to the layout's fourteen views and a bindable LiveClinicViewModel, and leaves
 * applying the model to a subclass through setVm. It also offers static inflate and bind
 * factories, each of which resolves the binding through ViewDataBinding with
 * R.layout.dialog_live_clinic_horizontal. The overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel;
import com.elrivia.sun.live.views.LiveClinicProgressView;

public abstract class DialogLiveClinicHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView canSign;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView contentBackground;

  @NonNull
  public final WebView detail;

  @NonNull
  public final NestedScrollView detailLayout;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final LiveClinicProgressView progress;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ImageView signTextBackground;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  /**
   * Protected so the setVm implementation can store the model; getVm returns it unchanged and may
   * return null.
   */
  @Bindable
  protected LiveClinicViewModel mVm;

  /**
   * Only stores view references the caller has already located; _localFieldCount tells
   * ViewDataBinding how many observables the subclass may register.
   */
  protected DialogLiveClinicHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView canSign, ImageView closeIcon,
      ImageView contentBackground, WebView detail, NestedScrollView detailLayout,
      ConstraintLayout dialog, LiveClinicProgressView progress, TextView progressInfo,
      TextView signText, ImageView signTextBackground, ConstraintLayout statusLayout,
      TextView statusText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.canSign = canSign;
    this.closeIcon = closeIcon;
    this.contentBackground = contentBackground;
    this.detail = detail;
    this.detailLayout = detailLayout;
    this.dialog = dialog;
    this.progress = progress;
    this.progressInfo = progressInfo;
    this.signText = signText;
    this.signTextBackground = signTextBackground;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.title = title;
  }

  @Nullable
  public LiveClinicViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract: the concrete subclass decides how the model is applied to the views.
   */
  public abstract void setVm(@Nullable LiveClinicViewModel vm);

  /**
   * Inflates into root and attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static DialogLiveClinicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveClinicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveClinicHorizontalBinding)ViewDataBinding.<DialogLiveClinicHorizontalBinding>inflateInternal(inflater, R.layout.dialog_live_clinic_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static DialogLiveClinicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveClinicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveClinicHorizontalBinding)ViewDataBinding.<DialogLiveClinicHorizontalBinding>inflateInternal(inflater, R.layout.dialog_live_clinic_horizontal, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout instead of inflating a new one; the result is
   * cast to this type, so the view should come from this layout.
   */
  public static DialogLiveClinicHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveClinicHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveClinicHorizontalBinding)bind(component, view, R.layout.dialog_live_clinic_horizontal);
  }
}
