/*
 * Abstract binding for fragment_doctor_page that exposes six views as public fields and one
 * bindable variable, data, typed as Object. The static inflate and bind methods create instances
 * through ViewDataBinding. setData is left to a subclass, while getData returns the stored mData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.DoctorPageLinearLayout;

public abstract class FragmentDoctorPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAllDoctor;

  @NonNull
  public final LinearLayout llMoreAdd;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * A DoctorPageLinearLayout held in a field named root. It is separate from the inherited getRoot
   * method, whose result comes from the _root argument, not from this field.
   */
  @NonNull
  public final DoctorPageLinearLayout root;

  /**
   * Typed Object, so setData accepts any value and no type check happens at compile time.
   */
  @Bindable
  protected Object mData;

  /**
   * Arguments are assigned in parameter order to the like-named fields. Arguments passed out of
   * order would swap views without an error whenever the types match, as with ivAdd2 and
   * ivAllDoctor.
   */
  protected FragmentDoctorPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, ImageView ivAdd2, ImageView ivAllDoctor, LinearLayout llMoreAdd, RelativeLayout rlAdd, DoctorPageLinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivAdd2 = ivAdd2;
    this.ivAllDoctor = ivAllDoctor;
    this.llMoreAdd = llMoreAdd;
    this.rlAdd = rlAdd;
    this.root = root;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static FragmentDoctorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorPageBinding>inflateInternal(inflater, R.layout.fragment_doctor_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and leaves the view detached.
    return ViewDataBinding.<FragmentDoctorPageBinding>inflateInternal(inflater, R.layout.fragment_doctor_page, null, false, component);
  }

  public static FragmentDoctorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the cast assumes the
    // view came from fragment_doctor_page.
    return (FragmentDoctorPageBinding)bind(component, view, R.layout.fragment_doctor_page);
  }
}
