/*
 * Holds typed references to seven views of the item_page_home_doctors layout, and creates the
 * binding by inflating that layout or from an existing view. Overloads without a component
 * substitute DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * overloads pass R.layout.item_page_home_doctors to the ViewDataBinding base class. The views are
 * assigned once in the constructor and never replaced.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemPageHomeDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvConsultNow;

  /**
   * Typed as ImageView, so it holds an image rather than text, whatever its prefix says.
   */
  @NonNull
  public final ImageView tvDoctorTeamTip;

  /**
   * A LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout tvTopHeader;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * The argument order must match the subclass call. Several TextView parameters sit next to each
   * other, so a swap would still compile but assign the wrong views.
   */
  protected ItemPageHomeDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvConsultNow, ImageView tvDoctorTeamTip,
      LinearLayout tvTopHeader, TextView tvUserDes, TextView tvUserName, TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvConsultNow = tvConsultNow;
    this.tvDoctorTeamTip = tvDoctorTeamTip;
    this.tvTopHeader = tvTopHeader;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @NonNull
  public static ItemPageHomeDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageHomeDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageHomeDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a list adapter can add the returned root itself, and root is used
    // only for layout parameters.
    return ViewDataBinding.<ItemPageHomeDoctorsBinding>inflateInternal(inflater, R.layout.item_page_home_doctors, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageHomeDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are resolved.
    return ViewDataBinding.<ItemPageHomeDoctorsBinding>inflateInternal(inflater, R.layout.item_page_home_doctors, null, false, component);
  }

  public static ItemPageHomeDoctorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageHomeDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_page_home_doctors layout for the cast to hold.
    return (ItemPageHomeDoctorsBinding)bind(component, view, R.layout.item_page_home_doctors);
  }
}
