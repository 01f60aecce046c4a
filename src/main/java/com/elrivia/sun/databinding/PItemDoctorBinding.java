/*
 * Binds a p_item_doctor view to one PItemDoctor value and exposes the nested info binding and a
 * LinearLayout. A caller inflates or binds the layout, then calls setData, which the concrete
 * subclass implements and which stores the value in mData for getData to return. The inflate and
 * bind entry points all reach ViewDataBinding with this layout's id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;

public abstract class PItemDoctorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pItemDoctorV17;

  /**
   * A nested binding of type PItemDoctorInfoBinding, not a LinearLayout despite the ll prefix; its
   * fields reach the info views.
   */
  @NonNull
  public final PItemDoctorInfoBinding llDescription;

  /**
   * Marked Bindable so the library can notify observers when it changes; it is written only
   * through the subclass's setData.
   */
  @Bindable
  protected PItemDoctor mData;

  protected PItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout pItemDoctorV17, PItemDoctorInfoBinding llDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pItemDoctorV17 = pItemDoctorV17;
    this.llDescription = llDescription;
  }

  /**
   * Abstract because the subclass both stores the value and schedules a rebind; a null value is
   * allowed.
   */
  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    // Returns the last value passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static PItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PItemDoctorBinding>inflateInternal(inflater, R.layout.p_item_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static PItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PItemDoctorBinding>inflateInternal(inflater, R.layout.p_item_doctor, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout; the lookup goes by its resource id.
   */
  public static PItemDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PItemDoctorBinding)bind(component, view, R.layout.p_item_doctor);
  }
}
