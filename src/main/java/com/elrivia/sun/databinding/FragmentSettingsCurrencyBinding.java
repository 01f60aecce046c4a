/*
 * Declares the typed view holder for the fragment_settings_currency layout. It keeps final
 * references to the layout's dividers, text views and containers, plus two nested
 * ItemChangePhoneEditInfoBinding instances and a bindable SettingHandler slot. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setHandler.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.R;

public abstract class FragmentSettingsCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerInland;

  @NonNull
  public final TextView dividerWechat;

  @NonNull
  public final ItemChangePhoneEditInfoBinding llPhone;

  @NonNull
  public final ItemChangePhoneEditInfoBinding llPhoneInland;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llyPasswd;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPsw;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatTip;

  /**
   * Holds the last handler given to a subclass's setHandler; getHandler returns it as is, and it
   * stays null until that assignment happens.
   */
  @Bindable
  protected SettingHandler mHandler;

  /**
   * Takes views the subclass has already located. Each phone binding is assigned to its field
   * before setContainedBinding is called on that field.
   */
  protected FragmentSettingsCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerInland, TextView dividerWechat, ItemChangePhoneEditInfoBinding llPhone,
      ItemChangePhoneEditInfoBinding llPhoneInland, LinearLayout llWechat, LinearLayout llyPasswd,
      TextView tvLogout, TextView tvPassword, TextView tvPsw, TextView tvWechat,
      TextView tvWechatTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerInland = dividerInland;
    this.dividerWechat = dividerWechat;
    this.llPhone = llPhone;
    // Links the included binding to this one as its containing binding, so the child is handled as
    // part of this layout's binding tree.
    setContainedBinding(this.llPhone);
    this.llPhoneInland = llPhoneInland;
    setContainedBinding(this.llPhoneInland);
    this.llWechat = llWechat;
    this.llyPasswd = llyPasswd;
    this.tvLogout = tvLogout;
    this.tvPassword = tvPassword;
    this.tvPsw = tvPsw;
    this.tvWechat = tvWechat;
    this.tvWechatTip = tvWechatTip;
  }

  public abstract void setHandler(@Nullable SettingHandler handler);

  @Nullable
  public SettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default binding component; with attachToRoot true the inflated
    // hierarchy is added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it.
    return ViewDataBinding.<FragmentSettingsCurrencyBinding>inflateInternal(inflater, R.layout.fragment_settings_currency, null, false, component);
  }

  public static FragmentSettingsCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from fragment_settings_currency; the cast
    // narrows the generic result to this type.
    return (FragmentSettingsCurrencyBinding)bind(component, view, R.layout.fragment_settings_currency);
  }
}
