/*
 * Declares the binding type for item_input_captcha_new, shaped like the item_input_captcha
 * binding: one public Button btnCaptcha and a bindable ItemCaptchaInput whose setter the concrete
 * subclass supplies. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.item_input_captcha_new, and the bind overloads cast the binding for an existing view.
 * Forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemInputCaptchaNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCaptcha;

  /**
   * Holds the last value given to the subclass's setData; getData returns it, and it is null
   * before that.
   */
  @Bindable
  protected ItemCaptchaInput mData;

  /**
   * Called by the subclass once the layout's views are mapped; the final Button reference stays
   * fixed for the binding's life.
   */
  protected ItemInputCaptchaNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemInputCaptchaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputCaptchaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputCaptchaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputCaptchaNewBinding>inflateInternal(inflater, R.layout.item_input_captcha_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInputCaptchaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemInputCaptchaNewBinding>inflateInternal(inflater, R.layout.item_input_captcha_new, null, false, component);
  }

  public static ItemInputCaptchaNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputCaptchaNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_input_captcha_new.
    return (ItemInputCaptchaNewBinding)bind(component, view, R.layout.item_input_captcha_new);
  }
}
