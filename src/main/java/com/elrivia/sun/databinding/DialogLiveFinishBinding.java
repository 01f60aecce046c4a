/*
 * Abstract binding for the finish dialog layout. It holds final references to the layout's views
 * and the bindable LiveFinishDialogViewModel, and offers static factories that either inflate
 * dialog_live_finish or bind to a view that is already inflated. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding. A concrete subclass supplies setVm and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel;

public abstract class DialogLiveFinishBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView doctorHome;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView finishTitle;

  @NonNull
  public final ImageView followBackground;

  @NonNull
  public final TextView followText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView liveBanner;

  @NonNull
  public final View liveReplayLine;

  @NonNull
  public final TextView liveReplayText;

  /**
   * Set through the subclass's setVm. getVm returns it, and it is null until a model is set.
   */
  @Bindable
  protected LiveFinishDialogViewModel mVm;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. The views arrive already found and are stored as they are.
   */
  protected DialogLiveFinishBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout background, TextView doctorHome, TextView doctorHospital, ImageView doctorIcon,
      TextView doctorName, TextView doctorTitle, TextView exitText, TextView finishTitle,
      ImageView followBackground, TextView followText, View line, ImageView liveBanner,
      View liveReplayLine, TextView liveReplayText) {
    super(bindingComponent, root, localFieldCount);
    this.background = background;
    this.doctorHome = doctorHome;
    this.doctorHospital = doctorHospital;
    this.doctorIcon = doctorIcon;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.exitText = exitText;
    this.finishTitle = finishTitle;
    this.followBackground = followBackground;
    this.followText = followText;
    this.line = line;
    this.liveBanner = liveBanner;
    this.liveReplayLine = liveReplayLine;
    this.liveReplayText = liveReplayText;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views.
   */
  public abstract void setVm(@Nullable LiveFinishDialogViewModel vm);

  @Nullable
  public LiveFinishDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the overload below inflates with root null and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dialog_live_finish and returns its binding. The explicit type argument lets the
    // result come back without a cast.
    return ViewDataBinding.<DialogLiveFinishBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_finish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogLiveFinishBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.dialog_live_finish, null, false, bindingComponent);
  }

  public static DialogLiveFinishBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogLiveFinishBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The dialog_live_finish layout id is passed so the matching binding is created for the view,
    // and the result is then cast to this type.
    return (DialogLiveFinishBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.dialog_live_finish);
  }
}
