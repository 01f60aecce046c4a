/*
 * Declares the binding type for the layout_live_clinic layout: it exposes the layout's ten views
 * as final fields, set once by the constructor, and holds the LiveClinicViewModel used as the
 * binding variable vm. Every inflate overload and the bind overloads end in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, and they return this abstract type.
 * Subclasses must implement setVm; getVm only returns the stored field.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel;
import com.elrivia.sun.live.views.LiveClinicProgressView;

public abstract class LayoutLiveClinicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final LiveClinicProgressView clinicProgress;

  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final ImageView statusBackground;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIcon;

  @Bindable
  protected LiveClinicViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register.
   */
  protected LayoutLiveClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView background, ImageView clickIcon,
                                    LiveClinicProgressView clinicProgress, MotionLayout motion,
                                    ImageView statusBackground, ConstraintLayout statusLayout,
                                    TextView statusText, TextView tipText, TextView title,
                                    ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clickIcon = clickIcon;
    this.clinicProgress = clinicProgress;
    this.motion = motion;
    this.statusBackground = statusBackground;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.tipText = tipText;
    this.title = title;
    this.topIcon = topIcon;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable LiveClinicViewModel vm);

  @Nullable
  public LiveClinicViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static LayoutLiveClinicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument form uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveClinicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveClinicBinding>inflateInternal(inflater, R.layout.layout_live_clinic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveClinicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<LayoutLiveClinicBinding>inflateInternal(inflater, R.layout.layout_live_clinic, null, false, component);
  }

  public static LayoutLiveClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_live_clinic, which the layout
    // id passed here stands for.
    return (LayoutLiveClinicBinding)bind(component, view, R.layout.layout_live_clinic);
  }
}
