/*
 * Declares the typed handle for the item_live_lecture_live layout. It holds five views as final
 * fields and the pull-side lecture item model in mVm. ItemLiveLectureLiveBindingImpl supplies the
 * views and the refresh logic. The inflate and bind factories go to ViewDataBinding helpers with
 * this layout's id, and the deprecated overloads take an explicit binding component.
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

import com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel;
import com.elrivia.sun.R;

public abstract class ItemLiveLectureLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView lectureIcon;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final TextView lectureTitle;

  /**
   * Only the subclass setVm assigns this field, and that setter marks the model dirty and
   * schedules a rebind; getVm just returns it.
   */
  @Bindable
  protected LiveLectureItemViewModel mVm;

  protected ItemLiveLectureLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, TextView followText, ImageView lectureIcon, TextView lectureName,
      TextView lectureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.followText = followText;
    this.lectureIcon = lectureIcon;
    this.lectureName = lectureName;
    this.lectureTitle = lectureTitle;
  }

  /**
   * An implementation stores vm in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable LiveLectureItemViewModel vm);

  @Nullable
  public LiveLectureItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveLectureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this falls back to DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLectureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLectureLiveBinding>inflateInternal(inflater, R.layout.item_live_lecture_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLectureLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLectureLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLectureLiveBinding>inflateInternal(inflater, R.layout.item_live_lecture_live, null, false, component);
  }

  public static ItemLiveLectureLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLectureLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (ItemLiveLectureLiveBinding)bind(component, view, R.layout.item_live_lecture_live);
  }
}
