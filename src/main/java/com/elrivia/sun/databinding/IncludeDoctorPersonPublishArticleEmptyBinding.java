/*
 * Declares the typed binding for the include_doctor_person_publish_article_empty layout. It holds
 * one bindable view model, data, and offers static inflate and bind entry points that all resolve
 * to the same layout resource. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal or the base bind.
 * Subclasses must implement setData, and getData returns the stored field, which is null until
 * setData runs.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel;

public abstract class IncludeDoctorPersonPublishArticleEmptyBinding extends ViewDataBinding {
  @Bindable
  protected DoctorPersonHomePublishArticleEmptyViewModel mData;

  /**
   * The local field count is how many observable fields the subclass tracks. The implementation
   * passes 0.
   */
  protected IncludeDoctorPersonPublishArticleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DoctorPersonHomePublishArticleEmptyViewModel data);

  @Nullable
  public DoctorPersonHomePublishArticleEmptyViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who set none get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDoctorPersonPublishArticleEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_article_empty, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDoctorPersonPublishArticleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached and
    // receives no parent layout params.
    return ViewDataBinding.<IncludeDoctorPersonPublishArticleEmptyBinding>inflateInternal(inflater, R.layout.include_doctor_person_publish_article_empty, null, false, component);
  }

  public static IncludeDoctorPersonPublishArticleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDoctorPersonPublishArticleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind check the view against this layout. The result is cast to
    // this binding type.
    return (IncludeDoctorPersonPublishArticleEmptyBinding)bind(component, view, R.layout.include_doctor_person_publish_article_empty);
  }
}
