/*
 * Declares the binding contract for a row of nine TextView labels. It holds the labels the layout
 * provides and two bindable values, a nullable selected id and a record-detail flag, whose setters
 * subclasses must implement. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_search_appointment_type. The bind overloads end in ViewDataBinding.bind with the
 * same layout, so callers get a concrete subclass without naming it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemSearchAppointmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGene;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvVideo;

  /**
   * Null is allowed here; the subclass's rebind unboxes a null id to 0, which marks tvAll as
   * selected.
   */
  @Bindable
  protected Integer mSelectId;

  @Bindable
  protected boolean mIsRecordDetail;

  protected ItemSearchAppointmentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAll, TextView tvFace, TextView tvFollow, TextView tvGene,
      TextView tvImageText, TextView tvMedicine, TextView tvPhone, TextView tvScale,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvFace = tvFace;
    this.tvFollow = tvFollow;
    this.tvGene = tvGene;
    this.tvImageText = tvImageText;
    this.tvMedicine = tvMedicine;
    this.tvPhone = tvPhone;
    this.tvScale = tvScale;
    this.tvVideo = tvVideo;
  }

  /**
   * Implementations store the value before scheduling a rebind, so getSelectId reflects the last
   * call even before the views refresh.
   */
  public abstract void setSelectId(@Nullable Integer selectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  public abstract void setIsRecordDetail(boolean isRecordDetail);

  public boolean getIsRecordDetail() {
    return mIsRecordDetail;
  }

  @NonNull
  public static ItemSearchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component; the deprecated overload below lets callers
    // pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAppointmentTypeBinding>inflateInternal(inflater, R.layout.item_search_appointment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and gets no layout params from a parent.
    return ViewDataBinding.<ItemSearchAppointmentTypeBinding>inflateInternal(inflater, R.layout.item_search_appointment_type, null, false, component);
  }

  public static ItemSearchAppointmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAppointmentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // R.layout.item_search_appointment_type.
    return (ItemSearchAppointmentTypeBinding)bind(component, view, R.layout.item_search_appointment_type);
  }
}
