/*
 * Holds the views of a video row and the DoctorPersonHomeVideoItemViewModel bound to it, and
 * offers the factory methods that create the binding. The seventeen public view fields are set
 * once in the constructor so callers can reach them directly. mVm is read back through getVm and
 * assigned through the abstract setVm. Each inflate overload ends in inflateInternal with the
 * item_doctor_person_home_video layout, and bind wraps a view already inflated from that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoItemViewModel;

public abstract class ItemDoctorPersonHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView coverLocal;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView examine;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView operation;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView seeCount;

  @NonNull
  public final ImageView playTag;

  @NonNull
  public final TextView stickText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Protected and bindable so a subclass can notify the library when it changes. getVm returns it
   * as it is, which is null until setVm is called.
   */
  @Bindable
  protected DoctorPersonHomeVideoItemViewModel mVm;

  /**
   * The views arrive already looked up by the subclass. The constructor only stores them, so each
   * field stays fixed for the binding's life.
   */
  protected ItemDoctorPersonHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverIcon, ImageView coverLocal, TextView durationText, TextView examine, TextView fail, TextView likeCount, ImageView line, TextView messageCount, ImageView operation, ImageView operationIcon, TextView payCount, ImageView payIcon, TextView seeCount, ImageView playTag, TextView stickText, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIcon = coverIcon;
    this.coverLocal = coverLocal;
    this.durationText = durationText;
    this.examine = examine;
    this.fail = fail;
    this.likeCount = likeCount;
    this.line = line;
    this.messageCount = messageCount;
    this.operation = operation;
    this.operationIcon = operationIcon;
    this.payCount = payCount;
    this.payIcon = payIcon;
    this.seeCount = seeCount;
    this.playTag = playTag;
    this.stickText = stickText;
    this.time = time;
    this.title = title;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeVideoItemViewModel vm);

  @Nullable
  public DoctorPersonHomeVideoItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params are applied to the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemDoctorPersonHomeVideoBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorPersonHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ItemDoctorPersonHomeVideoBinding>inflateInternal(inflater, R.layout.item_doctor_person_home_video, null, false, component);
  }

  public static ItemDoctorPersonHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorPersonHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_doctor_person_home_video.
    return (ItemDoctorPersonHomeVideoBinding)bind(component, view, R.layout.item_doctor_person_home_video);
  }
}
