/*
 * Declares the bindable variables and factory methods for the layout_baseitem_birthcheck layout: a
 * HealthInfo object, two integers and a title string. These are held in protected fields that a
 * concrete subclass fills through the abstract setters. The getters expose the last values set.
 * The static inflate and bind methods build or attach the view hierarchy, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.selnotor.medicalRecord.baseItem.HealthInfo;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemBirthcheckBinding extends ViewDataBinding {

  // variables
  @Bindable protected HealthInfo mData;
  /**
   * The int variables hold 0 until their setters are called, so the layout cannot tell an unset
   * value from an explicit 0.
   */
  @Bindable protected int mItemType;
  @Bindable protected int mPastEnvoy;
  /**
   * Null until setTitleText is called.
   */
  @Bindable protected String mTitleText;

  /**
   * The local field count is the number of observable objects the subclass may register.
   */
  protected LayoutBaseitemBirthcheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //binding
  public abstract void setData(@Nullable HealthInfo data);
  public abstract void setItemType(int itemType);
  public abstract void setPastEnvoy(int pastEnvoy);
  public abstract void setTitleText(@Nullable String titleText);

  //getters
  @Nullable
  public HealthInfo getData() {
      return mData;
        }
  public int getItemType() {
      return mItemType;
        }
  public int getPastEnvoy() {
      return mPastEnvoy;
        }
  @Nullable
  public String getTitleText() {
      return mTitleText;
        }

  //static bind methods
  @Deprecated
  public static LayoutBaseitemBirthcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_baseitem_birthcheck.
    return (LayoutBaseitemBirthcheckBinding) bind(component, view, R.layout.layout_baseitem_birthcheck);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemBirthcheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBaseitemBirthcheckBinding) inflateInternal(layoutInflater, R.layout.layout_baseitem_birthcheck, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemBirthcheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Produces an unattached hierarchy with no parent; the caller must add the root view.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemBirthcheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (LayoutBaseitemBirthcheckBinding) inflateInternal(layoutInflater, R.layout.layout_baseitem_birthcheck, null, false, component);
  }

  public static LayoutBaseitemBirthcheckBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemBirthcheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
