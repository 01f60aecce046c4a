/*
 * Abstract base for the appointment type chooser item: it exposes the 23 views of
 * item_choose_appointment_type as public final fields and declares seven bindable values, a
 * PItemDoctor and six selection flags, whose setters a subclass supplies. The getters return the
 * stored fields as they are. The static bind and inflate factories create the concrete binding,
 * using DataBindingUtil's default component unless a deprecated overload is handed one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;

public abstract class ItemChooseAppointmentTypeBinding extends ViewDataBinding {
  /**
   * The six options face, gene, image text, medicine, phone and video each have an icon TextView,
   * a type TextView and a RelativeLayout container in the fields below.
   */
  @NonNull
  public final TextView appointmentIconFace;

  @NonNull
  public final TextView appointmentIconGene;

  @NonNull
  public final TextView appointmentIconImageText;

  @NonNull
  public final TextView appointmentIconMedicine;

  @NonNull
  public final TextView appointmentIconPhone;

  @NonNull
  public final TextView appointmentIconVideo;

  @NonNull
  public final TextView appointmentTypeFace;

  @NonNull
  public final TextView appointmentTypeGene;

  @NonNull
  public final TextView appointmentTypeImageText;

  @NonNull
  public final TextView appointmentTypeMedicine;

  @NonNull
  public final TextView appointmentTypePhone;

  @NonNull
  public final TextView appointmentTypeVideo;

  @NonNull
  public final RelativeLayout rlAppointmentFace;

  @NonNull
  public final RelativeLayout rlAppointmentGene;

  @NonNull
  public final RelativeLayout rlAppointmentImageText;

  @NonNull
  public final RelativeLayout rlAppointmentMedicine;

  @NonNull
  public final RelativeLayout rlAppointmentPhone;

  @NonNull
  public final RelativeLayout rlAppointmentVideo;

  /**
   * Five bubble TextViews, numbered 0 to 4, are kept apart from the six option groups; nothing in
   * this class ties them to an option.
   */
  @NonNull
  public final TextView tvBubble0;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  @Bindable
  protected PItemDoctor mData;

  /**
   * One selection flag per option; each stays false until it is assigned.
   */
  @Bindable
  protected boolean mSelectFace;

  @Bindable
  protected boolean mSelectGene;

  @Bindable
  protected boolean mSelectImageText;

  @Bindable
  protected boolean mSelectMedicine;

  @Bindable
  protected boolean mSelectPhone;

  @Bindable
  protected boolean mSelectVideo;

  /**
   * Takes the views in the same order as the fields and stores each one after super has set up the
   * root and the observed field count.
   */
  protected ItemChooseAppointmentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentIconFace, TextView appointmentIconGene,
      TextView appointmentIconImageText, TextView appointmentIconMedicine,
      TextView appointmentIconPhone, TextView appointmentIconVideo, TextView appointmentTypeFace,
      TextView appointmentTypeGene, TextView appointmentTypeImageText,
      TextView appointmentTypeMedicine, TextView appointmentTypePhone,
      TextView appointmentTypeVideo, RelativeLayout rlAppointmentFace,
      RelativeLayout rlAppointmentGene, RelativeLayout rlAppointmentImageText,
      RelativeLayout rlAppointmentMedicine, RelativeLayout rlAppointmentPhone,
      RelativeLayout rlAppointmentVideo, TextView tvBubble0, TextView tvBubble1, TextView tvBubble2,
      TextView tvBubble3, TextView tvBubble4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentIconFace = appointmentIconFace;
    this.appointmentIconGene = appointmentIconGene;
    this.appointmentIconImageText = appointmentIconImageText;
    this.appointmentIconMedicine = appointmentIconMedicine;
    this.appointmentIconPhone = appointmentIconPhone;
    this.appointmentIconVideo = appointmentIconVideo;
    this.appointmentTypeFace = appointmentTypeFace;
    this.appointmentTypeGene = appointmentTypeGene;
    this.appointmentTypeImageText = appointmentTypeImageText;
    this.appointmentTypeMedicine = appointmentTypeMedicine;
    this.appointmentTypePhone = appointmentTypePhone;
    this.appointmentTypeVideo = appointmentTypeVideo;
    this.rlAppointmentFace = rlAppointmentFace;
    this.rlAppointmentGene = rlAppointmentGene;
    this.rlAppointmentImageText = rlAppointmentImageText;
    this.rlAppointmentMedicine = rlAppointmentMedicine;
    this.rlAppointmentPhone = rlAppointmentPhone;
    this.rlAppointmentVideo = rlAppointmentVideo;
    this.tvBubble0 = tvBubble0;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
  }

  /**
   * Abstract, so the concrete binding decides which views react when the doctor entry changes.
   */
  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  /**
   * Each select setter is abstract as well; the getter beside it returns mSelectFace as it stands,
   * which is false if it was never assigned.
   */
  public abstract void setSelectFace(boolean selectFace);

  public boolean getSelectFace() {
    return mSelectFace;
  }

  public abstract void setSelectGene(boolean selectGene);

  public boolean getSelectGene() {
    return mSelectGene;
  }

  public abstract void setSelectImageText(boolean selectImageText);

  public boolean getSelectImageText() {
    return mSelectImageText;
  }

  public abstract void setSelectMedicine(boolean selectMedicine);

  public boolean getSelectMedicine() {
    return mSelectMedicine;
  }

  public abstract void setSelectPhone(boolean selectPhone);

  public boolean getSelectPhone() {
    return mSelectPhone;
  }

  public abstract void setSelectVideo(boolean selectVideo);

  public boolean getSelectVideo() {
    return mSelectVideo;
  }

  /**
   * Attaches to a view already inflated from item_choose_appointment_type instead of inflating a
   * new one.
   */
  public static ItemChooseAppointmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAppointmentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout ID to pick the binding and casts the result to this type.
    return (ItemChooseAppointmentTypeBinding)bind(component, view, R.layout.item_choose_appointment_type);
  }

  @NonNull
  @Deprecated
  public static ItemChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChooseAppointmentTypeBinding)inflateInternal(inflater, R.layout.item_choose_appointment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChooseAppointmentTypeBinding)inflateInternal(inflater, R.layout.item_choose_appointment_type, null, false, component);
  }
}
