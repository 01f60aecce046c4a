/*
 * Base class for the binding of layout_baseitem_checkinput. It keeps the EditText view and seven
 * bindable values that the getters return as they stand, while writes go through abstract setters
 * that a subclass implements. The static inflate and bind methods use ViewDataBinding to build the
 * binding for this layout and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.medicalRecord.baseItem.HealthInfo;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemCheckinputBinding extends ViewDataBinding {
  @NonNull
  public final EditText pastenvoyEt;

  @Bindable
  protected HealthInfo mData;

  @Bindable
  protected String mHint;

  @Bindable
  protected int mItemType;

  @Bindable
  protected int mPastEnvoy;

  @Bindable
  protected String mPastEnvoyText;

  @Bindable
  protected String mTitleText;

  /**
   * A boxed Boolean, so it can be null, unlike the int fields, which default to 0.
   */
  @Bindable
  protected Boolean mUnKnow;

  protected LayoutBaseitemCheckinputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pastenvoyEt) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pastenvoyEt = pastenvoyEt;
  }

  @Nullable
  public HealthInfo getData() {
    return mData;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  public int getItemType() {
    return mItemType;
  }

  public int getPastEnvoy() {
    return mPastEnvoy;
  }

  @Nullable
  public String getPastEnvoyText() {
    return mPastEnvoyText;
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @Nullable
  public Boolean getUnKnow() {
    return mUnKnow;
  }

  public abstract void setData(@Nullable HealthInfo data);

  public abstract void setHint(@Nullable String hint);

  public abstract void setItemType(int itemType);

  public abstract void setPastEnvoy(int pastEnvoy);

  public abstract void setPastEnvoyText(@Nullable String pastEnvoyText);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setUnKnow(@Nullable Boolean unKnow);

  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot carry the same meaning as in LayoutInflater.inflate.
    return (LayoutBaseitemCheckinputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_checkinput, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemCheckinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the view comes back detached and without layout params
    // from a parent.
    return (LayoutBaseitemCheckinputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_baseitem_checkinput, null, false, component);
  }

  public static LayoutBaseitemCheckinputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemCheckinputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view that is already inflated, and that view must come from
    // layout_baseitem_checkinput.
    return (LayoutBaseitemCheckinputBinding)ViewDataBinding.bind(component, view, R.layout.layout_baseitem_checkinput);
  }
}
