/*
 * Declares the binding type for item_input_captcha: a public Button named btnCaptcha and a
 * bindable ItemCaptchaInput in mData, whose setData the subclass implements. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.item_input_captcha, and bind
 * casts the binding for an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemCaptchaInput;

public abstract class ItemInputCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCaptcha;

  /**
   * Set by the subclass's setData, which also hands the same object to the included text-input
   * binding.
   */
  @Bindable
  protected ItemCaptchaInput mData;

  /**
   * The button is passed in after the subclass maps the layout; _localFieldCount tells the base
   * class how many observed objects to track.
   */
  protected ItemInputCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaptcha = btnCaptcha;
  }

  public abstract void setData(@Nullable ItemCaptchaInput data);

  @Nullable
  public ItemCaptchaInput getData() {
    return mData;
  }

  @NonNull
  public static ItemInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as Object, so null or a DataBindingComponent
    // can be passed.
    return ViewDataBinding.<ItemInputCaptchaBinding>inflateInternal(inflater, R.layout.item_input_captcha, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputCaptchaBinding>inflateInternal(inflater, R.layout.item_input_captcha, null, false, component);
  }

  public static ItemInputCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_input_captcha.
    return (ItemInputCaptchaBinding)bind(component, view, R.layout.item_input_captcha);
  }
}
