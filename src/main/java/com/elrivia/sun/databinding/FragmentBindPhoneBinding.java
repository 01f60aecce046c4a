/*
 * Gives typed access to the nine views of fragment_bind_phone: two EditTexts for input, a clear
 * ImageView, and TextViews for the area phone prefix, a check button, tips, an error and a finish
 * action. It declares no bindable variables, so instances only locate views. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing root
 * view; the short forms supply DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView msgTip;

  @NonNull
  public final TextView tvAreaPhone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView voiceMsg;

  /**
   * Stores the views that a subclass has resolved, in this parameter order, after passing the
   * component, root and local field count to ViewDataBinding.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, EditText etInput, EditText etPassword1, ImageView ivClear, TextView msgTip,
      TextView tvAreaPhone, TextView tvError, TextView tvFinish, TextView voiceMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.etInput = etInput;
    this.etPassword1 = etPassword1;
    this.ivClear = ivClear;
    this.msgTip = msgTip;
    this.tvAreaPhone = tvAreaPhone;
    this.tvError = tvError;
    this.tvFinish = tvFinish;
    this.voiceMsg = voiceMsg;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which may be null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_bind_phone.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
