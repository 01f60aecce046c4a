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

public abstract class ItemRLegacyPrescriptionBinding extends ViewDataBinding {
  @Bindable
  protected Object mContext;

  @Bindable
  protected String mData;

  @Bindable
  protected Object mLineHeight;

  @Bindable
  protected Object mResources;

  @Bindable
  protected String mText;

  @Bindable
  protected Object mVisibility;

  protected ItemRLegacyPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable Object context);

  @Nullable
  public Object getContext() {
    return mContext;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setLineHeight(@Nullable Object lineHeight);

  @Nullable
  public Object getLineHeight() {
    return mLineHeight;
  }

  public abstract void setResources(@Nullable Object resources);

  @Nullable
  public Object getResources() {
    return mResources;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVisibility(@Nullable Object visibility);

  @Nullable
  public Object getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRLegacyPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_legacy_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRLegacyPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_legacy_prescription, null, false, component);
  }

  public static ItemRLegacyPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRLegacyPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRLegacyPrescriptionBinding)bind(component, view, R.layout.item_r_legacy_prescription);
  }
}
