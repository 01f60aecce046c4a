/*
 * Binds a read-only text row to a HealthInfo item and three strings: title text, past envoy text
 * and top margin. The inflate and bind methods create or attach the binding for
 * layout_baseitem_text_row_read, and LayoutBaseitemTextRowReadBindingImpl supplies the four
 * setters. In that subclass only the title and past envoy setters trigger a view update. Each
 * getter returns whatever was last set, possibly null.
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
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public abstract class LayoutBaseitemTextRowReadBinding extends ViewDataBinding {
  @Bindable
  protected HealthInfo mData;

  @Bindable
  protected String mMarginTop;

  /**
   * Shown in the row's second text view; setting it rebinds that view only.
   */
  @Bindable
  protected String mPastEnvoyText;

  /**
   * Shown in the row's first text view; setting it rebinds that view only.
   */
  @Bindable
  protected String mTitleText;

  /**
   * No views are exposed as public fields; the subclass keeps both text views private.
   */
  protected LayoutBaseitemTextRowReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HealthInfo data);

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  public abstract void setMarginTop(@Nullable String marginTop);

  @Nullable
  public String getMarginTop() {
    return mMarginTop;
  }

  public abstract void setPastEnvoyText(@Nullable String pastEnvoyText);

  @Nullable
  public String getPastEnvoyText() {
    return mPastEnvoyText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemTextRowReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_text_row_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemTextRowReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemTextRowReadBinding>inflateInternal(inflater, R.layout.layout_baseitem_text_row_read, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout rather than inflating one.
   */
  public static LayoutBaseitemTextRowReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemTextRowReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemTextRowReadBinding)bind(component, view, R.layout.layout_baseitem_text_row_read);
  }
}
