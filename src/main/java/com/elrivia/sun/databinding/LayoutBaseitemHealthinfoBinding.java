/*
 * Declares the binding type for the health-info layout. It holds a bindable HealthInfo, leaves
 * setData abstract and, unlike the input binding, exposes no view fields. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and delegate.
 * They end in inflateInternal or bind with this layout's resource id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.medicalRecord.baseItem.HealthInfo;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemHealthinfoBinding extends ViewDataBinding {
  @Bindable
  protected HealthInfo mData;

  protected LayoutBaseitemHealthinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observed objects the
    // implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HealthInfo data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemHealthinfoBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemHealthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated detached, and its root element's layout
    // parameters are not applied.
    return ViewDataBinding.<LayoutBaseitemHealthinfoBinding>inflateInternal(inflater, R.layout.layout_baseitem_healthinfo, null, false, component);
  }

  public static LayoutBaseitemHealthinfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemHealthinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must be the root of this layout.
    return (LayoutBaseitemHealthinfoBinding)bind(component, view, R.layout.layout_baseitem_healthinfo);
  }
}
