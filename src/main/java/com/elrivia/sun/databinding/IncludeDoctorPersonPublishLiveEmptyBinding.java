/*
 * Declares the typed binding for the include_doctor_person_publish_live_empty layout. It exposes
 * an AppCompatImageView, a RecyclerView and an AppCompatTextView as final fields set once by the
 * constructor, plus one bindable view model, data. The static inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * the layout through inflateInternal. bind wraps a view already inflated from that layout.
 * Subclasses supply setData, and getData returns null until it is called.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel;

public abstract class IncludeDoctorPersonPublishLiveEmptyBinding extends ViewDataBinding {
  /**
   * Handed in by the constructor and never reassigned, so callers can use these views directly
   * without looking them up again.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @Bindable
  protected DoctorPersonHomePublishLiveEmptyViewModel mData;

  /**
   * Each view argument is stored into the field of the same name. The subclass is responsible for
   * passing the views found in this layout.
   */
  protected IncludeDoctorPersonPublishLiveEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView recyclerView, AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setData(@Nullable DoctorPersonHomePublishLiveEmptyViewModel data);

  @Nullable
  public DoctorPersonHomePublishLiveEmptyViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root
    // still supplies the layout params.
    return ViewDataBinding.<IncludeDoctorPersonPublishLiveEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_live_empty, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDoctorPersonPublishLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<IncludeDoctorPersonPublishLiveEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_live_empty, null, false, component);
  }

  public static IncludeDoctorPersonPublishLiveEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDoctorPersonPublishLiveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from, and the result is
    // cast to this type.
    return (IncludeDoctorPersonPublishLiveEmptyBinding)bind(component, view, R.layout.include_doctor_person_publish_live_empty);
  }
}
