/*
 * Exposes the two views of the item_page_home_doctors_add_more layout, and builds the binding
 * either by inflating that layout or by binding an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and fall through to the deprecated
 * overloads. Those overloads hand the layout id to the ViewDataBinding base class.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemPageHomeDoctorsAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAddDoctor;

  @NonNull
  public final LinearLayout tvTopHeader;

  /**
   * Sets both fields once, from views the subclass has already located in the inflated tree; the
   * argument order decides which field gets which view.
   */
  protected ItemPageHomeDoctorsAddMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutAddDoctor, LinearLayout tvTopHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddDoctor = layoutAddDoctor;
    this.tvTopHeader = tvTopHeader;
  }

  @NonNull
  public static ItemPageHomeDoctorsAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageHomeDoctorsAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageHomeDoctorsAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the returned row itself.
    return ViewDataBinding.<ItemPageHomeDoctorsAddMoreBinding>inflateInternal(inflater, R.layout.item_page_home_doctors_add_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageHomeDoctorsAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not applied against any
    // container.
    return ViewDataBinding.<ItemPageHomeDoctorsAddMoreBinding>inflateInternal(inflater, R.layout.item_page_home_doctors_add_more, null, false, component);
  }

  public static ItemPageHomeDoctorsAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageHomeDoctorsAddMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_page_home_doctors_add_more
    // layout.
    return (ItemPageHomeDoctorsAddMoreBinding)bind(component, view, R.layout.item_page_home_doctors_add_more);
  }
}
