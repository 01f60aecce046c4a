/*
 * Declares the typed handle for the item_live_lecture_detail layout. It holds the layout's text
 * and image views as final fields and the lecture item view model in mVm.
 * ItemLiveLectureDetailBindingImpl fills those fields and decides when the views are refreshed.
 * Every static inflate and bind method goes to a ViewDataBinding helper with this layout's
 * resource id, so callers get an instance without naming the subclass.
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

import com.elrivia.sun.live.detail.vm.LiveDetailLectureItemViewModel;
import com.elrivia.sun.R;

public abstract class ItemLiveLectureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView lectureIcon;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final TextView oneByOneText;

  /**
   * getVm reads this field and only the subclass setVm writes it, and that setter also schedules
   * the rebind; assigning it directly would skip the refresh.
   */
  @Bindable
  protected LiveDetailLectureItemViewModel mVm;

  /**
   * Each view argument arrives already cast from the subclass view lookup. _localFieldCount is the
   * number of observable listener slots the base class reserves.
   */
  protected ItemLiveLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView lectureIcon, TextView lectureName, TextView lectureTitle,
      TextView oneByOneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.lectureIcon = lectureIcon;
    this.lectureName = lectureName;
    this.lectureTitle = lectureTitle;
    this.oneByOneText = oneByOneText;
  }

  public abstract void setVm(@Nullable LiveDetailLectureItemViewModel vm);

  @Nullable
  public LiveDetailLectureItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLectureDetailBinding>inflateInternal(inflater, R.layout.item_live_lecture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLectureDetailBinding>inflateInternal(inflater, R.layout.item_live_lecture_detail, null, false, component);
  }

  public static ItemLiveLectureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // layout id selecting this binding type.
    return (ItemLiveLectureDetailBinding)bind(component, view, R.layout.item_live_lecture_detail);
  }
}
