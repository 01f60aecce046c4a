/*
 * Holds typed references to six views of the item_page_home_doctors_manager layout, and creates
 * the binding by inflating that layout or by binding an existing root view. Overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads pass the layout id to the ViewDataBinding base class. Fields are assigned once in the
 * constructor.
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

public abstract class ItemPageHomeDoctorsManagerBinding extends ViewDataBinding {
  /**
   * A TextView despite its layout prefix; its neighbour tvAddDoctor is the ImageView.
   */
  @NonNull
  public final TextView layoutAddDoctor;

  @NonNull
  public final TextView layoutSeeAllDoctor;

  /**
   * An ImageView, even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvAddDoctor;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final ImageView tvSeeAllMyDoctor;

  @NonNull
  public final LinearLayout tvTopHeader;

  /**
   * Adjacent parameters share types; for example, layoutAddDoctor and layoutSeeAllDoctor are both
   * TextViews. The subclass must keep this order, or the fields swap without a compile error.
   */
  protected ItemPageHomeDoctorsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutAddDoctor, TextView layoutSeeAllDoctor,
      ImageView tvAddDoctor, TextView tvCenterLine, ImageView tvSeeAllMyDoctor,
      LinearLayout tvTopHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddDoctor = layoutAddDoctor;
    this.layoutSeeAllDoctor = layoutSeeAllDoctor;
    this.tvAddDoctor = tvAddDoctor;
    this.tvCenterLine = tvCenterLine;
    this.tvSeeAllMyDoctor = tvSeeAllMyDoctor;
    this.tvTopHeader = tvTopHeader;
  }

  @NonNull
  public static ItemPageHomeDoctorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageHomeDoctorsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageHomeDoctorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemPageHomeDoctorsManagerBinding>inflateInternal(inflater, R.layout.item_page_home_doctors_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageHomeDoctorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are resolved against one.
    return ViewDataBinding.<ItemPageHomeDoctorsManagerBinding>inflateInternal(inflater, R.layout.item_page_home_doctors_manager, null, false, component);
  }

  public static ItemPageHomeDoctorsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageHomeDoctorsManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_page_home_doctors_manager layout.
    return (ItemPageHomeDoctorsManagerBinding)bind(component, view, R.layout.item_page_home_doctors_manager);
  }
}
